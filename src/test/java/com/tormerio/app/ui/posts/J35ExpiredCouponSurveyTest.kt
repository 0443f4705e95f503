package com.tormerio.app.ui.posts

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.posts.detail.ExpiredCouponBottomSheetFragment
import com.tormerio.app.ui.posts.detail.PostDetailFragment
import com.tormerio.app.ui.posts.detail.expiredcoupon.ExpiredCouponSentSuccessDialogFragment
import com.tormerio.session.core.Session
import com.tormerio.stubs.backend.BackendServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job J35: when a scratched coupon runs out on its detail, the survey asks whether it was used; "not used",
 * a reason with a comment reach the backend and the sent dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen, so the lists show whole without scrolling
class J35ExpiredCouponSurveyTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun anExpiredCouponNotUsedSendsItsReasonAndComment() {
        val home = Journey.signIn()
        PostsScreen.besideReforma()
        // Earlier, at the branch, Ana scratched the 10 % coupon (15 minutes to use it).
        PostsScreen.call("POST", "posts/scratch-posts", """{"id":303}""")
        val posts = PostsScreen.openFromHome(home) as FragmentActivity
        PostsScreen.tab(posts, 1)
        PostsScreen.waitForText(posts, "10% de descuento")
        PostsScreen.row(posts, "10% de descuento").performClick()
        PostsScreen.waitForText(posts, "CAFE10")

        Journey.idle(16 * 60_000)
        // The device turns with the survey up: the same single survey shows, for the same coupon.
        val turned = Journey.recreate(posts) as FragmentActivity
        val detail = turned.supportFragmentManager.findFragmentById(R.id.container) as PostDetailFragment
        val sheet = detail.childFragmentManager.fragments.filterIsInstance<ExpiredCouponBottomSheetFragment>().single()
        assertTrue("Tu cupón expiró. ¿Pudiste usarlo?" in PostsScreen.texts(sheet.requireView()))

        sheet.requireView().findViewById<android.view.View>(R.id.cv_not_redeemed_coupon).performClick()
        Journey.waitFor { "No tuve tiempo" in PostsScreen.texts(sheet.requireView()) }
        assertTrue(PostsScreen.texts(sheet.requireView()).containsAll(listOf("No había sucursal cerca", "Otro")))
        assertEquals("_LOST", PostsScreen.post(303).path("action").asText())

        sheet.requireView().findViewById<android.view.View>(R.id.tv_tell_us_your_experience).performClick()
        Journey.idle()
        sheet.requireView().findViewById<EditText>(R.id.et_comments).setText("Se me hizo tarde")
        sheet.requireView().findViewById<android.view.View>(R.id.btn_send_comment).performClick()
        Journey.waitFor { detail.childFragmentManager.fragments.any { it is ExpiredCouponSentSuccessDialogFragment } }
        val sent = detail.childFragmentManager.fragments.filterIsInstance<ExpiredCouponSentSuccessDialogFragment>().single()
        assertTrue("¡Gracias! Recibimos tu respuesta." in PostsScreen.texts(sent.requireView()))
        assertArrayEquals(arrayOf("13", "Se me hizo tarde"), BackendServer.couponFeedback(Session.getInstance().userId, 303))
    }
}
