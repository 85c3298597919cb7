/*
 * Drives the splash flow under Robolectric against the stub ad SDK. The launcher is set up,
 * expected to finish, and its started intent opens the portrait or landscape page. Tests then
 * advance the main looper, click Skip or move through lifecycle states, and check the ad container
 * and which activity starts next.
 */
package demo.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.yy.bbnwdyc.vivo.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import demo.Constants;
import demo.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * These snapshots are taken per test, since JUnit builds a new instance for each test method.
     * restoreConstants writes them back, so a blanked id or flipped orientation cannot leak into
     * the next test.
     */
    private final String adAppID = Constants.adAppID;
    private final String splashID = Constants.splashID;
    private final int hotSplash = Constants.hotSplash;

    @After
    public void restoreConstants() {
        Constants.adAppID = adAppID;
        Constants.splashID = splashID;
        Constants.hotSplash = hotSplash;
    }

    /** Runs the launcher and opens the splash page it hands on to. */
    private ActivityController<? extends Activity> launchSplash() throws Exception {
        Activity launcher = Robolectric.buildActivity(UnifiedSplashActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        return open(shadowOf(launcher).getNextStartedActivity());
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // The target class is resolved by name from the intent, so one helper opens portrait,
        // landscape or MainActivity pages; setup runs create, start, postCreate, resume and
        // visible.
        Class<? extends Activity> page =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(page, intent).setup();
    }

    private static ViewGroup container(Activity page) {
        return page.findViewById(R.id.container_splash_ad_view);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void assertWentToMain(Activity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void launchIsFullscreenStartsSdkAndOpensPortraitByDefault() throws Exception {
        Activity launcher = Robolectric.buildActivity(UnifiedSplashActivity.class).setup().get();

        assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The stub's init answers at once, so the SDKInit entry exists right after setup and must
        // carry the success callback's name as written.
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
        assertEquals(UnifiedSplashPortraitActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void launchOpensLandscapeWhenHotSplashIsLandscape() throws Exception {
        Constants.hotSplash = Configuration.ORIENTATION_LANDSCAPE;

        assertTrue(launchSplash().get() instanceof UnifiedSplashDetailsLandscapeActivity);
    }

    @Test
    public void portraitShowsAdSwallowsBackAndOpensMainWhenTimeIsOver() throws Exception {
        Activity page = launchSplash().get();
        assertTrue(page instanceof UnifiedSplashPortraitActivity);
        // Setup has already run the stub's posted load, so the ad view sits in the container
        // before any idle.
        assertEquals(1, container(page).getChildCount());

        page.onBackPressed();
        assertFalse(page.isFinishing());

        // The stub posts time-over 5000 ms after the ad view attaches during setup; idling 5 s
        // reaches exactly that time, so onAdTimeOver runs and the container is expected to be
        // emptied.
        idle(5);
        assertEquals(0, container(page).getChildCount());
        assertWentToMain(page);
    }

    @Test
    public void skipClearsAdAndOpensMain() throws Exception {
        Activity page = launchSplash().get();
        // The ad view is the container's first child and its only Button is the stub's Skip, whose
        // click drops the pending time-over and calls onAdSkip, so main is reached without idling.
        ViewGroup ad = (ViewGroup) container(page).getChildAt(0);
        for (int i = 0; i < ad.getChildCount(); i++) {
            if (ad.getChildAt(i) instanceof Button) {
                ad.getChildAt(i).performClick();
            }
        }

        assertEquals(0, container(page).getChildCount());
        assertEquals(View.GONE, container(page).getVisibility());
        assertWentToMain(page);
    }

    @Test
    public void failedLoadOpensMain() throws Exception {
        // With an empty position id, init still succeeds but the stub's load reports failure, and
        // the page is expected to go straight to main.
        Constants.splashID = "";
        assertWentToMain(launchSplash().get());

        Constants.splashID = splashID;
        // splashID was restored first, so only the blank media id explains this failure: init
        // fails, and get(1) is this launch's entry because the first launch logged index 0.
        Constants.adAppID = "";
        Activity page = launchSplash().get();
        assertTrue(ShadowLog.getLogsForTag("SDKInit").get(1).msg.startsWith("failed"));
        assertWentToMain(page);
    }

    @Test
    public void leavingAndComingBackOpensMain() throws Exception {
        ActivityController<? extends Activity> page = launchSplash();
        page.pause().stop().restart().start().resume();

        assertWentToMain(page.get());
    }

    @Test
    public void pageEndDestroysAd() throws Exception {
        ActivityController<? extends Activity> page = launchSplash();
        // The page is expected to destroy its ad when it is destroyed; the stub's destroy clears
        // the handler, so five idle seconds must start nothing.
        page.pause().stop().destroy();
        idle(5);

        assertNull(shadowOf(page.get()).getNextStartedActivity());
    }

    @Test
    public void landscapeShowsAdAndOpensMainWhenTimeIsOver() throws Exception {
        Constants.hotSplash = Configuration.ORIENTATION_LANDSCAPE;
        Activity page = launchSplash().get();
        assertEquals(1, container(page).getChildCount());

        idle(5);
        assertWentToMain(page);
    }

    @Test
    public void mainOpensFromSplashIntent() throws Exception {
        Activity page = launchSplash().get();
        idle(5);

        Activity main = open(shadowOf(page).getNextStartedActivity()).get();
        assertTrue(main instanceof MainActivity);
        assertFalse(main.isFinishing());
    }
}
