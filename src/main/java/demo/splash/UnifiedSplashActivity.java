/*
 * Initializes the ad SDK once and then immediately hands off to a splash screen for the configured
 * orientation, finishing itself. initView does all of the work: it makes the window full screen,
 * builds a VAdConfig from Constants.adAppID with a custom controller, and starts SDK init against
 * the application context. It then picks UnifiedSplashDetailsLandscapeActivity or
 * UnifiedSplashPortraitActivity from Constants.hotSplash. initAdParams is left empty because this
 * screen loads no ad itself.
 */
package demo.splash;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.yy.bbnwdyc.vivo.R;

import demo.BaseActivity;
import demo.Constants;
import demo.MyApplication;
import demo.util.DebugUtil;

/**
 * 初始化广告SDK，并按配置跳转到横屏或竖屏开屏页面。
 */
public class UnifiedSplashActivity extends BaseActivity {

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {

        // On API 28 and above, hide the status bar and let the layout extend under it and into the
        // display cutout along the short edges, so the splash fills the whole screen on notched
        // devices; older devices keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }

        //初始化
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(Constants.adAppID).setDebug(false).setCustomController(new VCustomController() {
                    // Grants the SDK permission for location, external storage writes, phone
                    // state, Wi-Fi state and personalized recommendations, while supplying no
                    // location or IMEI value of its own.
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }
                }).build();
        // Init uses the application context rather than this activity, which finishes a few lines
        // below. Both callbacks only log, so the navigation that follows does not wait for init to
        // succeed or fail.
        VivoAdManager.getInstance().init(MyApplication.getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {

                DebugUtil.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                DebugUtil.e("SDKInit", "failed: " + vivoAdError.toString());
            }

        });

        // Only an exact match with ORIENTATION_LANDSCAPE selects the landscape screen; any other
        // value of Constants.hotSplash, including the undefined value, falls through to portrait.
        if (Constants.hotSplash == Configuration.ORIENTATION_LANDSCAPE) {
            Intent landscapeIntent = new Intent(this, UnifiedSplashDetailsLandscapeActivity.class);
            startActivity(landscapeIntent);
            finish();
        } else {
            Intent portraitIntent = new Intent(this, UnifiedSplashPortraitActivity.class);
            startActivity(portraitIntent);
            finish();
        }


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }


}
