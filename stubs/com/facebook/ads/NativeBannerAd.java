// Stand-in for the Facebook Audience Network SDK, which no registry serves and which is not rebuilt here:
// a banner loads like a native ad.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
