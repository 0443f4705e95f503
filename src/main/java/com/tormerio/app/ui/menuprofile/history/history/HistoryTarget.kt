/*
 * These are the two history categories, each with a string value equal to its constant name.
 */
package com.tormerio.app.ui.menuprofile.history.history

enum class HistoryTarget constructor(val value: String) {
    OLD(value = "OLD"),
    CURRENT_PROCESS(value = "CURRENT_PROCESS")
}
