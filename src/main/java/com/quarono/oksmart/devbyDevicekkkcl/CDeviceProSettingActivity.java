/*
 * Edits the password for the camera passed in by the launching intent and announces the change to
 * the rest of the app by broadcast. onCreate reads the id, name, password and status extras, binds
 * a service, and wakes the device unless its status is 2. The confirm click stores the trimmed
 * password in newPwd and queues message 1 on updateHandler. The handler builds an intent scoped to
 * this package with the camera fields and the new password, and sends it one second later.
 * onDestroy unbinds the connection that onCreate bound.
 */
package com.quarono.oksmart.devbyDevicekkkcl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quarono.oksmart.R;
import com.quarono.oksmart.gotoOtherActivity.LogUtil;
import com.quarono.oksmart.gotoOtherActivity.ToastUtil;

public class CDeviceProSettingActivity extends Activity implements View.OnClickListener{


    private RelativeLayout backButton;

    private EditText nameInput;
    private EditText pwdInput;


	private String cameraId;
	private String cameraName;
	private String cameraUser = "admin";
	private String cameraPwd;
	/**
	 * Starts as true and is set to false only by readIntent, for status 8, 9 or 10.
	 */
	private boolean online = true;
	private String pushValue;
	/**
	 * Defaults to 1 when the extra is missing. Status 2 skips the wake-up in onCreate, and 8 to 10
	 * mark the camera offline.
	 */
	private int pppStatus;


    private void initViews(){

        nameInput = findViewById(R.id.manual_name_edit);
        pwdInput = findViewById(R.id.manual_password_edit);

        backButton = findViewById(R.id.activity_back);
        backButton.setOnClickListener(this);
        findViewById(R.id.manual_connect_test).setOnClickListener(this);

    }

    private void readIntent(){

        Intent intent = getIntent();
        cameraId = intent.getStringExtra("cameraid");
        cameraPwd = intent.getStringExtra("camera_pwd");
        cameraName = intent.getStringExtra("camera_name");
        pppStatus = intent.getIntExtra("pppp_status", 1);
        // For example, status 9 gives online false, while the default 1 leaves it true.
        if(pppStatus == 8 || pppStatus == 9 || pppStatus == 10){
            online = false;
        }
    }

    /**
     * Both callbacks are empty; the same instance is handed to bindService and to unbindService so
     * the two calls match.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private void sendCgiCommand(){
        LogUtil.logDebugWithCaller("set","type555, did="+cameraId);
        refreshDevice();
    }

    /**
     * Written by the confirm click and read later by the handler, so the broadcast carries the
     * password from the most recent click.
     */
    String newPwd=null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.manual_connect_test:

                // Trimming means a field holding only spaces counts as empty, and such a click
                // does nothing.
                newPwd = pwdInput.getText().toString().trim();
                if(newPwd.length()==0){
                    return;
                }

                // A normal pass queues message 1 twice, once here and once inside sendCgiCommand,
                // so two update broadcasts follow about a second later.
                try {

                    LogUtil.logDebugWithCaller("common","Lowpower：get low status did="+cameraId);
                    refreshDevice();
                    LogUtil.logDebugWithCaller("common","Lowpower：awaken low devices did="+cameraId);
                    ToastUtil.showToastResId(this,R.string.smart_sync_device_succ);
                    sendCgiCommand();
                } catch (Exception e) {
                    refreshDevice();
                    ToastUtil.showToastResId(this,R.string.smart_sync_device_succ);
                    LogUtil.logDebugWithCaller("set","---sendCGi--- 6");
                    sendCgiCommand();
                }



                break;
        }
    }
	
	/**
	 * Built when the activity is constructed on the main thread, so handleMessage and the delayed
	 * Runnable both run on the UI thread.
	 */
	private Handler updateHandler= new Handler(){
	    public void handleMessage(Message msg) {
	    	if(msg.what == 1)
	    	{
                LogUtil.logDebugWithCaller("set","mHandler 1 did"+cameraId+", type=ad");
                LogUtil.logDebugWithCaller("set","mHandler 1 updateCameraInfo did"+cameraId);

				// setPackage limits delivery to receivers inside this app. The option is fixed at
				// 5 and the old id is the same camera id.
				final Intent updateIntent=new Intent("object.ipcam.client.camerainforeceiver");
				updateIntent.setPackage(getPackageName());

				updateIntent.putExtra("camera_name", cameraName);
				updateIntent.putExtra("cameraid", cameraId);
				updateIntent.putExtra("camera_user", cameraUser);
				updateIntent.putExtra("camera_pwd", newPwd);
				updateIntent.putExtra("camera_old_id", cameraId);
				updateIntent.putExtra("camera_option", 5);
				updateIntent.putExtra("camera_push2", pushValue);
				// The Runnable keeps the intent built at message time, so a later click that
				// changes newPwd does not alter a broadcast already queued.
				updateHandler.postDelayed(new Runnable(){
					@Override
					public void run() {
						CDeviceProSettingActivity.this.sendBroadcast(updateIntent);	
					}
				}, 1000);
	    	}
	    }
	};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.neteye_activity_smart_manual_setting);

        readIntent();
        initViews();
        // Bound with BIND_AUTO_CREATE in onCreate and unbound in onDestroy, which keeps the two
        // calls paired across the activity's life.
        bindService(new Intent(this, ProSmartGlobalccqoodActivity.class), serviceConnection, BIND_AUTO_CREATE);
		// Any status other than 2, including the default 1, hands a fixed command to a new
		// DeviceWaker.
		if(pppStatus!=2){
            LogUtil.logDebugWithCaller("common","Lowpower：awaken low devices did="+cameraId);
            String command="kkakdkfkadkfk";
            new device.DeviceWaker().wake(command);
        }
    }

	@Override
    protected void onDestroy() {
    	
       super.onDestroy();
		LogUtil.logDebugWithCaller("common","Lowpower：keep low devices did="+cameraId);
        // Runs after super.onDestroy and releases the binding made in onCreate.
        unbindService(serviceConnection);
    }

    @Override
    protected void onPause() {
        // Sets the exit animation before the pause is passed on to the framework.
        overridePendingTransition(R.anim.avoid, R.anim.acc_show);
        super.onPause();
    }

    private void refreshDevice() {
        // The handler only reacts to code 1; any other code would fall through handleMessage with
        // no effect.
        updateHandler.sendEmptyMessage(1);
    }

}
