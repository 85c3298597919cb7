/*
 * Stand-in for the ad SDK: no network and no real ads; only what this app calls.
 */
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {

    void suceess();

    void failed(VivoAdError vivoAdError);
}
