package billing

import app.purchases.IabPackage

/**
 * One plan of the paywall: its product [id], its [price] (in micros, as Play gives it), whether
 * it starts with a free trial, and what to hand to the store to buy it.
 */
class PurchasePackage(val id: String, val price: Long, val hasTrial: Boolean, val iabPackage: IabPackage)
