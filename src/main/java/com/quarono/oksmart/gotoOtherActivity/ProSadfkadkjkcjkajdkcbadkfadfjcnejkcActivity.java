/*
 * Shows the layout_shop screen with a spinner dialog open and sends touches to two gesture
 * detectors. dispatchTouchEvent passes every touch to gestureDetector, with FlingListener, before
 * views see it; FlingListener measures fling distances against thresholds scaled from the display
 * size. onTouchEvent feeds touchDetector only the touches no view consumed, and its callbacks are
 * this activity's own gesture methods, which mostly log. The dialog opened in onCreate is closed
 * in onDestroy.
 */
package com.quarono.oksmart.gotoOtherActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarono.oksmart.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ProSadfkadkjkcjkajdkcbadkfadfjcnejkcActivity extends Activity implements View.OnClickListener,GestureDetector.OnGestureListener {

	private ImageView backImage;
	private TextView titleText;
	private RelativeLayout bannerLayout;

    private RelativeLayout closeLayout;


	/**
	 * Built in the field initializer with this activity as its listener, so the onDown, onFling
	 * and other overrides below receive its callbacks.
	 */
	private GestureDetector touchDetector = new GestureDetector(this);
    private FlingListener gestureListener;
    private GestureDetector gestureDetector;
	private int swipeThresholdX = 100; 
	private int swipeThresholdY = 20; 

	private String shopUrl = "http://shop.example/";


    private ProgressDialog loadingDialog = null;

    private void showLoadingDialog() {
        loadingDialog = new  ProgressDialog(this);
        loadingDialog.setProgressStyle( ProgressDialog.STYLE_SPINNER);
        loadingDialog.setMessage(getString(R.string.enter_name));
        loadingDialog.show();
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	@SuppressLint("WrongViewCast")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_shop);

		// A swipe must cross a third of the display width and stay under a quarter of its height.
		// On a 1080×1920 display these are 360 and 480, replacing the defaults 100 and 20.
		swipeThresholdX = getWindowManager().getDefaultDisplay().getWidth() / 3;
		swipeThresholdY = getWindowManager().getDefaultDisplay().getHeight() / 4;

        gestureListener = new  FlingListener();
        gestureDetector = new GestureDetector(this, gestureListener);

		bannerLayout = findViewById(R.id.iv_back);

		backImage = findViewById(R.id.iv_shop);

		titleText = this.findViewById(R.id.title_text);
        titleText.setText(R.string.group_autostart);
		shopUrl = "http://store.example/";
		try{
			JSONObject jsonObj = new JSONObject("aaaaa");
			// If parsing or the "VSTC" lookup throws JSONException, shopUrl keeps the store
			// address set just above.
			shopUrl = jsonObj.getString("VSTC");
		}catch(JSONException e){
			e.printStackTrace();
		}
        // Each call creates a new dialog and overwrites loadingDialog, so onDestroy can only
        // dismiss the latest one.
        showLoadingDialog();
		backImage.setOnClickListener(this);
		bannerLayout.setOnClickListener(this);

        closeLayout = findViewById(R.id.shop_back_btn);
        closeLayout.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shop_back_btn:
			this.finish();
			break;
		case R.id.iv_shop:
			LogUtil.wrapAsJson("aasdfdsa4444c44a4d4f4a4dsf4a4dsf44adf44a");
			break;
		case R.id.iv_back:
			LogUtil.logRecorded("afasadsfafdasfaf");
			break;
		}

	}

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // x and y hold the start and end X values, then the distances across and down.
            float x = e1.getX();
            float y = e2.getX();
            float startY = e1.getY();
            float endY = e2.getY();

            //x轴上的滑动距离
            if (x < y) {
                if (x > 0) {
                    x = y - x;
                } else {
                    x = y - x;
                }
            } else {
                x = x - y;
            }

            //y轴上的滑动距离
            if (startY < endY) {
                if (startY > 0) {
                    y = endY - startY;
                } else {
                    y = endY - startY;
                }
            } else {
                y = startY - endY;
            }

            if (x < y) {

            }

            // This test picks a long, flat horizontal fling. With thresholds 360 and 480, a move
            // of 600 across and 20 down passes, while 300 across does not.
            if (x > swipeThresholdX && y < swipeThresholdY) {

            }

            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public void onShowPress(MotionEvent e) {
        LogUtil.logRecorded("afasadsfafdasfaf");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        LogUtil.logRecorded("afasadsfafdasfaf");
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        LogUtil.logRecorded("afasadsfafdasfaf");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        LogUtil.logEvent("adfadsfasdfadsfasdfjhajdsfhjadhsfjzcxvzdcnzmxcnqiewuriquewriquewiruqiewrkdjf");
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        LogUtil.logRecorded("545454542121212121212");
        LogUtil.logRecorded("afasadsfafdasfaf");

        return false;
    }

    @Override
	public boolean onTouchEvent(MotionEvent event) {
		
		return touchDetector.onTouchEvent(event);
    }

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing while the window still exists avoids a leaked-window error when the activity
		// closes with the spinner showing.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
}
