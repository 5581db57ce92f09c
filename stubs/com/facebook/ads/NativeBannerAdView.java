// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here:
// render gives a plain view that shows the banner's texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        TextView view = new TextView(context);
        view.setText(ad.getSponsoredTranslation() + ": " + ad.getAdvertiserName());
        view.setHeight(Math.round(100 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
