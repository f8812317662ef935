// Stand-in for the Google Mobile Ads SDK: no ad ever loads.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/** Native ad options, made by their Builder. */
public class NativeAdOptions {
    public static class Builder {
        public VideoOptions videoOptions;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        /**
         * Drops videoOptions, which the SDK's options would carry.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
