/*
 * A process-wide holder of the Application; reading application before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.core

import android.app.Application

/**
 * The running application, for helpers that have no context of their own (the analytics helpers).
 * Set once at start-up, by Monetization.initialize.
 */
object AppEnvironment {
    lateinit var application: Application
}
