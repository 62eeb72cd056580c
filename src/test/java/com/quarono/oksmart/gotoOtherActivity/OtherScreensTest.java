/*
 * Opens the remaining screens and checks their effects on SharedPreferences, started activities,
 * dialogs and the vibrator. The lock tests share a cycle: saveLogins writes sample logins and the
 * screen clears them on open. openLock waits for that clear and writes the logins again, so each
 * back press is judged against fresh data. The guide test reads the first-run flag through
 * firstIn, which returns null when the key is absent, so an unwritten flag differs from one
 * written false. Most other tests compare a screen's views or loaded URL and tap its close view to
 * finish it.
 */
package com.quarono.oksmart.gotoOtherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.quarono.oksmart.Screens.click;
import static com.quarono.oksmart.Screens.open;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quarono.oksmart.R;
import com.quarono.oksmart.adfkjbcakdfjakdjfkdeockdl.kkkcnanndxlkenlskaActivity;
import com.quarono.oksmart.adfkjbcakdfjakdjfkdeockdl.pkkkkckhakckkdlActivity;
import com.quarono.oksmart.messageToProOkcamPro.ProokamGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void saveLogins() {
        // saveLogins empties login_type, so a later check can tell whether pressing back wrote it.
        prefs("sinaInfo").edit().putString("token", "s").commit();
        prefs("qq_username").edit().putString("name", "q").commit();
        prefs("userinfo").edit().putString("userpwd", "secret").putString("username", "ann").commit();
        prefs("login_type").edit().clear().commit();
    }

    private static void assertLoginsCleared() {
        assertTrue(prefs("sinaInfo").getAll().isEmpty());
        assertTrue(prefs("qq_username").getAll().isEmpty());
        // A clear blanks only the password and keeps the user name, while it empties the two other
        // stores entirely.
        assertEquals("", prefs("userinfo").getString("userpwd", null));
        assertEquals("ann", prefs("userinfo").getString("username", null));
    }

    /** Opens the lock screen with saved logins, waits for its own clear, then saves them again. */
    private static ProPwOperateadkjkjckdActivity openLock(int lock) throws InterruptedException {
        saveLogins();
        ProPwOperateadkjkjckdActivity activity = open(ProPwOperateadkjkjckdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProPwOperateadkjkjckdActivity.class).putExtra("lock", lock));
        // The clear is not finished when open returns, so this polls in real time for up to five
        // seconds, 50 ms at a time, and then asserts either way.
        long deadline = System.currentTimeMillis() + 5000;
        // The screen's own clear writes the password last.
        while (!"".equals(prefs("userinfo").getString("userpwd", null)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertLoginsCleared();
        saveLogins();
        return activity;
    }

    private static void pressBack(Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void lockConfirmClearsLoginsAndItsBackKeyFollowsTheLockMode() throws Exception {
        // The three lock modes differ on back. Mode 1 clears the logins again. Mode 2 finishes and
        // keeps the password. Mode 3 writes login type "App" and keeps the password.
        ProPwOperateadkjkjckdActivity activity = openLock(1);
        pressBack(activity);
        assertLoginsCleared();

        activity = openLock(2);
        pressBack(activity);
        assertTrue(activity.isFinishing());
        assertEquals("secret", prefs("userinfo").getString("userpwd", null));

        activity = openLock(3);
        pressBack(activity);
        assertEquals("App", prefs("login_type").getString("login_type", null));
        assertEquals("secret", prefs("userinfo").getString("userpwd", null));
    }

    @Test
    public void passwordScreenBackGoesHome() {
        ProaccPwdadsjfkajdsfkjfdktOpenActivity activity = open(ProaccPwdadsjfkajdsfkjfdktOpenActivity.class);
        // Back must start the home screen through a MAIN/HOME intent and leave this activity
        // running.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void helpShowsTheSafetyCentreAndSwallowsBack() {
        ProAajkjckjkadpcllclldieActivity activity = open(ProAajkjckjkadpcllclldieActivity.class);
        assertEquals(activity.getString(R.string.safete_center), ((TextView) activity.findViewById(R.id.help)).getText().toString());
        assertEquals("https://app.example/faq/en/", shadowOf((WebView) activity.findViewById(R.id.web_page)).getLastLoadedUrl());
        // onKeyDown returns true for back, consuming the key, and the screen stays open; only the
        // go-back view closes it.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        click(activity, R.id.go_back_btn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shopOpensWithItsTitleAndLoadingDialog() {
        ActivityController<ProSadfkadkjkcjkajdkcbadkfadfjcnejkcActivity> shop = Robolectric.buildActivity(ProSadfkadkjkcjkajdkcbadkfadfjcnejkcActivity.class).setup();
        ProSadfkadkjkcjkajdkcbadkfadfjcnejkcActivity activity = shop.get();
        assertEquals(activity.getString(R.string.group_autostart), ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The loading dialog must be a ProgressDialog that is showing. Destroying the activity
        // below must dismiss it.
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        assertEquals(activity.getString(R.string.enter_name), shadowOf((ProgressDialog) dialog).getMessage().toString());
        click(activity, R.id.shop_back_btn);
        assertTrue(activity.isFinishing());
        shop.destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ticketAndCloudViewOpen() {
        ProTicketadkjkjkjdfkdcActivity ticket = open(ProTicketadkjkjkjdfkdcActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProTicketadkjkjkjdfkdcActivity.class).putExtra("url", "http://tickets.example/1"));
        assertNotNull(ticket.findViewById(R.id.title_text));
        assertNotNull(open(ProFkjkjdkfjkadfklowCoundsfjakdjfctActivity.class).findViewById(android.R.id.content));
    }

    @Test
    public void aboutHidesItsPanels() {
        ProAbokjakdjcnnakdklclaldlutActivity activity = open(ProAbokjakdjcnnakdklclaldlutActivity.class);
        // All three panels and the link start hidden.
        for (int id : new int[]{R.id.hidden_panel1, R.id.hidden_panel2, R.id.hidden_panel3, R.id.hidden_link}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.about_version)).getText().toString());
        click(activity, R.id.back_btn_layout);
        assertTrue(activity.isFinishing());
    }

    private static void checkCodeScan(Class<? extends Activity> type) {
        // A 1 ms vibration first sets the shadow's last duration to a known value. Reading 100
        // afterwards shows that opening the screen vibrated for 100 ms.
        android.os.Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(android.os.Vibrator.class);
        vibrator.vibrate(1);
        Activity activity = open(type);
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        click(activity, R.id.close_view);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeScansOpenResumeAndVibrate() {
        checkCodeScan(kkkcnanndxlkenlskaActivity.class);
        checkCodeScan(pkkkkckhakckkdlActivity.class);
    }

    private static Boolean firstIn() {
        SharedPreferences first = prefs("first_pref");
        // Returns null when the key is absent, otherwise the stored boolean.
        return first.contains("isFirstIn") ? first.getBoolean("isFirstIn", true) : null;
    }

    private static void drag(View view, float fromX, float toX) {
        // One down, a single move and one up, all at y=10: a purely horizontal step from fromX to
        // toX.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void guideShowsFourPagesAndStoresTheFlag() {
        ProokamGuideActivity activity = open(ProokamGuideActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());

        // The enter button and the last page's finish button must each store isFirstIn as false.
        // The flag is cleared between checks so that each path is tested on its own.
        activity.findViewById(R.id.enterButton).performClick();
        assertEquals(Boolean.FALSE, firstIn());

        prefs("first_pref").edit().clear().commit();
        pager.setCurrentItem(3, false);
        pager.findViewById(R.id.finishButton).performClick();
        assertEquals(Boolean.FALSE, firstIn());

        prefs("first_pref").edit().clear().commit();
        pager.setCurrentItem(1, false);
        // On the second page a leftward drag only turns the page and writes no flag.
        drag(pager, 300, 100);
        assertNull(firstIn());
        // On the last page only a leftward drag of a quarter of the screen's width counts.
        pager.setCurrentItem(3, false);
        // Worked example: on a 480-pixel-wide display quarter is 120. A drag from 300 to 181 (119
        // px) is ignored, and a drag to 180 (120 px) stores the flag.
        int quarter = activity.getWindowManager().getDefaultDisplay().getWidth() / 4;
        drag(pager, 300, 300 - quarter + 1);
        assertNull(firstIn());
        drag(pager, 300, 300 - quarter);
        assertEquals(Boolean.FALSE, firstIn());
    }
}
