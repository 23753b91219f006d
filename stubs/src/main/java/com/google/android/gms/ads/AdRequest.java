// Stand-in for Google Mobile Ads, which no registry here serves: only the members the apps call.
package com.google.android.gms.ads;

/** Stand-in: a request that no ad service receives. */
public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
