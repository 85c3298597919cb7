/*
 * Stand-in for the ad SDK: no network and no real ads; only what this app calls.
 */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {

    /** How long the splash shows before onAdTimeOver. */
    public static final long DISPLAY_MILLIS = 5000;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /** Answers on the main thread: onAdReady with a placeholder view, or onAdFailed saying why. */
    public void loadAd() {
        handler.post(() -> {
            if (!VivoAdManager.getInstance().isStarted()) {
                listener.onAdFailed(new VivoAdError("ad SDK not started"));
            } else if (TextUtils.isEmpty(params.getPositionId())) {
                listener.onAdFailed(new VivoAdError("position id is empty"));
            } else {
                listener.onAdReady(createAdView());
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private View createAdView() {
        LinearLayout adView = new LinearLayout(activity);
        adView.setOrientation(LinearLayout.VERTICAL);
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x8A));
        adView.setOnClickListener(v -> listener.onAdClick());

        TextView label = new TextView(activity);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        boolean landscape = params.getSplashOrientation() == Configuration.ORIENTATION_LANDSCAPE;
        label.setText("AD\n" + params.getPositionId() + "\n" + (landscape ? "landscape" : "portrait"));
        adView.addView(label);

        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            listener.onAdSkip();
        });
        adView.addView(skip);

        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow();
                handler.postDelayed(listener::onAdTimeOver, DISPLAY_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return adView;
    }
}
