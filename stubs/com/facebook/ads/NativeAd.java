// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here:
// loadAd reports onError on the main thread until AudienceNetworkAds.initialize was called, and
// onAdLoaded after that; the ad's texts are the stand-in's own.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private final Context context;
    private final List<View> clickableViews = new ArrayList<>();
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AudienceNetworkAds.isInitialized(NativeAd.this.context)) {
                    NativeAd.this.listener.onAdLoaded(NativeAd.this);
                } else {
                    NativeAd.this.listener.onError(NativeAd.this, new AdError());
                }
            }
        });
    }

    public String getAdvertiserName() {
        return "Stand-in advertiser";
    }

    public String getAdBodyText() {
        return "An ad stand-in: no ad service is reached.";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * A tap on any of clickableViews reports onAdClicked.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NativeAd.this.listener.onAdClicked(NativeAd.this);
                }
            });
            this.clickableViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : this.clickableViews) {
            view.setOnClickListener(null);
        }
        this.clickableViews.clear();
    }
}
