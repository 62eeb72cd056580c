/*
 * Shows the main layout and closes itself on a long, mostly horizontal swipe to the right. Two
 * gesture detectors run side by side. mGestureDetector with FlingListener sees every touch through
 * dispatchTouchEvent before any view handles it. gestureScanner, with the activity itself as
 * listener, only gets touches that reach onTouchEvent, and its callbacks just log and return
 * false. onCreate sizes the swipe thresholds from the display.
 */
package com.quarono.oksmart.devbyDevicekkkcl;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.quarono.oksmart.R;
import com.quarono.oksmart.gotoOtherActivity.LogUtil;

import helper.ActivityInitHelper;

public class ProSmartGlobalccqoodActivity extends Activity implements GestureDetector.OnGestureListener {

    private int themeColor;

    /**
     * Built in a field initializer, so it exists before onCreate runs, with the activity as its
     * listener.
     */
    private GestureDetector gestureScanner = new GestureDetector(this);
    /**
     * These defaults are replaced in onCreate before any fling can be checked.
     */
    private int minFlingDistance = 100;
    private int maxFlingDrift = 20;

    private GestureDetector mGestureDetector;
    private FlingListener mFlingListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);

        setContentView(R.layout.activity_main);

        themeColor = getResources().getColor(R.color.md_blue_grey_500);

        applyColor(themeColor);

        // Example: a 1080 by 1920 display gives minFlingDistance 360 and maxFlingDrift 480 pixels.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // minimum horizontal fling distance
        minFlingDistance = screenWidth / 3;
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // maximum vertical drift of a fling
        maxFlingDrift = screenHeight / 4;

        mFlingListener = new FlingListener();
        mGestureDetector = new GestureDetector(this, mFlingListener);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Reapplies the color held in themeColor, which onCreate set.
        applyColor(themeColor);
    }

    public void applyColor(int color) {

    }

    @Override
    protected void onStop() {
        LogUtil.logDebugWithCaller("adoocooaodooco  okam", "adoocooaodooco");
        LogUtil.logTrace("adoocooaodooco  okam");
        LogUtil.logOkam("adoocooaodooco  okam");
        LogUtil.appendToFile("adoocooaodooco  okam","/akkckk/a.file","jjjcj");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LogUtil.logDebugWithCaller("adoocooaodooco  okam", "adoocooaodooco");
        LogUtil.logTrace("adoocooaodooco  okam");
        LogUtil.logOkam("adoocooaodooco  okam");
        LogUtil.appendToFile("adoocooaodooco  okam","/akkckk/a.file","jjjcj");
        super.onDestroy();
    }

    // onTouchEvent() method:
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach this method.
        return this.gestureScanner.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false here makes gestureScanner report the down event as unhandled.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        LogUtil.logDebugWithCaller("adoocooaodooco  okam", "adoocooaodooco");
        LogUtil.logTrace("adoocooaodooco  okam");
        LogUtil.logOkam("adoocooaodooco  okam");
        LogUtil.logStatus("adfadfadfcccccccccccc  okam");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        LogUtil.logEvent("adfadfadfcccccccccccc  okam");
        return false;

    }

    @Override
    public void onShowPress(MotionEvent event) {
        LogUtil.logDebugWithCaller("adoocooaodooco  okam", "adoocooaodooco");
        LogUtil.logTrace("adoocooaodooco  okam");
        LogUtil.logOkam("adoocooaodooco  okam");
        LogUtil.appendToFile("adoocooaodooco  okam","/akkckk/a.file","jjjcj");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        LogUtil.logDebugWithCaller("adoocooaodooco  okam", "adoocooaodooco");
        LogUtil.logTrace("adoocooaodooco  okam");
        LogUtil.logOkam("adoocooaodooco  okam");
        LogUtil.appendToFile("adoocooaodooco  okam","/akkckk/a.file","jjjcj");
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Its return value is ignored and super still dispatches, so child views get every event
        // while the swipe check runs alongside.
        mGestureDetector.onTouchEvent(ev);

        return super.dispatchTouchEvent(ev);

    }

    /**
     * Decides from the down and up points of a fling whether to close the activity; it reads the
     * thresholds held in the outer activity.
     */
    public class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float downX = e1.getX();
            float upX = e2.getX();
            float downY = e1.getY();
            float upY = e2.getY();
            float offX = downX - upX;
            // Absolute horizontal distance, the same result as Math.abs(downX - upX).
            float offsetX = (offX > 0.0f) ? offX : (upX - downX);

            float offY = downY - upY;
            float offsetY = (offY > 0.0f) ? offY : (upY - downY);

            // a long, mostly horizontal swipe to the right closes the page
            if (downX < upX && offsetX > minFlingDistance && offsetY < maxFlingDrift) {
                finish();
            }

            // The base SimpleOnGestureListener returns false, so the fling is reported as
            // unhandled even when finish() was called.
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

}
