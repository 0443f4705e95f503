/*
 * Singleton implementation of BranchService. Each method builds a request on BranchHttpClient's
 * api and enqueues it with a ServiceCallback that wraps the caller's listener, so each method
 * returns as soon as the call is queued. Two methods forward the authorization string unchanged,
 * and the other two prefix the JWT with "Bearer " themselves.
 */
package com.tormerio.service.branch

import com.tormerio.api.branch.BranchHttpClient
import com.tormerio.io.branch.BranchIdWrapperDto
import com.tormerio.io.branch.FavoriteBranchRequestDto
import com.tormerio.io.branch.LocationDto
import com.tormerio.service.ServiceCallback

/**
 * The private constructor leaves the companion as the only way to get an instance.
 */
class BranchServiceImpl private constructor() : BranchService {

    companion object {
        /**
         * Renaming the getter keeps the property's generated getInstance getter from clashing on
         * the JVM with the getInstance function below. The lazy delegate creates the single
         * instance on first access.
         */
        @get:JvmName("instanceValue")
        val instance: BranchServiceImpl by lazy { BranchServiceImpl() }

        /**
         * Returns the same lazily created instance as the instance property.
         */
        fun getInstance() = instance
    }

    override fun getUserBranches(
        authorization: String,
        userId: Long,
        locationDto: LocationDto,
        serviceListener: BranchService.GetUserBranchesServiceListener
    ) = BranchHttpClient.INSTANCE.api().getUserBranches(authorization, userId, locationDto).enqueue(ServiceCallback(serviceListener))

    override fun getBranchesByRank(
        authorization: String,
        locationDto: LocationDto,
        serviceListener: BranchService.GetBranchesByRankServiceListener
    ) = BranchHttpClient.INSTANCE.api().getBranchByRank(authorization, locationDto).enqueue(ServiceCallback(serviceListener))

    /**
     * Builds the header as "Bearer " followed by jwtSession; passing a value that already has the
     * prefix would repeat it.
     */
    override fun enableFavoriteBranches(
        jwtSession: String,
        userId: Long,
        branchIdWrapperDto: BranchIdWrapperDto,
        serviceListener: BranchService.EnableFavoriteBranchServiceListener
    ) = BranchHttpClient.INSTANCE.api().postFavoriteBranch("Bearer $jwtSession", userId, branchIdWrapperDto).enqueue(ServiceCallback(serviceListener))

    /**
     * Adds the Bearer prefix the same way as enableFavoriteBranches; errors reach the listener
     * through ServiceCallback.
     */
    override fun updateFavoriteBranch(
        jwtSession: String,
        userId: Long,
        favoriteBranchRequestDto: FavoriteBranchRequestDto,
        serviceListener: BranchService.UpdateFavoriteBranchServiceListener
    ) = BranchHttpClient.INSTANCE.api().updateFavoriteBranch("Bearer $jwtSession", userId, favoriteBranchRequestDto).enqueue(ServiceCallback(serviceListener))
}
