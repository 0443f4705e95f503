/*
 * A singleton forwards each OpenPayService operation to the payment API client with authorization,
 * merchant and customer ids passed through untouched. The four listener-based calls are enqueued,
 * so they return once the request is queued, and the result reaches the listener through
 * ServiceCallback. fetchCard instead runs inside TormeRioHttpClient.safeApiCall and hands that
 * ApiResult straight back.
 */
package com.tormerio.service.openpay

import com.tormerio.api.TormeRioHttpClient
import com.tormerio.api.openpay.OpenPayHttpClient
import com.tormerio.io.cards.CardTokenizerDto
import com.tormerio.io.client.ClientRequest
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.service.ApiResult
import com.tormerio.service.ServiceCallback
import retrofit2.Response

class OpenPayServiceImpl private constructor() : OpenPayService {

    companion object {
        /**
         * Renaming the JVM getter to instanceValue keeps it from clashing with the getInstance()
         * function below, which is what Java callers use.
         */
        @get:JvmName("instanceValue")
        val instance: OpenPayServiceImpl by lazy { OpenPayServiceImpl() }

        fun getInstance() = instance
    }

    /**
     * The client is looked up from OpenPayHttpClient.INSTANCE on every call rather than stored.
     */
    private fun api() = OpenPayHttpClient.INSTANCE.api()

    override fun createCustomer(
        authorization: String,
        merchantId: String,
        client: ClientRequest,
        serviceListener: OpenPayService.CreateCustomerServiceListener
    ) = api().createCustomer(authorization, merchantId, client).enqueue(ServiceCallback(serviceListener))

    override fun createCardTokenizer(
        authorization: String,
        merchantId: String,
        customerId: String,
        cardTokenizerDto: CardTokenizerDto,
        serviceListener: OpenPayService.CreateCardServiceListener
    ) = api().createCardTokenizer(authorization, merchantId, customerId, cardTokenizerDto).enqueue(ServiceCallback(serviceListener))

    override fun getCards(
        authorization: String,
        merchantId: String,
        customerId: String,
        serviceListener: OpenPayService.GetCardsServiceListener
    ) = api().getCards(authorization, merchantId, customerId).enqueue(ServiceCallback(serviceListener))

    override fun deleteCard(
        authorization: String,
        merchantId: String,
        customerId: String,
        cardId: String,
        serviceListener: OpenPayService.DeleteCardServiceListener
    ) = api().deleteCard(authorization, merchantId, customerId, cardId).enqueue(ServiceCallback(serviceListener))

    /**
     * This is the only method here that uses TormeRioHttpClient's wrapper, yet the request itself
     * still goes through the payment client from api(). The interface's fetchCard maps to the
     * API's fetchCards.
     */
    override suspend fun fetchCard(authorization: String, merchantId: String, customerId: String): ApiResult<Response<List<OpenPayCardDto>>> =
        TormeRioHttpClient.safeApiCall { api().fetchCards(authorization, merchantId, customerId) }
}
