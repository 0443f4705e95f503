/*
 * Pairs a dialing-code id with the label shown for that country.
 */
package com.tormerio.app.ui.loginpick.phone

data class Countrie22(
    val id: String?,
    val countrie22: String
)
