/*
 * Holds one immutable bundle of settings as flags, integers, longs, a string and many lists, with
 * no logic of its own. Being a Kotlin data class, it gets value equality, hashCode, copy and
 * componentN functions, so two instances with equal fields compare equal.
 */
package com.quamelio.livetalk

/**
 * Every argument is required and has no default; adCount is the only nullable field, so readers
 * must handle null there.
 */
data class LTAd(
    val status: Boolean,
    val order: List<Int>,
    val order1: List<Int>,
    val fall: List<Int>,
    val fall1: List<Int>,
    val size: List<Int>,
    val screen: List<Int>,
    val video: Boolean,
    val vCount: Int,
    val vOrder: List<Int>,
    val wait: Boolean,
    val sec: Long,
    val splash: Long,
    val time: Long,
    val loader: Boolean,
    val loaderSec: Long,
    val end: Int,
    val preload: Boolean,
    val color: String,
    val rate: Boolean,
    val rateCount: Int,
    val adType: Int,
    val adTime: List<Int>,
    val adCount: List<Int>?,
    val regions: List<String>,
    val open0: List<String>,
    val open1: List<String>,
    val mini: List<String>,
    val full0: List<String>,
    val full1: List<String>,
    val full2: List<String>,
    val native0: List<String>,
    val native1: List<String>,
    val native2: List<String>,
    val native3: List<String>,
    val native4: List<String>,
    val native5: List<String>,
    val banner0: List<String>,
    val banner1: List<String>,
    val banner2: List<String>,
    val banner3: List<String>,
    val banner4: List<String>,
    val banner5: List<String>
)
