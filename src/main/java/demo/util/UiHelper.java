/*
 * Reads screen size, pixel density and orientation from an Android Context. Width and dp
 * conversion both go through getDisplayMetrics, so they share its null handling.
 */
package demo.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class UiHelper {

    public static final String TAG = "UiHelper";

    /**
     * If the context or its window service is null, the new DisplayMetrics is returned without
     * being filled, so its fields keep their default values.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(dm);
            }
        }
        return dm;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static float dp2px(Context context, int dp) {
        // For example, 16 dp at density 2.0 gives 32.0 px. The result stays a float and is not
        // rounded.
        return dp * getDisplayMetrics(context).density;
    }

    public static boolean isLandscape(Context context) {
        // Without a context, landscape is assumed
        if (context == null) {
            return true;
        }

        // Any orientation other than landscape, including an undefined one, is logged and reported
        // as portrait.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DebugUtil.i(TAG, "landscape");
            return true;
        }

        DebugUtil.i(TAG, "portrait");
        return false;
    }

}
