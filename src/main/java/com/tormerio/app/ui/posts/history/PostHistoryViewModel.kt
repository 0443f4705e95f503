/*
 * Turns screen intents into view states for a post history list. onIntent sends each intent to a
 * private method, which pushes a result into resultIntent as Lce loading, content or error.
 * viewState maps each pushed result through resultIntent() into a new state. That mapping copies
 * currentViewState, so the latest state is the base for the next one, and any field a result does
 * not touch carries over. Fetching history calls PostsServiceImpl with the session's jwt and user
 * id, and its callbacks post their results back the same way.
 */
package com.tormerio.app.ui.posts.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tormerio.app.mvi.Lce
import com.tormerio.io.ErrorResponse
import com.tormerio.io.Message
import com.tormerio.io.post.Post
import com.tormerio.service.posts.PostsService
import com.tormerio.service.posts.PostsServiceImpl
import com.tormerio.session.core.Session
import retrofit2.Response

class PostHistoryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Base for every copy in resultIntent(). It changes only when the mapping runs, so it holds
     * the last state emitted to viewState.
     */
    private var currentViewState: PostHistoryViewState = PostHistoryViewState()

    private val resultIntent: MutableLiveData<Lce<PostHistoryResultIntent>> = MutableLiveData()

    /**
     * Transformations.map runs resultIntent() once for each new value while viewState has an
     * active observer. Without an observer, no state is built and currentViewState does not
     * change.
     */
    val viewState: LiveData<PostHistoryViewState> = Transformations.map(resultIntent, this::resultIntent)

    fun onIntent(intent: PostHistoryIntent){
        // Any other intent, such as the ones this view model sets as nextIntent, falls to the else
        // branch and does nothing.
        when(intent){
            is PostHistoryIntent.OnViewCreated->{ onViewCreated()}
            is PostHistoryIntent.OnGetPostHistory->{ getPostHistory() }
            is PostHistoryIntent.RequestGoToCouponDetail->{ requestGoToCouponDetail(intent.post) }
            else -> {}
        }
    }

    private fun resultIntent(resultIntent: Lce<PostHistoryResultIntent>): PostHistoryViewState{
        // Every branch sets nextIntent back to NoIntent unless the result names a next step, so a
        // step such as GoToPostDetail is carried by just one emitted state.
        val viewState: PostHistoryViewState = when(resultIntent){
            is Lce.Loading->{
                // Loading leaves isEmptyPostHistory and allPromotions as they were, so a refetch
                // keeps the previous list state while loading shows.
                currentViewState.copy(
                    nextIntent = PostHistoryIntent.NoIntent,
                    dataBinding = currentViewState.dataBinding.copy(
                        isLoading = true
                    )
                )
            }
            is Lce.Error->{
                // Both fetch failure results mark the history as empty, while any other error only
                // stops loading.
                when(resultIntent.packet){
                    is PostHistoryResultIntent.OnGetPostHistoryErrorResultIntent->{
                        currentViewState.copy(
                            nextIntent = PostHistoryIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                isEmptyPostHistory = true
                            )
                        )
                    }
                    is PostHistoryResultIntent.OnGetPostHistoryFailureResultIntent->{
                        currentViewState.copy(
                            nextIntent = PostHistoryIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                isEmptyPostHistory = true
                            )
                        )
                    }
                    else->{
                        currentViewState.copy(
                            nextIntent = PostHistoryIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                }
            }
            is Lce.Content->{
                when(resultIntent.packet){
                    is PostHistoryResultIntent.OnViewCreatedResultIntent->{
                        // A new PostHistoryAdapter is built on each view creation and replaces any
                        // adapter already in the state.
                        currentViewState.copy(
                            nextIntent = PostHistoryIntent.SetupView,
                            postHistoryAdapter = PostHistoryAdapter(this),
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is PostHistoryResultIntent.OnRequestGoToCouponDetailResultIntent->{
                        currentViewState.copy(
                            nextIntent = PostHistoryIntent.GoToPostDetail(resultIntent.packet.post),
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                    is PostHistoryResultIntent.OnGetPostHistorySuccessResultIntent->{
                        // For example, an empty list gives isEmptyPostHistory true and an empty
                        // allPromotions, while nextIntent still asks the view to show the history.
                        currentViewState.copy(
                            nextIntent = PostHistoryIntent.OnShowPostHistory,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                isEmptyPostHistory = resultIntent.packet.postHistory.isEmpty()
                            ),
                            allPromotions = resultIntent.packet.postHistory
                        )
                    }
                    else->{
                        currentViewState.copy(
                            nextIntent = PostHistoryIntent.NoIntent,
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            )
                        )
                    }
                }
            }
        }

        this.currentViewState = viewState
        return viewState
    }

    private fun onViewCreated(){
        this.resultIntent.value = Lce.Content(PostHistoryResultIntent.OnViewCreatedResultIntent)
    }

    private fun requestGoToCouponDetail(post: Post){
        this.resultIntent.value = Lce.Content(PostHistoryResultIntent.OnRequestGoToCouponDetailResultIntent(post))
    }

    private fun getPostHistory(){
        // The loading state is set synchronously, so it is emitted before the request starts.
        this.resultIntent.value = Lce.Loading()
        PostsServiceImpl.instance.getPostHistoryByUser(
            jwtSession = Session.instance.jwt,
            userId = Session.instance.userId,
            serviceListener = object: PostsService.GetPostHistoryServiceListener{
                // postValue may be called from any thread and delivers the value on the main
                // thread, so these callbacks work whichever thread the service calls them on.
                override fun onSuccess(response: Response<Message<ArrayList<Post>>>) {
                    // A missing body or data is reported as an error so the empty view shows.
                    val postHistory = response.body()?.data
                    if (postHistory == null) {
                        resultIntent.postValue(Lce.Error(PostHistoryResultIntent.OnGetPostHistoryErrorResultIntent))
                        return
                    }
                    resultIntent.postValue(Lce.Content(PostHistoryResultIntent.OnGetPostHistorySuccessResultIntent(postHistory)))
                }

                override fun onError(error: ErrorResponse) {
                    // onError posts the failure result and onFailure posts the error result, and
                    // both end in the same empty state in resultIntent().
                    resultIntent.postValue(Lce.Error(PostHistoryResultIntent.OnGetPostHistoryFailureResultIntent))
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(PostHistoryResultIntent.OnGetPostHistoryErrorResultIntent))
                }
            }
        )
    }
}
