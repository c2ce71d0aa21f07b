/*
 * Sealed, so every configuration is one of the nested variants and carries the Context given to
 * the base constructor; Products and Product only hold product ids.
 */
package app.purchases

import android.content.Context

sealed class IabConfig(val context: Context) {
    /** Google Play: the one-time product and the subscription on sale (either may be absent). */
    class Android(context: Context, val products: Products) : IabConfig(context)

    class Products(val oneTimeProduct: Product?, val subscriptionProduct: Product?)

    class Product(val productId: String)
}
