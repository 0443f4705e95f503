package com.tormerio.app.utils.animation.bookmark

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tormerio.R

/**
 * The bookmark (favourite) mark of a post: an image that shows a filled or an outlined bookmark.
 * A tap toggles the mark, plays a short pop animation and then tells the listener; the caller
 * decides what the new state means. Also used as a menu action view, hence the one-argument
 * constructor.
 */
class Bookmark @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var listener: BookmarkEvents? = null
    private var liked = false

    init {
        contentDescription = context.getString(R.string.lbl_posts_bookmark)
        setImageResource(R.drawable.ic_bookmark_outline)
        setOnClickListener {
            setLiked(!liked)
            // The listener set at the tap is told, even when a rebind sets another meanwhile.
            val tapped = listener
            animate().cancel()
            animate().scaleX(1.3f).scaleY(1.3f).setDuration(120).withEndAction {
                animate().scaleX(1f).scaleY(1f).setDuration(120).withEndAction {
                    tapped?.onAnimationEnd(this)
                }.start()
            }.start()
        }
    }

    fun setBookmarkListener(listener: BookmarkEvents?) {
        this.listener = listener
    }

    fun setLiked(liked: Boolean) {
        this.liked = liked
        setImageResource(if (liked) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_outline)
    }

    fun isLiked(): Boolean = liked
}
