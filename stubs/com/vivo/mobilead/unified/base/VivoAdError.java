/*
 * Stand-in for the ad SDK: no network and no real ads; only what this app calls.
 */
package com.vivo.mobilead.unified.base;

public class VivoAdError {

    private final String msg;

    public VivoAdError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{msg='" + msg + "'}";
    }
}
