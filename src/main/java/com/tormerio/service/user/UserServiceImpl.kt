/*
 * A lazily built singleton implements UserService by forwarding each call to the users API and
 * enqueueing it. Every method returns once the request is queued, and the outcome reaches the
 * listener later. Sign-up, phone search, OTP sending, both authentications and token refresh carry
 * no authorization, while the rest add the "Bearer " prefix to the session token. Each response
 * goes either through a callback class specific to its operation or through the shared
 * ServiceCallback, so swapping the callback changes how the listener is fed.
 */
package com.tormerio.service.user

import com.tormerio.api.users.UsersHttpClient
import com.tormerio.io.AnonymousUserAuthenticateRequest
import com.tormerio.io.OtpRequest
import com.tormerio.io.SignUpRequest
import com.tormerio.io.TokenDevice
import com.tormerio.io.User
import com.tormerio.io.UserAuthenticateRequest
import com.tormerio.io.VerifyOtp
import com.tormerio.io.applogin.RefreshTokenRequestDto
import com.tormerio.io.branch.LocationDto
import com.tormerio.io.cards.CardDto
import com.tormerio.service.ServiceCallback
import okhttp3.MultipartBody

/**
 * User calls over UsersApi; callers pass the raw session token, sent here as a bearer token.
 */
class UserServiceImpl private constructor() : UserService {

    companion object {
        /**
         * The getter is renamed to instanceValue on the JVM so it does not clash with
         * getInstance(), the accessor Java code calls; lazy builds the one instance on first
         * access.
         */
        @get:JvmName("instanceValue")
        val instance: UserServiceImpl by lazy { UserServiceImpl() }

        fun getInstance() = instance
    }

    /**
     * The API is resolved from UsersHttpClient.INSTANCE on every call rather than stored.
     */
    private fun api() = UsersHttpClient.INSTANCE.api()

    /**
     * No authorization argument is sent; only the request body travels.
     */
    override fun signUp(signUpRequest: SignUpRequest, signUpServiceListener: UserService.SignUpServiceListener) =
        api().signUp(signUpRequest).enqueue(SignUpCallback(signUpServiceListener))

    override fun searchPhone(phoneNumber: OtpRequest, searchPhoneServiceListener: UserService.SearchPhoneServiceListener) =
        api().searchPhone(phoneNumber).enqueue(SearchPhoneCallback(searchPhoneServiceListener))

    override fun sendOtp(phoneNumber: OtpRequest, sendOtpServiceListener: UserService.SendOtpServiceListener) =
        api().sendOtp(phoneNumber).enqueue(SendOtpCallback(sendOtpServiceListener))

    /**
     * Anonymous and credentialed sign-in share UserAuthenticateCallback, so both feed the same
     * listener type, and a change to that callback affects both.
     */
    override fun anonymousUserAuthenticate(
        userAuthenticateRequest: AnonymousUserAuthenticateRequest,
        userAuthenticateServiceListener: UserService.UserAuthenticateServiceListener
    ) = api().anonymousUserAuthenticate(userAuthenticateRequest).enqueue(UserAuthenticateCallback(userAuthenticateServiceListener))

    override fun userAuthenticate(
        userAuthenticateRequest: UserAuthenticateRequest,
        userAuthenticateServiceListener: UserService.UserAuthenticateServiceListener
    ) = api().userAuthenticate(userAuthenticateRequest).enqueue(UserAuthenticateCallback(userAuthenticateServiceListener))

    /**
     * Maps to the API's userRefreshToken and sends no Bearer header; the refresh request body is
     * all it carries.
     */
    override fun refreshAuthToken(
        refreshTokenRequestDto: RefreshTokenRequestDto,
        refreshTokenServiceListener: UserService.RefreshTokenServiceListener
    ) = api().userRefreshToken(refreshTokenRequestDto).enqueue(RefreshAuthTokenCallback(refreshTokenServiceListener))

    /**
     * With jwtSession "abc" the header reads "Bearer abc". Pass the bare token, since an already
     * prefixed one would be sent as "Bearer Bearer …".
     */
    override fun getUser(jwtSession: String, userId: Long, serviceListener: UserService.GetUserServiceListener) =
        api().getUser("Bearer $jwtSession", userId).enqueue(GetUserCallback(serviceListener))

    override fun subscribeFirebaseToken(
        jwtSession: String,
        userId: Long,
        tokenDevice: TokenDevice,
        serviceListener: UserService.SubscribeFirebaseTokenServiceListener
    ) = api().subscribeFirebaseToken("Bearer $jwtSession", userId, tokenDevice).enqueue(SubscribeFirebaseTokenCallback(serviceListener))

    override fun postUserLocation(
        jwtSession: String,
        userId: Long,
        locationDto: LocationDto,
        serviceListener: UserService.PostUserLocationServiceListener
    ) = api().postUserLocation("Bearer $jwtSession", userId, locationDto).enqueue(PostUserLocationCallback(serviceListener))

    override fun updateUser(
        jwtSession: String,
        userId: Long,
        user: User,
        updateUserServiceListener: UserService.UpdateUserServiceListener
    ) = api().updateUser("Bearer $jwtSession", userId, user).enqueue(UpdateUserCallback(updateUserServiceListener))

    /**
     * Sends the same updateUser request as updateUser with the same arguments; only the callback
     * and listener differ, so the two methods differ solely in how the response is reported.
     */
    override fun updateUserAlias(
        jwtSession: String,
        userId: Long,
        user: User,
        updateUserAliasServiceListener: UserService.UpdateUserAliasServiceListener
    ) = api().updateUser("Bearer $jwtSession", userId, user).enqueue(UpdateUserAliasCallback(updateUserAliasServiceListener))

    /**
     * Both e-mail OTP calls report through ServiceCallback to the same EmailVerifyServiceListener
     * type. The phone pair below shares a listener type too but uses PhoneVerifyOtpCallback and
     * GetPhoneVerifyOtpCallback respectively.
     */
    override fun emailVerifyOTP(
        jwtSession: String,
        userId: Long,
        verifyOtp: VerifyOtp,
        emailVerifyServiceListener: UserService.EmailVerifyServiceListener
    ) = api().emailVerifyOTP("Bearer $jwtSession", userId, verifyOtp).enqueue(ServiceCallback(emailVerifyServiceListener))

    override fun getEmailVerifyOTP(
        jwtSession: String,
        userId: Long,
        email: String,
        emailVerifyServiceListener: UserService.EmailVerifyServiceListener
    ) = api().getEmailVerifyOTP("Bearer $jwtSession", userId, email).enqueue(ServiceCallback(emailVerifyServiceListener))

    override fun phoneVerifyOTP(
        jwtSession: String,
        userId: Long,
        verifyOtp: VerifyOtp,
        phoneVerifyServiceListener: UserService.PhoneVerifyServiceListener
    ) = api().phoneVerifyOTP("Bearer $jwtSession", userId, verifyOtp).enqueue(PhoneVerifyOtpCallback(phoneVerifyServiceListener))

    override fun getPhoneVerifyOTP(
        jwtSession: String,
        userId: Long,
        phone: String,
        phoneVerifyServiceListener: UserService.PhoneVerifyServiceListener
    ) = api().getPhoneVerifyOTP("Bearer $jwtSession", userId, phone).enqueue(GetPhoneVerifyOtpCallback(phoneVerifyServiceListener))

    /**
     * This is the only authorized call without a user id: just the token and the multipart part
     * are sent.
     */
    override fun uploadAttachment(
        jwtSession: String,
        coverImage: MultipartBody.Part,
        uploadAttachmentServiceListener: UserService.UploadAttachmentServiceListener
    ) = api().uploadAttachment("Bearer $jwtSession", coverImage).enqueue(UploadAttachmentCallback(uploadAttachmentServiceListener))

    /**
     * Card listing and card deletion go through ServiceCallback, while saving a card uses
     * SaveCardTormeRioCallback.
     */
    override fun getCards(jwtSession: String, userId: Long, getCardsServiceListener: UserService.GetCardsServiceListener) =
        api().getCards("Bearer $jwtSession", userId).enqueue(ServiceCallback(getCardsServiceListener))

    override fun saveCardTormeRio(
        jwtSession: String,
        userId: Long,
        card: CardDto,
        saveCardServiceListener: UserService.SaveCardServiceListener
    ) = api().saveCardTormeRio("Bearer $jwtSession", userId, card).enqueue(SaveCardTormeRioCallback(saveCardServiceListener))

    override fun deleteCardTormeRio(
        jwtSession: String,
        userId: Long,
        cardId: Long,
        deleteCardServiceListener: UserService.DeleteCardServiceListener
    ) = api().deleteCardTormeRio("Bearer $jwtSession", userId, cardId).enqueue(ServiceCallback(deleteCardServiceListener))
}
