/*
 * Declares the asynchronous branch calls: listing a user's branches, listing branches by rank for
 * a location, enabling favorites and updating a favorite. No call returns a value. Each caller
 * passes a listener, and in the shown implementation the result arrives through ServiceCallback as
 * onSuccess, onError or onFailure. The nested listener interfaces fix the response body type of
 * each call.
 */
package com.tormerio.service.branch

import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.branch.BranchDto
import com.tormerio.io.branch.BranchIdWrapperDto
import com.tormerio.io.branch.FavoriteBranchRequestDto
import com.tormerio.io.branch.GetUserBranchesResponseDto
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.branch.UpdateFavoriteBranchResponseDto
import com.tormerio.service.BaseServiceListener

interface BranchService {

    /** The authorization is passed on as given ("Bearer …"). */
    fun getUserBranches(authorization: String, userId: Long, locationDto: LocationDto, serviceListener: GetUserBranchesServiceListener)

    /** The authorization is passed on as given ("Bearer …"). */
    fun getBranchesByRank(authorization: String, locationDto: LocationDto, serviceListener: GetBranchesByRankServiceListener)

    /**
     * Unlike authorization above, jwtSession is the bare token; the implementation adds the
     * "Bearer " prefix.
     */
    fun enableFavoriteBranches(jwtSession: String, userId: Long, branchIdWrapperDto: BranchIdWrapperDto, serviceListener: EnableFavoriteBranchServiceListener)

    /**
     * Like enableFavoriteBranches, this takes the bare token and gets the "Bearer " prefix in the
     * implementation.
     */
    fun updateFavoriteBranch(jwtSession: String, userId: Long, favoriteBranchRequestDto: FavoriteBranchRequestDto, serviceListener: UpdateFavoriteBranchServiceListener)

    /**
     * The body type decides what onSuccess receives; error bodies are always parsed as
     * ErrorResponse.
     */
    interface GetUserBranchesServiceListener : BaseServiceListener<GetUserBranchesResponseDto, ErrorResponse>

    /**
     * The success body is a Message that wraps a list of BranchDto.
     */
    interface GetBranchesByRankServiceListener : BaseServiceListener<Message<ArrayList<BranchDto>>, ErrorResponse>

    interface EnableFavoriteBranchServiceListener : BaseServiceListener<MessageEmpty, ErrorResponse>

    interface UpdateFavoriteBranchServiceListener : BaseServiceListener<UpdateFavoriteBranchResponseDto, ErrorResponse>
}
