/*
 * Runs an end-to-end check of the menu screen's order sheet against the test backend. It signs in
 * through Journey, then fills the cart by calling the backend's HTTP API with the same session the
 * app holds, and drives the sheet from there. The sheet must list the lines and total, drop a
 * deleted line on both the backend and the screen, and open a line for editing in
 * ProductDetailActivity. It must also start checkout, and it must be gone after the device turns.
 * Backend replies arrive on other threads, so each step polls with Journey.waitFor instead of
 * idling once.
 */
package com.tormerio.app.ui.bottomorder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.app.ui.order.OrderCheckoutActivity
import com.tormerio.session.core.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** J24: the order sheet lists the lines and total, removes a line, opens a line for edit, and opens checkout. */
@RunWith(RobolectricTestRunner::class)
class J24BottomOrderSheetTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    /** Calls the backend as the signed-in person (the app's own session). */
    private fun call(method: String, path: String, body: String? = null): JsonNode? {
        // Takes the user id and JWT from the app's Session, so it only works after signIn and
        // reaches the same account the UI uses.
        val session = Session.getInstance()
        // trimEnd('/') avoids a double slash when the configured URL ends in one.
        val c = URL(System.getProperty("tormerio.backend.url").trimEnd('/') + "/th-app/users/${session.getUserId()}" + path)
            .openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + session.getJwt())
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // A 204 has no body, so the result is null; any other reply is read as JSON and narrowed
        // to its "data" field.
        if (c.responseCode == 204) return null
        return ObjectMapper().readTree(c.inputStream).path("data")
    }

    /**
     * lastOrNull takes the most recently added sheet, and gives null when none is attached, as
     * after recreate.
     */
    private fun sheetOf(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BottomOrderBottomSheetFragment>().lastOrNull()

    private fun textsOf(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openSheet(menu: Activity): BottomOrderBottomSheetFragment {
        val show = menu.findViewById<TextView>(R.id.btn_show_order)
        Journey.waitFor { show.isShown }
        show.performClick()
        // The elvis counts a missing sheet, view or list as zero rows, so the wait goes on until
        // at least one row is laid out.
        Journey.waitFor { sheetOf(menu)?.view?.findViewById<RecyclerView>(R.id.rv_order_products)?.childCount ?: 0 > 0 }
        return sheetOf(menu)!!
    }

    @Test
    fun sheetListsLinesRemovesOneOpensALineAndOpensCheckout() {
        val home = Journey.signIn()
        // The person's cart in the backend: 2 croissants and a glazed donut at Reforma.
        call("POST", "/orders", """{"branchOffices":{"id":1},"orderProducts":[
            {"product":{"id":123},"quantity":2},{"product":{"id":121},"quantity":1}]}""")
        home.findViewById<View>(R.id.cv_menu_home).performClick()
        val menu = Journey.awaitNext(home)

        var sheet = openSheet(menu)
        var shown = textsOf(sheet.requireView())
        // The croissant line shows $60.00 for x2, so 30 each, and with the $18.00 donut the total
        // is 60 + 18 = 78.
        assertEquals("Ver pedido $78.00", menu.findViewById<TextView>(R.id.btn_show_order).text.toString())
        assertTrue(shown.toString(), shown.containsAll(listOf("Total: $78.00", "Croissant", "$60.00", "x2", "Dona glaseada", "$18.00", "x1")))

        // Remove the donut: the backend keeps the croissants only.
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rv_order_products)
        // The row is found by its text rather than its position, since the adapter order is not
        // fixed by this test.
        val donutRow = (0 until rows.childCount).map { rows.getChildAt(it) }.first { textsOf(it).contains("Dona glaseada") }
        donutRow.findViewById<View>(R.id.tv_delete_product).performClick()
        Journey.waitFor { call("GET", "/orders/in-progress")!!.path("orderProductsList").toString() == "[\"2 x Croissant\"]" }
        Journey.waitFor { textsOf(sheet.requireView()).let { "Total: $60.00" in it && "Dona glaseada" !in it } }

        // Holds the cart after the deletion; the id of its first order product is what the edit
        // intent must carry.
        val left = call("GET", "/orders/in-progress")!!

        // Tapping a line opens it for edit in product detail; one more croissant updates the line.
        rows.getChildAt(0).performClick()
        Journey.idle()
        // peek leaves the started intent in place so that Journey.next can still build the screen
        // from it.
        val edit = shadowOf(menu).peekNextStartedActivity()
        assertEquals("UPDATE_ORDER_PRODUCT", edit.getStringExtra("ACTION_TYPE"))
        assertEquals(left.path("orderProducts")[0].path("id").asLong(), edit.extras!!.get("ORDER_PRODUCT"))
        val detail = Journey.next(menu)
        assertTrue(detail is ProductDetailActivity)
        val update = detail.findViewById<ViewGroup>(R.id.rl_checkout_container).findViewById<TextView>(R.id.btn_add_product)
        // "Actualizar ($60.00)" shows that the detail loaded the existing quantity of 2; one
        // increment makes 3, which the backend summary must then show.
        Journey.waitFor { update.text.toString() == "Actualizar ($60.00)" }
        detail.findViewById<View>(R.id.btn_increment_quantity).performClick()
        Journey.idle()
        update.performClick()
        Journey.waitFor { detail.isFinishing }
        assertEquals("[\"3 x Croissant\"]", call("GET", "/orders/in-progress")!!.path("orderProductsList").toString())

        // "Open order" goes to checkout.
        sheet = openSheet(menu)
        sheet.requireView().findViewById<View>(R.id.btn_delete).performClick()
        Journey.idle()
        // nextStartedActivity consumes the intent, so the next openSheet call starts from a clean
        // queue.
        assertEquals(OrderCheckoutActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)

        // The device turns with the sheet open: the menu comes back without it.
        openSheet(menu)
        // Journey.recreate returns the rebuilt activity, and null from sheetOf means the sheet
        // fragment was not restored.
        assertEquals(null, sheetOf(Journey.recreate(menu)))
    }
}
