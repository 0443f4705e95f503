/*
 * Adapter base that requires subclasses to expose their backing item list.
 */
package com.tormerio.app.databinding.adapters.recycler

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T, Vh : RecyclerView.ViewHolder> : RecyclerView.Adapter<Vh>() {
    abstract fun getDataSet(): ArrayList<T>
}
