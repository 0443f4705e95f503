package com.tormerio.app.ui.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.order.OrderSteps
import com.tormerio.app.ui.posts.PostsScreen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J23: a guest sees "Regístrate" on product detail and is sent to sign in instead of adding; signed in, back on the detail, the product is added. */
@RunWith(RobolectricTestRunner::class)
class J23GuestSignUpTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // @JvmStatic is needed because JUnit runs @BeforeClass only on a static method.
            Backend.start()
        }
    }

    @Test
    fun aGuestIsSentToSignInAndThenAdds() {
        val pick = Journey.startAtLoginPick()
        // Signing up later enters home without an account.
        pick.findViewById<View>(R.id.btn_signup_later).performClick()
        val home = Journey.awaitNext(pick)
        home.findViewById<View>(R.id.cv_menu_home).performClick()
        val menu = Journey.awaitNext(home)
        val products = menu.findViewById<RecyclerView>(R.id.rv_category_menu)
        Journey.waitFor { products.adapter?.itemCount == 4 }
        // Position 0 is the category that lists Americano.
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        OrderSteps.tapRow(menu, "Americano")
        val detail = Journey.awaitNext(menu)

        val button = detail.findViewById<ViewGroup>(R.id.rl_checkout_container).findViewById<TextView>(R.id.btn_add_product)
        Journey.waitFor { Journey.texts(detail).contains("Americano") }
        // Without an account the button shows the sign-up label instead of a price.
        assertEquals("Regístrate", button.text.toString())
        button.performClick()
        // This completes sign-in from the prompt the click opened and returns to the same detail
        // screen.
        PostsScreen.signInFromPrompt(detail)

        // back on the detail, signed in: the button adds Americano to a new order
        assertEquals("Agregar ($32.00)", button.text.toString())
        // Signed in, the same button now adds the product.
        button.performClick()
        // The detail screen finishes once the product is added.
        Journey.waitFor { detail.isFinishing }
        // The order in progress holds only this product, at quantity 1.
        assertEquals("[\"1 x Americano\"]", PostsScreen.call("GET", "orders/in-progress").path("data").path("orderProductsList").toString())
    }
}
