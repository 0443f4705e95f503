/*
 * Shows the branches map without a toolbar and passes the fragment the SELECT_BRANCH flag, which
 * defaults to false and is never set by startActivity.
 */
package com.tormerio.app.ui.branches.map

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R

class BranchesMapActivity : DesignSupportActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_branches_map)
    hideToolbar()
    val isForSelect = intent.getBooleanExtra(SELECT_BRANCH, false)
    // Skipped after recreation, because the fragment manager then restores the existing fragment
    // itself.
    if (savedInstanceState == null) addFragment(R.id.container, BranchesMapFragment.newInstance(isForSelect))
  }

  companion object {

    const val SELECT_BRANCH = "SELECT_BRANCH"

    @JvmStatic
    fun startActivity(context: Context) {
      context.startActivity(Intent(context, BranchesMapActivity::class.java))
    }
  }
}
