/*
 * Drives the checkout screen against the test backend for one order of three products. It opens
 * the full product list, starts a line edit, removes a line, and rotates with each sheet open. It
 * then redeems a coupon, sets a date, a time slot, comments and a pickup format, and pays. Last,
 * it swaps the branch through the map picker. Steps run in order on shared state: the removal sets
 * the total the coupon works on, and each rotation replaces the checkout, so `checkout` is
 * reassigned and later steps use the new activity.
 */
package com.tormerio.app.ui.order

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.tormerio.Backend
import com.tormerio.Journey
import com.tormerio.R
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.branches.map.BranchesMapFragment
import com.google.android.gms.maps.SupportMapFragment
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.app.ui.order.products.OrderCheckoutProductsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** J25: checkout shows the order; all products, edit and remove a line, date, time, pickup format, comments, coupon, branch. */
@RunWith(RobolectricTestRunner::class)
class J25CheckoutTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Test
    fun checkoutEditsTheOrderBeforePaying() {
        // The branches map asks for the location; the person grants it.
        Journey.grantLocation()
        val home = Journey.signIn()
        // Products 101, 121 and 123 are the Americano, the Dona glaseada and the Croissant.
        val order = OrderSteps.newOrder(101, 121, 123)
        OrderCheckoutActivity.startActivity(home)
        var checkout = OrderSteps.awaitScreen(home, OrderCheckoutActivity::class.java)
        OrderSteps.waitForText(checkout, "Dona glaseada")   // the first two lines; the rest under "see all"
        OrderSteps.waitForText(checkout, "TormeRio Reforma")
        OrderSteps.awaitPayEnabled(checkout)
        assertNull(OrderSteps.viewWithId(checkout, R.id.btn_phone_number_checkout))   // Ana's phone is verified

        // all products
        OrderSteps.tapId(checkout, R.id.tv_see_all_products)
        val all = OrderSteps.awaitScreen(checkout, OrderCheckoutProductsActivity::class.java)
        assertTrue(all is OrderCheckoutProductsActivity)
        listOf("Americano", "Dona glaseada", "Croissant").forEach { OrderSteps.waitForText(all, it) }

        // edit a line: product detail opens on that line
        val americano = order.orderProducts!!.first { it.product?.id == 101L }
        OrderSteps.tapRow(checkout, "Americano")
        // Each call to nextStartedActivity removes one started intent, so this skips other
        // launches until it reaches the detail screen; first() throws if none was started.
        val edit = generateSequence { shadowOf(checkout).nextStartedActivity }.first { it.component?.className == ProductDetailActivity::class.java.name }
        assertEquals(ProductDetailActivity::class.java.name, edit.component!!.className)
        assertEquals(OrderActionType.UPDATE_ORDER_PRODUCT.value, edit.getStringExtra(ProductDetailActivity.ACTION_TYPE))
        // The edit must carry this line's id, not the product id, so the detail screen updates the
        // existing line.
        assertEquals(americano.id, edit.getSerializableExtra(ProductDetailActivity.ORDER_PRODUCT_ID))
        // A cancelled result with no data must leave the order as it was before the removal step.
        shadowOf(checkout).receiveResult(edit, Activity.RESULT_CANCELED, null)   // the person comes back without changes

        // remove a line
        OrderSteps.rowOf(OrderSteps.viewWithText(checkout, "Dona glaseada")!!).findViewById<View>(R.id.tv_delete_product).performClick()
        Journey.waitFor { OrderSteps.viewWithText(checkout, "Dona glaseada") == null }
        OrderSteps.waitForText(checkout, "Croissant")
        // List equality is ordered: the backend must keep Americano then Croissant once the Dona
        // line is gone.
        Journey.waitFor { OrderSteps.backendOrder(order.id!!).orderProducts!!.map { it.product?.id } == listOf(101L, 123L) }

        // The device turns with a sheet up: each closes, and the checkout comes back.
        for (opens in listOf(R.id.btn_coupons_order_checkout, R.id.btn_payment_method_checkout, R.id.btn_schedule_time_order_checkout)) {
            OrderSteps.tapId(checkout, opens)
            // rotated returns the recreated activity; keeping the old one would leave later taps
            // on a destroyed screen.
            checkout = rotated(checkout)
        }

        // coupon: redeemed, totals refreshed
        OrderSteps.tapId(checkout, R.id.btn_coupons_order_checkout)
        OrderSteps.tapRow(checkout, "10% de descuento")
        OrderSteps.waitForText(checkout, "Ahorro")
        val discounted = OrderSteps.backendOrder(order.id!!)
        assertEquals(6.2, discounted.amountDiscount!!, 0.001)   // 10 % of 32 + 30
        // After the removal the subtotal is 32 + 30 = 62, so 62 − 6.20 = 55.80 on the pay button.
        OrderSteps.waitForText(checkout, "Pagar ($55.80)")

        // date: tomorrow
        OrderSteps.tapId(checkout, R.id.tv_schedule_day_order_checkout)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // add() rolls the month and year over, so running on the last day of a month still gives a
        // valid date.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Calendar.MONTH is zero-based, which is what the picker expects.
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Journey.idle()
        // The label uses the default locale, so the expected text is built the same way.
        OrderSteps.waitForText(checkout, SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(tomorrow.time))

        // time slot: the first one of the wheel
        OrderSteps.tapId(checkout, R.id.btn_schedule_time_order_checkout)
        OrderSteps.tapText(checkout, "Seleccionar")
        val slot = checkout.findViewById<TextView>(R.id.btn_schedule_time_order_checkout).text.toString()
        // The exact slot depends on the clock, so only an H:MM or HH:MM time is required somewhere
        // in the label.
        assertTrue(slot, Regex("\\d{1,2}:\\d{2}").containsMatchIn(slot))

        // comments
        checkout.findViewById<EditText>(R.id.et_order_comments).setText("Sin azúcar, por favor")

        // paying (declined: no charges allowed) sends the choices first
        OrderSteps.tapId(checkout, R.id.rb_second_option_delivery)
        assertTrue(checkout.findViewById<RadioButton>(R.id.rb_second_option_delivery).isChecked)
        OrderSteps.awaitPayEnabled(checkout)
        OrderSteps.payButton(checkout)!!.performClick()
        // Comments become non-null only once the checkout has sent its choices, so this waits for
        // that update before reading the order.
        Journey.waitFor { OrderSteps.backendOrder(order.id!!).comments != null }
        val sent = OrderSteps.backendOrder(order.id!!)
        assertEquals("Sin azúcar, por favor", sent.comments)
        // The second delivery option is stored as DRIVE_THRU.
        assertEquals("DRIVE_THRU", sent.orderShipping?.format)
        // Only the day is compared, since the stored date may carry a different time of day.
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(tomorrow.time), SimpleDateFormat("dd/MM/yyyy").format(sent.orderShipping!!.date!!))
        // With the charge declined the order must stay CREATED.
        assertEquals("CREATED", sent.status)

        // branch, from the branches picker
        OrderSteps.tapId(checkout, R.id.cl_select_branch)
        val branches = OrderSteps.awaitScreen(checkout, BranchesActivity::class.java)
        assertTrue(branches is BranchesActivity)
        val mapFragment = branches.supportFragmentManager.findFragmentById(R.id.container) as BranchesMapFragment
        val map = (mapFragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMap()
        Journey.waitFor { map.markers.any { it.title == "TormeRio Condesa" } }
        map.clickMarker(map.markers.first { it.title == "TormeRio Condesa" })
        Journey.idle()
        OrderSteps.tapId(branches, R.id.btn_change)
        assertTrue(branches.isFinishing)
        // The picker's own intent, result code and data are handed back to the checkout, as the
        // framework would deliver them.
        shadowOf(checkout).receiveResult(branches.intent, shadowOf(branches).resultCode, shadowOf(branches).resultIntent)
        OrderSteps.waitForText(checkout, "TormeRio Condesa")
        // Condesa has id 2 in the test backend; the checkout must save the new branch on the order
        // as well as show it.
        Journey.waitFor { OrderSteps.backendOrder(order.id!!).branchOffices?.id == 2L }
        assertFalse(OrderSteps.texts(checkout).contains("TormeRio Reforma"))
    }

    /** Turns the device with a sheet up over [checkout]: the checkout comes back with none. */
    private fun rotated(checkout: OrderCheckoutActivity): OrderCheckoutActivity {
        // Two roots means the checkout window plus the open sheet; a single root would mean the
        // tap opened nothing.
        assertEquals(2, OrderSteps.roots(checkout).size)
        val turned = Journey.recreate(checkout) as OrderCheckoutActivity
        OrderSteps.waitForText(turned, "Americano")
        // After recreation only the checkout window is left, so no sheet was restored.
        assertEquals(1, OrderSteps.roots(turned).size)
        return turned
    }
}
