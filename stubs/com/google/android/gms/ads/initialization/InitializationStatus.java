// Part of the stand-in for the Google Mobile Ads SDK: the state after initialization.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
