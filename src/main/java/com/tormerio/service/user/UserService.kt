/*
 * Declares user-account operations as calls that return nothing and report each outcome through a
 * listener interface. Every listener extends BaseServiceListener with ErrorResponse as the error
 * type and differs only in the success payload, a typed Message or MessageEmpty. The calls through
 * refreshAuthToken take only a request object; every later call also takes a jwtSession string,
 * and all of those except uploadAttachment take a userId. Several listener types are shared by two
 * methods, so an implementation must handle results from both.
 */
package com.tormerio.service.user

import com.tormerio.io.AnonymousUserAuthenticateRequest
import com.tormerio.io.ErrorResponse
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
import com.tormerio.service.BaseServiceListener

import okhttp3.MultipartBody

interface UserService {

    fun signUp(signUpRequest: SignUpRequest, signUpServiceListener: SignUpServiceListener)

    /**
     * searchPhone and sendOtp both take the phone number wrapped in an OtpRequest, and both report
     * a Message of Boolean on success.
     */
    fun searchPhone(phoneNumber: OtpRequest, searchPhoneServiceListener: SearchPhoneServiceListener)

    fun sendOtp(phoneNumber: OtpRequest, sendOtpServiceListener: SendOtpServiceListener)

    /**
     * Both authentication calls share UserAuthenticateServiceListener, and signUp's listener has
     * the same UserAuthenticateResponseDto payload, so all three yield one response shape.
     */
    fun anonymousUserAuthenticate(
        userAuthenticateRequest: AnonymousUserAuthenticateRequest,
        userAuthenticateServiceListener: UserAuthenticateServiceListener
    )

    fun userAuthenticate(
        userAuthenticateRequest: UserAuthenticateRequest,
        userAuthenticateServiceListener: UserAuthenticateServiceListener
    )

    fun refreshAuthToken(
        refreshTokenRequestDto: RefreshTokenRequestDto,
        refreshTokenServiceListener: RefreshTokenServiceListener
    )

    fun getUser(
        jwtSession: String,
        userId: Long,
        serviceListener: GetUserServiceListener
    )

    fun subscribeFirebaseToken(
        jwtSession: String,
        userId: Long,
        tokenDevice: TokenDevice,
        serviceListener: SubscribeFirebaseTokenServiceListener
    )

    fun postUserLocation(
        jwtSession: String,
        userId: Long,
        locationDto: LocationDto,
        serviceListener: PostUserLocationServiceListener
    )

    /**
     * updateUser and updateUserAlias take identical parameters, a whole User, yet report through
     * separate listener types, both with MessageEmpty on success.
     */
    fun updateUser(
        jwtSession: String,
        userId: Long,
        user: User,
        updateUserServiceListener: UpdateUserServiceListener
    )

    fun updateUserAlias(
        jwtSession: String,
        userId: Long,
        user: User,
        updateUserAliasServiceListener: UpdateUserAliasServiceListener
    )

    /**
     * emailVerifyOTP and getEmailVerifyOTP share EmailVerifyServiceListener; one sends a VerifyOtp
     * and the other a raw email string, and since both succeed with MessageEmpty, the payload
     * cannot tell the two results apart.
     */
    fun emailVerifyOTP(
        jwtSession: String,
        userId: Long,
        verifyOtp: VerifyOtp,
        emailVerifyServiceListener: EmailVerifyServiceListener
    )

    fun getEmailVerifyOTP(
        jwtSession: String,
        userId: Long,
        email: String,
        emailVerifyServiceListener: EmailVerifyServiceListener
    )

    /**
     * The phone pair mirrors the email pair: PhoneVerifyServiceListener receives the outcome of
     * both the VerifyOtp call and the raw phone string call.
     */
    fun phoneVerifyOTP(
        jwtSession: String,
        userId: Long,
        verifyOtp: VerifyOtp,
        phoneVerifyServiceListener: PhoneVerifyServiceListener
    )

    fun getPhoneVerifyOTP(
        jwtSession: String,
        userId: Long,
        phone: String,
        phoneVerifyServiceListener: PhoneVerifyServiceListener
    )

    /**
     * The file travels as a single OkHttp MultipartBody.Part, and success yields a Message of
     * AvatarAttachment.
     */
    fun uploadAttachment(
        jwtSession: String,
        coverImage: MultipartBody.Part,
        uploadAttachmentServiceListener: UploadAttachmentServiceListener
    )

    fun getCards(
        jwtSession: String,
        userId: Long,
        getCardsServiceListener: GetCardsServiceListener
    )

    /**
     * Cards are read as a List of CardDto, but saving sends one CardDto and deleting needs only
     * its Long id, and both writes succeed with MessageEmpty.
     */
    fun saveCardTormeRio(
        jwtSession: String,
        userId: Long,
        card: CardDto,
        saveCardServiceListener: SaveCardServiceListener
    )

    fun deleteCardTormeRio(
        jwtSession: String,
        userId: Long,
        cardId: Long,
        deleteCardServiceListener: DeleteCardServiceListener
    )
    
    /**
     * Each listener only fixes the success and error types of BaseServiceListener and adds no
     * members of its own.
     */
    interface SearchPhoneServiceListener : BaseServiceListener<Message<Boolean>, ErrorResponse>

    interface SignUpServiceListener :
        BaseServiceListener<Message<UserAuthenticateResponseDto>, ErrorResponse>

    interface SendOtpServiceListener : BaseServiceListener<Message<Boolean>, ErrorResponse>

    interface UserAuthenticateServiceListener :
        BaseServiceListener<Message<UserAuthenticateResponseDto>, ErrorResponse>

    interface RefreshTokenServiceListener :
        BaseServiceListener<Message<RefreshTokenResponseDto>, ErrorResponse>

    interface GetUserServiceListener :
        BaseServiceListener<Message<User>, ErrorResponse>

    interface SubscribeFirebaseTokenServiceListener :
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface PostUserLocationServiceListener :
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface UpdateUserServiceListener :
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface UpdateUserAliasServiceListener :
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface EmailVerifyServiceListener :
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface PhoneVerifyServiceListener :
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface UploadAttachmentServiceListener :
        BaseServiceListener<Message<AvatarAttachment>, ErrorResponse>

    interface GetCardsServiceListener :
        BaseServiceListener<Message<List<CardDto>>, ErrorResponse>

    interface SaveCardServiceListener :
        BaseServiceListener<MessageEmpty, ErrorResponse>

    interface DeleteCardServiceListener :
        BaseServiceListener<MessageEmpty, ErrorResponse>

}
