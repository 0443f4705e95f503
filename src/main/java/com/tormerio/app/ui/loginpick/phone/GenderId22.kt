/*
 * Assigns four country codes fixed integers 0 to 3.
 */
package com.tormerio.app.ui.loginpick.phone

enum class GenderId22(val value: Int) {
    MEX(0),
    USA(1),
    CAN(2),
    HND(3)
  }
