/*
 * Backs the vehicle database with a single table, vehicle_table. It builds one shared VehicleDao
 * on first use, can wipe the table, and gives Room the open helper that creates, drops, opens and
 * checks that table. createOpenHelper wraps an OpenHelperDelegate at schema version 2 in a
 * RoomOpenHelper, and the configured SQLiteOpenHelper factory builds the real helper from it. When
 * the database opens, the delegate stores the connection and starts the invalidation tracker,
 * which watches only vehicle_table. Schema validation compares the expected column layout with
 * what is on disk and reports both when they differ.
 */
package com.lanvitix.connect.addvehicle.vehicles.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VehicleRoomDatabase_Impl extends VehicleRoomDatabase {
    /**
     * Cached DAO, created at most once. It is volatile so that a thread reading it outside the
     * lock in vehicleDao sees a fully built instance.
     */
    private volatile VehicleDao dao;

    public VehicleRoomDatabase_Impl() {
    }

    @Override // com.lanvitix.connect.addvehicle.vehicles.database.VehicleRoomDatabase
    public VehicleDao vehicleDao() {
        VehicleDao vehicleDao;
        // Fast path: once the DAO exists, callers return without taking the lock.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // This second check inside the lock stops two threads that both missed the fast path
            // from each creating a DAO.
            if (this.dao == null) {
                this.dao = new VehicleDaoImpl(this);
            }
            vehicleDao = this.dao;
        }
        return vehicleDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws if called on the main thread, since the delete, the checkpoint and VACUUM below
        // can block for a long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `vehicle_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when the delete throws, so the transaction is never left
            // open. If setTransactionSuccessful was not reached, the delete is rolled back.
            super.endTransaction();
            // A full WAL checkpoint writes the deletions back to the main database file. The
            // cursor is closed at once because only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction opened by the caller is still active.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views. Only vehicle_table is tracked,
        // so observers are notified of changes to that table alone.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "vehicle_table");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash is the same value that createAllTables writes into room_master_table.
        // RoomOpenHelper compares the stored hash with these values on open to detect a schema
        // that does not match this code.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(2), "361cc4d6b89ffc9179fa4d26fc4c606d", "a97c875c96890a0e257eb0976ff72e4f");
        SupportSQLiteOpenHelper.Configuration _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_builder);
    }

    /* Creates, drops, opens and validates the schema of the vehicle table. */
    private class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        OpenHelperDelegate(int version) {
            super(version);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void createAllTables(SupportSQLiteDatabase _db) {
            // Only vehicle_id and the four tyre columns are NOT NULL, and the other columns accept
            // NULL. This must match the nullability flags in onValidateSchema, or validation fails
            // on every open.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_table` (`vehicle_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleMid` TEXT, `vehicleName` TEXT, `vehicleManufacturer` TEXT, `vehicleModel` TEXT, `vehicleRegistration` TEXT, `vehicleImagePath` TEXT, `countryOfRegistration` TEXT, `orderPosition` INTEGER, `frontLeftTyre` TEXT NOT NULL, `frontRightTyre` TEXT NOT NULL, `rearLeftTyre` TEXT NOT NULL, `rearRightTyre` TEXT NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row, even when
            // the tables are created again.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '361cc4d6b89ffc9179fa4d26fc4c606d')");
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void dropAllTables(SupportSQLiteDatabase _db) {
            // Drops the table, then tells each registered callback that a destructive migration
            // happened.
            _db.execSQL("DROP TABLE IF EXISTS `vehicle_table`");
            if (VehicleRoomDatabase_Impl.this.mCallbacks != null) {
                int _size = VehicleRoomDatabase_Impl.this.mCallbacks.size();
                for (int _i = 0; _i < _size; _i++) {
                    ((RoomDatabase.Callback) VehicleRoomDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onCreate(SupportSQLiteDatabase _db) {
            // mCallbacks is null when no callbacks were registered, so each loop here is guarded.
            if (VehicleRoomDatabase_Impl.this.mCallbacks != null) {
                int _size = VehicleRoomDatabase_Impl.this.mCallbacks.size();
                for (int _i = 0; _i < _size; _i++) {
                    ((RoomDatabase.Callback) VehicleRoomDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onOpen(SupportSQLiteDatabase _db) {
            // The connection is saved before the tracker is initialised and the callbacks run, so
            // the database object already refers to the open database when they use it.
            VehicleRoomDatabase_Impl.this.mDatabase = _db;
            VehicleRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
            if (VehicleRoomDatabase_Impl.this.mCallbacks != null) {
                int _size = VehicleRoomDatabase_Impl.this.mCallbacks.size();
                for (int _i = 0; _i < _size; _i++) {
                    ((RoomDatabase.Callback) VehicleRoomDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                }
            }
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPostMigrate(SupportSQLiteDatabase _db) {
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public void onPreMigrate(SupportSQLiteDatabase _db) {
            // Removes FTS sync triggers before a migration alters the schema.
            DBUtil.dropFtsSyncTriggers(_db);
        }

        @Override // androidx.room.RoomOpenHelper.Delegate
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Each Column gives the name, the SQL type, the NOT NULL flag and the primary-key
            // position, followed by a default of null and a trailing flag. Only vehicle_id has
            // position 1; every other column has 0, meaning it is not part of the key.
            HashMap<String, TableInfo.Column> _columnsVehicleTable = new HashMap<>(13);
            _columnsVehicleTable.put("vehicle_id", new TableInfo.Column("vehicle_id", "INTEGER", true, 1, null, 1));
            _columnsVehicleTable.put("vehicleMid", new TableInfo.Column("vehicleMid", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("vehicleName", new TableInfo.Column("vehicleName", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("vehicleManufacturer", new TableInfo.Column("vehicleManufacturer", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("vehicleModel", new TableInfo.Column("vehicleModel", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("vehicleRegistration", new TableInfo.Column("vehicleRegistration", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("vehicleImagePath", new TableInfo.Column("vehicleImagePath", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("countryOfRegistration", new TableInfo.Column("countryOfRegistration", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("orderPosition", new TableInfo.Column("orderPosition", "INTEGER", false, 0, null, 1));
            _columnsVehicleTable.put("frontLeftTyre", new TableInfo.Column("frontLeftTyre", "TEXT", true, 0, null, 1));
            _columnsVehicleTable.put("frontRightTyre", new TableInfo.Column("frontRightTyre", "TEXT", true, 0, null, 1));
            _columnsVehicleTable.put("rearLeftTyre", new TableInfo.Column("rearLeftTyre", "TEXT", true, 0, null, 1));
            _columnsVehicleTable.put("rearRightTyre", new TableInfo.Column("rearRightTyre", "TEXT", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysVehicleTable = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesVehicleTable = new HashSet<>(0);
            TableInfo _infoVehicleTable = new TableInfo("vehicle_table", _columnsVehicleTable, _foreignKeysVehicleTable, _indicesVehicleTable);
            TableInfo _existingVehicleTable = TableInfo.read(_db, "vehicle_table");
            // TableInfo equality covers columns, foreign keys and indices. For example, a tyre
            // column found as nullable on disk makes the two differ, and the message then prints
            // both layouts.
            if (!_infoVehicleTable.equals(_existingVehicleTable)) {
                return new RoomOpenHelper.ValidationResult(false, "vehicle_table(com.lanvitix.connect.model.Vehicle).\n Expected:\n" + _infoVehicleTable + "\n Found:\n" + _existingVehicleTable);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so Room receives an empty list from this database.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The empty set means no AutoMigrationSpec classes need to be supplied.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // Records the converter classes VehicleDaoImpl reports needing, so Room can check they
        // were provided. VehicleDaoImpl decides the contents of that list.
        typeConvertersMap.put(VehicleDao.class, VehicleDaoImpl.getRequiredConverters());
        return typeConvertersMap;
    }
}
