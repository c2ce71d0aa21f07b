/*
 * The four plans: one lifetime purchase and three subscription periods.
 */
package com.meldenex.core.monetization.ui

enum class PremiumTier {
    LIFETIME,
    WEEKLY,
    MONTHLY,
    ANNUAL,
}
