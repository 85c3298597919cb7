/*
 * Stand-in for the ad SDK: no network and no real ads; only what this app calls.
 */
package com.vivo.mobilead.unified.base;

public class AdParams {

    private final String positionId;
    private final int splashOrientation;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        splashOrientation = builder.splashOrientation;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getSplashOrientation() {
        return splashOrientation;
    }

    public static class Builder {

        private final String positionId;
        private int splashOrientation;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /** The stand-in fetches nothing, so no fetch can time out. */
        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            this.splashOrientation = splashOrientation;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
