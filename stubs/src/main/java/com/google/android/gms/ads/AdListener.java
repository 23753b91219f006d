// Stand-in for Google Mobile Ads, which no registry here serves: only the members the apps call.
package com.google.android.gms.ads;

/** Stand-in: the banner events an app may override; the stand-in AdView raises none. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
