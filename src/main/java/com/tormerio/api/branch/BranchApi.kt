/*
 * Declares the branch endpoints as a Retrofit interface whose methods become HTTP requests on the
 * host BranchHttpClient supplies. Each method returns a Call that sends nothing until it is
 * executed or enqueued, and callers pass the full Authorization header value.
 */
package com.tormerio.api.branch

import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.branch.BranchDto
import com.tormerio.io.branch.FavoriteBranchRequestDto
import com.tormerio.io.branch.GetUserBranchesResponseDto
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.branch.UpdateFavoriteBranchResponseDto
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface BranchApi {

    /**
     * A leading slash makes the path absolute from the host, so userId 42 gives
     * /th-app/users/42/profile/branch.
     */
    @POST("/th-app/users/{userId}/profile/branch")
    fun getUserBranches(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Body locationDto: LocationDto
    ): Call<GetUserBranchesResponseDto>

    /**
     * The body is typed Any, so whatever object is passed goes to the converter unchanged.
     */
    @POST("/th-app/users/{userId}/profile/favorite/branch")
    fun postFavoriteBranch(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Body any: Any
    ): Call<MessageEmpty>

    @PATCH("/th-app/users/{userId}/profile/favorite/branch")
    fun updateFavoriteBranch(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Body favoriteBranchRequestDto: FavoriteBranchRequestDto
    ): Call<UpdateFavoriteBranchResponseDto>

    @POST("/th-app/branch/rank")
    fun getBranchByRank(
        @Header("Authorization") authorization: String,
        @Body locationDto: LocationDto
    ): Call<Message<ArrayList<BranchDto>>>

}
