/*
 * Mutable static ad settings; tests change them before launching the splash and restore them
 * afterwards.
 */
package demo;

import android.content.res.Configuration;

public class Constants {

    /** 广告SDK的媒体ID */
    public static String adAppID = "demo-media-id";

    /** 开屏广告位ID */
    public static String splashID = "demo-splash-position-id";

    /** 开屏方向：Configuration.ORIENTATION_LANDSCAPE 为横屏，其他为竖屏 */
    public static int hotSplash = Configuration.ORIENTATION_PORTRAIT;
}
