/*
 * Defines the layout variants for local products, each paired with an integer code.
 */
package com.tormerio.app.core.domains.product

enum class LocalProductViewType(val value: Int) {
    CARD_VIEW_SINGLE(1),
    CARD_VIEW_MULTIPLE(2),
    CARD_VIEW_RANGE(3),
    SIMPLE_VIEW_SINGLE(4),
    SIMPLE_VIEW_MULTIPLE(5),
    SIMPLE_VIEW_RANGE(6),
    UNKNOWN(7)
}
