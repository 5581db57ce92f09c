// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here, under the short names the app calls:
// a() tells whether the ad has a video: a stand-in ad has none.
package com.google.android.gms.ads;

public class VideoController {
    public boolean a() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void a() {
        }
    }
}
