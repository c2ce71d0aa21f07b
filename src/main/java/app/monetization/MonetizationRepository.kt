package app.monetization

import android.content.Context
import billing.play.Entitlement
import billing.play.PlayBillingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** Where the usage reports go (the last one is kept), and the user's purchases as flows. */
class MonetizationRepository(context: Context) {
    private val preferences = context.getSharedPreferences("monetization", Context.MODE_PRIVATE)

    fun saveUsage(timestamp: Long) {
        preferences.edit().putLong("last_usage", timestamp).apply()
    }

    fun purchaseFlow(): Flow<List<Entitlement>> = flow { emit(PlayBillingRepository.getActivePurchases()) }

    fun subscriptionFlow(): Flow<List<Entitlement>> = purchaseFlow().map { it.filter { e -> e.purchase.isAutoRenewing } }
}
