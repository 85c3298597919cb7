package demo;

import android.app.Activity;

/**
 * 主界面，开屏页面结束后进入。
 */
public class MainActivity extends Activity {
}
