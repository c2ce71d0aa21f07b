/*
 * Configures a MediaPickerActivity through overridden getters that return fields set at
 * construction. These cover the title resource, the editor and onboarding activity classes, ad
 * unit ids, the preset feature list and a PickMediaDefinition for images.
 */
package com.pierfrancescosoffritti.flipper.ui;

import com.pierfrancescosoffritti.flipper.R;

import app.flipper.ui.ControlPresets;
import app.picker.MediaPickerActivity;

import java.util.ArrayList;

public final class MainActivity
        extends MediaPickerActivity {

    private final int titleResId = R.string.app_name;
    private final Class imageActivity = FlipImageActivity.class;
    private final Class onboardingActivity = FlipImageOnboardingActivity.class;
    private final String bannerAdUnitId = "YOUR_AD_UNIT_ID_2";
    private final String interstitialAdUnitId = "YOUR_AD_UNIT_ID_3";
    private final String nativeAdUnitId = "YOUR_AD_UNIT_ID_4";

    /**
     * Fetched once at construction; getAppFeatures returns this same list instance on every
     * call.
     */
    private final ArrayList items = ControlPresets.getPresets();
    /**
     * One definition object, built once with MediaType.IMAGE and true, is returned by every
     * getPickMediaDefinition call.
     */
    private final PickMediaDefinition pickMediaDefinition = new PickMediaDefinition(MediaType.IMAGE, true);

    public String getInterstitialAdUnitId() {
        return nativeAdUnitId;
    }

    public int getTitleResId() {
        return this.titleResId;
    }

    public String getBannerAdUnitId() {
        return this.bannerAdUnitId;
    }

    public String getPreloadAdUnitId() {
        return this.interstitialAdUnitId;
    }

    /**
     * Returns FlipImageActivity's class, held in the field imageActivity, as the editor activity
     * class.
     */
    public Class getEditorActivityClass() {
        return this.imageActivity;
    }

    public Class getOnboardingActivityClass() {
        return this.onboardingActivity;
    }

    public PickMediaDefinition getPickMediaDefinition() {
        return this.pickMediaDefinition;
    }

    public ArrayList getAppFeatures() {
        return this.items;
    }
}
