/*
 * Describes one onboarding slide through resource IDs for its image and three texts.
 */
package com.tormerio.app.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Onboarding(
    @DrawableRes val drawableId: Int,
    @StringRes val subtitleId: Int,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int
)
