// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here, under the short names the app calls:
// what an ad reports; f() is "closed".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void f() {
    }

    public void j() {
    }

    public void k() {
    }

    public void l() {
    }

    public void m() {
    }
}
