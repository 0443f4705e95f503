/*
 * Four country codes mapped to consecutive integer values, zero through three.
 */
package com.tormerio.app.ui.loginpick.loginpassword

enum class GenderId3(val value: Int) {
    MEX(0),
    USA(1),
    CAN(2),
    HND(3),
}
