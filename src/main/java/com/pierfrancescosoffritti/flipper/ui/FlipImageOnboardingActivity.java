/*
 * Supplies an OnboardingActivity with its content as data. That content is a fixed list of four
 * pages, plus MainActivity as the class returned by getMainActivityClass.
 */
package com.pierfrancescosoffritti.flipper.ui;

import com.pierfrancescosoffritti.flipper.R;

import app.onboarding.OnboardingActivity;
import app.onboarding.OnboardingItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FlipImageOnboardingActivity extends OnboardingActivity {

    private final Class mainActivityClass = MainActivity.class;
    /**
     * Pages run in list order: app icon and name, a flip page, a save page, then the shared
     * EndPage singleton.
     */
    private final List pages = CollectionsKt.listOf(new OnboardingItem[]{
            new OnboardingItem.ImagePage(R.mipmap.ic_launcher, R.string.app_name),
            new OnboardingItem.DetailedPage(R.drawable.onboarding_flip, R.string.onboarding_flip_title, R.string.onboarding_flip_message),
            new OnboardingItem.DetailedPage(R.drawable.onboarding_save, R.string.onboarding_save_title, R.string.onboarding_save_message),
            OnboardingItem.EndPage.instance});

    protected Class getMainActivityClass() {
        return this.mainActivityClass;
    }

    protected List getPages() {
        return this.pages;
    }
}
