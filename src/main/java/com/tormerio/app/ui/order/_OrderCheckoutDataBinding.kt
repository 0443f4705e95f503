/*
 * Mutable checkout form state: loading flag, phone input with error and validity, comments.
 */
package com.tormerio.app.ui.order

data class _OrderCheckoutDataBinding(
    var isLoading: Boolean = false,
    var phoneError: String? = null,
    var isValidPhone: Boolean = false,
    var phone: String = "",
    var comments: String? = null
)
