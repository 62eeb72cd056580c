package deviceid;

import androidx.annotation.NonNull;

/**
 * OAID 获取结果回调。
 */
public interface IdCallback {

    /**
     * 处理及返回 OAID。
     *
     * @param oaid 获取到的 OAID
     */
    void onIdReceived(@NonNull String oaid);

    /**
     * OAID 无法获取时的错误回调。
     */
    void onError(@NonNull Throwable e);
}
