/*
 * Shows a full-screen page with a preview surface and a close control, and reacts to the surface's
 * lifecycle and to the phone's ringer mode. onCreate sets the window flags and the layout, finds
 * and wires the close view, then vibrates. onResume finds the preview surface and either opens the
 * preview at once or registers this activity as the surface callback, then decides from the ringer
 * mode whether sound is on before it builds the beep player. The surfaceReady flag is shared by
 * onResume and the surface callbacks, and the player built in onResume lives until onDestroy
 * releases it.
 */
package com.quarono.oksmart.adfkjbcakdfjakdjfkdeockdl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.quarono.oksmart.R;

/**
 * 云存储购买券码检测页
 *
 */

public class kkkcnanndxlkenlskaActivity extends Activity implements View.OnClickListener, SurfaceHolder.Callback {

    //扫描结果
    private String lastText;

    private RelativeLayout closeView;

    private SurfaceView previewView;
    /**
     * Set to true at the end of each onResume; nothing in this class sets it back to false.
     */
    private boolean resumed;
    /**
     * True from surfaceCreated until surfaceDestroyed, so onResume can open the preview directly
     * when the surface outlived a pause.
     */
    private boolean surfaceReady;

    /**
     * Recomputed from the ringer mode on every onResume, so this starting value only matters
     * before the first onResume.
     */
    private boolean soundEnabled = true;

    //提示音
    private MediaPlayer beepPlayer;
    /**
     * Rewinds the player when a beep ends, so the next start() plays again from the beginning.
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
        // Returns when sound is off or a player already exists, so repeated onResume calls build
        // at most one player per activity instance.
        if (!soundEnabled || beepPlayer != null) {
            return;
        }

        // Hardware volume keys now adjust the music stream while this page is in front, the same
        // stream the player uses.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        beepPlayer = new MediaPlayer();
        beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        beepPlayer.setOnCompletionListener(rewindListener);


    }

    private void readScanTips() {
        Intent intent = getIntent();
        String scanTips = intent.getStringExtra("scanTips");
        // TextUtils.isEmpty treats a missing extra (null) and a zero-length one the same way.
        if (TextUtils.isEmpty(scanTips)) {
            return;
        }
    }

    //震动、提示音
    private void beepAndVibrate() {
        try {
            // The player is first built by initPlayer in onResume, so when onCreate calls this
            // method only the vibration runs.
            if (soundEnabled && beepPlayer != null) {
                beepPlayer.start();
            }

            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 100 milliseconds. Any exception, such as one from a null vibrator
            // service, is caught and printed so that onCreate still completes.
            vibrator.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come before setContentView, because the framework rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_code_scan);


        // FLAG_TRANSLUCENT_STATUS lets the layout extend under the status bar, and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the setStatusBarColor call to take effect.
        Window window = getWindow();
        //通知栏所需颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Translucent status bar
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);


        // findViews must run before setListeners, which dereferences closeView.
        findViews();
        readScanTips();
        setListeners();

        beepAndVibrate();
    }

    /**
     * start surface view
     */
    @Override
    protected void onResume() {
        super.onResume();

        previewView = findViewById(R.id.previewView);

        SurfaceHolder surfaceHolder = previewView.getHolder();
        // A surface that survived the pause will not fire surfaceCreated again, so the preview is
        // opened here; otherwise the page waits for the callback.
        if (surfaceReady) {
            openPreview(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // Clears the previous scan result each time the page returns to the front.
        lastText = null;

        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        soundEnabled = true;

        // Both silent and vibrate mode turn the beep off. If a player already exists it is kept,
        // and beepAndVibrate just skips it.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            soundEnabled = false;
        }
        initPlayer();

        resumed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources and clears the field, so nothing can call the
        // released instance.
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the preview only once per surface, even if this callback repeats before
        // surfaceDestroyed.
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
        // Clearing the flag lets the next surfaceCreated open the preview again for the new
        // surface.
        surfaceReady = false;
    }

    private void setListeners() {
        closeView.setOnClickListener(this);
    }

    private void findViews() {
        closeView = findViewById(R.id.close_view);
    }
}
