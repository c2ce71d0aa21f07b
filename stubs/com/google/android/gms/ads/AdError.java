// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no served version fits here:
// only the members the app calls. Every load fails as offline (ERROR_CODE_NETWORK_ERROR); no ad is ever shown.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * Drops domain, which the real AdError keeps for getDomain.
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ")";
    }
}
