package com.tormerio.app.ui.branches

import android.os.Parcelable

import com.tormerio.io.branch.BranchDto

import kotlinx.android.parcel.Parcelize

/**
 * The class is intended to represent an item in the recyclerview the data can come from branches or favorites branches
 */
@Parcelize
data class BranchBinding(var favoriteType: BranchFavoriteType, val hasLocation:Boolean = false, val branch: BranchDto) : Parcelable {
}
