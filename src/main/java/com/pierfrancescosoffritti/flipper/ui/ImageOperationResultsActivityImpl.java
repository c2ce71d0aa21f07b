/*
 * Configures an ImageOperationResultsActivity only through overridden getters that return constant
 * fields. These hold ad unit ids, the app name and icon resources, a FileProvider authority string
 * and the preset feature list.
 */
package com.pierfrancescosoffritti.flipper.ui;

import com.pierfrancescosoffritti.flipper.R;

import app.flipper.ui.ControlPresets;
import app.promotion.ImageOperationResultsActivity;

import java.util.ArrayList;

public final class ImageOperationResultsActivityImpl
        extends ImageOperationResultsActivity {
    private final String bannerAdUnitId = "YOUR_AD_UNIT_ID_2";
    private final String interstitialAdUnitId = "YOUR_AD_UNIT_ID_3";
    private final int appNameResId = R.string.app_name;
    private final int iconResId = R.mipmap.ic_launcher;
    private final String fileProviderAuthority = "com.example.flipper.fileprovider";
    /**
     * Fetched once at construction; getAppFeatures hands out this same list, so changes made
     * through it persist.
     */
    private final ArrayList items = ControlPresets.getPresets();

    public ArrayList getAppFeatures() {
        return this.items;
    }

    public int getAppIconRes() {
        return this.iconResId;
    }

    public int getAppNameRes() {
        return this.appNameResId;
    }

    public String getBannerAdUnitId() {
        return this.bannerAdUnitId;
    }

    public String getAuthority() {
        return this.fileProviderAuthority;
    }

    /**
     * getPreloadAdUnitId hands out the value of interstitialAdUnitId, while getBannerAdUnitId
     * hands out a separate field.
     */
    public String getPreloadAdUnitId() {
        return this.interstitialAdUnitId;
    }

}
