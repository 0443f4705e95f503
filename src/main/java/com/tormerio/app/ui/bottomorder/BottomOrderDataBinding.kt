/*
 * Holds a mutable loading flag for data binding, false by default.
 */
package com.tormerio.app.ui.bottomorder

data class BottomOrderDataBinding(
    var isLoading: Boolean = false
)
