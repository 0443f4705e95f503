/*
 * Pairs an optional id with the text label the spinner adapter displays.
 */
package com.tormerio.app.ui.loginpick.loginpassword

data class Countrie3(val id:String?,val countrie3:String)
