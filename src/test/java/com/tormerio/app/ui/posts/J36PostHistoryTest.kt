/*
 * Signs in, places the device beside the branch and opens promotions. It then opens the post
 * history from the toolbar menu and checks that past posts are listed. Tapping one opens its
 * coupon detail, and the history list is no longer shown.
 */
package com.tormerio.app.ui.posts

import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job J36: the post history, from the promotions toolbar, lists past posts (the expired coupon too) and opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen, so the whole history shows without scrolling
class J36PostHistoryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun thePostHistoryListsPastPostsAndOpensOne() {
        val home = Journey.signIn()
        PostsScreen.besideReforma()
        val posts = PostsScreen.openFromHome(home)
        // Waits for the promotions list to load before the toolbar menu is used.
        PostsScreen.waitForText(posts, "2x1 en Lattes")

        // The shadow dispatches the menu item as a tap on it would.
        shadowOf(posts).clickMenuItem(R.id.action_post_history)
        // Waits for a title that only the history lists, so the texts are read after it has
        // loaded.
        PostsScreen.waitForText(posts, "Café de bienvenida")
        val seen = Journey.texts(posts)
        assertTrue(seen.toString(), seen.containsAll(listOf("Historial de promociones", "2x1 en Lattes", "10% de descuento", "Café de bienvenida")))

        PostsScreen.row(posts, "Café de bienvenida").performClick()
        PostsScreen.waitForText(posts, "Detalle del cupón")
        val detail = Journey.texts(posts)
        assertTrue(detail.toString(), detail.containsAll(listOf("Café de bienvenida", "Cupón vencido de bienvenida.", "Cupón válido hasta")))
        // This title was in the history list just before, so its absence shows the detail has
        // replaced the list on screen.
        assertTrue(detail.toString(), "2x1 en Lattes" !in detail)
    }
}
