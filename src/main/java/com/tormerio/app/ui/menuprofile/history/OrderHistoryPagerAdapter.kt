package com.tormerio.app.ui.menuprofile.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tormerio.app.ui.menuprofile.history.history.HistoryFragment
import com.tormerio.app.ui.menuprofile.history.requests.RequestsFragment

class OrderHistoryPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Page indexes; they must match the order createFragment returns and stay below getItemCount.
     */
    companion object {
        const val REQUESTS = 0

        const val HISTORY = 1
    }

    /**
     * @return the number of pages to display.
     */
    override fun getItemCount(): Int {
        // Must equal the number of page constants, or a page is never shown or falls into the else
        // branch.
        return 2
    }

    /**
     * @param position the location of the page to display.
     * @return a [Fragment] to display in the page.
     */
    override fun createFragment(position: Int): Fragment {

        // Any unexpected position falls back to the requests page instead of throwing.
        return when (position) {
            REQUESTS -> RequestsFragment.newInstance()
            HISTORY -> HistoryFragment.newInstance()
            else -> RequestsFragment.newInstance()
        }

    }


}
