// Stand-in for the Facebook Audience Network SDK, which no registry serves and which is not rebuilt here:
// test devices mean nothing here, so they are ignored.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
