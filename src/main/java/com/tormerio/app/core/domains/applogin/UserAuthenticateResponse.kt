/*
 * Authentication result with access and refresh tokens, an expiry kept as unparsed text, and the
 * user id.
 */
package com.tormerio.app.core.domains.applogin

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.mapper.Mapper
import kotlinx.android.parcel.Parcelize

/**
 * Unknown JSON keys are ignored, and Parcelize supplies the Parcelable code.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserAuthenticateResponse(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val expiredDate: String? = null,
    val userId:Long? = null
) : Mapper(),Parcelable
