/*
 * Groups home, job and a list of favorite branch-id wrappers into one object.
 */
package com.tormerio.io.branch

import com.tormerio.mapper.Mapper

data class FavoriteBranchRequestDto(
        val home: BranchIdWrapperDto? = null,
        val job: BranchIdWrapperDto? = null,
        val favorite: ArrayList<BranchIdWrapperDto>? = null
) : Mapper()
