package com.meldenex.core.monetization.purchases

/** A store operation that failed; the paywall shows it as an error. */
open class PurchasesException(message: String?, cause: Throwable?) : Exception(message, cause)
