// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here, under the short names the app calls:
// b() sets start-muted, a() builds.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public Builder b(boolean startMuted) {
            return this;
        }

        public VideoOptions a() {
            return new VideoOptions();
        }
    }
}
