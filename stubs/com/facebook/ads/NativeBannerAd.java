// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here:
// a banner loads like a native ad.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
