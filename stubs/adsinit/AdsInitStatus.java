// Part of the stand-in for the Google Mobile Ads SDK: the state after initialization.
package adsinit;

public class AdsInitStatus {
}
