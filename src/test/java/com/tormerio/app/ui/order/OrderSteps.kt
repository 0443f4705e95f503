package com.tormerio.app.ui.order

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tormerio.Journey
import com.tormerio.app.TormeRioApplication
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.product.Product
import com.tormerio.app.core.domains.transaction.AuthTransaction
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Steps of this area's tests: orders made through the app's own repository, and what the screens (and their sheets) show. */
internal object OrderSteps {

    /** A new order in progress at branch 1 (Reforma) with one of each product, created as the product screen creates it. */
    fun newOrder(vararg productIds: Long): Order = runBlocking(Dispatchers.IO) {
        // Each id becomes its own line with quantity 1, so a repeated id gives two lines rather
        // than quantity 2.
        val lines = productIds.map { OrderProduct(quantity = 1, product = Product(id = it)) }.toMutableList()
        // The order goes through the repository so it gets its server id; any result other than
        // Content fails the cast and so the test.
        val created = OrderRepositoryV2.instance.createNewOrder(Order(orderProducts = lines, branchOffices = Branch(id = 1, name = "Reforma")))
        (created as LceRepository.Content).data!!
    }

    /** Pays [order] with Ana's seeded card through the app's repository, as the checkout does. */
    fun pay(activity: Activity, order: Order): AuthTransaction = runBlocking(Dispatchers.IO) {
        // The device session comes from the payment SDK's collector and is sent with the card
        // token, as the checkout sends it.
        val session = (activity.application as TormeRioApplication).openpay.deviceCollectorDefaultImpl.setup(activity)
        (OrderRepositoryV2.instance.payOrder(order, "kseedana0000000000001", session) as LceRepository.Content).data!!
    }

    /** The order as the backend now holds it, read through the app's order service (not its local store). */
    fun backendOrder(orderId: Long): Order = runBlocking(Dispatchers.IO) {
        // The JWT and user id come from the signed-in session, so Journey.signIn must have run
        // first.
        val session = com.tormerio.session.core.Session.getInstance()
        val result = com.tormerio.service.orders.OrderServiceApiImpl.instance.getOrderById(session.getJwt(), session.getUserId(), orderId)
        val dto = (result as com.tormerio.service.ApiResult.Success).payload.body()!!.data!!
        // The DTO is round-tripped through JSON to map it onto the app's Order, so only fields
        // whose names match carry over.
        com.fasterxml.jackson.databind.ObjectMapper().let { it.readValue(it.writeValueAsString(dto), Order::class.java) }
    }

    /** Waits until [from] starts [screen] (passing over other started intents, e.g. permission requests), then shows it ([cover]: as Journey.open). */
    fun <T : Activity> awaitScreen(from: Activity, screen: Class<T>, cover: Boolean = false): T {
        // This is kept outside the wait so an intent taken on one pass is not lost before the
        // next.
        var found: android.content.Intent? = null
        Journey.waitFor {
            while (found == null) {
                // nextStartedActivity removes what it returns, so intents for other screens are
                // dropped here, not left for later calls.
                val next = org.robolectric.Shadows.shadowOf(from).nextStartedActivity ?: break
                if (next.component?.className == screen.name) found = next
            }
            found != null
        }
        return screen.cast(Journey.open(found!!, cover))
    }

    /** The screen's root and the roots of the dialogs and sheets its fragments show. */
    fun roots(activity: Activity): List<View> {
        // Only dialogs that are showing count, and child fragments are walked only under added
        // fragments.
        val dialogs = mutableListOf<Dialog>()
        fun walk(fragments: List<Fragment>) {
            fragments.forEach { f ->
                if (f is DialogFragment && f.dialog?.isShowing == true) dialogs += f.dialog!!
                if (f.isAdded) walk(f.childFragmentManager.fragments)
            }
        }
        if (activity is FragmentActivity) walk(activity.supportFragmentManager.fragments)
        // The screen's root comes first, so lookups prefer the screen over its dialogs.
        return listOf(activity.window.decorView) + dialogs.mapNotNull { it.window?.decorView }
    }

    /** All texts shown on the screen and its dialogs. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { textsOf(it) }

    private fun textsOf(view: View): List<String> = when {
        // A hidden view hides its whole subtree, and blank texts are left out.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view whose text is [text] (on the screen or a dialog). */
    fun viewWithText(activity: Activity, text: String): View? = roots(activity).firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text } }

    /** The shown view with [id] (on the screen or a dialog). */
    fun viewWithId(activity: Activity, id: Int): View? = roots(activity).firstNotNullOfOrNull { find(it) { v -> v.id == id } }

    fun viewWhere(activity: Activity, p: (View) -> Boolean): View? = roots(activity).firstNotNullOfOrNull { find(it, p) }

    /** The checkout's pay button ("Pagar ($x)"). */
    fun payButton(activity: Activity): View? = viewWhere(activity) { it is TextView && it.text.startsWith("Pagar") }

    /** Waits until the pay button is enabled; on time-out says what the checkout's state holds. */
    fun awaitPayEnabled(activity: Activity) {
        try {
            Journey.waitFor { payButton(activity)?.isEnabled == true }
        } catch (e: AssertionError) {
            val fragment = (activity as FragmentActivity).supportFragmentManager.fragments.first { it is OrderCheckoutFragment }
            // The view model is read through its lazy backing field, found by name prefix, only to
            // describe the state in the failure message.
            val field = OrderCheckoutFragment::class.java.declaredFields.first { it.name.startsWith("viewModel") }.apply { isAccessible = true }
            val vm = (field.get(fragment) as Lazy<*>).value as OrderCheckoutViewModel
            throw AssertionError("pay not enabled; state ${vm.viewState.value}; screen ${texts(activity)}")
        }
    }

    fun allWithId(activity: Activity, id: Int): List<View> = roots(activity).flatMap { all(it) { v -> v.id == id } }

    private fun find(view: View, p: (View) -> Boolean): View? = all(view, p).firstOrNull()

    /**
     * Descent stops at a match, so a matching parent hides matching children.
     */
    private fun all(view: View, p: (View) -> Boolean): List<View> = when {
        !view.isShown -> emptyList()
        p(view) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), p) }
        else -> emptyList()
    }

    fun tapText(activity: Activity, text: String) {
        Journey.waitFor { viewWithText(activity, text) != null }
        viewWithText(activity, text)!!.performClick()
        // Idling lets the tap's effects run before the next step looks at the screen.
        Journey.idle()
    }

    /** Taps the list row (the nearest clickable parent) that shows [text]. */
    fun tapRow(activity: Activity, text: String) {
        Journey.waitFor { viewWithText(activity, text) != null }
        rowOf(viewWithText(activity, text)!!).performClick()
        Journey.idle()
    }

    fun rowOf(view: View): View {
        var v: View = view
        // Climbs to the nearest parent with a click listener; if none has one, casting the root's
        // parent to View fails.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    fun tapId(activity: Activity, id: Int) {
        Journey.waitFor { viewWithId(activity, id) != null }
        viewWithId(activity, id)!!.performClick()
        Journey.idle()
    }

    fun waitForText(activity: Activity, part: String) {
        try {
            Journey.waitFor { texts(activity).any { it.contains(part) } }
        } catch (e: AssertionError) {
            // Includes the texts shown so a time-out says what was on screen instead.
            throw AssertionError("\"$part\" not shown; screen shows ${texts(activity)}")
        }
    }
}
