package app.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** An icon button of a top bar: its label (the content description), icon and action. */
data class TopBarItem(@param:StringRes val label: Int, @param:DrawableRes val icon: Int, val onClick: () -> Unit)
