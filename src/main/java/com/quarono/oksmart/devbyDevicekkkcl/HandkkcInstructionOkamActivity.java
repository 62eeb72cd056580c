/*
 * Picks a localized page address from the device's country when created and wires a back control.
 * Its click handler takes no action for any view. onDestroy hands the context saved in onCreate to
 * ActivityInitHelper.release.
 */
package com.quarono.oksmart.devbyDevicekkkcl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarono.oksmart.R;
import com.quarono.oksmart.gotoOtherActivity.LogUtil;

import helper.ActivityInitHelper;

public class HandkkcInstructionOkamActivity extends Activity implements View.OnClickListener {
	
	private Context context;
	private final String tag = "HandkkcInstructionOkamActivity";
	private RelativeLayout backButton;
	private String pageUrl;
	private String cnUrl = "https://www.baidu.com/iOS_add/cn/Add.html";
	private String enUrl = "https://www.baidu.com/iOS_add/en/Add.html";


	@SuppressLint("SetJavaScriptEnabled")
	private void chooseUrl(){
		// Any country other than CN, including a device with no country set, selects the English
		// address.
		String countryString = getResources().getConfiguration().locale.getCountry();
		if(countryString != null){
			if(countryString.trim().equals("CN")){
				pageUrl = cnUrl;
			}else {
				pageUrl = enUrl;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smart_activity_waitresult_cdevice);
		context = this;
		findViews();
		chooseUrl();
		setListeners();
    }
	
	@Override
	protected void onDestroy() {
		// Release runs before super.onDestroy and receives the context stored in onCreate.
		ActivityInitHelper.release(context);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Logs a trace for every key press, then keeps the default handling, so Back still
		// finishes the page.
		LogUtil.logTrace(tag);
		return super.onKeyDown(keyCode, event);
	}

	private void setListeners(){
		backButton.setOnClickListener(this);
	}
	
	private void findViews(){
		backButton = findViewById(R.id.instruction_back);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.instruction_back:
			break;

		default:
			break;
		}
	}
}
