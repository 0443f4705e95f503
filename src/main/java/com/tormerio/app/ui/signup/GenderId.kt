/*
 * Maps each gender option to an integer, with SELECT_ONE as 0.
 */
package com.tormerio.app.ui.signup

enum class GenderId(val value:Int){ SELECT_ONE(0),  MALE(1),  FEMALE(2),  OTHER(3),}
