/*
 * Callback receiving the clicked item's value of type T.
 */
package com.tormerio.app.utils

interface OnItemClickListener<T> {
    fun onItemClick(value: T)
}
