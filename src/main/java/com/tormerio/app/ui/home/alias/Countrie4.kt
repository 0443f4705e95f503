/*
 * One spinner entry: a dialing-code id, which may be null, and its display label.
 */
package com.tormerio.app.ui.home.alias

data class Countrie4(val id :String?,
    val countrie4 : String)
