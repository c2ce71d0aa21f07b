package app.premium

import android.content.Context
import app.purchases.BillingRepository
import billing.play.PlayBillingRepository
import com.meldenex.core.monetization.purchases.PurchasesException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Whether the user is premium, as Play Billing says: read at construction and on each [refresh].
 * The state is shared by every instance. When billing cannot be reached the last known state stays
 * (false until a read has succeeded).
 */
class PremiumStateManager(context: Context, private val scope: CoroutineScope) {
    private val repository: BillingRepository = PlayBillingRepository

    init {
        refresh()
    }

    fun isPremium(): Boolean = premium.value

    fun premiumFlow(): Flow<Boolean> = premium

    fun refresh() {
        scope.launch {
            try {
                premium.value = repository.hasPremiumEntitlement()
            } catch (e: PurchasesException) {
                // billing unavailable: keep what is known
            }
        }
    }

    /** Nothing is held open between reads; kept for the paywall's clean-up call. */
    fun release() {
    }

    private companion object {
        val premium = MutableStateFlow(false)
    }
}
