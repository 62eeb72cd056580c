/*
 * Shows layout_cloudview and keeps the application context in appContext. onCreate sets the layout
 * before initViews and then initData run, so view lookups there can find their views.
 */
package com.quarono.oksmart.gotoOtherActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.quarono.oksmart.R;

public class ProFkjkjdkfjkadfklowCoundsfjakdjfctActivity extends Activity implements View.OnClickListener{
    private Context appContext;

    private float startX = 0.0f;
    private float startY = 0.0f;
    private float endX = 0.0f;
    private float endY = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cloudview);
        // The application context outlives this activity, so holding it does not keep the activity
        // alive.
        appContext = getApplicationContext();
        initViews();
        initData();
    }


    private void initViews() {

    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
