/*
 * Declares two callbacks, one for pager scroll-state changes and one for the selected page
 * position.
 */
package com.tormerio.app.ui.home

interface HomeViewEvents {
    fun onPageScrollStateChanged(state: Int)
    fun onPageSelected(position: Int)
}
