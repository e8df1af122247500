package com.bumptech.glide

import java.util.Date

/** The text read as a date with the pattern, or null when it does not match (e_2.b0). */
fun String.b0(pattern: String): Date? = e_2.b0(this, pattern)

/** The date written with the pattern; zone is a TimeZone or a Locale, or null for the device's (e_2.a0). */
fun Date?.dateFormat(pattern: String, zone: Any?): String? = e_2.a0(this, pattern, zone)

/** The text read as a date with the pattern; null for null text or text that does not match (e_2.b0). */
fun String?.parseDate(pattern: String): Date? = e_2.b0(this, pattern)
