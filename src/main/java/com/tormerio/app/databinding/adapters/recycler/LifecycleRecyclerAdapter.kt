/*
 * Extends ListAdapter so each view holder it creates gets a lifecycle that follows the holder's
 * window attachment. Attaching and detaching forward to the holder after the framework call.
 * setLifecycleDestroyed moves every holder created so far to DESTROYED.
 */
package com.tormerio.app.databinding.adapters.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class LifecycleRecyclerAdapter<T, VH : LifecycleViewHolder>
constructor(diffCallback: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, VH>(diffCallback) {

    /**
     * Holds every holder ever created. Entries are only added, never removed, so this list grows
     * with each new holder.
     */
    private val viewHolders = ArrayList<LifecycleViewHolder>()

    abstract fun onCreateLifecycleViewHolder(parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = onCreateLifecycleViewHolder(parent, viewType)
        viewHolders.add(holder)
        return holder
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.markAttach()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.markDetach()
    }

    fun setLifecycleDestroyed() {
        viewHolders.forEach {
            it.markDestroyed()
        }
    }
}
