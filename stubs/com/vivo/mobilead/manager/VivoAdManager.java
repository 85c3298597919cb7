/*
 * Stand-in for the ad SDK: no network and no real ads; only what this app calls.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    private boolean started;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK when the config has a media id; answers at once. */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        started = !TextUtils.isEmpty(config.getMediaId());
        if (started) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError("media id is empty"));
        }
    }

    public boolean isStarted() {
        return started;
    }
}
