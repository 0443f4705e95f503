/*
 * Declares the Retrofit calls for a user's posts. These fetch posts near a location, record valid,
 * lost, scratch, watch and favorite actions, read the backlog and post details, and check rank
 * validity. Every call sends the Authorization header and puts userId in the path. The action
 * calls share one ActionRequest body type, and most return MessageEmpty. Each Call does nothing
 * until executed or enqueued.
 */
package com.tormerio.api.posts

import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.post.ActionRequest
import com.tormerio.io.post.Post
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PostsApi {
    /**
     * This is a POST because the LocationDto travels as the body; the search argument fills the
     * postType query, and null leaves it out of the URL.
     */
    @POST("/th-app/users/{userId}/posts")
    fun getPosts(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Body locationDto: LocationDto,
        @Query(value = "postType") search: String?,
    ): Call<Message<ArrayList<Post>>>

    @POST("/th-app/users/{userId}/posts/valid-posts")
    fun postValidPost(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Body actionRequest: ActionRequest
    ):Call<MessageEmpty>

    @POST("/th-app/users/{userId}/posts/lost-posts")
    fun postLostPost(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Body actionRequest: ActionRequest
    ):Call<MessageEmpty>

    /**
     * Unlike the other action endpoints, this one replies with the resulting Post instead of an
     * empty message.
     */
    @POST("/th-app/users/{userId}/posts/scratch-posts")
    fun postAddPostScratch(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Body actionRequest: ActionRequest
    ):Call<Message<Post>>

    @POST("/th-app/users/{userId}/posts/watch-posts")
    fun postWatchPost(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Body actionRequest: ActionRequest
    ):Call<MessageEmpty>

    @GET("/th-app/users/{userId}/posts/backlog-posts")
    fun getPostHistory(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
    ):Call<Message<ArrayList<Post>>>

    @POST("/th-app/users/{userId}/posts/favorite-posts")
    fun postFavoritePost(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Body actionRequest: ActionRequest
    ):Call<MessageEmpty>

    /**
     * Retrofit's DELETE annotation does not allow a request body. This uses HTTP with hasBody set
     * to true to send the same ActionRequest to the path postFavoritePost uses.
     */
    @HTTP(method = "DELETE", path = "/th-app/users/{userId}/posts/favorite-posts", hasBody = true)
    fun deleteFavoritePost(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Body actionRequest: ActionRequest
    ):Call<MessageEmpty>

    /**
     * Sends only the location, with no ActionRequest, and reads a Boolean wrapped in Message.
     */
    @POST("/th-app/users/{userId}/posts/rank-valid")
    fun postValidRankPost(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Body locationDto: LocationDto
    ):Call<Message<Boolean>>


    /**
     * postId is placed before the details segment, and the reply is a single Post.
     */
    @GET("/th-app/users/{userId}/posts/{postId}/details")
    fun getPostsDetail(
        @Header("Authorization") authorization: String,
        @Path(value = "userId") userId: Long,
        @Path(value = "postId") postId: Long,
    ): Call<Message<Post>>

}
