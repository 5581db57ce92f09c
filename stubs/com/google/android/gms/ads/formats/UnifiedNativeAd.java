// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here, under the short names the app calls:
// the stand-in's own ad: a() destroys it, b() to k() are its assets, and advertiser and price are
// missing, as they may be in a real ad.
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
     * The ad's icon; a() gives its drawable.
     */
    public static class Image {
        public Drawable a() {
            return new ColorDrawable(Color.rgb(255, 152, 0));
        }
    }

    public void a() {
    }

    public String b() {
        return null;
    }

    public String c() {
        return "An ad stand-in: no ad service is reached.";
    }

    public String d() {
        return "Install";
    }

    public String e() {
        return "Stand-in ad";
    }

    public Image f() {
        return new Image();
    }

    public String h() {
        return null;
    }

    public Double i() {
        return 4.0;
    }

    public String j() {
        return "Store";
    }

    public VideoController k() {
        return new VideoController();
    }
}
