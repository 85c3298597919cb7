/*
 * Stand-in for the ad SDK: no network and no real ads; only what this app calls.
 */
package com.vivo.mobilead.model;

public class VAdConfig {

    private final String mediaId;

    private VAdConfig(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    /** The stand-in keeps only the media id; debug and the controller change nothing here. */
    public static class Builder {

        private String mediaId;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(mediaId);
        }
    }
}
