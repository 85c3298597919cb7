/*
 * Loads a portrait splash ad into a container view and continues to MainActivity once the ad
 * finishes or fails. initAdParams triggers loadAd, which builds portrait AdParams from
 * Constants.splashID and starts a UnifiedVivoSplashAd whose events arrive at the listener field. A
 * ready ad is stored in adView and placed in the container by showAd. Failure, skip and time-over
 * all call goToMainActivity, which starts MainActivity and finishes this screen. adView blocks the
 * back key while it is set, and isForceMain redirects to the main screen after the user leaves and
 * returns.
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

public class UnifiedSplashPortraitActivity extends BaseActivity {

    protected static final String TAG = " test SplashPortraitActivity:";
    private ViewGroup mContainerView;
    private View adView;
    /**
     * Remains false until the first onPause and is never reset, so it records whether this screen
     * has ever been left.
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

    private UnifiedVivoSplashAd splashAd;

    @Override
    protected void loadAd() {
        // Destroys the previous ad object before a new one replaces it in the field, so a reload
        // does not leave an unreachable live instance.
        if (splashAd != null) {
            splashAd.destroy();
        }

        initPortraitParams();

        //实例化开屏广告
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        //拉取广告
        splashAd.loadAd();


    }

    private void initPortraitParams() {

        // Same 5000 fetch timeout as the landscape screen but with portrait orientation.
        // UnifiedSplashActivity opens this screen for every hotSplash value that is not landscape.
        AdParams.Builder builder = new AdParams.Builder(Constants.splashID);
        //广告容忍超时时长设置
        builder.setFetchTimeout(5000);
        //竖屏
        builder.setSplashOrientation(Configuration.ORIENTATION_PORTRAIT);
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

            // A failed load leaves nothing to display, so the screen goes directly on to the main
            // activity.
            goToMainActivity();


        }

        @Override
        public void onAdReady(@NonNull View view) {
            DebugUtil.d(TAG, "onAdReady");
            // Must be assigned before showAd, which returns without effect when adView is null.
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
            // The view is hidden and detached and adView is cleared before navigation, which lifts
            // the back-key block. onAdTimeOver repeats the same steps.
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


    @Override
    protected void onResume() {
        super.onResume();

        //离开页面后再返回时直接进入主界面
        if (isForceMain) {
            // Once the screen has been paused, for instance by an ad click that opens another
            // page, returning skips the remaining ad and goes to the main screen.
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
        Intent intent = new Intent(UnifiedSplashPortraitActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * 广告展示时不允许back跳出。
     */
    @Override
    public void onBackPressed() {

        // Back is swallowed while adView holds an ad view; it becomes null only after a skip or
        // time-over, so before an ad is ready, or after a failure, back works normally.
        if (adView != null) {
        } else {
            super.onBackPressed();
        }
    }

    //展示广告
    @Override
    protected void showAd() {
        // The container is cleared first so that a repeated onAdReady shows only the newest ad
        // view.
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
