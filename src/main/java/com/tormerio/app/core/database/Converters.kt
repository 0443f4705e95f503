/*
 * Room type converters that store list columns as Base64 text of their Jackson JSON, and Date
 * columns as epoch milliseconds. Each list type has a matching pair of functions. Writing turns
 * the list into JSON, takes its UTF-8 bytes and Base64-encodes them with DEFAULT flags. Reading
 * reverses those steps and parses the JSON with a TypeReference so the element type is kept. Null
 * passes through as null in both directions, and every call builds a fresh ObjectMapper.
 */
package com.tormerio.app.core.database

import android.util.Base64
import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.app.core.database.entity.DeliveryFormatEntity
import com.tormerio.app.core.database.entity.valueobjects.OrderDataEntity
import com.tormerio.app.core.database.entity.valueobjects.OrderMetadataEntity
import com.tormerio.app.core.database.entity.valueobjects.ScheduleEntity
import com.tormerio.app.core.database.entity.valueobjects.TransactionEntity
import java.util.Date

/**
 * Room picks a converter by its parameter and return types, which is why every element type gets
 * its own function pair instead of one generic one.
 */
class Converters {
    @TypeConverter
    fun fromString(value: String?): List<DeliveryFormatEntity>? {
        if (value == null) return null

        // Base64.decode throws IllegalArgumentException on malformed input, and readValue throws
        // on JSON that does not match the element type; neither is caught here.
        val decodedData =
            Base64.decode(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(Charsets.UTF_8)

        // The anonymous TypeReference keeps the generic element type at runtime, so Jackson builds
        // DeliveryFormatEntity objects instead of maps.
        return ObjectMapper().readValue(decodedData, object : TypeReference<List<DeliveryFormatEntity>>() {})
    }

    @TypeConverter
    fun fromList(list: List<DeliveryFormatEntity>?): String? {
        if (list == null) return null

        // With DEFAULT the output is wrapped at 76 characters and ends in a newline; decoding
        // ignores that whitespace. An empty list becomes "[]" and is stored as "W10=\n".
        return Base64.encodeToString(
            ObjectMapper().writeValueAsString(list).toByteArray(Charsets.UTF_8),
            Base64.DEFAULT
        )
    }

    @TypeConverter
    fun fromMilliseconds(value: Long?): Date? {
        if (value == null) return null
        // Epoch milliseconds back into a Date; the inverse of fromDate, so a round trip keeps
        // millisecond precision.
        return Date(value.toLong())
    }

    @TypeConverter
    fun fromDate(value: Date?): Long? {
        return value?.time
    }


    //TRANSACTIONS

    @TypeConverter
    fun fromChargeString(value: String?): List<TransactionEntity>? {
        if (value == null) return null

        val decodedData =
            Base64.decode(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(Charsets.UTF_8)

        return ObjectMapper().readValue(decodedData, object : TypeReference<List<TransactionEntity>>() {})
    }

    @TypeConverter
    fun fromListCharge(list: List<TransactionEntity>?): String? {
        if (list == null) return null

        return Base64.encodeToString(
            ObjectMapper().writeValueAsString(list).toByteArray(Charsets.UTF_8),
            Base64.DEFAULT
        )
    }

    @TypeConverter
    fun fromOrderMetadataString(value: String?): List<OrderMetadataEntity>? {
        if (value == null) return null

        val decodedData =
            Base64.decode(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(Charsets.UTF_8)

        return ObjectMapper().readValue(decodedData, object : TypeReference<List<OrderMetadataEntity>>() {})
    }

    @TypeConverter
    fun fromListOrderMetadata(list: List<OrderMetadataEntity>?): String? {
        if (list == null) return null

        return Base64.encodeToString(
            ObjectMapper().writeValueAsString(list).toByteArray(Charsets.UTF_8),
            Base64.DEFAULT
        )
    }

    @TypeConverter
    fun fromScheduleListMetadataString(value: String?): List<ScheduleEntity>? {
        if (value == null) return null

        val decodedData =
            Base64.decode(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(Charsets.UTF_8)

        return ObjectMapper().readValue(decodedData, object : TypeReference<List<ScheduleEntity>>() {})
    }

    @TypeConverter
    fun fromScheduleListMetadata(list: List<ScheduleEntity>?): String? {
        if (list == null) return null

        return Base64.encodeToString(
            ObjectMapper().writeValueAsString(list).toByteArray(Charsets.UTF_8),
            Base64.DEFAULT
        )
    }

    @TypeConverter
    fun fromStringListMetadataString(value: String?): List<String>? {
        if (value == null) return null

        val decodedData =
            Base64.decode(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(Charsets.UTF_8)

        // Example: listOf("a") was written as JSON ["a"], stored as "WyJhIl0=\n", and decodes back
        // to the one-element list.
        return ObjectMapper().readValue(decodedData, object : TypeReference<List<String>>() {})
    }

    @TypeConverter
    fun fromStringListMetadata(list: List<String>?): String? {
        if (list == null) return null

        return Base64.encodeToString(
            ObjectMapper().writeValueAsString(list).toByteArray(Charsets.UTF_8),
            Base64.DEFAULT
        )
    }

    @TypeConverter
    @Throws(JsonProcessingException::class)
    fun fromOrderProductsString(value: String?): List<OrderDataEntity>? {
        if (value == null) return null

        val decodedData =
            Base64.decode(value.toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(Charsets.UTF_8)

        return ObjectMapper().readValue(decodedData, object : TypeReference<List<OrderDataEntity>>() {})
    }

    @TypeConverter
    @Throws(JsonProcessingException::class)
    fun fromListOrderProducts(list: List<OrderDataEntity>?): String? {
        if (list == null) return null

        // Same encoding as the other list writers, so stored order-product text reads back only
        // through fromOrderProductsString.
        return Base64.encodeToString(
            ObjectMapper().writeValueAsString(list).toByteArray(Charsets.UTF_8),
            Base64.DEFAULT
        )
    }

}
