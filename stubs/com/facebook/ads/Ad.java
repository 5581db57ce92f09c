// Stand-in for the Facebook Audience Network SDK, which no registry serves and which is not rebuilt here:
// an ad that a listener is told about.
package com.facebook.ads;

public interface Ad {
}
