package com.tormerio.app.core.database.entity

import androidx.room.Embedded
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * Promotion embedded in an order row; the icon's columns carry the prefix "promotion_icon" with no
 * separator, e.g. order_promotion_promotion_iconsrc.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PromotionEntity(
    val id: Long? = null,
    val title: String? = null,
    val description: String? = null,
    val effectiveDateStart: Long? = null,
    val effectiveDateEnd: Long? = null,
    @Embedded(prefix = "promotion_icon") val icon: IconEntity? = null
) : Mapper()
