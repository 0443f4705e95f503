/*
 * Wraps a cache-then-network load around four suspend hooks that a subclass supplies. fetch reads
 * the database first and asks shouldFetch whether that data is enough. If it is not,
 * fetchFromNetwork runs createCall, passes a success through processResponse into saveCallResult,
 * and then re-reads the database, so returned content always comes from storage. Error and Failure
 * results are returned without the cached data.
 */
package com.tormerio.app.core.repository

import com.tormerio.service.ApiResult

abstract class NetworkBoundResource<ResultType, RequestType> {

    private var result: LceRepository<ResultType>? = null

    protected abstract suspend fun createCall(): ApiResult<RequestType>
    protected abstract suspend fun loadFromDb(): ResultType
    protected abstract suspend fun saveCallResult(response: RequestType)
    protected abstract suspend fun shouldFetch(data: ResultType): Boolean

    protected open suspend fun processResponse(response: ApiResult.Success<RequestType>): RequestType {
        return response.payload
    }

    suspend fun fetch(): LceRepository<ResultType> {
        val dbResult = loadFromDb()
        return if (shouldFetch(dbResult)) {
            fetchFromNetwork(dbResult)
        } else {
            LceRepository.Content(dbResult)
        }
    }

    internal suspend fun fetchFromNetwork(
        dbSource: ResultType
    ): LceRepository<ResultType> {
        return when (val response = createCall()) {
            is ApiResult.Success -> {
                saveCallResult(processResponse(response))
                LceRepository.Content(loadFromDb())
            }
            is ApiResult.SuccessEmpty -> {
                // An empty success saves nothing but still re-reads the database, so the caller
                // gets the current stored data.
                LceRepository.Content(loadFromDb())
            }
            is ApiResult.Error -> {
                LceRepository.Error(response.error)
            }
            is ApiResult.Failure -> LceRepository.Failure(response.throwable)
        }
    }

}
