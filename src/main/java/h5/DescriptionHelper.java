package h5;

import android.app.Activity;

/**
 * Helper of the device description screen; it keeps the screen it serves.
 */
public class DescriptionHelper {
    private final Activity activity;

    public DescriptionHelper(Activity activity) {
        this.activity = activity;
    }
}
