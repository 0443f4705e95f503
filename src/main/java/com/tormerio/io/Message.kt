/*
 * Wraps a payload of any type as data in a Response and ignores unknown JSON fields.
 */
package com.tormerio.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Message<T>(val data: T) : Response()
