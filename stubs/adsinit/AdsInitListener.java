// Part of the stand-in for the Google Mobile Ads SDK: told when initialization is done.
package adsinit;

public interface AdsInitListener {
    void onInitialized(AdsInitStatus status);
}
