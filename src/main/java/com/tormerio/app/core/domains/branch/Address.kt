/*
 * Branch address with postal fields and coordinates, all nullable so that a partial JSON object
 * still maps.
 */
package com.tormerio.app.core.domains.branch

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.mapper.Mapper
import kotlinx.android.parcel.Parcelize

/**
 * Coordinates are Doubles with no range check; Parcelize generates Parcelable support and unknown
 * JSON keys are ignored.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class Address(
    val id: Long? = null,
    val postcode: String? = null,
    val address: String? = null,
    val externalNumber: String? = null,
    val suburb: String? = null,
    val city: String? = null,
    val state: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Mapper(), Parcelable
