/*
 * Lets Room store a Tyre as JSON text with the default Json instance; being a provided converter,
 * an instance must be passed to the database builder.
 */
package com.lanvitix.connect.addvehicle.vehicles.database

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.lanvitix.connect.model.Tyre
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Converts [Tyre] object to JSON String & vice-versa
 */

@ProvidedTypeConverter
class TyreConverter {

    @TypeConverter
    fun fromJson(json: String): Tyre {
        return Json.decodeFromString(json)
    }

    @TypeConverter
    fun toJson(tyre: Tyre): String {
        return Json.encodeToString(tyre)
    }

}
