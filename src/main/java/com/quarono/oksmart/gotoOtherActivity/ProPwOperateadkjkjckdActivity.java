/*
 * Shows the activity_app_operate screen and records the "lock" intent extra in a static lockMode.
 * About one second after start, a background thread clears saved login data. The back key then
 * acts on lockMode: it clears logins, finishes, or stores "App" as the login type.
 * clearSavedLogins is reached from both the timer thread and the key handler. The static fields
 * are shared by every instance, so the most recently created one sets lockMode.
 */
package com.quarono.oksmart.gotoOtherActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarono.oksmart.R;

import java.util.LinkedHashSet;
import java.util.Set;

public class ProPwOperateadkjkjckdActivity extends Activity implements View.OnClickListener {

    public static int lockMode;
    private static int savedState;

    private ImageView closeImage;
    private TextView confirmButton;
    private RelativeLayout rootLayout;
    private boolean isLocked = false;
    private TextView readLockText;
    private boolean isVerified = false;
    private boolean hasError = false;
    private Set<String> selectedItems = new LinkedHashSet<>();
    private LinearLayout container;
    private int pressCount = 0;
    private TextView clearLoginState;

    private void clearSavedLogins() {
        // Clears every key in the "sinaInfo" and "qq_username" files, but in "userinfo" only
        // blanks "userpwd" and keeps its other entries. commit writes synchronously and blocks the
        // calling thread.
        getSharedPreferences("sinaInfo", Context.MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences("qq_username", Context.MODE_PRIVATE).edit().clear().commit();
        getSharedPreferences(
                "userinfo", Context.MODE_PRIVATE).edit().putString(
                "userpwd", "").commit();
    }

    private void saveLoginType(String loginType) {
        getSharedPreferences("login_type",
                Context.MODE_PRIVATE).edit().putString("login_type",
                loginType).commit();
    }

    public int getLockFromIntent() {
        // Returns -1 when the extra is absent, which falls to the default branch in onKeyDown.
        return getIntent().getIntExtra("lock", -1);
    }

    public int countCommas(String input) {
        // Counts ',' characters one by one: "a,b,,c" gives 3 and an empty string gives 0. A null
        // input throws on toCharArray.
        char[] chars = input.toCharArray();
        int commaCount = 0;
        for (int i = 0; i < chars.length; i++) {
            if (",".equals(String.valueOf(chars[i]))) {
                commaCount++;
            }
        }
        return commaCount;
    }

    public void initViews() {
        isLocked = false;
        isVerified = false;
        hasError = false;
        rootLayout = findViewById(R.id.app_layout);
        closeImage = findViewById(R.id.cancel_app_locked);
        confirmButton = findViewById(R.id.sure_app_locked);
        readLockText = findViewById(R.id.read_lock);
        clearLoginState = findViewById(R.id.clear_login_state);

        container = findViewById(R.id.list_container);
        confirmButton.setOnClickListener(this);
        clearLoginState.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);

        String filter = "pro";
        LogUtil.logTrace(filter);
        LogUtil.logPushMessage("jkkckkkakkc", "kkkckkakkkekkkkkckk");
        scheduleClear();
    }

    public void scheduleClear() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The one-second pause runs off the main thread, so the screen appears before
                    // the preferences are cleared. Message 1 then goes to handler, whose callback
                    // returns false for every message.
                    Thread.sleep(1000);
                    clearSavedLogins();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                handler.sendEmptyMessage(1);
            }

        }).start();
    }

    @Override
    public void onClick(View v) {
        v.getId();
        String filter = "pro";
        countCommas(filter);
    }

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }

    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_vivof5);
        setContentView(R.layout.fragment_applicationtwo);
        setContentView(R.layout.layout_lock_confirm);
        // Each setContentView replaces the previous content, so only activity_app_operate stays.
        // initViews must come after it to find its ids.
        setContentView(R.layout.activity_app_operate);
        initViews();
        getLockFromIntent();
        savedState = 0;
        pressCount = 0;
        lockMode = getLockFromIntent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (lockMode) {
                case 1:
                    clearSavedLogins();
                    break;
                case 2:
                    finish();
                    break;
                case 3:
                    saveLoginType("App");
                    break;
                default:
                    break;
            }
        }
        // The key still reaches the default handling after the lockMode branch, so back keeps its
        // normal behaviour in every mode.
        return super.onKeyDown(keyCode, event);
    }

}
