/*
 * Callbacks a host implements to receive alias edits and error-dialog requests.
 */
package com.tormerio.app.ui.home.alias

interface AliasBottomSheetListener {
    fun onEditAlias(alias: String)

    fun showDefaultErrorDialog()
}
