/*
 * Each loop pass resolves the current intent's component to an activity class by name, sets it up,
 * and prints it. The intent that activity started then feeds the next pass, and texts() gathers
 * on-screen strings depth-first.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric as the app's host. Launches the manifest's launcher activity, follows each
 * activity that is started, lets the main looper run through the ad's display time, and prints the
 * log and each screen reached. The README's start command runs it; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The walk ends once a screen starts nothing, because the next intent is then null.
        while (intent != null) {
            Class<? extends Activity> page =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(page, intent).setup().get();
            System.out.println("screen: " + page.getName() + texts(activity.getWindow().getDecorView()));
            // Ten fake seconds pass the stub splash's 5000 ms time-over post, so the splash has
            // moved on before its next intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static String texts(View view) {
        // Buttons count as TextViews, so labels and Skip both print; newlines become spaces so the
        // stub ad's three-line label stays on one line.
        String found = view instanceof TextView ? " [" + ((TextView) view).getText().toString().replace('\n', ' ') + "]" : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += texts(((ViewGroup) view).getChildAt(i));
            }
        }
        return found;
    }
}
