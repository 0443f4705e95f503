package com.tormerio.app.utils.timepicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the list out vertically and sets [adapter] itself as its adapter, so callers can cast
 * `adapter` back to their type. With [concatenatorEnabled] the adapter reports stable ids (its own
 * getItemId), so rows keep their holders when the list is refreshed or joined with others.
 */
fun RecyclerView.initVerticalAdapter(
    adapter: RecyclerView.Adapter<*>,
    concatenatorEnabled: Boolean = false
) {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // setHasStableIds throws once the adapter has observers, so an adapter that is already
    // attached keeps its current setting.
    if (concatenatorEnabled && !adapter.hasObservers()) adapter.setHasStableIds(true)
    this.adapter = adapter
}
