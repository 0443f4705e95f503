/*
 * Declares the screen-level UI operations a view offers its callers: loading and alert dialogs,
 * toasts and card notifications, toolbar visibility, fragment transactions into a container view,
 * and a date picker with optional bounds.
 */
package com.dalsanex.design.support

import android.content.DialogInterface
import androidx.fragment.app.Fragment

@Suppress("TooManyFunctions")
interface BaseView {
    fun showLoadingDialog(message: String)
    fun showLoadingDialog()
    fun showDialog(message: String, cancelable: Boolean)
    fun showDialog(title: String, message: String, cancelable: Boolean)
    fun showDialog(
        title: String,
        message: String,
        cancelable: Boolean,
        dialogOnDismissListener: DialogInterface.OnDismissListener
    )
    fun dismissLoadingDialog()
    fun dismissAlertDialog()
    fun showShortToast(message: String)
    fun showLongToast(message: String)
    fun showToolbar()
    fun hideToolbar()
    fun replaceFragment(contentId: Int, fragment: Fragment)
    /**
     * DesignSupportActivity implements this by setting targetFragment and requestCode on the new
     * fragment before replacing the container's contents.
     */
    fun replaceFragmentResult(contentId: Int, fragment: Fragment, targetFragment: Fragment, requestCode: Int)
    fun addFragment(contentId: Int, fragment: Fragment)
    fun showCardNotification(title: String, message: String, isSuccess: Boolean)
    fun showDatePicker(
        maxDate: Long?,
        minDate: Long?,
        onDataSet: DesignSupportDatePicker.OnDataSetDesignSupportDatePicker
    )
}
