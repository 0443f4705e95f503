/*
 * Holds one show flag, true unless the caller passes false.
 */
package com.tormerio.io.popups

data class ShowedPopupRequest(
    val show: Boolean = true
)
