/*
 * Immutable value pairing a menu item id with its title and icon resource.
 */
package com.dalsanex.design.support.entity

data class MenuEntity(val itemId: Int,
                      val title: String,
                      val iconResource: Int)
