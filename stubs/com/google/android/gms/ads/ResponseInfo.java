// Stand-in for Google Mobile Ads' ResponseInfo (see MobileAds): only printed by the app.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String text;

    ResponseInfo(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
