/*
 * Provides a base activity that wraps each subclass layout in a shared coordinator layout with a
 * toolbar inflated into its app bar, and implements BaseView on top of that layout. One progress
 * dialog and one alert dialog are created in onCreate and reused by every call, so each showDialog
 * overwrites the title, message, button and cancelable flag left by the previous call. onPause
 * dismisses both dialogs. A subclass that needs a different toolbar layout calls the two-argument
 * setContentView instead of the one-argument version.
 */
package com.dalsanex.design.support

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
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

abstract class DesignSupportActivity : AppCompatActivity(), BaseView {

    /**
     * Assigned only in setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mToolbar: Toolbar
    /**
     * Default toolbar layout, which the two-argument setContentView replaces before it inflates.
     */
    private var toolbarLayoutId = R.layout.app_toolbar
    /**
     * Both dialogs are created in onCreate, so calling any show or dismiss method before onCreate
     * throws.
     */
    private lateinit var loadingDialog: ProgressDialog
    private lateinit var alertDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Non-cancelable, so Back does not close it; only dismissLoadingDialog, directly or
        // through onPause, removes it.
        loadingDialog = ProgressDialog(this).apply {
            setCancelable(false)
        }

        alertDialog = AlertDialog.Builder(this).create()
    }

    // Wraps the given layout in the shared container and inflates the toolbar into the app bar.
    override fun setContentView(layoutResID: Int) {
        val fullView = layoutInflater.inflate(R.layout.activity_design_support, null) as CoordinatorLayout
        val flContainer: FrameLayout = fullView.findViewById(R.id.fl_design_container)
        val appBar: AppBarLayout = fullView.findViewById(R.id.app_bar)

        layoutInflater.inflate(toolbarLayoutId, appBar as ViewGroup, true)
        // Takes the app bar's first child, so the toolbar layout must inflate a Toolbar as its
        // first view, or the cast throws ClassCastException.
        mToolbar = appBar[0] as Toolbar
        // The subclass layout is inflated into the container frame, not set directly as the
        // content view.
        layoutInflater.inflate(layoutResID, flContainer as ViewGroup, true)

        super.setContentView(fullView)

        // The toolbar becomes the support action bar, and its title display is turned off.
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun setContentView(layoutResID: Int, toolbarLayoutId: Int) {
        // The value persists, so later one-argument setContentView calls also use this toolbar
        // layout.
        this.toolbarLayoutId = toolbarLayoutId
        setContentView(layoutResID)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button acts as Back, and the item is still passed to super, whose
        // result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Both shared dialogs are closed whenever the activity pauses, so none remains showing
        // after the screen leaves the foreground.
        dismissLoadingDialog()
        dismissAlertDialog()
    }

    override fun showLoadingDialog(message: String) {
        loadingDialog.setMessage(message)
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
        val actionBar = supportActionBar
        if (actionBar != null) {
            if (!actionBar.isShowing) {
                actionBar.show()
            }
        }
    }

    override fun hideToolbar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            if (actionBar.isShowing) {
                actionBar.hide()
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
        supportFragmentManager.beginTransaction().apply {
            replace(contentId, fragment)
            // The replace joins the back stack, so Back restores the previous fragment; commit
            // runs asynchronously.
            addToBackStack(null)
            commit()
        }
    }

    override fun addFragment(contentId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // Unlike replaceFragment, this adds without a back stack entry and commits
            // synchronously with commitNow.
            add(contentId, fragment)
            commitNow()
        }
    }

    override fun replaceFragmentResult(
        contentId: Int,
        fragment: Fragment,
        targetFragment: Fragment,
        requestCode: Int
    ) {
        fragment.setTargetFragment(targetFragment, requestCode)
        supportFragmentManager.beginTransaction().apply {
            // The fragment lands in the container given by contentId.
            replace(contentId, fragment)
            addToBackStack(null)
            commit()
        }
    }

    override fun dismissAlertDialog() {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    override fun showDialog(message: String, cancelable: Boolean) {
        // Passes an empty title.
        showDialog(String(), message, cancelable)
    }

    /**
     * This variant sets no dismiss listener, so a listener set earlier by the four-argument
     * showDialog stays attached to the shared dialog.
     */
    override fun showDialog(title: String, message: String, cancelable: Boolean) {
        alertDialog.apply {
            setTitle(title)
            setMessage(message)
            setCancelable(cancelable)
            // The positive button only dismisses the dialog.
            setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.lbl_positive_button)
            ) { _, _ -> dismissAlertDialog() }
            show()
        }
    }

    override fun showDialog(
        title: String,
        message: String,
        cancelable: Boolean,
        dialogOnDismissListener: DialogInterface.OnDismissListener
    ) {
        alertDialog.apply {
            setTitle(title)
            setMessage(message)
            setCancelable(cancelable)
            setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.lbl_positive_button)
            ) { _, _ -> dismissAlertDialog() }
            // The listener stays on the shared dialog for later showDialog calls that set no
            // listener of their own.
            setOnDismissListener(dialogOnDismissListener)
            show()
        }
    }

    override fun showCardNotification(title: String, message: String, isSuccess: Boolean) {
        val notificationRequestView =
            layoutInflater.inflate(R.layout.item_notification_request, null)
        val tvCardTitle = notificationRequestView.findViewById<TextView>(R.id.tv_card_request_title).apply {
            text = title
        }
        val tvCardMessage = notificationRequestView.findViewById<TextView>(R.id.tv_card_request_message).apply {
            text = message
        }
        val ivCard = notificationRequestView.findViewById<ImageView>(R.id.iv_card_request)
        // isSuccess selects both the title colour and the icon; the !! throws if the drawable
        // cannot be loaded.
        if (isSuccess) {
            tvCardTitle.setTextColor(ContextCompat.getColor(this, R.color.textColorNotificationSuccess))
            val drawableIc = AppCompatResources.getDrawable(
                this,
                R.drawable.ic_notification_check
            )!!
            ivCard.setImageDrawable(drawableIc)
        } else {
            tvCardTitle.setTextColor(ContextCompat.getColor(this, R.color.textColorNotificationError))
            val drawableIc = AppCompatResources.getDrawable(
                this,
                R.drawable.ic_notification_error
            )!!
            ivCard.setImageDrawable(drawableIc)
        }

        Toast(this).apply {
            view = notificationRequestView
            // The notification is anchored at the top of the screen, offset 20 pixels downward.
            setGravity(Gravity.TOP, 0, 20)
            duration = Toast.LENGTH_LONG
            show()
        }
    }

    override fun showDatePicker(
        maxDate: Long?,
        minDate: Long?,
        onDataSet: DesignSupportDatePicker.OnDataSetDesignSupportDatePicker
    ) {
        // A new picker is created for each call and shown with a null tag.
        DesignSupportDatePicker(
            maxDate,
            minDate,
            onDataSet
        ).show(supportFragmentManager, null)
    }
}
