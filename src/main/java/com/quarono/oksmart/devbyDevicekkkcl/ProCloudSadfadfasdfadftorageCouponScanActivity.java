/*
 * Shows a full-screen page with a preview surface and a close control, and plays a short bundled
 * beep when sound is allowed. onCreate sets the window flags and the layout and wires the close
 * view. onResume either opens the preview for a surface that already exists or registers for
 * surface callbacks. It then reads the ringer mode and, if sound is on, builds a prepared player
 * from the raw beep resource. surfaceReady is shared between onResume and the surface callbacks,
 * and onDestroy releases the player.
 */
package com.quarono.oksmart.devbyDevicekkkcl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.quarono.oksmart.R;

import java.io.IOException;

/**
 * 云存储购买券码检测页
 *
 */

public class ProCloudSadfadfasdfadftorageCouponScanActivity extends Activity implements View.OnClickListener, SurfaceHolder.Callback {


    /* ------------ 扫描部分  ------------*/

    //扫描结果
    private String lastText;

    private RelativeLayout closeView;

    private SurfaceView previewView;
    private boolean resumed;
    private boolean surfaceReady;

    /**
     * onResume resets this on every resume, based on whether the ringer is in normal mode.
     */
    private boolean soundEnabled = true;

    //提示音
    private MediaPlayer beepPlayer;
    /**
     * Seeks back to the start once a beep finishes, so the next start() replays the whole sound.
     */
    private final MediaPlayer.OnCompletionListener rewindListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            player.seekTo(0);
        }
    };

    private final String tag = "CloudStorageCouponScanActivity";

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_view) {
            finish();
        }
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // Skips work when sound is off or a player already exists, so a page resumed many times
        // keeps a single player.
        if (!soundEnabled || beepPlayer != null) {
            return;
        }

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        beepPlayer = new MediaPlayer();
        beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        beepPlayer.setOnCompletionListener(rewindListener);

        // The descriptor points into the app package's raw resource and is closed as soon as
        // setDataSource has consumed it.
        AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
        try {
            beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            // Setting both channels to 0.1, a tenth of the stream's level, keeps the beep quiet.
            beepPlayer.setVolume(0.1f, 0.1f);
            // prepare() is synchronous, so the player can start() as soon as initPlayer returns.
            beepPlayer.prepare();
        } catch (IOException e) {
            // After a failed load the field is null again, so the next onResume with sound on
            // tries to build a fresh player.
            beepPlayer = null;
        }
    }

    private void readScanTips() {
        Intent intent = getIntent();
        String scanTips = intent.getStringExtra("scanTips");
        // A missing extra and a zero-length extra both take this early return.
        if (TextUtils.isEmpty(scanTips)) {
            return;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Requested before setContentView, because the framework rejects feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.neteye_activity_coupon_scan);


        // The translucent flag lets the layout extend under the status bar, and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS lets setStatusBarColor take effect.
        Window window = getWindow();
        //通知栏所需颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Translucent status bar
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);


        // setListeners relies on the closeView that findViews assigns, so the two must run in this
        // order.
        findViews();
        readScanTips();
        setListeners();
    }

    /**
     * start surface view
     */
    @Override
    protected void onResume() {
        super.onResume();

        previewView = findViewById(R.id.previewView);

        SurfaceHolder surfaceHolder = previewView.getHolder();
        // A surface that survived the pause will not trigger surfaceCreated again, so the preview
        // opens directly; otherwise the page waits for the callback.
        if (surfaceReady) {
            openPreview(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // Discards the previous scan result every time the page is resumed.
        lastText = null;

        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        soundEnabled = true;

        // Silent and vibrate mode disable sound, and initPlayer then builds no player.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            soundEnabled = false;
        }
        initPlayer();

        resumed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native player and nulls the field so nothing uses the freed object.
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the preview only once per surface.
        if (!surfaceReady) {
            surfaceReady = true;
            openPreview(holder);
        }
    }

    private void openPreview(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Reset so that the next surfaceCreated or onResume opens the preview for the new surface.
        surfaceReady = false;
    }

    private void setListeners() {
        closeView.setOnClickListener(this);
    }

    private void findViews() {
        closeView = findViewById(R.id.close_view);
    }
}
