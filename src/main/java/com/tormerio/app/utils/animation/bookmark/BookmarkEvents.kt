package com.tormerio.app.utils.animation.bookmark

/**
 * Told when a tapped Bookmark has finished its animation (its liked state is already toggled).
 */
interface BookmarkEvents {
    /**
     * Not called for a tap whose animation was cancelled by a newer tap.
     */
    fun onAnimationEnd(bookmark: Bookmark)
}
