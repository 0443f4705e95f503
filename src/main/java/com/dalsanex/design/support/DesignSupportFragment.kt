/*
 * Lets any fragment call the dialog, toast, toolbar, fragment-transaction and date-picker actions
 * of BaseView by forwarding each one, with its arguments unchanged, to the activity it is attached
 * to, which must itself implement BaseView. It keeps no state: every call finds the activity
 * afresh through baseView, so these methods work only while the fragment is attached.
 */
package com.dalsanex.design.support

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/**
 * Base fragment whose BaseView actions are handed to its host DesignSupportActivity.
 */
@Suppress("TooManyFunctions")
abstract class DesignSupportFragment : Fragment(), BaseView {

    /**
     * A getter, not a stored value, so it always follows the current host. requireActivity throws
     * IllegalStateException when the fragment is detached, and the cast throws ClassCastException
     * if the host is not a BaseView.
     */
    private val baseView: BaseView
        get() = requireActivity() as BaseView

    override fun showLoadingDialog(message: String) = baseView.showLoadingDialog(message)

    override fun showLoadingDialog() = baseView.showLoadingDialog()

    override fun showDialog(message: String, cancelable: Boolean) = baseView.showDialog(message, cancelable)

    override fun showDialog(title: String, message: String, cancelable: Boolean) =
        baseView.showDialog(title, message, cancelable)

    override fun showDialog(
        title: String,
        message: String,
        cancelable: Boolean,
        dialogOnDismissListener: DialogInterface.OnDismissListener
    ) = baseView.showDialog(title, message, cancelable, dialogOnDismissListener)

    override fun dismissLoadingDialog() = baseView.dismissLoadingDialog()

    override fun dismissAlertDialog() = baseView.dismissAlertDialog()

    override fun showShortToast(message: String) = baseView.showShortToast(message)

    override fun showLongToast(message: String) = baseView.showLongToast(message)

    override fun showToolbar() = baseView.showToolbar()

    override fun hideToolbar() = baseView.hideToolbar()

    override fun replaceFragment(contentId: Int, fragment: Fragment) = baseView.replaceFragment(contentId, fragment)

    override fun replaceFragmentResult(contentId: Int, fragment: Fragment, targetFragment: Fragment, requestCode: Int) =
        baseView.replaceFragmentResult(contentId, fragment, targetFragment, requestCode)

    override fun addFragment(contentId: Int, fragment: Fragment) = baseView.addFragment(contentId, fragment)

    override fun showCardNotification(title: String, message: String, isSuccess: Boolean) =
        baseView.showCardNotification(title, message, isSuccess)

    /**
     * A null maxDate or minDate is passed through as null; what that means is left to the
     * activity.
     */
    override fun showDatePicker(
        maxDate: Long?,
        minDate: Long?,
        onDataSet: DesignSupportDatePicker.OnDataSetDesignSupportDatePicker
    ) = baseView.showDatePicker(maxDate, minDate, onDataSet)
}
