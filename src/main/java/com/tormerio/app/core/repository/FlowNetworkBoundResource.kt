package com.tormerio.app.core.repository

import com.tormerio.service.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 *
 * Base class for all repository types that should fetch from the network
 * when shouldFetch returns true or locally from the database in all other cases.
 *
 */
abstract class FlowNetworkBoundResource<ResultType, RequestType> {
    /**
     * Cold flow: each collector reruns the whole sequence, including a fresh database read and
     * possibly a network call.
     */
    val result: Flow<LceRepository<ResultType>> = flow {
        emit(LceRepository.Loading)

        val dbSource = loadFromDb()

        if (shouldFetch(dbSource)) {
            // The collector is passed down so network results are emitted into this same flow.
            fetchFromNetwork(dbSource, this)
        } else {
            emit(LceRepository.Content(dbSource))
        }
    }

    /**
     * Fetch the data from network, process the response with processResponse,
     * store it with saveCallResult and emit the reloaded database content
     */
    private suspend fun fetchFromNetwork(
        dbSource: ResultType?,
        flowCollector: FlowCollector<LceRepository<ResultType>>
    ) {
        // Loading is emitted a second time here, so collectors see it twice on the fetch path.
        flowCollector.emit(LceRepository.Loading)
        val apiResult = createCall()

        when (apiResult) {
            is ApiResult.Success -> {
                // The response is saved and then the database is read again, so the emitted
                // content is what the database holds, not the raw payload.
                saveCallResult(processResponse(apiResult))
                flowCollector.emit(LceRepository.Content(loadFromDb()))
            }
            is ApiResult.SuccessEmpty -> flowCollector.emit(LceRepository.Content(loadFromDb()))
            is ApiResult.Error -> {
                // The hook runs before the error is emitted, so its work is done before collectors
                // see the error.
                onFetchFailed()
                flowCollector.emit(LceRepository.Error(apiResult.error))
            }
            is ApiResult.Failure -> {
                // A thrown failure is emitted as a value rather than rethrown, so the flow
                // completes normally.
                onFetchFailed()
                flowCollector.emit(LceRepository.Failure(apiResult.throwable))
            }
        }
    }

    /**
     * Called when the fetch fails.
     */
    protected open suspend fun onFetchFailed() {
    }

    /**
     * Returns the result of the load from the local database as [ResultType].
     */
    protected abstract suspend fun loadFromDb(): ResultType?

    /**
     * Returns the result of the call to the API as [ApiResult].
     */
    protected abstract suspend fun createCall(): ApiResult<RequestType>

    /**
     * Returns if a request should be made to the API based on the data in the database.
     */
    protected abstract suspend fun shouldFetch(data: ResultType?): Boolean

    /**
     * Called to save the result of the API response into the database.
     */
    protected abstract suspend fun saveCallResult(item: RequestType)

    /**
     * Override this method to apply any required transformation to the response
     * from the server.
     * @return RequestType the transformed object
     */
    protected open suspend fun processResponse(response: ApiResult.Success<RequestType>): RequestType {
        return response.payload
    }
}
