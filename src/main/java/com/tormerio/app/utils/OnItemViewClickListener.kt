/*
 * Callback contract that delivers a clicked view together with its typed item value.
 */
package com.tormerio.app.utils

import android.view.View

interface OnItemViewClickListener<T> {
    fun onItemClick(view : View, value : T)
}
