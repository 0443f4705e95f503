/*
 * Wraps each posts endpoint of the remote API in an asynchronous call whose outcome goes to a
 * listener. Each public method puts "Bearer " before the JWT, calls the matching method on
 * PostsHttpClient.INSTANCE.api() and enqueues the call with an anonymous Retrofit callback. That
 * callback picks one of three listener methods: onSuccess gets the raw Response for 2xx codes,
 * onError gets an ErrorResponse that Jackson parses from the error body otherwise, and onFailure
 * gets transport errors or anything thrown while handling the error. Apart from the lazily created
 * shared instance no state is kept, so calls need no particular order.
 */
package com.tormerio.service.posts

import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.api.posts.PostsHttpClient
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.post.ActionRequest
import com.tormerio.io.post.Post
import com.tormerio.io.post.PostType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every override returns as soon as the call is enqueued and reports its result only through the
 * listener it was given.
 */
class PostsServiceImpl : PostsService {
    companion object {
        fun getInstance() = instance

        /**
         * The getter is renamed for the JVM because its default name, getInstance, would clash
         * with the function above. Kotlin code still reads instance, and by lazy builds the object
         * once with synchronized initialisation by default.
         */
        @get:JvmName("instanceValue")
        val instance: PostsServiceImpl by lazy { PostsServiceImpl() }
    }

    /**
     * Requests the posts for a user at a location, optionally narrowed to one PostType. On success
     * the body is Message<ArrayList<Post>>.
     */
    override fun getPostsByUser(
        jwtSession: String,
        userId: Long,
        locationDto: LocationDto,
        postType: PostType?,
        serviceListener: PostsService.GetPostsByUserServiceListener
    ) {
        // postType?.value turns a null postType into a null argument instead of failing. enqueue
        // runs the request off the caller's thread, so this method does not block.
        PostsHttpClient.INSTANCE.api().getPosts("Bearer $jwtSession", userId, locationDto, postType?.value).enqueue(object:
            Callback<Message<ArrayList<Post>>> {
            // Retrofit calls this when no HTTP response came back, for example after a network I/O
            // error, or when the response could not be converted. The throwable is passed on
            // unchanged.
            override fun onFailure(call: Call<Message<ArrayList<Post>>>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            override fun onResponse(
                call: Call<Message<ArrayList<Post>>>,
                response: Response<Message<ArrayList<Post>>>
            ) {
                // isSuccessful is true only for codes 200 to 299. A 404 or 500 still arrives here,
                // but it takes the else branch.
                if (response.isSuccessful) {
                    // The whole Response is handed over, so the listener reads body(), code and
                    // headers itself.
                    serviceListener.onSuccess(response)
                } else {
                    // Anything thrown in this block is reported through onFailure and does not
                    // escape the callback. That covers a body that is not valid ErrorResponse
                    // JSON, a failed read, and an exception thrown by the listener's own onError,
                    // which then receives onFailure as well.
                    try {
                        // A new ObjectMapper is built for each error response. The callbacks share
                        // none.
                        val mapper = ObjectMapper()
                        // errorBody() can be null, hence the safe call. string() reads the OkHttp
                        // body fully and closes it, so it can be read only once.
                        val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (t: Throwable) {
                        serviceListener.onFailure(t)
                    }
                }
            }
        })
    }

    /**
     * Loads one post by postId for the user. On success the body is Message<Post>.
     */
    override fun getPostsDetailByUser(
        jwtSession: String,
        userId: Long,
        postId: Long,
        serviceListener: PostsService.GetPostDetailByUserServiceListener
    ) {
        PostsHttpClient.INSTANCE.api().getPostsDetail("Bearer $jwtSession", userId, postId).enqueue(object : Callback<Message<Post>> {
            override fun onFailure(call: Call<Message<Post>>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            // The branching matches getPostsByUser: 2xx goes to onSuccess, any other code to the
            // parsed ErrorResponse, and parse problems to onFailure.
            override fun onResponse(call: Call<Message<Post>>, response: Response<Message<Post>>) {
                if (response.isSuccessful) {
                    serviceListener.onSuccess(response)
                } else {
                    // The same guard applies here, so an HTML error page from a proxy ends in
                    // onFailure, not onError.
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (t: Throwable) {
                        serviceListener.onFailure(t)
                    }
                }
            }
        })
    }

    /**
     * Sends an ActionRequest to the scratch endpoint. Unlike the other action calls, a success
     * body is Message<Post>.
     */
    override fun postAddPostScratch(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: PostsService.PostAddPostScratchServiceListener
    ) {
        PostsHttpClient.INSTANCE.api().postAddPostScratch("Bearer $jwtSession", userId, action).enqueue(object : Callback<Message<Post>> {
            override fun onFailure(call: Call<Message<Post>>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            // A failed conversion of a 2xx body into Message<Post> does not reach this method.
            // Retrofit reports it through onFailure above.
            override fun onResponse(call: Call<Message<Post>>, response: Response<Message<Post>>) {
                if (response.isSuccessful) {
                    serviceListener.onSuccess(response)
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (t: Throwable) {
                        serviceListener.onFailure(t)
                    }
                }
            }
        })
    }

    /**
     * From here on, several action endpoints post an ActionRequest and expect MessageEmpty as the
     * typed body. Success carries only what that type and the status hold.
     */
    override fun postWatchPost(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: PostsService.PostWatchPostServiceListener
    ) {
        // The token, user id and action are passed in that order; the client interface decides how
        // each one is encoded.
        PostsHttpClient.INSTANCE.api().postWatchPost("Bearer $jwtSession", userId, action).enqueue(object : Callback<MessageEmpty> {
            override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            override fun onResponse(
                call: Call<MessageEmpty>,
                response: Response<MessageEmpty>
            ) {
                // Each listener type is specific to its endpoint, but all three outcome methods
                // are called the same way.
                if (response.isSuccessful) {
                    serviceListener.onSuccess(response)
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (t: Throwable) {
                        serviceListener.onFailure(t)
                    }
                }
            }
        })
    }

    /**
     * Sends the ActionRequest to the valid-post endpoint. It mirrors postWatchPost except for the
     * API method and listener type.
     */
    override fun postValidPost(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: PostsService.PostValidPostServiceListener
    ) {
        PostsHttpClient.INSTANCE.api().postValidPost("Bearer $jwtSession", userId, action).enqueue(object : Callback<MessageEmpty> {
            override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            override fun onResponse(
                call: Call<MessageEmpty>,
                response: Response<MessageEmpty>
            ) {
                if (response.isSuccessful) {
                    serviceListener.onSuccess(response)
                } else {
                    try {
                        // The error body is parsed as the shared ErrorResponse type, whatever the
                        // endpoint.
                        val mapper = ObjectMapper()
                        val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (t: Throwable) {
                        serviceListener.onFailure(t)
                    }
                }
            }
        })
    }

    /**
     * Sends the ActionRequest to the lost-post endpoint. The callback handling matches the other
     * MessageEmpty calls.
     */
    override fun postLostPost(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: PostsService.PostLostPostServiceListener
    ) {
        PostsHttpClient.INSTANCE.api().postLostPost("Bearer $jwtSession", userId, action).enqueue(object : Callback<MessageEmpty> {
            override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            override fun onResponse(
                call: Call<MessageEmpty>,
                response: Response<MessageEmpty>
            ) {
                if (response.isSuccessful) {
                    serviceListener.onSuccess(response)
                } else {
                    try {
                        // An error response whose body has already been consumed elsewhere cannot
                        // be read again here. The read would throw, and the catch would route that
                        // to onFailure.
                        val mapper = ObjectMapper()
                        val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (t: Throwable) {
                        serviceListener.onFailure(t)
                    }
                }
            }
        })
    }

    /**
     * Marks a post as favourite with an ActionRequest. Its counterpart below sends the same kind
     * of request to remove it.
     */
    override fun postFavoritePost(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: PostsService.PostFavoritePostServiceListener
    ) {
        PostsHttpClient.INSTANCE.api().postFavoritePost("Bearer $jwtSession", userId, action).enqueue(object : Callback<MessageEmpty> {
            override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            override fun onResponse(
                call: Call<MessageEmpty>,
                response: Response<MessageEmpty>
            ) {
                if (response.isSuccessful) {
                    serviceListener.onSuccess(response)
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (t: Throwable) {
                        serviceListener.onFailure(t)
                    }
                }
            }
        })
    }

    /**
     * Sends the ActionRequest to deleteFavoritePost. How the API carries the body for this request
     * is set by the client interface, not here.
     */
    override fun deleteFavoritePost(
        jwtSession: String,
        userId: Long,
        action: ActionRequest,
        serviceListener: PostsService.DeleteFavoritePostServiceListener
    ) {
        PostsHttpClient.INSTANCE.api().deleteFavoritePost("Bearer $jwtSession", userId, action).enqueue(object : Callback<MessageEmpty> {
            override fun onFailure(call: Call<MessageEmpty>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            override fun onResponse(
                call: Call<MessageEmpty>,
                response: Response<MessageEmpty>
            ) {
                if (response.isSuccessful) {
                    // A 2xx code here counts as success even if the body is empty.
                    serviceListener.onSuccess(response)
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (t: Throwable) {
                        serviceListener.onFailure(t)
                    }
                }
            }
        })
    }

    /**
     * Sends only the location, with no ActionRequest. The success body is Message<Boolean>, and
     * the listener reads the flag from response.body().
     */
    override fun postValidRankPost(
        jwtSession: String,
        userId: Long,
        locationDto: LocationDto,
        serviceListener: PostsService.ValidRankPostServiceListener
    ) {
        PostsHttpClient.INSTANCE.api().postValidRankPost("Bearer $jwtSession", userId, locationDto).enqueue(object : Callback<Message<Boolean>> {
            override fun onFailure(call: Call<Message<Boolean>>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            override fun onResponse(call: Call<Message<Boolean>>, response: Response<Message<Boolean>>) {
                if (response.isSuccessful) {
                    serviceListener.onSuccess(response)
                } else {
                    try {
                        val mapper = ObjectMapper()
                        // If the server returns a non-2xx code, the boolean is never delivered.
                        // The listener gets the ErrorResponse or a failure instead.
                        val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (t: Throwable) {
                        serviceListener.onFailure(t)
                    }
                }
            }
        })
    }

    /**
     * Takes only the user id, with no location or type filter, yet returns the same
     * Message<ArrayList<Post>> shape as getPostsByUser.
     */
    override fun getPostHistoryByUser(
        jwtSession: String,
        userId: Long,
        serviceListener: PostsService.GetPostHistoryServiceListener
    ) {
        // This is the only call whose arguments are just the bearer token and the user id.
        PostsHttpClient.INSTANCE.api().getPostHistory("Bearer $jwtSession", userId).enqueue(object : Callback<Message<ArrayList<Post>>> {
            override fun onFailure(call: Call<Message<ArrayList<Post>>>, t: Throwable) {
                serviceListener.onFailure(t)
            }

            override fun onResponse(
                call: Call<Message<ArrayList<Post>>>,
                response: Response<Message<ArrayList<Post>>>
            ) {
                if (response.isSuccessful) {
                    serviceListener.onSuccess(response)
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val errorResponse = mapper.readValue(response.errorBody()?.string(), ErrorResponse::class.java)
                        serviceListener.onError(errorResponse)
                    } catch (t: Throwable) {
                        // This last catch, like the others, receives both parse errors and
                        // exceptions thrown by the listener's onError.
                        serviceListener.onFailure(t)
                    }
                }
            }
        })
    }
}
