/*
 * Loads a landscape splash ad into a container view and moves on to MainActivity when the ad ends
 * or cannot be shown. loadAd builds landscape AdParams from Constants.splashID, creates a
 * UnifiedVivoSplashAd bound to the listener field, and starts the fetch. The listener drives the
 * rest: onAdReady stores the view in adView and showAd attaches it, while onAdFailed, onAdSkip and
 * onAdTimeOver each end in goToMainActivity. adView also serves as the flag that swallows the back
 * key. isForceMain sends a user who leaves and returns straight to the main screen. onDestroy
 * releases the ad object.
 */
package demo.splash;

import android.content.Intent;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.yy.bbnwdyc.vivo.R;

import demo.BaseActivity;
import demo.Constants;
import demo.MainActivity;
import demo.util.DebugUtil;

public class UnifiedSplashDetailsLandscapeActivity extends BaseActivity {

    protected static final String TAG = "test SplashLandscapeActivity:";
    private ViewGroup mContainerView;
    private View adView;
    /**
     * Starts false so the first onResume shows the splash; it is set by onPause and never cleared.
     */
    private boolean isForceMain = false;
    private AdParams adParams;

    @Override
    protected void initView() {
        super.initView();
        //AD容器
        mContainerView = findViewById(R.id.container_splash_ad_view);
    }

    @Override
    protected void initAdParams() {
        loadAd();
    }

    @Override
    protected void loadAd() {

        // Releases any earlier ad object before the field is overwritten, so a repeated loadAd
        // does not lose the reference to one that is still live.
        if (splashAd != null) {
            splashAd.destroy();
        }

        initLandscapeParams();

        //实例化开屏广告
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        //拉取广告
        splashAd.loadAd();


    }

    private void initLandscapeParams() {

        // Built fresh on every load: fetch timeout of 5000 and a landscape orientation, matching
        // the ORIENTATION_LANDSCAPE branch that opens this screen.
        AdParams.Builder builder = new AdParams.Builder(Constants.splashID);
        //广告容忍超时时长设置
        builder.setFetchTimeout(5000);
        //横屏
        builder.setSplashOrientation(Configuration.ORIENTATION_LANDSCAPE);
        adParams = builder.build();
    }

    //开屏相关的回调
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onAdFailed: " + vivoAdError.getMsg());

            // With no ad to show, the user goes straight on to the main screen instead of staying
            // on an empty container.
            goToMainActivity();


        }

        @Override
        public void onAdReady(@NonNull View view) {
            DebugUtil.d(TAG, "onAdReady");
            // Stored before showAd runs, because showAd reads adView and does nothing while it is
            // null.
            adView = view;
            showAd();

        }

        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            DebugUtil.d(TAG, "onAdSkip");
            // Skip and time-over share the same teardown: the view is hidden, detached and
            // cleared. Clearing adView also re-enables the back key before leaving.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();

        }

        @Override
        public void onAdTimeOver() {
            DebugUtil.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();


        }
    };

    private UnifiedVivoSplashAd splashAd;

    @Override
    protected void onResume() {
        super.onResume();

        //离开页面后再返回时直接进入主界面
        if (isForceMain) {
            // Any resume after a pause, for example after an ad click opens another screen, skips
            // the ad and goes to the main screen.
            goToMainActivity();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        //页面离开后，返回时需进入主界面
        isForceMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        if (splashAd != null) {
            //注意：onDestroy时请调用
            splashAd.destroy();
        }
    }


    private void goToMainActivity() {
        Intent intent = new Intent(UnifiedSplashDetailsLandscapeActivity.this, MainActivity.class);
        startActivity(intent);

        finish();
    }


    /**
     * 广告展示时不允许back跳出。
     */
    @Override
    public void onBackPressed() {

        // While an ad view is held, back presses are ignored; otherwise the default handling runs.
        if (adView != null) {
        } else {
            super.onBackPressed();
        }
    }

    //展示广告
    @Override
    protected void showAd() {
        // removeAllViews runs before addView so that a second onAdReady replaces the earlier view
        // rather than stacking on top of it.
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            //清空之前的视图，避免多次展示时的视图错乱
            mContainerView.removeAllViews();
            //将广告控件添加到容器中
            mContainerView.addView(adView);

        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash_new;
    }
}
