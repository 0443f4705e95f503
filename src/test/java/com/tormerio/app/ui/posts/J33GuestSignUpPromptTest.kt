package com.tormerio.app.ui.posts

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.home.HomeActivity
import com.tormerio.session.core.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job J33, guest part: a guest who opens the coupons tab gets the sign-up prompt; closing it returns to promotions;
 * signing in from it brings the person back to their coupons.
 */
@RunWith(RobolectricTestRunner::class)
class J33GuestSignUpPromptTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun aGuestOnCouponsIsAskedToSignUpAndSigningInListsTheirCoupons() {
        val pick = Journey.startAtLoginPick()
        pick.findViewById<View>(R.id.btn_signup_later).performClick()
        val home = Journey.awaitNext(pick)
        assertTrue(home is HomeActivity)
        PostsScreen.besideReforma()
        val posts = PostsScreen.openFromHome(home) as FragmentActivity
        PostsScreen.waitForText(posts, "2x1 en Lattes")

        PostsScreen.tab(posts, 1)
        // single() fails if the tab tap stacks a second prompt. The same instance is reused for
        // the second tap below.
        val prompt = posts.supportFragmentManager.fragments.filterIsInstance<SignUpDialogFragment>().single()
        assertTrue(prompt.dialog!!.isShowing)
        assertTrue("Regístrate para ver tus cupones" in PostsScreen.texts(prompt.requireView()))

        prompt.requireView().findViewById<View>(R.id.iv_close_sign_up).performClick()
        Journey.idle(1000)
        // The check is for nothing showing rather than nothing added: a closed dialog fragment may
        // still be listed in the fragment manager.
        assertTrue(posts.supportFragmentManager.fragments.none { it is DialogFragment && it.dialog?.isShowing == true })
        // Closing the prompt sends the pager back to tab 0, promotions.
        assertEquals(0, posts.findViewById<ViewPager2>(R.id.vp_posts).currentItem)
        PostsScreen.waitForText(posts, "2x1 en Lattes")

        // again, and this time "Registrarme": Caro signs in with her password and is welcomed
        PostsScreen.tab(posts, 1)
        // The second tap shows the same prompt instance again, so `prompt` still refers to the
        // live dialog.
        Journey.waitFor { prompt.dialog?.isShowing == true }
        prompt.requireView().findViewById<View>(R.id.btn_sign_up_posts).performClick()
        PostsScreen.signInFromPrompt(posts)

        // back on coupons, with hers listed
        assertEquals(3L, Session.getInstance().userId)
        PostsScreen.waitForText(posts, "20% en panadería")
        // After sign-in the coupons tab lists the signed-in account's coupons in group order.
        assertEquals(listOf("Nuevos", "10% de descuento", "20% en panadería"), PostsScreen.shown(posts, listOf("Nuevos", "10% de descuento", "20% en panadería")))
        // Once the person is signed in, the prompt is removed, not just hidden.
        assertFalse(prompt.isAdded)
    }
}
