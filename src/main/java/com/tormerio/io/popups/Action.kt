/*
 * Enum whose only constant, PROFILE, carries an action URI string.
 */
package com.tormerio.io.popups

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
enum class Action(val value:String) {
        PROFILE("action://profile"),
    }
