/*
 * Converts any subclass instance into another class by serializing it to a JSON string with
 * Jackson and reading that string back as the target type.
 */
package com.tormerio.mapper

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

abstract class Mapper {

    @JsonIgnore
    @Throws(JsonProcessingException::class)
    fun <T> map(clazz: Class<T>): T {
        val input = ObjectMapper().writeValueAsString(this)
        return ObjectMapper().readValue(input, clazz)
    }

}
