// Stand-in for the Mobile Ads AdRequest: the ad service cannot be reached, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
