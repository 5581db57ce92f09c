// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here, under the short names the app calls:
// a request carries nothing; d() builds it.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest d() {
            return new AdRequest();
        }
    }
}
