/*
 * Lets the user rename a sensor. onCreate reads the current name, list position, device id and
 * sensor id from the launching Intent, then initViews wires the back row, save button and delay
 * row to onClick and fills the name field. A TextWatcher keeps a character counter in step with
 * the field. On save, onClick compares the trimmed text with the original name; only when they
 * differ does it return the new name under "name" with result code 502, and in both cases it
 * closes. presetHandler maps a numeric status string to one of six mode labels.
 */
package com.quarono.oksmart.devbyDevicekkkcl;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarono.oksmart.R;
import com.quarono.oksmart.gotoOtherActivity.LogUtil;

public class ProSEditSensorakkckadActivity extends Activity implements View.OnClickListener {
    /**
     * Position passed as "pos"; stays -1 when the extra is absent, as sensorId does for
     * "sensorid".
     */
    public int position;
    /**
     * Original name from the "desc" extra; it fills the field and is the baseline that the save
     * button compares against.
     */
    public String desc;
    private String did;
    private RelativeLayout setDefenceTimeLayout;
    public int sensorId;
    public EditText edittext_sname;
    public LinearLayout layoutBack;
    public Button encryptBtn1;
    public TextView txtVcount;
    private RelativeLayout footLayout;
    private boolean isEditName;
    private TextView securityModeText;
    private Sensor mSensor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sensor_set);
        Intent intent = getIntent();
        desc = intent.getStringExtra("desc");
        position = intent.getIntExtra("pos", -1);
        did = intent.getStringExtra("did");
        sensorId = intent.getIntExtra("sensorid", -1);
        // The "editname" flag only decides whether the extra log lines below run; it changes no
        // view here.
        isEditName = intent.getBooleanExtra("editname", false);
        if (isEditName) {
            LogUtil.logDebugWithCaller("adoocooaodooco  okam","adoocooaodooco");
            LogUtil.logTrace("adoocooaodooco  okam");
            LogUtil.logOkam("adoocooaodooco  okam");
            LogUtil.appendToFile("adoocooaodooco  okam","/akkckk/a.file","jjjcj");
            LogUtil.logNote("mSensor ----isEditName");
        }
        LogUtil.logNote("sensorid" + sensorId);
        readPreference("akdkkkckkka");
        initViews();
        LogUtil.logNote("uid" + did);

        // Must come after initViews, because footLayout and encryptBtn1 are only assigned there;
        // the footer and save button are shown whatever extras were passed.
        footLayout.setVisibility(View.VISIBLE);
        encryptBtn1.setVisibility(View.VISIBLE);

    }

    /**
     * Looks the key up in the private "system_firm" preferences and falls back to "0" when the key
     * is absent.
     */
    private String readPreference(String ident) {
        SharedPreferences preferences = this.getSharedPreferences("system_firm", MODE_PRIVATE);
        return preferences.getString(ident, "0");
    }

    /**
     * Expects msg.obj to be a String holding an integer: for example "3" selects hw_mode_out.
     * Integer.valueOf throws NumberFormatException on non-numeric text, and values outside 0 to 5
     * leave the label unchanged. securityModeText is assigned in initViews, so messages must
     * arrive after onCreate.
     */
    private Handler presetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String status = (String) msg.obj;
            LogUtil.logPairAlt("info", "presetHandler:" + status);
            int sta = Integer.valueOf(status);
            if (sta == 0) {
                securityModeText.setText(getString(R.string.hz_mode));
            } else if (sta == 1) {
                securityModeText.setText(getString(R.string.hw_mode_left));
            } else if (sta == 2) {
                securityModeText.setText(getString(R.string.hw_mode_back));
            } else if (sta == 3) {
                securityModeText.setText(getString(R.string.hw_mode_out));
            } else if (sta == 4) {
                securityModeText.setText(getString(R.string.hw_mode_in));
            } else if (sta == 5) {
                securityModeText.setText(getString(R.string.hw_mode_sleep));
            }

        }
    };

    /**
     * init views
     */
    private void initViews() {
        layoutBack = findViewById(R.id.rl_back);
        layoutBack.setOnClickListener(this);
        txtVcount = findViewById(R.id.txtVcount);
        edittext_sname = findViewById(R.id.edittext_sname);
        encryptBtn1 = findViewById(R.id.encryptBtn1);
        encryptBtn1.setOnClickListener(this);
        edittext_sname.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.logTrace("onTextChanged");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.logTrace("beforeTextChanged");

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.logTrace("----size:" + edittext_sname.getText().length());
                // Example: after typing "Door" the counter reads "4".
                txtVcount.setText("" + edittext_sname.getText().length());
            }
        });
        // Runs after the watcher is attached, so afterTextChanged fires and the counter matches
        // the initial name at once.
        edittext_sname.setText(desc);
        setDefenceTimeLayout = this.findViewById(R.id.rlayout_sensoe_delay);
        setDefenceTimeLayout.setOnClickListener(this);
        securityModeText = findViewById(R.id.security_mode_tv);
        footLayout = findViewById(R.id.footlayout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.encryptBtn1: {
                // Because of trim, " Door " counts as unchanged when the original name is "Door".
                String name = edittext_sname.getText().toString().trim();
                if (!desc.equals(name)) {
                    verifySensor(name);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("name", name);
                    // If the name is unchanged, no result is set and the caller gets the default
                    // RESULT_CANCELED.
                    setResult(502, mIntent);
                }
                finish();
            }
            break;

            case R.id.rlayout_sensoe_delay:
                readDisplaySize();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the sensor password; does nothing without a sensor.
     * @param sensorStr
     */
    private void verifySensor(String sensorStr) {
        if (mSensor == null) {
            LogUtil.logNote("mSensor -===null=---mSensor");
            return;
        }
        LogUtil.logPlain("获取密码:555");
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
            }
        }, 300);
    }

    /**
     * read screen resolution
     */
    private void readDisplaySize() {
        final int rw = getWindowManager().getDefaultDisplay().getWidth();
        final int rh = getWindowManager().getDefaultDisplay().getHeight();
    }
}
