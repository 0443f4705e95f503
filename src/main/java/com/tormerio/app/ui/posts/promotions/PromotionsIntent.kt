/*
 * Declares every promotions-screen input as one sealed hierarchy, so a `when` over
 * PromotionsIntent can cover all cases without an else branch.
 */
package com.tormerio.app.ui.posts.promotions

import android.location.Location
import com.tormerio.app.mvi.Intent
import com.tormerio.io.post.Post

sealed class PromotionsIntent : Intent() {

    object NoIntent : PromotionsIntent()

    object OnViewCreated : PromotionsIntent()
    object SetupView : PromotionsIntent()
    /**
     * The location is nullable, so promotions can be requested without a known position.
     */
    data class GetPromotions(val location: Location?) : PromotionsIntent()
    object ShowPromotionsGroup : PromotionsIntent()
    data class RequestGoToPromotionDetail(val promotion: Post) : PromotionsIntent()
    data class GoToPromotionDetail(val promotion: Post) : PromotionsIntent()

    object OnBuildPromotionsList : PromotionsIntent()
    data class OnFavoriteClick(val promotion: Post) : PromotionsIntent()
}
