/*
 * Assigns integer values 0 to 3 to four country codes, in declaration order.
 */
package com.tormerio.app.ui.signup

enum class GenderId2(val value:Int){ MEX(0),  USA(1),  CAN(2),  HND(3),}
