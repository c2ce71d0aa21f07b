/*
 * Adds an app shorthand for AppEnvironment.application, which Java sees in the AppEnvironments
 * class.
 */
@file:JvmName("AppEnvironments")

package app.core

import android.app.Application

val AppEnvironment.app: Application
    get() = application
