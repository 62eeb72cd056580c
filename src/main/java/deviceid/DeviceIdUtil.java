package deviceid;

import java.lang.reflect.Method;

public final class DeviceIdUtil {
    private DeviceIdUtil() {
    }

    /** Reads an Android system property; defaultValue when it is unset or cannot be read. */
    public static String getProperty(String key, String defaultValue) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Throwable t) {
            DeviceIdLog.log(t);
            return defaultValue;
        }
    }
}
