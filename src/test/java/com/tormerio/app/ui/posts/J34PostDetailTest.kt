package com.tormerio.app.ui.posts

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job J34: the post detail marks a new coupon as watched, checks the person is in range of a branch,
 * bookmarks from the menu, scratches the coupon (once) and shows its code and timer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen, so the lists show whole without scrolling
class J34PostDetailTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun aNewCouponIsWatchedBookmarkedAndScratchedOnceInRange() {
        val home = Journey.signIn()
        PostsScreen.besideReforma()
        val posts = PostsScreen.openFromHome(home)
        PostsScreen.tab(posts, 1)
        PostsScreen.waitForText(posts, "20% en panadería")
        // Before the detail opens, the backend holds this coupon as _NEW. Opening it should move
        // it to _WATCH.
        assertEquals("_NEW", PostsScreen.post(304).path("action").asText())

        PostsScreen.row(posts, "20% en panadería").performClick()
        PostsScreen.waitForText(posts, "Detalle del cupón")
        // The watched mark reaches the backend asynchronously, hence the wait.
        Journey.waitFor { PostsScreen.post(304).path("action").asText() == "_WATCH" }
        PostsScreen.waitForText(posts, "¡Toca aquí para descubrir tu código!")
        val seen = Journey.texts(posts)
        assertTrue(seen.toString(), seen.containsAll(listOf("Detalle del cupón", "20% en panadería", "20% de descuento en tu orden.", "Cupón válido hasta")))
        // The code stays hidden until the coupon is scratched.
        assertFalse(seen.toString(), "PAN20" in seen)

        val toolbar = posts.findViewById<Toolbar>(mx.tormerio.app.R.id.toolbar)
        // The bookmark is an action view, so the click goes to that view rather than through the
        // menu item.
        toolbar.menu.findItem(R.id.action_favorite_post_detail).actionView!!.performClick()
        // Each step overwrites the post's single "action" field, so _FAVORITE replaces _WATCH.
        Journey.waitFor { PostsScreen.post(304).path("action").asText() == "_FAVORITE" }

        posts.findViewById<View>(R.id.rl_coupon_scratch).performClick()
        PostsScreen.waitForText(posts, "PAN20")
        // This is kept so its scratchOn can be compared after the second tap.
        val scratched = PostsScreen.post(304)
        assertEquals("_SCRATCH", scratched.path("action").asText())
        // The idle second lets the timer tick at least once before it is read.
        Journey.idle(1000)
        val timer = posts.findViewById<TextView>(R.id.tv_scratch_timer)
        assertTrue(timer.text.toString(), timer.isShown && Regex("1[45]:\\d\\d").matches(timer.text))
        assertTrue("Muestra este código al pagar" in Journey.texts(posts))
        // A scratched coupon no longer offers the bookmark.
        assertFalse(toolbar.menu.findItem(R.id.action_favorite_post_detail).isVisible)

        // Once: the scratch box is gone, and the backend's scratch time stays the first one.
        assertFalse(posts.findViewById<View>(R.id.rl_coupon_scratch).isShown)
        // A click on the hidden scratch box must not scratch again. scratchOn stays equal only if
        // the backend was not re-stamped.
        posts.findViewById<View>(R.id.rl_coupon_scratch).performClick()
        Journey.idle(1000)
        assertEquals(scratched.path("scratchOn").asLong(), PostsScreen.post(304).path("scratchOn").asLong())
    }
}
