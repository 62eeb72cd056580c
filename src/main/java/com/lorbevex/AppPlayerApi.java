/*
 * Exposes a native media player and file converter to Java through static methods, and loads the
 * shared library when the class is first initialized. A player is a long handle returned by
 * createPlayer, which the playback, download, voice and sub-player calls take as their first
 * argument, ending with destroy. init passes the cache folder to native code and then rebuilds the
 * temporary folder whose path native code reports. Events come back through an AppPlayerProgress
 * given to the static setProgressCallback, while the TS and MP4 conversion methods work on file
 * paths without any player handle.
 */
package com.lorbevex;

import android.view.Surface;

import java.io.File;

/**
 * AppPlayerApi将复杂的代码进行了分装，只提供简便的jni接口
 *
 */
public class AppPlayerApi {

    /**
     * Declaration order fixes each constant's ordinal, so inserting or reordering constants here
     * changes any value derived from ordinal().
     */
    public enum AppPlayerSoundTouch {
        AppPlayerSoundTouch_0,
        AppPlayerSoundTouch_1,
        AppPlayerSoundTouch_2,
    }

    public enum AppPlayerRecordType {
        AppPlayerRecordADPCM,
        AppPlayerRecordG711,
        AppPlayerRecordPCM,
    }

    public enum AppPlayerSourceType {
        AppPlayerFileSource,
        AppPlayerLiveSource,
        AppPlayerCardSource,
        AppPlayerNetworkSource,
        AppPlayerTimeLineSource,
        AppPlayerSubSource,
        AppPlayerLocalSource,
    }

    static {
        // If loading fails, the UnsatisfiedLinkError escapes class initialization and every later
        // use of the class fails too.
        System.loadLibrary("OKSMARTPLAY"); // 加载.so文件
    }

    // 初始化缓存文件夹
    public static void init(File cacheDir) {
        // A null cacheDir throws NullPointerException here, before the try block, and the cache
        // path reaches native code before the temp folder path is requested.
        setCacheDir(cacheDir.getAbsolutePath());

        File tmpFileDir = AppPlayerApi.getTmpfileDir();

        // Any exception, such as a SecurityException, is swallowed, so problems with the temp
        // folder never make init throw.
        try {
            // File.delete removes a directory only when it is empty, so a folder that still holds
            // files survives and mkdirs then leaves it in place.
            if (tmpFileDir.exists()) {
                tmpFileDir.delete();
            }

            // Creates missing parent folders as well, and its false return is ignored.
            tmpFileDir.mkdirs();
        } catch (Exception e) {

        }
    }

    // 设置缓存文件目录
    private static native void setCacheDir(String folderPath);

    // 播放器初始化，一般和渲染窗口一起初始化
    public static native long createPlayer(long thizObj, Surface surface, int screen_type, int width, int height, int samplingRate);

    // 启动播放
    public static native boolean start(long playerObj);

    // 停止播放
    public static native boolean stop(long playerObj);

    // 销毁播放器
    public static native boolean destroy(long playerObj);

    // 启动下载
    public static native boolean startDown(long playerObj, String local_url);

    // 停止下载
    public static native boolean stopDown(long playerObj);

    // 暂停播放
    public static native boolean pause(long playerObj);

    // 恢复播放
    public static native boolean resume(long playerObj);

    // 设置播放地址
    public static native boolean setPlayerSource(long playerObj, int playType, String fileUrl, String[] roomId, long startTime, long[] tsb);

    // 播放地址校验
    public static native boolean checkPlayerSource(long playerObj, int playType, String fileUrl, String[] roomId, long startTime, long[] tsb);

    // 清空缓存
    public static native boolean clearCache(long playerObj);

    // 播放加速
    public static native boolean speed(long playerObj, double speed);

    // 设置原声音，倍速播放的时候，是否改变音调
    public static native boolean setSoundTouch(long playerObj, int recordType);

    // 设置播放进度
    public static native boolean setProgress(long playerObj, int progress, int playType, int curChannel);

    // 播放与保存进度回调
    public interface AppPlayerProgress {
        void onSaveMp4Progress(int statue, int bar);

        // 播放进度回调
        void app_player_progress(long handle, int index, int status, int progress, int playType, int curChannel, int savePTS, int routeIndex, long pts, long currentPts);

        // gps信息回调
        void app_player_gps_info(long handle, int index, int gpsStatue, float longitude, float latitude, float height, float speed);

        // 绘制信息回调
        void app_player_draw_info(long handle, int index, int videoCount, int videoIndex, float logoX, float logoY, float rawWidth, float rawHeight);

        // 头信息回调
        void app_player_head_info(long handle, int index, int width, int height);
    }

    /**
     * Registration is static and takes no player handle, and each callback method instead receives
     * a long handle argument.
     */
    public static native void setProgressCallback(AppPlayerProgress progressCallback);

    // 截屏
    public static native boolean screenshot(long playerObj, String fileUrl, int width, int height, float channelWidth, float channelHeight, int playType);

    // 切换本地摄像头
    public static native boolean switchCamera(long playerObj, int beauty);

    // 获取当前摄像头位置
    public static native int getCameraPosition(long playerObj);

    // 切换摄像头源的视频帧
    public static native boolean changeCameraSourceVideoFrame(long playerObj, int angle);

    // 设置播放窗口大小
    public static native void changeSize(long playerObj, int width, int height);

    // NVR保存
    public static native int saveNVR(long playerObj, String fileUrl, int playType, int channelCout, int curChannel);

    // 保存
    public static native int save(long playerObj, String fileUrl, int playType, int channelIndex);

    // 合并TS文件
    public static native boolean mergeTSFiles(String[] files, int fileCount, String tsFilePath, int channelIndex);

    // TS文件转MP4
    public static native boolean tsToMP4(String tsFilePath, String mp4FilePath);

    // 保存为MP4
    public static native boolean saveMP4(String tsFilePath, String mp4FilePath, int tsWidth, int tsHeight, int isSoft, int rate);

    // 带进度保存MP4
    public static native boolean saveMP4Progress(String tsFilePath, String mp4FilePath, int tsWidth, int tsHeight, int speed, int rate, int fix, int option);

    // 带进度放大MP4
    public static native boolean upscaleMP4Progress(String tsFilePath, String mp4FilePath, int tsWidth, int tsHeight, int rate);

    /**
     * Takes the frame rate as a double fps rather than the int rate the other MP4 savers take.
     */
    public static native boolean saveMP4Rate(String tsFilePath, String mp4FilePath, double fps);

    public static native boolean saveWAVE(String params, String color_format, int type, int width, int height);

    // 子播放器
    public static native boolean enableSubPlayer(long playerObj, long subPlayerObj);

    /**
     * Same signature as enableSubPlayer, while disableSubPlayer takes only the main player handle.
     */
    public static native boolean enableSub2Player(long playerObj, long subPlayerObj);

    public static native boolean enableSub3Player(long playerObj, long subPlayerObj);

    public static native boolean enableSub4Player(long playerObj, long subPlayerObj);

    public static native boolean disableSubPlayer(long playerObj);

    private static native String getTmpfileDirPath();

    /**
     * Builds a new File from the native path on each call, and a null path would make the File
     * constructor throw NullPointerException.
     */
    public static File getTmpfileDir() {
        return new File(getTmpfileDirPath());
    }

    /**
     * startVoice and stopVoice take only the player handle, unlike startVoiceRecord, which also
     * takes an int type.
     */
    public static native boolean startVoice(long playerObj);

    public static native boolean stopVoice(long playerObj);

    // 开始本地语音采集发送
    public static native boolean startVoiceRecord(long playerObj, int type);

    public static native boolean stopVoiceRecord(long playerObj);

}
