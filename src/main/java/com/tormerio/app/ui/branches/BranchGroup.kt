package com.tormerio.app.ui.branches

/**
 * Data class used to group branches under a name
 */
data class BranchGroup(val name:String, val branches:ArrayList<BranchBinding>)
