/*
 * Supplies the two pages of a ViewPager2, promotions at position 0 and coupons at position 1, each
 * built as a new fragment whose state FragmentStateAdapter keeps through the given fragment
 * manager and lifecycle.
 */
package com.tormerio.app.ui.posts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tormerio.app.ui.posts.coupons.CouponsFragment
import com.tormerio.app.ui.posts.promotions.PromotionsFragment

class PostsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fm, lifecycle) {
    companion object {
        const val PROMOTIONS = 0
        const val COUPONS = 1
    }
    /**
     * Must match the number of position constants above.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            PROMOTIONS -> {
                return PromotionsFragment.newInstance()
            }
            COUPONS -> {
                return CouponsFragment.newInstance()
            }
        }
        // Any position other than the two constants yields a promotions fragment.
        return PromotionsFragment.newInstance()
    }

}
