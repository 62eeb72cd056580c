/*
 * Shows a result list whose rows all open CDeviceProSettingActivity, plus two buttons that close
 * the page with RESULT_OK. On creation, initConfig runs a WeakPwdChecker and writes several log
 * entries before initViews wires the views. Each row passes the same fixed extras.
 */
package com.quarono.oksmart.devbyDevicekkkcl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quarono.oksmart.R;
import com.quarono.oksmart.gotoOtherActivity.LogUtil;

import device.WeakPwdChecker;

public class ProCDedkkckadkkclltivity extends Activity implements View.OnClickListener {

	private Context context;

	private ImageView closeButton;
	private RelativeLayout backButton;
	private ListView deviceList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smart_activity_search_result);
		context = this;
		initConfig();
		initViews();
	}

	private void initViews() {
		backButton = findViewById(R.id.search_result_back);
		closeButton = findViewById(R.id.close_progress_left);
		deviceList = findViewById(R.id.smart_save_success_ok);
		
		closeButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	    
		deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The row position is ignored. Status 1 leaves the settings page's online flag
				// true, and because 1 is not 2 that page runs its wake-up.
				Intent intent = new Intent(context, CDeviceProSettingActivity.class);
				intent.putExtra("camera_pwd", "a");
				intent.putExtra("cameraid", "a");
				intent.putExtra("camera_name", "a");
				intent.putExtra("pppp_status", 1);
				// The transition override comes right after startActivity so that it applies to
				// this launch.
				context.startActivity(intent);
				((Activity)context).overridePendingTransition(R.anim.acc_slide_in, R.anim.anim_out);
			}
		});
	}

	private void initConfig() {
		getIntent();
		
		// The check runs with mode 1 and level 2; setLevel(10) is applied after the only check
		// call made here.
		WeakPwdChecker checker = new WeakPwdChecker();
		checker.setMode(1);
		checker.setLevel(2);
		checker.check();
		checker.setLevel(10);

		LogUtil.logDebugWithCaller("adoocooaodooco  zento", "adoocooaodooco");
		LogUtil.logTrace("adoocooaodooco  zento");
		LogUtil.logMessage("adoocooaodooco  zento");
		LogUtil.appendToFile("adoocooaodooco  zento", "/akkckk/a.file", "jjjcj");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close_progress_left:
			// Both buttons return RESULT_OK with an empty intent, so the caller cannot tell which
			// one closed the page.
			setResult(Activity.RESULT_OK, new Intent());
			finish();
			break;
		case R.id.search_result_back:
			setResult(Activity.RESULT_OK, new Intent());
			finish();
			break;

		default:
			break;
		}
	}
}
