/*
 * Checks UiHelper's display helpers by fixing device qualifiers, either per test through @Config
 * or mid-test through setQualifiers, and comparing pixel sizes and orientation.
 */
package demo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UiHelperTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void screenWidthAndDp2pxFollowTheDisplay() {
        Context context = RuntimeEnvironment.getApplication();

        // xhdpi is density 2.0, so the 360 dp width is expected as 720 px and 8 dp as 16 px.
        assertEquals(720, UiHelper.getScreenWidth(context));
        assertEquals(16f, UiHelper.dp2px(context, 8), 0f);
    }

    @Test
    public void isLandscapeFollowsTheConfiguration() {
        // A null context is expected to count as landscape rather than throw.
        assertTrue(UiHelper.isLandscape(null));

        RuntimeEnvironment.setQualifiers("port");
        assertFalse(UiHelper.isLandscape(RuntimeEnvironment.getApplication()));

        RuntimeEnvironment.setQualifiers("land");
        assertTrue(UiHelper.isLandscape(RuntimeEnvironment.getApplication()));
    }
}
