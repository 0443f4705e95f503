/*
 * Runs the design-support base classes under Robolectric, using MainActivity and two small
 * subclasses declared here. The tests cover the frame that holds the content, the toolbar used as
 * action bar, the date picker dialog fragment, the alert dialog, the toast card notification,
 * fragment replacement requested from a fragment, and the bottom menu. Each test builds its own
 * activity and shares no state with the others. The main looper is idled by hand after each step
 * that posts work, so dialog and fragment transactions have run before the asserts check them.
 */
package com.dalsanex.design.support

import android.app.Application
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dalsanex.design.support.entity.MenuEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormerio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Job J43: MainActivity and the design-support frame, dialogs, date picker, card notification, fragments and menu (a library: no app start leads here, so a plain Application hosts it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignSupportTest {

    /**
     * A bare subclass with no code of its own, so the test has a concrete DesignSupportFragment to
     * add and replace.
     */
    class PlainFragment : DesignSupportFragment()

    /**
     * Reports every bottom-menu item as handled, which is enough for an activity that showMenu can
     * run on.
     */
    class MenuActivity : DesignSupportMenuActivity() {
        override fun onNavigationItemSelected(menuItemId: Int) = true
    }

    /**
     * setup() runs the activity through create, start and resume, so its views and action bar
     * exist before the asserts.
     */
    private fun mainActivity() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun mainActivityShowsItsLayoutInTheFrameWithTheToolbarAsActionBar() {
        val activity = mainActivity()
        val container = activity.findViewById<android.view.ViewGroup>(R.id.fl_design_container)
        // The activity's own layout root must be a direct child of the design frame, which shows
        // that the base class inflates subclass content into that frame.
        assertSame(container, activity.findViewById<android.view.View>(R.id.container).parent)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertNotNull(toolbar.findViewById<TextView>(R.id.tv_toolbar_title))
        // The isShowing flag only follows hideToolbar and showToolbar if the toolbar was installed
        // as the support action bar.
        activity.hideToolbar()
        assertEquals(false, activity.supportActionBar!!.isShowing)
        activity.showToolbar()
        assertEquals(true, activity.supportActionBar!!.isShowing)
    }

    @Test
    fun datePickerHandsOnThePickedDateAndClosesWhenTheDeviceTurns() {
        // Keeps the controller rather than only the activity, because recreate further down needs
        // it.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val picked = mutableListOf<Date>()
        val onDataSet = object : DesignSupportDatePicker.OnDataSetDesignSupportDatePicker {
            override fun onSelectDate(date: Date) { picked += date }
        }
        screen.get().showDatePicker(null, null, onDataSet)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar months count from zero, so MARCH is 2 and formats as 03; the single() call also
        // checks that exactly one date was handed on.
        dialog.updateDate(2026, Calendar.MARCH, 5)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2026-03-05", SimpleDateFormat("yyyy-MM-dd").format(picked.single()))

        screen.get().showDatePicker(null, null, onDataSet)
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate no DesignSupportDatePicker may be restored, so a picker left open when
        // the device turns is gone rather than shown again.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Fragment>(), screen.get().supportFragmentManager.fragments.filterIsInstance<DesignSupportDatePicker>())
    }

    @Test
    fun showDialogShowsTitleMessageAndPositiveButton() {
        val activity = mainActivity()
        activity.showDialog("Aviso", "Pedido listo", true)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(true, dialog.isShowing)
        assertEquals("Aviso", shadowOf(dialog).title.toString())
        assertEquals("Pedido listo", shadowOf(dialog).message.toString())
        val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(activity.getString(R.string.lbl_positive_button), positive.text.toString())
        positive.performClick()
        // The dismissal is posted to the looper, so isShowing turns false only after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun showCardNotificationPicksTheSuccessOrErrorLook() {
        val activity = mainActivity()
        // Runs twice, once for success and once for error; each call shows a new toast, and
        // getLatestToast reads the one just shown.
        for ((success, color) in listOf(true to R.color.textColorNotificationSuccess, false to R.color.textColorNotificationError)) {
            activity.showCardNotification("Título", "Mensaje", success)
            val view = ShadowToast.getLatestToast().view!!
            val title = view.findViewById<TextView>(R.id.tv_card_request_title)
            assertEquals("Título", title.text.toString())
            assertEquals("Mensaje", view.findViewById<TextView>(R.id.tv_card_request_message).text.toString())
            assertEquals(ContextCompat.getColor(activity, color), title.currentTextColor)
        }
    }

    @Test
    fun designSupportFragmentHandsReplaceFragmentToItsActivity() {
        val activity = mainActivity()
        val first = PlainFragment()
        // After addFragment and then replaceFragment there must be exactly one back-stack entry,
        // and the second fragment must sit in the container.
        activity.addFragment(R.id.container, first)
        val second: Fragment = PlainFragment()
        first.replaceFragment(R.id.container, second)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(second, activity.supportFragmentManager.findFragmentById(R.id.container))
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun showMenuAddsThreeToFiveItemsAndThrowsOutsideThatRange() {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // items(n) builds n entries with ids and titles numbered from 1 to n.
        fun items(n: Int) = ArrayList((1..n).map { MenuEntity(it, "Item $it", R.drawable.ic_notification_check) })
        // Two items and six items must both throw, while three are accepted; item 1 reading "Item
        // 2" shows the menu keeps the list order.
        assertThrows(Exception::class.java) { activity.showMenu(items(2)) }
        assertThrows(Exception::class.java) { activity.showMenu(items(6)) }
        activity.showMenu(items(3))
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        assertEquals(3, menu.size())
        assertEquals("Item 2", menu.getItem(1).title.toString())
    }
}
