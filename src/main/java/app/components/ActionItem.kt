package app.components

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** An icon button of the results screen, tinted with [color] when given. */
data class ActionItem(
    @param:DrawableRes val icon: Int,
    val contentDescription: String,
    val isEnabled: Boolean,
    @param:ColorRes val color: Int? = null,
    val onClick: () -> Unit,
)
