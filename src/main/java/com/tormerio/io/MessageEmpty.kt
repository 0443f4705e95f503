/*
 * Response that carries no payload beyond the status fields it inherits.
 */
package com.tormerio.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MessageEmpty: Response()
