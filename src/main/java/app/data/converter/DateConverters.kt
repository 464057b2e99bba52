package app.data.converter

import java.time.Instant
import java.time.LocalDate

/**
 * How the database stores dates: a LocalDate as its epoch day, an Instant as epoch milliseconds;
 * null stays null both ways.
 */
object DateConverters {
    @JvmStatic
    fun localDateToLong(date: LocalDate?): Long? = date?.toEpochDay()

    @JvmStatic
    fun toLocalDate(epochDay: Long?): LocalDate? = epochDay?.let { LocalDate.ofEpochDay(it) }

    @JvmStatic
    fun instantToLong(instant: Instant?): Long? = instant?.toEpochMilli()

    @JvmStatic
    fun toInstant(epochMilli: Long?): Instant? = epochMilli?.let { Instant.ofEpochMilli(it) }

    // The same conversions under the names other callers use.
    @JvmStatic
    fun fromLocalDate(date: LocalDate?): Long? = localDateToLong(date)

    @JvmStatic
    fun toEpochDay(date: LocalDate?): Long? = localDateToLong(date)

    @JvmStatic
    fun fromInstant(instant: Instant?): Long? = instantToLong(instant)

    @JvmStatic
    fun toMillis(instant: Instant?): Long? = instantToLong(instant)
}
