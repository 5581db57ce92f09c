// Stand-in for the Facebook Audience Network SDK, which no registry serves and which is not rebuilt here:
// why an ad did not load.
package com.facebook.ads;

public class AdError {
}
