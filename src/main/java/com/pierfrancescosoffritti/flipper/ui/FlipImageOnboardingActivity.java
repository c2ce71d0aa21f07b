package com.pierfrancescosoffritti.flipper.ui;

import app.onboarding.OnboardingActivity;
import app.onboarding.OnboardingItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FlipImageOnboardingActivity extends OnboardingActivity {

    private final Class mainActivityClass = MainActivity.class;
    /**
     * Built once per activity instance; the end page stays last, after the image page and the two
     * detailed pages.
     */
    private final List pages = CollectionsKt.listOf(new OnboardingItem[]{
            new OnboardingItem.ImagePage(2131623936, 2131820578),
            new OnboardingItem.DetailedPage(2131165351, 2131820701, 2131820702),
            new OnboardingItem.DetailedPage(2131165395, 2131820907, 2131820585),
            OnboardingItem.EndPage.instance});

    protected Class getMainActivityClass() {
        return this.mainActivityClass;
    }

    protected List getPages() {
        return this.pages;
    }
}
