package com.tormerio.app.ui.posts

import android.view.View
import android.widget.TextView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job J33: coupons show in their groups; a scratched coupon counts down and then shows as expired. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen, so the lists show whole without scrolling
class J33CouponsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun couponsShowInGroupsAndAScratchedOneCountsDownToExpired() {
        val home = Journey.signIn()
        PostsScreen.besideReforma()
        // Earlier, at the branch, Ana scratched the 10 % coupon (15 minutes to use it).
        PostsScreen.call("POST", "posts/scratch-posts", """{"id":303}""")

        val posts = PostsScreen.openFromHome(home)
        val coupons = PostsScreen.tab(posts, 1)
        PostsScreen.waitForText(posts, "20% en panadería")

        val wanted = listOf("Canjeando", "Nuevos", "Me interesa", "Todos", "10% de descuento", "20% en panadería", "Café de bienvenida")
        assertEquals(listOf("Canjeando", "10% de descuento", "Nuevos", "20% en panadería"), PostsScreen.shown(posts, wanted))
        assertEquals(1, coupons.badge!!.number)

        val scratched = PostsScreen.row(posts, "10% de descuento")
        val timer = scratched.findViewById<TextView>(R.id.tv_timer_post)
        assertTrue(timer.text.toString(), timer.isShown && Regex("1[45]:\\d\\d").matches(timer.text))
        Journey.idle(60_000)
        assertTrue(timer.text.toString(), Regex("1[34]:\\d\\d").matches(timer.text))

        Journey.idle(15 * 60_000)
        assertEquals("Expirado", timer.text.toString())
        assertTrue(scratched.findViewById<View>(R.id.iv_arrow_right_post).isShown)

        // Meanwhile the bakery coupon was redeemed at the branch: the bookmark fails, and the coupons show again.
        PostsScreen.call("POST", "posts/valid-posts", """{"id":304}""")
        PostsScreen.row(posts, "20% en panadería").findViewById<View>(R.id.bookmark).performClick()
        Journey.waitFor { Journey.idle(300); Firebase.analytics.loggedEvents.any { it.name == "bookmark_tag_304" } }
        PostsScreen.waitForText(posts, "20% en panadería")
    }
}
