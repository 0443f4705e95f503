/*
 * Maps a card's style string to text colours, tag drawable, bookmark tint and card background.
 * Each method reads card.metaValue.style again on every call. The two named styles swap the
 * palette, and any other value, including a null card or metaValue, falls back to the
 * BG_WHITE_TXT_RED values. Colours come back as ARGB ints from Color.parseColor, except the card
 * background, which stays a hex string.
 */
package com.tormerio.app.ui.posts

import android.graphics.Color
import com.tormerio.R
import com.tormerio.io.post.Card

data class PostStyleHolder(private val card: Card?) {

    fun titleTextColor(): Int {
        return when(card?.metaValue?.style) {
            "BG_WHITE_TXT_RED" -> Color.parseColor("#B71731")
            "BG_RED_TXT_WHITE" -> Color.parseColor("#FFFFFF")
            else -> Color.parseColor("#B71731")
        }
    }

    fun descriptionTextColor(): Int {
        return when(card?.metaValue?.style) {
            "BG_WHITE_TXT_RED" -> Color.parseColor("#FF0B0817")
            "BG_RED_TXT_WHITE" -> Color.parseColor("#FFFFFF")
            else -> Color.parseColor("#FF0B0817")
        }
    }

    fun validityPromotionTextColor(): Int {
        return when(card?.metaValue?.style) {
            "BG_WHITE_TXT_RED" -> Color.parseColor("#FF886C6C")
            "BG_RED_TXT_WHITE" -> Color.parseColor("#FFFFFFFF")
            else -> Color.parseColor("#FF886C6C")
        }
    }

    fun tagTextColor(): Int {
        return when(card?.metaValue?.style) {
            "BG_WHITE_TXT_RED" -> Color.parseColor("#FFFFFFFF")
            "BG_RED_TXT_WHITE" -> Color.parseColor("#B71731")
            else -> Color.parseColor("#FFFFFFFF")
        }
    }

    /**
     * Returns a drawable resource id, not a colour, so it must be applied as a background
     * resource.
     */
    fun tagBackground(): Int {
        return when(card?.metaValue?.style) {
            "BG_WHITE_TXT_RED" -> R.drawable.bg_rounded_tag_red
            "BG_RED_TXT_WHITE" -> R.drawable.bg_rounded_tag_white
            else -> R.drawable.bg_rounded_tag_red
        }
    }

    fun tinColorBookmark(): Int {
        return when(card?.metaValue?.style) {
            "BG_WHITE_TXT_RED" -> Color.parseColor("#B71731")
            "BG_RED_TXT_WHITE" -> Color.parseColor("#FFFFFFFF")
            else -> Color.parseColor("#B71731")
        }
    }

    /**
     * A custom background overrides the style.
     */
    fun backgroundColorCard(): String {
        // When styleCustomBackground is true, metaValue and styleCustomBackgroundColor must both
        // be non-null or the !! throws; the colour string is returned unparsed.
        return if (card?.metaValue?.styleCustomBackground == true)
            card.metaValue!!.styleCustomBackgroundColor!!
        else {
            when (card?.metaValue?.style) {
                "BG_WHITE_TXT_RED" -> "#FFFFFF"
                "BG_RED_TXT_WHITE" -> "#B71731"
                else -> "#FFFFFF"
            }
        }
    }
}
