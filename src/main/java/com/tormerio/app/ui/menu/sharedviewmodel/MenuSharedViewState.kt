/*
 * Holds the action observers should take next, which is NoIntent until a result arrives.
 */
package com.tormerio.app.ui.menu.sharedviewmodel

data class MenuSharedViewState(
    val nextIntent: MenuSharedIntent = MenuSharedIntent.NoIntent
)
