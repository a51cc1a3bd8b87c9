// Stand-in for Google Mobile Ads' LoadAdError (see MobileAds). The stand-in ads always load, so
// nothing makes one; the type is here for the app's failure callbacks.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
