/*
 * Shows a full-screen page with a preview surface and a close control, driven by the surface
 * lifecycle and the ringer mode. onCreate applies the window flags and the layout, wires the close
 * view, then vibrates. onResume either opens the preview for a surface that already exists or
 * registers this activity for the surface callbacks. It then turns sound on or off from the ringer
 * mode and builds the beep player. The surfaceReady flag links onResume with surfaceCreated and
 * surfaceDestroyed, and the player lives until onDestroy releases it.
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

public class pkkkkckhakckkdlActivity extends Activity implements View.OnClickListener, SurfaceHolder.Callback {

    //扫描结果
    private String lastText;
    /**
     * Becomes true at the end of every onResume; this class never clears it.
     */
    private boolean resumed;
    /**
     * Tracks whether the preview surface currently exists, so onResume can tell whether it must
     * wait for surfaceCreated.
     */
    private boolean surfaceReady;
    /**
     * onResume overwrites this from the ringer mode, so the initial true only applies before the
     * first resume.
     */
    private boolean soundEnabled = true;

    private RelativeLayout closeView;

    //提示音
    private MediaPlayer beepPlayer;
    /**
     * Seeks back to zero after each beep, so that a later start() replays the sound from the
     * beginning.
     */
    private final MediaPlayer.OnCompletionListener rewindListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            player.seekTo(0);
        }
    };

    private SurfaceView previewView;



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
        // The null check keeps repeated resumes from building a second player.
        if (!soundEnabled || beepPlayer != null) {
            return;
        }

        // Routes the volume keys on this page to the music stream, which matches the player's
        // stream type.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        beepPlayer = new MediaPlayer();
        beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        beepPlayer.setOnCompletionListener(rewindListener);


    }

    private void readScanTips() {
        Intent intent = getIntent();
        String scanTips = intent.getStringExtra("scanTips");
        // Returns both when the scanTips extra is absent and when it has zero length.
        if (TextUtils.isEmpty(scanTips)) {
            return;
        }
    }

    //震动、提示音
    private void beepAndVibrate() {
        try {
            // In onCreate the player does not exist yet, because initPlayer first runs in
            // onResume, so only the vibration happens there.
            if (soundEnabled && beepPlayer != null) {
                beepPlayer.start();
            }

            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 100 ms. Any exception, for example from a null service, is caught and
            // printed so the page still opens.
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


        // The no-title request has to happen before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.neteye_activity_scansmart_code);


        // Status bar colouring needs DRAWS_SYSTEM_BAR_BACKGROUNDS, and the translucent flag lets
        // the content draw beneath the bar.
        Window window = getWindow();
        //通知栏所需颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Translucent status bar
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);


        // Order matters: setListeners uses the closeView that findViews assigns.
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
        // When the surface is still alive from before the pause, no new surfaceCreated will come,
        // so the preview opens right away.
        if (surfaceReady) {
            openPreview(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // Forgets the previous scan result on every return to the front.
        lastText = null;

        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        soundEnabled = true;

        // Silent and vibrate mode both disable the beep, while normal mode enables it.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            soundEnabled = false;
        }
        initPlayer();

        resumed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native player and nulls the field so a later call cannot touch the freed
        // instance.
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard ensures one openPreview per surface.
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
        // Reset so the next surface, or the next onResume, can open the preview again.
        surfaceReady = false;
    }

    private void setListeners() {
        closeView.setOnClickListener(this);
    }

    private void findViews() {
        closeView = findViewById(R.id.close_view);
    }
}
