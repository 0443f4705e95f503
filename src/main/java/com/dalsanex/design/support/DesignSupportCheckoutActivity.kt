/*
 * Wraps every subclass layout in a shared coordinator layout with an app bar, installs the
 * inflated toolbar as the support action bar, and implements the BaseView helpers for dialogs,
 * toasts, fragment transactions and a date picker. The loading dialog and the alert dialog are
 * each built once in onCreate and reused by every show and dismiss call, so onCreate must run
 * before any of those calls. onPause dismisses both dialogs, so neither stays open while the
 * activity is paused. Subclasses pick the toolbar layout through the two-argument setContentView,
 * or keep the default.
 */
package com.dalsanex.design.support

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout

abstract class DesignSupportCheckoutActivity : AppCompatActivity(), BaseView {

    /**
     * Toolbar layout that the next setContentView inflates. The two-argument setContentView
     * replaces it, and the new value stays for later calls.
     */
    private var toolbarLayoutId = R.layout.app_toolbar
    private lateinit var mToolbar: Toolbar
    private lateinit var loadingDialog: ProgressDialog
    private lateinit var alertDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Not cancelable, so back presses and outside taps leave it open; only
        // dismissLoadingDialog or onPause closes it.
        loadingDialog = ProgressDialog(this)
        loadingDialog.setCancelable(false)
        // A single alert dialog is shared. Each showDialog call overwrites its title, message,
        // cancelable flag and positive button.
        alertDialog = AlertDialog.Builder(this).create()
    }

    override fun setContentView(layoutResID: Int) {

        // Inflated without a parent because it becomes the root view handed to
        // super.setContentView.
        val fullView: CoordinatorLayout = layoutInflater.inflate(R.layout.activity_design_checkout, null) as CoordinatorLayout

        val frameLayout: FrameLayout = fullView.findViewById(R.id.fl_design_container)

        val appBarLayout: AppBarLayout = fullView.findViewById(R.id.app_bar)

        // The toolbar layout is inflated into the app bar and becomes its first child
        layoutInflater.inflate(toolbarLayoutId, appBarLayout, true)
        mToolbar = appBarLayout[0] as Toolbar

        // The caller's layout is attached inside the container frame of the wrapper, not as the
        // activity root.
        layoutInflater.inflate(layoutResID, frameLayout, true)

        super.setContentView(fullView)

        // Runs after super.setContentView so the toolbar is already in the activity's view tree;
        // the action bar title is then turned off.
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

    }

    /**
     * Stores the toolbar layout before delegating, because the override above reads it while
     * inflating.
     */
    fun setContentView(layoutResID: Int, toolbarLayoutId: Int) {
        this.toolbarLayoutId = toolbarLayoutId
        this.setContentView(layoutResID)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The home (up) button acts like back; the item is still passed to super, and its
            // result is returned.
            android.R.id.home -> this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Both dismiss methods check isShowing first, so this does nothing when no dialog is open.
        dismissLoadingDialog()
        dismissAlertDialog()
    }

    override fun showLoadingDialog(message: String) {
        loadingDialog.setMessage(message)
        // Reuses the same dialog, so a call made while it is showing only replaces the message.
        loadingDialog.show()
    }

    override fun showLoadingDialog() {
        showLoadingDialog(getString(R.string.msg_loading_default))
    }

    override fun dismissLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun showToolbar() {
        // When no action bar has been set, nothing happens; the same holds in hideToolbar.
        supportActionBar?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    override fun hideToolbar() {
        supportActionBar?.let {
            if (it.isShowing) {
                it.hide()
            }
        }
    }

    override fun showShortToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLongToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun replaceFragment(contentId: Int, fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(contentId, fragment)
        // Pushed on the back stack, so back undoes the replacement and restores the previous
        // fragment.
        ft.addToBackStack(null)
        ft.commit()
    }

    override fun addFragment(contentId: Int, fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.add(contentId, fragment)
        // commitNow applies the add at once, so the fragment is attached when this returns. It is
        // not added to the back stack.
        ft.commitNow()
    }

    override fun replaceFragmentResult(contentId: Int, fragment: Fragment, targetFragment: Fragment, requestCode: Int) {
        // The result fragment goes into the container given by contentId.
        fragment.setTargetFragment(targetFragment, requestCode)

        supportFragmentManager
                ?.beginTransaction()
                ?.replace(contentId, fragment)
                ?.addToBackStack(null)
                ?.commit()
    }

    override fun dismissAlertDialog() {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    override fun showDialog(message: String, cancelable: Boolean) {
        // Delegates with an empty title.
        showDialog("", message, cancelable)
    }

    override fun showDialog(title: String, message: String, cancelable: Boolean) {
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        alertDialog.setCancelable(cancelable)

        // The positive button only dismisses the dialog. Its listener is set again on every call.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.lbl_positive_button)) { _, _ ->
            dismissAlertDialog()
        }

        alertDialog.show()
    }

    override fun showDialog(title: String, message: String, cancelable: Boolean, dialogOnDismissListener: DialogInterface.OnDismissListener) {
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        alertDialog.setCancelable(cancelable)

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.lbl_positive_button)) { _, _ ->
            dismissAlertDialog()
        }

        // The listener stays on the shared dialog, so it also fires when later dialogs from the
        // other overloads are dismissed, including dismissals made by onPause.
        alertDialog.setOnDismissListener(dialogOnDismissListener)

        alertDialog.show()
    }

    override fun showCardNotification(title: String, message: String, isSuccess: Boolean) {
        // Inflated without a parent because it becomes the toast's own view.
        val view: View = layoutInflater.inflate(R.layout.item_notification_request, null)
        val tvCardRequestTitle: TextView = view.findViewById(R.id.tv_card_request_title)

        tvCardRequestTitle.text = title
        val tvCardRequestMessage: TextView = view.findViewById(R.id.tv_card_request_message)
        val ivCardRequest: ImageView = view.findViewById(R.id.iv_card_request)
        tvCardRequestMessage.text = message

        // isSuccess selects the title colour and the icon: the success colour with the check icon,
        // otherwise the error colour with the error icon.
        if (isSuccess) {
            tvCardRequestTitle.setTextColor(ContextCompat.getColor(this, R.color.textColorNotificationSuccess))
            val nvDrawableCheck: Drawable = AppCompatResources.getDrawable(this, R.drawable.ic_notification_check)!!
            ivCardRequest.setImageDrawable(nvDrawableCheck)
        } else {
            tvCardRequestTitle.setTextColor(ContextCompat.getColor(this, R.color.textColorNotificationError))
            val nvDrawableError: Drawable = AppCompatResources.getDrawable(this, R.drawable.ic_notification_error)!!
            ivCardRequest.setImageDrawable(nvDrawableError)
        }

        val toast = Toast(this)
        toast.view = view
        // Shown at the top of the screen, offset 20 pixels down.
        toast.setGravity(Gravity.TOP, 0, 20)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    override fun showDatePicker(maxDate: Long?, minDate: Long?, onDataSet: DesignSupportDatePicker.OnDataSetDesignSupportDatePicker) {
        // Null bounds are passed through, and the picker leaves those bounds unset. The dialog is
        // shown with no tag.
        val datePicker = DesignSupportDatePicker(maxDate, minDate, onDataSet)
        datePicker.show(supportFragmentManager, null)
    }

}
