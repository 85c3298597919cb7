/*
 * Stand-in for the ad SDK: no network and no real ads; only what this app calls.
 */
package com.vivo.mobilead.model;

public interface VCustomController {

    boolean isCanUseLocation();

    VLocation getLocation();

    boolean isCanUseWriteExternal();

    boolean isCanUsePhoneState();

    String getImei();

    boolean isCanUseWifiState();

    boolean isCanPersonalRecommend();
}
