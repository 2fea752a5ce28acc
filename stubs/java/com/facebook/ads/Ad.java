/* Stand-in for Meta Audience Network (not the real SDK): an ad. */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
