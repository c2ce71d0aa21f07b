/*
 * Fades a set of views and reports their joint end through a Deferred, counting down once for each
 * finished animation.
 */
package com.meldenex.core.monetization.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** Fades the views in (to alpha 1) or out (to alpha 0); completes when every fade has ended. */
fun animateViews(views: List<View>, shouldAnimateIn: Boolean, duration: Long): Deferred<Unit> {
    val done = CompletableDeferred<Unit>()
    var running = views.size
    // An empty list completes at once, since no end callback would ever arrive.
    if (running == 0) done.complete(Unit)
    views.forEach { view ->
        view.animate().alpha(if (shouldAnimateIn) 1f else 0f).setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clears the listener so later animations on the same view do not count down
                    // again.
                    view.animate().setListener(null)
                    if (--running == 0) done.complete(Unit)
                }
            })
    }
    return done
}
