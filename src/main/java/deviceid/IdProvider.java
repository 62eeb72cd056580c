package deviceid;

import androidx.annotation.NonNull;

/** OAID 提供者 */
public interface IdProvider {

    /** 请求 OAID */
    void startRequest(@NonNull IdCallback callback);

    /** 检测当前设备是否支持 */
    boolean isSupported();

}
