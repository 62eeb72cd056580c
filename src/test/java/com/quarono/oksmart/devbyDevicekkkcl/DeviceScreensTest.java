/*
 * Opens the device screens one at a time under Robolectric and checks what each one starts,
 * returns or broadcasts. Screens are opened from Intents with Screens.open and tapped with
 * Screens.click. Results come from each activity's shadow and broadcasts from the application's
 * shadow. The manual-setting tests compare DeviceWaker's sent commands before and after opening,
 * and advance the main looper clock to release the posts the activity delays. The locale is
 * restored after each test because the description test changes the default.
 */
package com.quarono.oksmart.devbyDevicekkkcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.quarono.oksmart.Screens.click;
import static com.quarono.oksmart.Screens.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quarono.oksmart.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import device.DeviceWaker;
import helper.ActivityInitHelper;

@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    /**
     * Captured when the test instance is created, before any test changes it.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    /** Both back views return RESULT_OK and finish; a list item opens the manual setting. */
    private static void checkResultList(Class<? extends Activity> type, int closeId, int backId, int listId) {
        // Each back view gets a fresh activity, because the first click already finishes the
        // screen.
        for (int id : new int[]{closeId, backId}) {
            Activity activity = open(type);
            click(activity, id);
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
        Activity activity = open(type);
        ((ListView) activity.findViewById(listId)).performItemClick(null, 0, 0);
        // Position 0 is clicked with a null view. The opened intent carries no extras, so the
        // expected "a" values and status 1 come from the screen's own list data.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CDeviceProSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a", started.getStringExtra("camera_pwd"));
        assertEquals("a", started.getStringExtra("cameraid"));
        assertEquals("a", started.getStringExtra("camera_name"));
        assertEquals(1, started.getIntExtra("pppp_status", 0));
    }

    @Test
    public void searchResultsReturnAndOpenTheSetting() {
        checkResultList(ProCDedkkckadkkclltivity.class, R.id.close_progress_left, R.id.search_result_back, R.id.smart_save_success_ok);
    }

    @Test
    public void weakPasswordsReturnAndOpenTheSetting() {
        checkResultList(ProadddddCDeviceWeakPwdActivity.class, R.id.barIvBack, R.id.barBtnCancel, R.id.weakPwdList);
    }

    /**
     * pppp_status selects the wake behaviour in the tests below: 1 sends one wake command on open,
     * and 2 sends none.
     */
    private static Intent settingIntent(int status) {
        return new Intent(RuntimeEnvironment.getApplication(), CDeviceProSettingActivity.class)
                .putExtra("cameraid", "CAM1").putExtra("camera_name", "Door").putExtra("camera_pwd", "old")
                .putExtra("pppp_status", status);
    }

    private static List<Intent> cameraInfoBroadcasts() {
        List<Intent> sent = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // The application's shadow keeps every broadcast sent in the test, so this keeps only
            // the camera info action.
            if ("object.ipcam.client.camerainforeceiver".equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }

    @Test
    public void manualSettingSubmitsANewPassword() {
        // Comparing the count before and after opening isolates the one command this open must
        // send.
        int woken = DeviceWaker.getSentCommands().size();
        CDeviceProSettingActivity activity = open(CDeviceProSettingActivity.class, settingIntent(1));
        assertEquals(woken + 1, DeviceWaker.getSentCommands().size());

        ((EditText) activity.findViewById(R.id.manual_password_edit)).setText(" new-pass ");
        // The padded input checks that the submitted password is trimmed to "new-pass".
        click(activity, R.id.manual_connect_test);
        assertEquals(activity.getString(R.string.smart_sync_device_succ), ShadowToast.getTextOfLatestToast());
        // The success toast appears at once, but the broadcast is delayed: none exists until the
        // main looper clock advances one second.
        assertTrue(cameraInfoBroadcasts().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<Intent> sent = cameraInfoBroadcasts();
        assertFalse(sent.isEmpty());
        Intent info = sent.get(0);
        // The broadcast is restricted to the app's own package. camera_user "admin" and
        // camera_option 5 are supplied by the activity, not by the intent.
        assertEquals(activity.getPackageName(), info.getPackage());
        assertEquals("new-pass", info.getStringExtra("camera_pwd"));
        assertEquals("CAM1", info.getStringExtra("cameraid"));
        assertEquals("Door", info.getStringExtra("camera_name"));
        assertEquals("admin", info.getStringExtra("camera_user"));
        assertEquals(5, info.getIntExtra("camera_option", 0));

        click(activity, R.id.activity_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void manualSettingSkipsWakeForStatus2AndEmptyPasswords() {
        int woken = DeviceWaker.getSentCommands().size();
        CDeviceProSettingActivity activity = open(CDeviceProSettingActivity.class, settingIntent(2));
        assertEquals(woken, DeviceWaker.getSentCommands().size());

        ((EditText) activity.findViewById(R.id.manual_password_edit)).setText("   ");
        // Whitespace-only input counts as empty: even after two seconds there is no toast and no
        // broadcast.
        click(activity, R.id.manual_connect_test);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowToast.getLatestToast());
        assertTrue(cameraInfoBroadcasts().isEmpty());
    }

    @Test
    public void descriptionNumbersTheSummaryItems() {
        // Changes the process default locale for this screen; restoreLocale puts it back after the
        // test.
        Locale.setDefault(Locale.US);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SEquipmentDescriptionActivity.class)
                .putExtra("cameraid", "CAM1").putExtra("summary_en", "135").putExtra("showDt", "2026-12-01");
        // summary_en "135" selects items 1, 3 and 5. Those layouts are shown, the others are gone,
        // and the shown items are numbered 1., 2. and 3. in order.
        SEquipmentDescriptionActivity activity = open(SEquipmentDescriptionActivity.class, intent);
        int[] layouts = {R.id.item1Layout, R.id.item2Layout, R.id.item3Layout, R.id.item4Layout, R.id.item5Layout, R.id.item6Layout};
        boolean[] shown = {true, false, true, false, true, false};
        for (int i = 0; i < layouts.length; i++) {
            assertEquals(shown[i] ? View.VISIBLE : View.GONE, activity.findViewById(layouts[i]).getVisibility());
        }
        assertEquals("1." + activity.getString(R.string.description_item_1), text(activity, R.id.item1TextView));
        assertEquals("2." + activity.getString(R.string.description_item_3), text(activity, R.id.item3TextView));
        assertEquals("3." + activity.getString(R.string.tip_arrival), text(activity, R.id.item5TextView));

        // Tapping item 3 must open the launcher screen with choose_type 3, passing showDt on as
        // choose_dt, along with the camera id.
        click(activity, R.id.item3Layout);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProSmartGlobalccqoodActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("choose_type", 0));
        assertEquals("2026-12-01", started.getStringExtra("choose_dt"));
        assertEquals("CAM1", started.getStringExtra("cameraid"));

        click(activity, R.id.descriptionIvBack);
        assertTrue(activity.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ProSEditSensorakkckadActivity openSensor() {
        return open(ProSEditSensorakkckadActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProSEditSensorakkckadActivity.class)
                .putExtra("desc", "Door").putExtra("sensorid", 7));
    }

    @Test
    public void sensorNameEditReturnsAChangedName() {
        ProSEditSensorakkckadActivity activity = openSensor();
        EditText name = activity.findViewById(R.id.edittext_sname);
        assertEquals("Door", name.getText().toString());
        // The counter shows the name's length: "Door" is 4 characters and "Back door" is 9.
        assertEquals("4", text(activity, R.id.txtVcount));
        name.setText("Back door");
        assertEquals("9", text(activity, R.id.txtVcount));
        click(activity, R.id.encryptBtn1);
        assertTrue(activity.isFinishing());
        // A changed name finishes with result code 502 and the new name. The second pass leaves
        // the name unchanged and finishes with RESULT_CANCELED.
        assertEquals(502, shadowOf(activity).getResultCode());
        assertEquals("Back door", shadowOf(activity).getResultIntent().getStringExtra("name"));

        activity = openSensor();
        click(activity, R.id.encryptBtn1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        activity = openSensor();
        click(activity, R.id.rl_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webPageLoadsTheUrl() {
        akkkckkakdkadkfCommentWebadkkckkackActivity activity = open(akkkckkakdkadkfCommentWebadkkckkackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), akkkckkakdkadkfCommentWebadkkckkackActivity.class).putExtra("url", "https://help.example/page"));
        // The WebView's shadow records the URL that was loaded from the url extra.
        assertEquals("https://help.example/page", shadowOf((WebView) activity.findViewById(R.id.web_page)).getLastLoadedUrl());
        click(activity, R.id.web_page_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraInfoHandlesRotationItselfAndCloses() {
        ActivityController<ProGoogadkjkckakdfadfkdsfaleProActivity> controller =
                Robolectric.buildActivity(ProGoogadkjkckakdfadfkdsfaleProActivity.class).setup();
        ProGoogadkjkckakdfadfkdsfaleProActivity activity = controller.get();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange returns the same instance only when the activity handles the change
        // itself; a recreated activity would be a new object.
        assertSame(activity, controller.configurationChange(landscape).get());
        click(activity, R.id.camera_info_close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void couponScanPreparesTheBeepOnlyInNormalRingerMode() {
        final List<DataSource> requested = new ArrayList<>();
        // The device's part: Robolectric's MediaPlayer plays whatever source it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            requested.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        // The provider records each data source given to a MediaPlayer, so the count shows whether
        // the beep was prepared.
        ProCloudSadfadfasdfadftorageCouponScanActivity activity = open(ProCloudSadfadfasdfadftorageCouponScanActivity.class);
        // In normal ringer mode exactly one source is prepared, and the volume keys are routed to
        // the music stream.
        assertEquals(1, requested.size());
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
        click(activity, R.id.close_view);
        assertTrue(activity.isFinishing());

        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // With the ringer silent, opening the screen again must leave the count at one.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        open(ProCloudSadfadfasdfadftorageCouponScanActivity.class);
        assertEquals(1, requested.size());
    }

    @Test
    public void instructionReleasesItselfOnDestroy() {
        ActivityController<HandkkcInstructionOkamActivity> controller = Robolectric.buildActivity(HandkkcInstructionOkamActivity.class).setup();
        // init registers the activity explicitly, so the check after destroy shows that destroy
        // removed it from the live list.
        ActivityInitHelper.init(controller.get());
        controller.pause().stop().destroy();
        assertFalse(ActivityInitHelper.getLiveActivities().contains(controller.get()));
    }
}
