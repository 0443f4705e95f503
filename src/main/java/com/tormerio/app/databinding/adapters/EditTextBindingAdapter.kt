/*
 * Data binding adapters for AppCompatEditText. Two of them pick the field's background from an
 * error value. The third merges optional before, on and after text callbacks, plus the two-way
 * text listener, into a single TextWatcher. That watcher is tracked on the view under
 * R.id.textWatcher, so each rebind replaces the previous watcher instead of adding another. The
 * three callback interfaces mirror TextWatcher's methods, with the edited view added as a last
 * argument.
 */
package com.tormerio.app.databinding.adapters

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil

import com.tormerio.R

object EditTextBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["bind:errorBackgroundDrawable"])
    fun setErrorRounded(view: AppCompatEditText, error: String?) {
        error?.let {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.bg_rounded_error_edit_text)
        } ?: run {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.bg_rounded_edit_text)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bind:statusErrorBackgroundDrawable"])
    fun setStatusBackgroundRounded(
        view: AppCompatEditText,
        errorResourcesBackground: Int?
    ) {
        // A non-null value is used directly as a drawable resource id, and null falls back to the
        // default rounded background.
        errorResourcesBackground?.let {
            view.background = ContextCompat.getDrawable(view.context, it)
        } ?: run {
            view.background =
                ContextCompat.getDrawable(view.context, R.drawable.bg_rounded_edit_text)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["bind:beforeTextChanged", "bind:onTextChanged", "bind:afterTextChanged", "android:textAttrChanged"],
        requireAll = false
    )
    /**
     * Because requireAll is false, data binding calls this for any subset of the four attributes
     * and passes null for those not set.
     */
    fun setTextWatcher(
        view: AppCompatEditText,
        before: EditTextBindingAdapter.BeforeTextChanged?,
        on: EditTextBindingAdapter.OnTextChanged?,
        after: EditTextBindingAdapter.AfterTextChanged?,
        textAttrChanged: InverseBindingListener?
    ) {
        val newValue: TextWatcher? =
            if (before == null && after == null && on == null && textAttrChanged == null) {
                null
            } else {
                object : TextWatcher {
                    /**
                     * Inside this method the Int parameter named after hides the outer after
                     * callback, so only the before callback can be reached here.
                     */
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        before?.beforeTextChanged(s, start, count, after, view)
                    }

                    /**
                     * The Int parameter before hides the outer before callback. The user callback
                     * runs first, then onChange tells two-way binding to read the new text on
                     * every change.
                     */
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        on?.onTextChanged(s, start, before, count, view)
                        textAttrChanged?.onChange()
                    }

                    override fun afterTextChanged(s: Editable) {
                        after?.afterTextChanged(s, view)
                    }
                }
            }
        // Swap out the previously registered watcher so only one stays attached
        val oldValue: TextWatcher? = ListenerUtil.trackListener(view, newValue, R.id.textWatcher)
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue)
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue)
        }
    }

    /**
     * Each callback gets the standard TextWatcher arguments plus the view, so one handler can tell
     * which field fired.
     */
    interface BeforeTextChanged {
        fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
            view: AppCompatEditText
        )
    }

    interface OnTextChanged {
        fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int,
            view: AppCompatEditText
        )
    }

    interface AfterTextChanged {
        fun afterTextChanged(s: Editable, view: AppCompatEditText)
    }

}
