/*
 * Wraps a connector over the shared PlayBillingRepository object in an already completed Deferred,
 * so await returns at once.
 */
package billing

import billing.play.PlayBillingRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

object BillingConnectorFactory {
    /** The Play Billing connector (PlayBillingRepository is set up by Monetization.initialize). */
    fun create(): Deferred<BillingConnector> = CompletableDeferred(BillingConnector(PlayBillingRepository))
}
