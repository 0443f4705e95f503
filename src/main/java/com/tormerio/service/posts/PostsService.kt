/*
 * Declares the asynchronous post operations for a user: listing posts for a location, fetching one
 * post's detail or the user's post history, and sending actions such as scratch, watch, valid,
 * lost and favorite. It also covers removing a favorite and ranking by location. Every method
 * takes the session token and user id and reports through its own listener, each typed with a
 * success body and ErrorResponse.
 */
package com.tormerio.service.posts

import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.post.ActionRequest
import com.tormerio.io.post.Post
import com.tormerio.io.post.PostType
import com.tormerio.service.BaseServiceListener

import java.util.ArrayList

interface PostsService {
    fun getPostsDetailByUser(
        jwtSession: String,
        userId: Long,
        postId: Long,
        serviceListener: GetPostDetailByUserServiceListener
    )

    /**
     * postType defaults to null but comes before serviceListener, which has no default. A caller
     * that omits postType must therefore pass serviceListener by name.
     */
    fun getPostsByUser(
        jwtSession: String,
        userId: Long,
        locationDto: LocationDto,
        postType: PostType? = null,
        serviceListener: GetPostsByUserServiceListener
    )

    /**
     * Of the ActionRequest operations, only add-scratch returns the resulting Post. The watch,
     * valid, lost, favorite and delete-favorite listeners receive MessageEmpty.
     */
    fun postAddPostScratch(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: PostAddPostScratchServiceListener
    )

    fun postFavoritePost(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: PostFavoritePostServiceListener
    )

    fun postLostPost(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: PostLostPostServiceListener
    )

    fun postValidPost(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: PostValidPostServiceListener
    )

    /**
     * Unlike the other post actions, this takes a LocationDto rather than an ActionRequest, and
     * its listener receives a Message wrapping a Boolean.
     */
    fun postValidRankPost(
        jwtSession: String,
        userId: Long,
        locationDto: LocationDto,
        serviceListener: ValidRankPostServiceListener
    )

    fun postWatchPost(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: PostWatchPostServiceListener
    )

    fun deleteFavoritePost(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: DeleteFavoritePostServiceListener
    )

    /**
     * Takes no location or type filter, though its listener has the same success type as
     * getPostsByUser.
     */
    fun getPostHistoryByUser(
        jwtSession: String,
        userId: Long,
        serviceListener: GetPostHistoryServiceListener
    )

    /**
     * Each listener is its own interface, so one cannot be passed where another is expected, even
     * when the success types match, as they do for the list and history listeners.
     */
    interface GetPostsByUserServiceListener:
        BaseServiceListener<Message<ArrayList<Post>>, ErrorResponse>

    interface GetPostDetailByUserServiceListener:
        BaseServiceListener<Message<Post>, ErrorResponse>

    interface PostAddPostScratchServiceListener:
        BaseServiceListener<Message<Post>, ErrorResponse>

    interface PostWatchPostServiceListener:
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface PostValidPostServiceListener:
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface PostLostPostServiceListener:
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface PostFavoritePostServiceListener:
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface DeleteFavoritePostServiceListener:
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface ValidRankPostServiceListener:
        BaseServiceListener<Message<Boolean>, ErrorResponse>

    interface GetPostHistoryServiceListener:
        BaseServiceListener<Message<ArrayList<Post>>, ErrorResponse>
}
