/*
 * Shows the layout_ticket screen and takes its target address from the "url" string extra,
 * replacing the default in the field. Every gesture callback it implements returns false or does
 * nothing, and touch handling goes straight to the Activity defaults.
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

public class ProTicketadkjkjkjdfkdcActivity extends Activity implements View.OnClickListener,GestureDetector.OnGestureListener {

	private ImageView backImage;
	private TextView titleText;
	private RelativeLayout bannerLayout;

	private GestureDetector gestureDetector = new GestureDetector(this);
	private int swipeThresholdX = 100;
	private int swipeThresholdY = 20;

	private String url = "http://tickets.example/";


    private ProgressDialog   loadingDialog = null;

	public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		return super.dispatchTouchEvent(event);
	}

	@Override
	@SuppressLint("WrongViewCast")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ticket);

		// The thresholds are a third of the display width and a quarter of its height, for example
		// 360 and 480 on a 1080×1920 display.
		swipeThresholdX = getWindowManager().getDefaultDisplay()
				.getWidth()
				/ 3;
		swipeThresholdY = getWindowManager().getDefaultDisplay()
				.getHeight()
				/ 4;

		bannerLayout = findViewById(R.id.iv_back);

		backImage = findViewById(R.id.iv_shop);
		backImage.setOnClickListener(this);
		bannerLayout.setOnClickListener(this);

		titleText = this.findViewById(R.id.title_text);

		// getStringExtra returns null when the extra is absent, so url then becomes null rather
		// than keeping the default address.
		this.url = getIntent().getStringExtra("url");
	}

	public void onClick(View v) {
		v.getId();
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
