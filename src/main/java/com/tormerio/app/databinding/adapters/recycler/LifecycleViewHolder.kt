/*
 * Makes a view holder a LifecycleOwner whose state its adapter drives. The first attach moves it
 * to STARTED, and any attach after a detach moves it to RESUMED. A detach drops it back to
 * CREATED, and markDestroyed ends it.
 */
package com.tormerio.app.databinding.adapters.recycler

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

abstract class LifecycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Set by each detach so that the next attach goes to RESUMED instead of STARTED, and cleared
     * by that attach. For example, attach, detach, attach gives STARTED, CREATED, RESUMED.
     */
    private var wasPaused = false

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    fun markCreated() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun markAttach() {
        if (wasPaused) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            wasPaused = false
        } else {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }
    }

    fun markDetach() {
        wasPaused = true
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun markDestroyed() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry
}
