/*
 * Declares the Retrofit endpoints for authentication, one-time passwords, user profiles, contact
 * verification, saved cards and location reports, and UsersHttpClient builds the implementation.
 * Every method returns an unstarted Call, so nothing is sent until the caller executes or enqueues
 * it. The authenticate, refresh, sign-up and OTP search/generate calls carry no Authorization
 * header. The rest take it, and all of those but uploadAttachment also fill a userId into the
 * path.
 */
package com.tormerio.api.users

import com.tormerio.io.AnonymousUserAuthenticateRequest
import com.tormerio.io.Message
import com.tormerio.io.MessageEmpty
import com.tormerio.io.OtpRequest
import com.tormerio.io.SignUpRequest
import com.tormerio.io.TokenDevice
import com.tormerio.io.User
import com.tormerio.io.UserAuthenticateRequest
import com.tormerio.io.UserAuthenticateResponseDto
import com.tormerio.io.VerifyOtp
import com.tormerio.io.applogin.RefreshTokenRequestDto
import com.tormerio.io.applogin.RefreshTokenResponseDto
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.cards.CardDto
import com.tormerio.io.profile.AvatarAttachment
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UsersApi {

    @POST("/th-app/auth/anonymous")
    fun anonymousUserAuthenticate(
        @Body anonymousUserAuthenticateRequest: AnonymousUserAuthenticateRequest
    ): Call<Message<UserAuthenticateResponseDto>>

    /**
     * Posts the refresh token body without an Authorization header, so this call does not depend
     * on holding a current access token.
     */
    @POST("/th-app/auth/refresh")
    fun userRefreshToken(@Body refreshTokenRequest: RefreshTokenRequestDto): Call<Message<RefreshTokenResponseDto>>

    @POST("/th-app/auth/authenticate")
    fun userAuthenticate(@Body userAuthenticateRequest: UserAuthenticateRequest): Call<Message<UserAuthenticateResponseDto>>

    @POST("/th-app/users/{userId}/subscriptions")
    fun subscribeFirebaseToken(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Body tokenDevice: TokenDevice
    ): Call<MessageEmpty>

    @POST("/th-app/otp/sign-up")
    fun signUp(@Body signUpRequest: SignUpRequest): Call<Message<UserAuthenticateResponseDto>>

    /**
     * searchPhone and sendOtp post the same OtpRequest body to different paths, and both answer
     * with a Boolean wrapped in Message.
     */
    @POST("/th-app/otp/search")
    fun searchPhone(@Body phoneNumber: OtpRequest): Call<Message<Boolean>>

    @POST("/th-app/otp/generate")
    fun sendOtp(@Body phoneNumber: OtpRequest): Call<Message<Boolean>>

    @GET("/th-app/users/{userId}/profile")
    fun getUser(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long
    ): Call<Message<User>>

    /**
     * Posts the whole User object to the bare user path rather than to /profile, which is where
     * getUser reads from.
     */
    @POST("/th-app/users/{userId}")
    fun updateUser(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Body user: User
    ): Call<MessageEmpty>

    @Multipart
    @POST("/th/attachments")
    fun uploadAttachment(
        @Header("Authorization") authorization: String,
        @Part coverimage: MultipartBody.Part,
    ): Call<Message<AvatarAttachment>>


    @POST("/th-app/users/{userId}/phone/verify")
    fun phoneVerifyOTP(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Body verifyOtp: VerifyOtp,
    ): Call<MessageEmpty>

    /**
     * The value passed as email is sent as the phone query parameter. The matching check is
     * phoneVerifyOTP, which posts a VerifyOtp body.
     */
    @GET("/th-app/users/{userId}/phone/verify/send-otp")
    fun getPhoneVerifyOTP(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Query("phone") email: String
    ): Call<MessageEmpty>

    @GET("/th-app/users/{userId}/email/verify/send-otp")
    fun getEmailVerifyOTP(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Query("email") email: String
    ): Call<MessageEmpty>

    @POST("/th-app/users/{userId}/email/verify")
    fun emailVerifyOTP(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Body verifyOtp: VerifyOtp,
    ): Call<MessageEmpty>

    @POST("/th-app/users/{userId}/cards")
    fun saveCardTormeRio(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Body card: CardDto,
    ): Call<MessageEmpty>

    /**
     * Both userId and cardId are path segments, so the URL alone names the card to remove, and no
     * request body is sent.
     */
    @DELETE("/th-app/users/{userId}/cards/{cardId}")
    fun deleteCardTormeRio(
        @Header("Authorization") authorization: String, @Path("userId") userId: Long,
        @Path("cardId") cardId: Long,
    ): Call<MessageEmpty>

    @GET("/th-app/users/{userId}/cards")
    fun getCards(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
    ): Call<Message<List<CardDto>>>

    @POST("/th-app/users/{userId}/locations")
    fun postUserLocation(
        @Header("Authorization") authorization: String,
        @Path("userId") userId: Long,
        @Body locationDto: LocationDto,
    ): Call<MessageEmpty>

}
