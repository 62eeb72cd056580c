/*
 * Robolectric tests of the ad SDK's ConfigInfo parsing and of what ATBaseActivity does on resume.
 * AdScreen records each onSafeInsetsChanged call, and resumeAndWait builds and resumes one, then
 * advances the main looper 500 ms so delayed work posted on resume runs. The static
 * skipWindowAdjustment is shared by every screen, so resetConfig restores it after each test.
 */
package com.brilano.sdk.expressad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.brilano.sdk.expressad.activity.ATBaseActivity;
import com.brilano.sdk.expressad.foundation.config.SdkConfig;
import com.brilano.sdk.expressad.foundation.info.ConfigInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpressAdTest {

    /** An ad screen as the SDK's callers write one. */
    public static class AdScreen extends ATBaseActivity {
        /**
         * Each entry holds rotation, left, right, top and bottom, in the order the callback
         * receives them.
         */
        final List<List<Integer>> insets = new ArrayList<>();

        @Override
        public void onSafeInsetsChanged(int rotation, int left, int right, int top, int bottom) {
            insets.add(Arrays.asList(rotation, left, right, top, bottom));
        }
    }

    @After
    public void resetConfig() {
        SdkConfig.skipWindowAdjustment = false;
    }

    @Test
    public void configInfoReadsAndWritesItsKeys() throws Exception {
        ConfigInfo info = ConfigInfo.fromJson("{\"hlp\":3,\"h3c\":7}");
        assertEquals(3, info.hlpValue);
        assertEquals(7, info.h3cValue);
        // A missing key reads as 0, while empty or unparsable text gives null rather than an
        // exception.
        assertEquals(0, ConfigInfo.fromJson("{\"hlp\":3}").h3cValue);
        assertNull(ConfigInfo.fromJson(""));
        assertNull(ConfigInfo.fromJson("not json"));
        JSONObject json = info.toJson();
        assertEquals(3, json.getInt("hlp"));
        assertEquals(7, json.getInt("h3c"));
    }

    private static AdScreen resumeAndWait() {
        AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen;
    }

    @Test
    public void resumeReportsSafeInsetsUnlessWindowAdjustmentIsSkipped() {
        AdScreen screen = resumeAndWait();
        // A plain resume reports exactly once, with rotation -1 and all four insets 0.
        assertEquals(Arrays.asList(Arrays.asList(-1, 0, 0, 0, 0)), screen.insets);

        SdkConfig.skipWindowAdjustment = true;
        assertTrue(resumeAndWait().insets.isEmpty());
    }

    @Test
    public void orientationListenerStartsAfterTheInsetsButNotOnceDestroyed() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // Registers an accelerometer so the screen has a sensor to listen to; the listener count
        // then shows whether the orientation listener was started.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        resumeAndWait();
        assertEquals(1, shadowOf(sensors).getListeners().size());

        // A screen destroyed before the delay passes adds no listener, so the count stays at the 1
        // from the first screen.
        Robolectric.buildActivity(AdScreen.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, shadowOf(sensors).getListeners().size());
    }
}
