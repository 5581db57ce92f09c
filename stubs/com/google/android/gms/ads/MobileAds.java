// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here, under the short names the app calls:
// a() initializes and tells the listener at once.
package com.google.android.gms.ads;

import android.content.Context;

import adsinit.AdsInitListener;
import adsinit.AdsInitStatus;

public class MobileAds {
    public static void a(Context context, AdsInitListener listener) {
        listener.onInitialized(new AdsInitStatus());
    }
}
