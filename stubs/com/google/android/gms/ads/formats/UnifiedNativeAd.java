// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here:
// the stand-in's own ad: advertiser and price are missing, as they may be in a real ad.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    /**
     * The ad's icon.
     */
    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.rgb(255, 152, 0));
        }
    }

    public void destroy() {
    }

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return "An ad stand-in: no ad service is reached.";
    }

    public String getCallToAction() {
        return "Install";
    }

    public String getHeadline() {
        return "Stand-in ad";
    }

    public Image getIcon() {
        return new Image();
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return 4.0;
    }

    public String getStore() {
        return "Store";
    }

    public VideoController getVideoController() {
        return new VideoController();
    }
}
