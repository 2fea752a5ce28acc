/*
 * Pairs a role string with message text as one immutable value.
 */
package com.quamelio.livetalk

data class LTChat(
    val role: String,
    val message: String
)
