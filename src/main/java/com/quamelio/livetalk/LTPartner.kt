/*
 * Holds an id, a partner string and a group flag as a value-compared record.
 */
package com.quamelio.livetalk

data class LTPartner(val id: String, val partner: String, val group: Boolean)
