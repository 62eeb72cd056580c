/*
 * Shows a weak-password list with back and cancel controls. onCreate runs the WeakPwdChecker setup
 * before wiring views. Tapping any row opens CDeviceProSettingActivity with fixed extras and a
 * custom transition, while back or cancel return RESULT_OK with an empty Intent and close.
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

import device.WeakPwdChecker;

public class ProadddddCDeviceWeakPwdActivity extends Activity implements View.OnClickListener {

    private ListView pwdList;
    private ImageView backIcon;
    private RelativeLayout btnCancel;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weak_password_ip);
        context = this;
        setupChecker();
        initViews();
    }

    /**
     * check() is called while the level is 2; the later setLevel(10) comes after that call.
     */
    private void setupChecker() {
        getIntent();
        WeakPwdChecker checker = new WeakPwdChecker();
        checker.setMode(1);
        checker.setLevel(2);
        checker.check();
        checker.setLevel(10);
    }

    private void initViews() {
        btnCancel = findViewById(R.id.barBtnCancel);
        backIcon = findViewById(R.id.barIvBack);
        pwdList = findViewById(R.id.weakPwdList);
        backIcon.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        pwdList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position i and id l are not read, so every row sends the same extras.
                Intent intent = new Intent(context, CDeviceProSettingActivity.class);
                intent.putExtra("camera_pwd", "a");
                intent.putExtra("cameraid", "a");
                intent.putExtra("camera_name", "a");
                intent.putExtra("pppp_status", 1);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.sliding_default_enter, R.anim.zoom_exit_rtl);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.barIvBack:
            // Both the back icon and the cancel bar fall through to the same result-and-finish
            // step.
            case R.id.barBtnCancel:
                setResult(RESULT_OK, new Intent());

                finish();
                break;
            default:
        }
    }
}
