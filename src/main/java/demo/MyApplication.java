/*
 * Keeps the running Application in a static field during onCreate; getApplication returns null
 * before that runs.
 */
package demo;

import android.app.Application;

public class MyApplication extends Application {

    private static MyApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static MyApplication getApplication() {
        return application;
    }
}
