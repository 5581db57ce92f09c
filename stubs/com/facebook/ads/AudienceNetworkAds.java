// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here:
// remembers which application initialized it, so that ads load only after that, as in one process.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static Context initializedApplication;

    public static void initialize(Context context) {
        initializedApplication = context.getApplicationContext();
    }

    static boolean isInitialized(Context context) {
        return initializedApplication == context.getApplicationContext();
    }
}
