/*
 * Formats and parses dates through a fixed set of SimpleDateFormat patterns kept as top-level
 * values. Each pattern is created once, when the file's class loads, and is reused on every call.
 * Most functions come in a call form and an extension form, where one only forwards to the other,
 * so both give the same text.
 */
@file:JvmName("DateUtilsKt")

package app.util3

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatWeekdayDateTime(date: Date): String = weekdayDateTimeFormat.format(date)

/**
 * Only the leading yyyy-MM-dd part is parsed. SimpleDateFormat.parse throws ParseException when
 * the start of the text doesn't match, and it ignores any trailing text.
 */
fun String.parseIsoDate(): Date = isoDateParser.parse(this)

fun Date.formatLongDate(): String = longDateFormat.format(this)

fun formatMediumDate(date: Date): String = mediumDateFormat.format(date)

fun formatShortDate(date: Date): String = shortDateWithComma.format(date)

/** A day as yyyy-MM-dd (the key a once-a-day check stores). */
fun formatDate(date: Date): String = isoDateFormatter.format(date)

fun formatDateTime(date: Date): String = dateTimeWithCommaAlt.format(date)

fun Date.formatTime12(): String = time12.format(this)

fun formatTime24(date: Date): String = time24.format(date)

fun formatMinuteSecond(date: Date): String = minuteSecond.format(date) // "mm:ss"

fun formatSecond(date: Date): String = secondFormat.format(date) // "ss"

fun formatYear(date: Date): String = yearFormat.format(date)

fun parseTime24(timeString: String): Date = time24.parse(timeString)

fun Date.formatIsoDate(): String = isoDateFormatter.format(this)

/**
 * Each formatter uses Locale.US, so month names, weekday names and AM/PM stay in English on any
 * device. Each one works in the default time zone taken when it is created.
 */
private val dateTimeSecondsFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
val shortDateWithComma = SimpleDateFormat("dd MMM, yyyy", Locale.US)
/**
 * MMMM prints the full month name, while MMM in the other patterns prints the three-letter form.
 */
val longDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.US)
val mediumDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
val dateTimeWithComma = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US)
val dateTimeNoComma = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US)
private val dateTimePipeFormat = SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.US)
/**
 * Same pattern as dateTimeWithComma but a separate instance, and formatDateTime formats with this
 * one.
 */
val dateTimeWithCommaAlt = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US)
val dayMonthFormat = SimpleDateFormat("dd MMM", Locale.US)
val monthYearFormat = SimpleDateFormat("MMM yyyy", Locale.US)
private val weekdayNameFormat = SimpleDateFormat("EEEE", Locale.US)
val dayMonthYearSlash = SimpleDateFormat("dd/MM/yyyy", Locale.US)
val dayMonthTime = SimpleDateFormat("dd MMM, hh:mm a", Locale.US)
val slashDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)
val secondFormat = SimpleDateFormat("ss", Locale.US)
val hourFormat = SimpleDateFormat("hh", Locale.US)
val minuteFormat = SimpleDateFormat("mm", Locale.US)
val amPmFormat = SimpleDateFormat("a", Locale.US)
val monthDayYear = SimpleDateFormat("MMM dd, yyyy", Locale.US)
val weekdayDateFormat = SimpleDateFormat("EEE, dd MMM yyyy", Locale.US)
val weekdayDateTimeFormat = SimpleDateFormat("EEE, dd MMM yyyy hh:mm a", Locale.US)
val yearFormat = SimpleDateFormat("yyyy", Locale.US)

val minuteSecond = SimpleDateFormat("mm:ss", Locale.US)
/**
 * Shared by formatTime24 and parseTime24. A parsed time lands on the first day of the epoch in the
 * default zone.
 */
val time24 = SimpleDateFormat("HH:mm", Locale.US)
/**
 * hh runs from 01 to 12 and a adds the AM/PM marker, so 13:05 formats as 01:05 PM.
 */
val time12 = SimpleDateFormat("hh:mm a", Locale.US)
val isoDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
/**
 * Same pattern as isoDateFormatter but a separate instance, and parseIsoDate uses this one.
 */
val isoDateParser = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/** parseTime24 in extension form, "13:05".parseTime24(). */
@JvmName("parseTime24Of")
fun String.parseTime24(): Date = time24.parse(this)

/** The weekday's name for its number, 0 = Sunday (as Int.dayName). */
fun weekdayName(day: Int): String = day.dayName()

/**
 * Numbers outside 0 to 6, such as 7 or -1, give an empty string.
 */
@JvmName("weekdayNameOf")
fun Int.weekdayName(): String = dayName()

/** formatLongDate in call form. */
@JvmName("formatLongDateOf")
fun formatLongDate(date: Date): String = date.formatLongDate()

/** formatDateTime in extension form. */
@JvmName("formatDateTimeOf")
fun Date.formatDateTime(): String = formatDateTime(this)

/** The receiver form of formatShortDate(date). */
@JvmName("formatShortDateOf")
fun Date.formatShortDate(): String = formatShortDate(this)

/** formatTime12 in call form. */
@JvmName("formatTime12Of")
fun formatTime12(date: Date): String = date.formatTime12()

/** formatIsoDate in call form. */
@JvmName("formatIsoDateOf")
fun formatIsoDate(date: Date): String = date.formatIsoDate()

/** formatMediumDate in extension form. */
@JvmName("formatMediumDateOf")
fun Date.formatMediumDate(): String = formatMediumDate(this)

/** The receiver forms of the remaining formatters (date.formatTime24() and so on). */
@JvmName("formatTime24Of")
fun Date.formatTime24(): String = formatTime24(this)

/**
 * The JvmName is needed because this extension and formatMinuteSecond(date) would otherwise
 * compile to the same JVM method signature.
 */
@JvmName("formatMinuteSecondOf")
fun Date.formatMinuteSecond(): String = formatMinuteSecond(this)

@JvmName("formatSecondOf")
fun Date.formatSecond(): String = formatSecond(this)

@JvmName("formatYearOf")
fun Date.formatYear(): String = formatYear(this)

/** formatTime12 under the name the result handlers use. */
fun Date.formatTime12hr(): String = formatTime12()
