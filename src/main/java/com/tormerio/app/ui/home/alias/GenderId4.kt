/*
 * Maps four country tags to integer values 0 to 3, in declaration order.
 */
package com.tormerio.app.ui.home.alias

enum class GenderId4(val value: Int) {
    MEX(0),
    USA(1),
    CAN(2),
    HND(3)
}
