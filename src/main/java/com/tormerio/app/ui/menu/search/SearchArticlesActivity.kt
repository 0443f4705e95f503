/*
 * Hosts SearchArticlesFragment for one branch. Callers start it through startActivity, which
 * stores the branch id as an Intent extra. onCreate hides the toolbar, reads the id back and adds
 * the fragment into R.id.container.
 */
package com.tormerio.app.ui.menu.search

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class SearchArticlesActivity : DesignSupportActivity() {

    companion object {
        private const val BRANCH_ID = "BRANCH_ID"

        @JvmStatic
        fun startActivity(context: Context, branchId: Long) {
            context.startActivity(Intent(context, SearchArticlesActivity::class.java).apply {
                this.putExtra(BRANCH_ID, branchId)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_articles)
        hideToolbar()

        // The activity must be started through startActivity: with no extras, branchId is null and
        // the !! below throws.
        val branchId = intent.extras?.getLong(BRANCH_ID)
        // Adding the fragment only on first creation keeps a second copy from being added after
        // recreation, when the restored fragment is already present.
        if (savedInstanceState == null) addFragment(
            R.id.container,
            SearchArticlesFragment.newInstance(branchId!!)
        )
    }
}
