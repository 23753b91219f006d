// Stand-in for Google Mobile Ads, which no registry here serves: only the members the apps call.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in: there is no ad service to initialise, so this does nothing. */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
