/*
 * Room uses these two methods to map Date fields to an INTEGER column and back, so they must stay
 * exact inverses of each other.
 */
package com.zalrelor.motorclub.converters;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date as its epoch milliseconds; null stays null in both directions.
 */
public class DateConverter {

    @TypeConverter
    public Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
