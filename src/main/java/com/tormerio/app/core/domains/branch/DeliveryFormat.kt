/*
 * Holds one delivery option of a branch, read from JSON and parceled.
 */
package com.tormerio.app.core.domains.branch

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.mapper.Mapper
import kotlinx.android.parcel.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class DeliveryFormat(
    val id: Long? = null,
    val format: String?= null,
    val formatData: String? = null
) : Mapper(), Parcelable {

    /**
     * It is left out of JSON, equals, copy and parceling, so unparceled copies start false.
     */
    @JsonIgnore
    var isChecked: Boolean = false
}
