/*
 * Card and customer operations against the payment provider, each scoped by merchant id and, for
 * card calls, by customer id. Four operations report through typed listeners, while fetchCard
 * suspends and returns its outcome as an ApiResult wrapping the Retrofit Response.
 */
package com.tormerio.service.openpay

import com.tormerio.io.ErrorResponse
import com.tormerio.io.cards.CardTokenizerDto
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.io.client.Client
import com.tormerio.io.client.ClientRequest
import com.tormerio.service.ApiResult
import com.tormerio.service.BaseServiceListener
import retrofit2.Response

/** OpenPay customer and card calls; the authorization (Basic) is passed on as given. */
interface OpenPayService {

    fun createCustomer(authorization: String, merchantId: String, client: ClientRequest, serviceListener: CreateCustomerServiceListener)

    fun createCardTokenizer(
        authorization: String,
        merchantId: String,
        customerId: String,
        cardTokenizerDto: CardTokenizerDto,
        serviceListener: CreateCardServiceListener
    )

    fun getCards(authorization: String, merchantId: String, customerId: String, serviceListener: GetCardsServiceListener)

    fun deleteCard(authorization: String, merchantId: String, customerId: String, cardId: String, serviceListener: DeleteCardServiceListener)

    /**
     * The outcome is the return value: callers read status and body from the wrapped Response, and
     * no listener is involved.
     */
    suspend fun fetchCard(authorization: String, merchantId: String, customerId: String): ApiResult<Response<List<OpenPayCardDto>>>

    interface CreateCustomerServiceListener : BaseServiceListener<Client, ErrorResponse>

    interface CreateCardServiceListener : BaseServiceListener<OpenPayCardDto, ErrorResponse>

    interface GetCardsServiceListener : BaseServiceListener<List<OpenPayCardDto>, ErrorResponse>

    /**
     * The Void success type means a deletion reports completion with no body to read.
     */
    interface DeleteCardServiceListener : BaseServiceListener<Void, ErrorResponse>
}
