// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here:
// test devices mean nothing here, so they are ignored.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
