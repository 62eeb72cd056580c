/*
 * Finishes the given screen on any click without setting a result, so the starter receives the
 * default RESULT_CANCELED and no data.
 */
package com.dalvario.qrcode.recognition_qrcode;

import android.app.Activity;
import android.view.View;

/** Goes back without a code. */
public class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
