/*
 * Hosts the branch map screen, opened either for browsing or for picking a branch. The starters
 * differ only in the SELECT_BRANCH extra. onCreate passes that extra to
 * BranchesMapFragment.newInstance. Picking mode starts from a fragment with request code 260, and
 * that fragment receives the result.
 */
package com.tormerio.app.ui.branches

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.tormerio.R
import com.tormerio.app.core.LocationActivity
import com.tormerio.app.ui.branches.map.BranchesMapFragment

class BranchesActivity : LocationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_branches)
        hideToolbar()
        val isForSelectBranch = intent.getBooleanExtra("SELECT_BRANCH", false)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one already added.
        if (savedInstanceState == null) addFragment(R.id.container, BranchesMapFragment.newInstance(isForSelectBranch))
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BranchesActivity::class.java))
        }

        @JvmStatic
        fun startActivityForResult(context: Context, fragment: Fragment){
            val intent = Intent(context, BranchesActivity::class.java)
            intent.putExtra("SELECT_BRANCH", true)
            fragment.startActivityForResult(intent, 260)
        }
    }

}
