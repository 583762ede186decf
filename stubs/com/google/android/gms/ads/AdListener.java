package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' listener, which Maven Central does not serve: told when an ad
 * closes.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
