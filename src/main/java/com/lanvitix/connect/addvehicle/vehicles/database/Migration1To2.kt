package com.lanvitix.connect.addvehicle.vehicles.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {

    /**
     * The added column is nullable with no default, so rows from version 1 get null for
     * orderPosition.
     */
    override fun migrate(database: SupportSQLiteDatabase) {

        // Add the new column to the existing table
        database.execSQL(
            "ALTER TABLE `vehicle_table` ADD COLUMN orderPosition INTEGER"
        )

    }
}
