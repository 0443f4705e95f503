/*
 * Declares the customer and card endpoints of the OpenPay payment API, whose base URL comes from
 * OpenPayHttpClient. Paths lack a leading slash, so Retrofit resolves them relative to the base
 * URL's path, and merchantId is the first segment of every path. Most methods return a Call that
 * sends nothing until executed or enqueued, while fetchCards is the suspending counterpart of
 * getCards.
 */
package com.tormerio.api.openpay

import com.tormerio.io.cards.CardTokenizerDto
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.io.client.Client
import com.tormerio.io.client.ClientRequest
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface OpenPayApi {

    @POST("{MERCHANT_ID}/customers")
    fun createCustomer(
        @Header("Authorization") authorization: String,
        @Path("MERCHANT_ID") merchantId: String,
        @Body client: ClientRequest
    ) : Call<Client>

    /**
     * Same path as createCard; only the body type differs, CardTokenizerDto here.
     */
    @POST("{MERCHANT_ID}/customers/{CUSTOMER_ID}/cards")
    fun createCardTokenizer(
        @Header("Authorization") authorization: String,
        @Path("MERCHANT_ID") merchantId: String,
        @Path("CUSTOMER_ID") customerId: String,
        @Body cardTokenizerDto: CardTokenizerDto
    ) : Call<OpenPayCardDto>

    @POST("{MERCHANT_ID}/customers/{CUSTOMER_ID}/cards")
    fun createCard(
        @Header("Authorization") authorization: String,
        @Path("MERCHANT_ID") merchantId: String,
        @Path("CUSTOMER_ID") customerId: String,
        @Body openPayCard: OpenPayCardDto
    ) : Call<OpenPayCardDto>

    @GET("{MERCHANT_ID}/customers/{CUSTOMER_ID}/cards")
    fun getCards(
        @Header("Authorization") authorization: String,
        @Path("MERCHANT_ID") merchantId: String,
        @Path("CUSTOMER_ID") customerId: String
    ) : Call<List<OpenPayCardDto>>

    /**
     * Path values are URL-encoded, so a cardId containing a slash is sent as %2F; the Void result
     * carries no body.
     */
    @DELETE("{MERCHANT_ID}/customers/{CUSTOMER_ID}/cards/{CARD_ID}")
    fun deleteCard(
        @Header("Authorization") authorization: String,
        @Path("MERCHANT_ID") merchantId: String,
        @Path("CUSTOMER_ID") customerId: String,
        @Path("CARD_ID") cardId: String
    ) : Call<Void>

    @GET("{MERCHANT_ID}/customers/{CUSTOMER_ID}/cards")
    suspend fun fetchCards(
        @Header("Authorization") authorization: String,
        @Path("MERCHANT_ID") merchantId: String,
        @Path("CUSTOMER_ID") customerId: String
    ) : Response<List<OpenPayCardDto>>


}
