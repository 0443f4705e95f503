/*
 * One spinner entry: id holds a dialing code and countrie holds its display label.
 */
package com.tormerio.app.ui.signup

data class Countrie(val id:String?, val countrie:String)
