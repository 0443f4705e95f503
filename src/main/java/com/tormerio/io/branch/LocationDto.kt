/*
 * Pairs a nullable latitude and longitude. Both are required constructor arguments.
 */
package com.tormerio.io.branch

import com.tormerio.mapper.Mapper

data class LocationDto(
        val latitude: Double?,
        val longitude: Double?
) : Mapper()
