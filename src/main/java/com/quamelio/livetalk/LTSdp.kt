/*
 * Pairs a partner string with a data string as one value-compared record.
 */
package com.quamelio.livetalk

data class LTSdp(val partner: String, val data: String)
