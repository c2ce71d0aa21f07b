/*
 * Acts both as a lifecycle observer, through onStart, and as an activity callback, through
 * onActivityStarted. The activity callback records which activity was started last, and onStart
 * later uses that record to ask AppOpenAdManager for an ad. For an ad to appear, the object must
 * be registered for both kinds of events, and setPremiumStateManager must have been called. The
 * remaining overrides only check their arguments or defer to the interface defaults.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.premium.PremiumStateManager;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows an app-open ad over the last started activity from onStart, unless premium state or a
 * blacklisted activity blocks it.
 */
public final class AppOpenAdLifecycleObserver implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Stays null until setPremiumStateManager is called, and while it is null onStart shows
     * nothing.
     */
    private PremiumStateManager premiumStateManager;
    private final Context appContext;
    private final boolean enabled;
    /**
     * Holds activity classes that are matched with isInstance, so a subclass of a listed class is
     * blocked too. An empty list blocks nothing.
     */
    private final List blacklistedActivities;
    private final String appOpenAdId;
    /**
     * Set by onActivityStarted only while no app-open ad is showing. While it is still null,
     * onStart returns at once.
     */
    private Activity currentActivity;

    public AppOpenAdLifecycleObserver(String appOpenAdId, Context appContext, List blacklistedActivities) {
        Intrinsics.checkNotNullParameter(appOpenAdId, "appOpenAdId");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(blacklistedActivities, "blacklistedActivities");
        this.appOpenAdId = appOpenAdId;
        this.appContext = appContext;
        this.blacklistedActivities = blacklistedActivities;
        this.enabled = true;
    }

    /**
     * Kotlin default-argument bridge: when bit 4 of mask is set, blacklistedActivities was omitted
     * and an empty list is used.
     */
    public AppOpenAdLifecycleObserver(String appOpenAdId, Context appContext, List blacklistedActivities, int mask, DefaultConstructorMarker marker) {
        this(appOpenAdId, appContext, (mask & 4) != 0 ? CollectionsKt.emptyList() : blacklistedActivities);
    }

    public final void setPremiumStateManager(PremiumStateManager premiumStateManager) {
        this.premiumStateManager = premiumStateManager;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStart(owner);
        // The field is read once into a local, so the blacklist test and the show call use the
        // same activity.
        Activity activity = this.currentActivity;
        if (activity == null) {
            return;
        }
        List<Class> blacklist = this.blacklistedActivities;
        boolean blacklisted = false;
        // The first matching class ends the scan. For example, with a list holding A.class and an
        // instance of a subclass B of A in front, the activity counts as blacklisted.
        if (!blacklist.isEmpty()) {
            for (Class cls : blacklist) {
                if (cls.isInstance(activity)) {
                    blacklisted = true;
                    break;
                }
            }
        }
        AppOpenAdLifecycleObserver appOpenAdLifecycleObserver = this;
        PremiumStateManager premiumStateManager = appOpenAdLifecycleObserver.premiumStateManager;
        // If the manager is missing or the user is premium, the method returns before the ad
        // manager is called, so no ad is shown and no load is started.
        if (premiumStateManager == null || premiumStateManager.isPremium()) {
            return;
        }
        if (blacklisted) {
            return;
        }
        // showAdIfAvailable also returns silently when an ad is already showing or showing is
        // switched off. When no ad is cached, it starts a load instead.
        AppOpenAdManager.INSTANCE.showAdIfAvailable(activity, appOpenAdLifecycleObserver.appOpenAdId,
                shown -> onAppOpenAdComplete((Boolean) shown));
    }

    /**
     * The shown flag is discarded. Returning Unit.INSTANCE satisfies the Function1 that
     * showAdIfAvailable requires.
     */
    private static final Unit onAppOpenAdComplete(boolean shown) {
        return Unit.INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Skipping the update while an ad is on screen keeps currentActivity pointing at the
        // activity the ad was shown over. Activities started during the ad do not replace it.
        if (!AppOpenAdManager.INSTANCE.isShowingAd()) {
            this.currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
