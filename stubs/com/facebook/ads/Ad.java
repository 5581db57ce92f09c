// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here:
// an ad that a listener is told about.
package com.facebook.ads;

public interface Ad {
}
