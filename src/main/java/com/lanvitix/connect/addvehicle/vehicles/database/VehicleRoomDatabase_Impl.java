package com.lanvitix.connect.addvehicle.vehicles.database;

import androidx.room.b3_2;
import androidx.room.k1_2;
import androidx.room.o0_2;
import androidx.room.util.h_2;
import androidx.room.y2_2;

import markers.b0_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VehicleRoomDatabase_Impl extends VehicleRoomDatabase {
    private volatile VehicleDao dao;

    public VehicleRoomDatabase_Impl() {
    }

    @Override // com.lanvitix.connect.addvehicle.vehicles.database.VehicleRoomDatabase
    public VehicleDao vehicleDao() {
        // Double-checked lazy init: the volatile field lets the fast path skip locking, and the
        // second null check under the lock keeps concurrent callers to one VehicleDaoImpl.
        VehicleDao vehicleDao;
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new VehicleDaoImpl(this);
            }
            vehicleDao = this.dao;
        }
        return vehicleDao;
    }

    @Override // androidx.room.y2_2
    public void f() {
        super.c();
        j1.d_2 db = super.p().P0();
        try {
            super.e();
            // Deletes every vehicle row while keeping the table; all of it sits inside one
            // transaction, so a failure rolls the whole delete back.
            db.E("DELETE FROM `vehicle_table`");
            super.K();
        } finally {
            super.k();
            // The FULL checkpoint runs after the transaction has ended, so the deleted rows are
            // written back from the WAL file before any VACUUM.
            db.T0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open on
            // this connection.
            if (!db.z1()) {
                db.E("VACUUM");
            }
        }
    }

    @Override // androidx.room.y2_2
    public k1_2 i() {
        // Only vehicle_table is observed for invalidation; the two empty maps mean no shadow
        // tables and no views.
        return new k1_2(this, new HashMap(0), new HashMap(0), "vehicle_table");
    }

    @Override // androidx.room.y2_2
    public j1.e_2 j(o0_2 config) {
        // The first hash must match the one stored in room_master_table at creation; if the schema
        // changes, the stored hash and this one must change together with the version number.
        b3_2 _openCallback = new b3_2(config, new OpenHelperDelegate(2), "361cc4d6b89ffc9179fa4d26fc4c606d", "a97c875c96890a0e257eb0976ff72e4f");
        j1.e_2.b_2 _builder = j1.e_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
        return config.a.a(_builder);
    }

    /* Creates, drops, opens and validates the schema of the vehicle table. */
    private class OpenHelperDelegate extends b3_2.a_2 {
        OpenHelperDelegate(int version) {
            super(version);
        }

        @Override // androidx.room.b3_2.a_2
        public void a(j1.d_2 _db) {
            // The four tyre columns are NOT NULL while every other column except the key is
            // nullable; validation in g() expects exactly this shape.
            _db.E("CREATE TABLE IF NOT EXISTS `vehicle_table` (`vehicle_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicleMid` TEXT, `vehicleName` TEXT, `vehicleManufacturer` TEXT, `vehicleModel` TEXT, `vehicleRegistration` TEXT, `vehicleImagePath` TEXT, `countryOfRegistration` TEXT, `orderPosition` INTEGER, `frontLeftTyre` TEXT NOT NULL, `frontRightTyre` TEXT NOT NULL, `rearLeftTyre` TEXT NOT NULL, `rearRightTyre` TEXT NOT NULL)");
            _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row id 42 holds the schema identity hash that is checked on open; it must equal the
            // hash passed to the open callback.
            _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '361cc4d6b89ffc9179fa4d26fc4c606d')");
        }

        @Override // androidx.room.b3_2.a_2
        public void b(j1.d_2 _db) {
            // Drops only the vehicle table; the registered callbacks then get their
            // destructive-migration hook.
            _db.E("DROP TABLE IF EXISTS `vehicle_table`");
            if (VehicleRoomDatabase_Impl.this.h != null) {
                int _size = VehicleRoomDatabase_Impl.this.h.size();
                for (int _i = 0; _i < _size; _i++) {
                    ((y2_2.b_2) VehicleRoomDatabase_Impl.this.h.get(_i)).b(_db);
                }
            }
        }

        @Override // androidx.room.b3_2.a_2
        public void c(j1.d_2 _db) {
            if (VehicleRoomDatabase_Impl.this.h != null) {
                int _size = VehicleRoomDatabase_Impl.this.h.size();
                for (int _i = 0; _i < _size; _i++) {
                    ((y2_2.b_2) VehicleRoomDatabase_Impl.this.h.get(_i)).a(_db);
                }
            }
        }

        @Override // androidx.room.b3_2.a_2
        public void d(j1.d_2 _db) {
            // The opened database is stored before the callbacks run, so they see a fully attached
            // instance.
            VehicleRoomDatabase_Impl.this.a = _db;
            VehicleRoomDatabase_Impl.this.A(_db);
            if (VehicleRoomDatabase_Impl.this.h != null) {
                int _size = VehicleRoomDatabase_Impl.this.h.size();
                for (int _i = 0; _i < _size; _i++) {
                    ((y2_2.b_2) VehicleRoomDatabase_Impl.this.h.get(_i)).c(_db);
                }
            }
        }

        @Override // androidx.room.b3_2.a_2
        public void e(j1.d_2 _db) {
        }

        @Override // androidx.room.b3_2.a_2
        public void f(j1.d_2 _db) {
            // Runs before any migration step.
            androidx.room.util.c_2.b(_db);
        }

        @Override // androidx.room.b3_2.a_2
        public b3_2.b_2 g(j1.d_2 _db) {
            // Each entry must match the CREATE statement in a() column for column, including type,
            // NOT NULL and primary-key position; vehicle_id is the only key column, at position 1.
            HashMap<String, h_2.a_2> _columnsVehicleTable = new HashMap<>(13);
            _columnsVehicleTable.put("vehicle_id", new h_2.a_2("vehicle_id", "INTEGER", true, 1, null, 1));
            _columnsVehicleTable.put("vehicleMid", new h_2.a_2("vehicleMid", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("vehicleName", new h_2.a_2("vehicleName", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("vehicleManufacturer", new h_2.a_2("vehicleManufacturer", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("vehicleModel", new h_2.a_2("vehicleModel", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("vehicleRegistration", new h_2.a_2("vehicleRegistration", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("vehicleImagePath", new h_2.a_2("vehicleImagePath", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("countryOfRegistration", new h_2.a_2("countryOfRegistration", "TEXT", false, 0, null, 1));
            _columnsVehicleTable.put("orderPosition", new h_2.a_2("orderPosition", "INTEGER", false, 0, null, 1));
            _columnsVehicleTable.put("frontLeftTyre", new h_2.a_2("frontLeftTyre", "TEXT", true, 0, null, 1));
            _columnsVehicleTable.put("frontRightTyre", new h_2.a_2("frontRightTyre", "TEXT", true, 0, null, 1));
            _columnsVehicleTable.put("rearLeftTyre", new h_2.a_2("rearLeftTyre", "TEXT", true, 0, null, 1));
            _columnsVehicleTable.put("rearRightTyre", new h_2.a_2("rearRightTyre", "TEXT", true, 0, null, 1));
            HashSet<h_2.b_2> _foreignKeysVehicleTable = new HashSet<>(0);
            HashSet<h_2.d_2> _indicesVehicleTable = new HashSet<>(0);
            h_2 _infoVehicleTable = new h_2("vehicle_table", _columnsVehicleTable, _foreignKeysVehicleTable, _indicesVehicleTable);
            h_2 _existingVehicleTable = h_2.a(_db, "vehicle_table");
            // Any mismatch, such as an extra column or a changed nullability, reports failure with
            // both the expected and found layouts, so the database does not open.
            if (!_infoVehicleTable.equals(_existingVehicleTable)) {
                return new b3_2.b_2(false, "vehicle_table(com.lanvitix.connect.model.Vehicle).\n Expected:\n" + _infoVehicleTable + "\n Found:\n" + _existingVehicleTable);
            }
            return new b3_2.b_2(true, null);
        }
    }

    @Override // androidx.room.y2_2
    public List<androidx.room.migration.b_2> l(@b0_2 Map<Class<? extends androidx.room.migration.a_2>, androidx.room.migration.a_2> autoMigrationSpecs) {
        // No auto-migrations are declared, so the returned list is empty.
        return Arrays.asList(new androidx.room.migration.b_2[0]);
    }

    @Override // androidx.room.y2_2
    public Set<Class<? extends androidx.room.migration.a_2>> r() {
        return new HashSet();
    }

    @Override // androidx.room.y2_2
    public Map<Class<?>, List<Class<?>>> s() {
        Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // Maps the DAO to the converters its implementation needs, so they are supplied when the
        // DAO is built.
        typeConvertersMap.put(VehicleDao.class, VehicleDaoImpl.getRequiredConverters());
        return typeConvertersMap;
    }
}
