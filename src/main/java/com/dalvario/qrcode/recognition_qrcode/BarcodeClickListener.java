package com.dalvario.qrcode.recognition_qrcode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** A tapped marker hands its code back to the starter: RESULT_OK with the raw value, then finish. */
public class BarcodeClickListener implements View.OnClickListener {
    public static final String EXTRA_RAW_VALUE = "rawValue";

    private final Activity activity;
    private final String rawValue;

    public BarcodeClickListener(Activity activity, String rawValue) {
        this.activity = activity;
        this.rawValue = rawValue;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_RAW_VALUE, rawValue));
        activity.finish();
    }
}
