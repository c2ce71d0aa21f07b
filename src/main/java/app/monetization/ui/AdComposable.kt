package app.monetization.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ads.AdState

/** The banner slot: shows the ad once it has loaded (ComponentsKt.AdComposable). */
@Composable
fun AdComposable(adState: AdState, modifier: Modifier = Modifier) {
    ComponentsKt.AdComposable(adState, modifier, currentComposer, 0, 0)
}
