/*
 * Login credentials (a numeric username, a phone and a password), all nullable; Parcelize
 * generates the Parcelable code and unknown JSON keys are ignored.
 */
package com.tormerio.app.core.domains.applogin

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.mapper.Mapper
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class AppLogin(
    val username: Long? = null,
    val phone: String? = null,
    val password: String? = null
) : Mapper(), Parcelable
