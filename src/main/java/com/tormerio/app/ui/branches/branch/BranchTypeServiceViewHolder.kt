/*
 * Shows one service type of a branch as an icon, choosing the drawable from the type's id.
 */
package com.tormerio.app.ui.branches.branch

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.R
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemTypeServiceBranchDetailBinding
import com.tormerio.io.branch.TypeBranchDto

data class BranchTypeServiceViewHolder(
    val viewModel: BranchDetailViewModel,
    val itemBinding: ItemTypeServiceBranchDetailBinding,
    val itemClickListener: OnItemClickListener<Int>
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * bind only sets the image; no text or click handling is wired to the row.
     */
    fun bind(branchTypeDto: TypeBranchDto) {
        // A null id is treated as 0, which falls to the else branch and so clears the image.
        itemBinding.ivServiceTypeBranch.setImageResource(getImageServiceType(branchTypeDto.id ?: 0))
    }

    /**
     * Ids 1 to 4 map to their drawables. Any other id maps to 0, which shows no image.
     */
    private fun getImageServiceType(serviceTypeId: Int) = when(serviceTypeId) {
        1 -> R.drawable.ic_branch_service_type_1
        2 -> R.drawable.ic_branch_service_type_2
        3 -> R.drawable.ic_branch_service_type_3
        4 -> R.drawable.ic_branch_service_type_4
        else -> 0
    }
}
