/*
 * Stores Vehicle rows in the SQLite table vehicle_table through Room and reads them back as
 * Vehicle objects. Insert and update suspend and run inside a transaction, delete blocks the
 * calling thread, count suspends, and the two reads return Flows that re-run their query whenever
 * vehicle_table changes. Both write adapters bind the same thirteen columns in one order, and both
 * readers map those columns back by name, turning the four tyre columns between JSON text and Tyre
 * objects through a TyreConverter fetched from the database on first use and then cached. Each
 * query object is released after a single run or, for the Flows, when the callable behind the Flow
 * is finalized.
 */
package com.lanvitix.connect.addvehicle.vehicles.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvitix.connect.model.Tyre;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import vehicle.model.TyreSet;
import vehicle.model.Vehicle;

/**
 * Data access for vehicle_table, built on one RoomDatabase passed in at construction; the insert,
 * update and delete statements are created once here and reused by every call.
 */
@SuppressWarnings("unchecked")
public final class VehicleDaoImpl implements VehicleDao {
  /**
   * Database used for all queries, transactions, invalidation tracking and type-converter lookup.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Vehicle with INSERT OR REPLACE; used only by insertVehicle.
   */
  private final EntityInsertionAdapter<Vehicle> __insertionAdapterOfVehicle;

  /**
   * Rewrites the row that matches a Vehicle's id; used only by updateVehicle.
   */
  private final EntityDeletionOrUpdateAdapter<Vehicle> __updateAdapterOfVehicle;

  /**
   * Shared delete-by-id statement; acquire and release must be paired so the one compiled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicle;

  /**
   * Not final: stays null until the first call to __tyreConverter(), which fills it.
   */
  private TyreConverter __tyreConverter;

  public VehicleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicle = new EntityInsertionAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Vehicle whose id is 0 is written with a
        // NULL vehicle_id rather than 0; OR REPLACE means a row whose key clashes with the new one
        // is removed and replaced, not reported as an error.
        return "INSERT OR REPLACE INTO `vehicle_table` (`vehicle_id`,`vehicleMid`,`vehicleName`,`vehicleManufacturer`,`vehicleModel`,`vehicleRegistration`,`vehicleImagePath`,`countryOfRegistration`,`orderPosition`,`frontLeftTyre`,`frontRightTyre`,`rearLeftTyre`,`rearRightTyre`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Vehicle entity) {
        // Parameter 1 is the id and is always bound as a number, never NULL; nullif in the SQL
        // decides whether 0 is kept.
        statement.bindLong(1, entity.getVehicleId());
        if (entity.getVehicleMid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVehicleMid());
        }
        if (entity.getVehicleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVehicleName());
        }
        if (entity.getVehicleManufacturer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVehicleManufacturer());
        }
        if (entity.getVehicleModel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVehicleModel());
        }
        if (entity.getVehicleRegistration() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getVehicleRegistration());
        }
        if (entity.getVehicleImagePath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVehicleImagePath());
        }
        if (entity.getRegistrationCountry() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRegistrationCountry());
        }
        // The order position is a nullable Integer, so NULL is bound when absent and the value is
        // unboxed to a long otherwise.
        if (entity.getOrderPositionValue() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getOrderPositionValue());
        }
        // The tyre set is split into four columns: component1 to component4 go to frontLeftTyre,
        // frontRightTyre, rearLeftTyre and rearRightTyre, in that order, matching parameters 10 to
        // 13.
        final TyreSet tyreSetRef = entity.getTyreSetRef();
        if (tyreSetRef != null) {
          // Each tyre is stored as the converter's JSON text; a null result from toJson is stored
          // as NULL.
          final String _tmp = __tyreConverter().toJson(tyreSetRef.component1());
          if (_tmp == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp);
          }
          final String _tmp_1 = __tyreConverter().toJson(tyreSetRef.component2());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __tyreConverter().toJson(tyreSetRef.component3());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __tyreConverter().toJson(tyreSetRef.component4());
          if (_tmp_3 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3);
          }
        } else {
          // With no tyre set all four tyre columns are NULL, which the readers turn back into a
          // null TyreSet, so the round trip is kept.
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
      }
    };
    this.__updateAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // Fourteen parameters: the first thirteen set every column, in the same order as the
        // insert, and the fourteenth picks the row by vehicle_id.
        return "UPDATE OR REPLACE `vehicle_table` SET `vehicle_id` = ?,`vehicleMid` = ?,`vehicleName` = ?,`vehicleManufacturer` = ?,`vehicleModel` = ?,`vehicleRegistration` = ?,`vehicleImagePath` = ?,`countryOfRegistration` = ?,`orderPosition` = ?,`frontLeftTyre` = ?,`frontRightTyre` = ?,`rearLeftTyre` = ?,`rearRightTyre` = ? WHERE `vehicle_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Vehicle entity) {
        // Bindings 1 to 13 mirror the insertion adapter exactly, so a change to one column's
        // binding must be made in both adapters.
        statement.bindLong(1, entity.getVehicleId());
        if (entity.getVehicleMid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVehicleMid());
        }
        if (entity.getVehicleName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVehicleName());
        }
        if (entity.getVehicleManufacturer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVehicleManufacturer());
        }
        if (entity.getVehicleModel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVehicleModel());
        }
        if (entity.getVehicleRegistration() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getVehicleRegistration());
        }
        if (entity.getVehicleImagePath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVehicleImagePath());
        }
        if (entity.getRegistrationCountry() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRegistrationCountry());
        }
        if (entity.getOrderPositionValue() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getOrderPositionValue());
        }
        final TyreSet tyreSetRef = entity.getTyreSetRef();
        if (tyreSetRef != null) {
          final String _tmp = __tyreConverter().toJson(tyreSetRef.component1());
          if (_tmp == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp);
          }
          final String _tmp_1 = __tyreConverter().toJson(tyreSetRef.component2());
          if (_tmp_1 == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_1);
          }
          final String _tmp_2 = __tyreConverter().toJson(tyreSetRef.component3());
          if (_tmp_2 == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __tyreConverter().toJson(tyreSetRef.component4());
          if (_tmp_3 == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3);
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
        }
        // The WHERE id is the Vehicle's own id, so the update finds the row by its current id and
        // sets vehicle_id to that same value; an id with no row updates nothing.
        statement.bindLong(14, entity.getVehicleId());
      }
    };
    this.__preparedStmtOfDeleteVehicle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One parameter, the vehicle id; an id with no row deletes nothing and raises no error.
        final String _query = "DELETE FROM vehicle_table WHERE vehicle_id =?";
        return _query;
      }
    };
  }

  /**
   * Synchronized so that concurrent first calls, for example from two Flow queries, agree on one
   * cached converter; later calls return the cached instance.
   */
  private synchronized TyreConverter __tyreConverter() {
    if (__tyreConverter == null) {
      __tyreConverter = __db.getTypeConverter(TyreConverter.class);
    }
    return __tyreConverter;
  }

  /**
   * Lists the converter classes this DAO asks the database for; here only TyreConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(TyreConverter.class);
  }

  @Override
  public Object countVehicles(final Continuation<? super Integer> $completion) {
    // COUNT over the whole table; on an empty table it yields one row holding 0, so the result is
    // 0 rather than null.
    final String _sql = "SELECT COUNT(vehicle_id) FROM vehicle_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column; the null branches here and below cover a NULL value or
            // a missing row.
            if ((_cursor.isNull(0))) { _tmp = null; } else { _tmp = _cursor.getInt(0); }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released only after the cursor is closed, since the cursor reads
          // through it.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertVehicle(final Vehicle vehicle, final Continuation<? super Unit> $completion) {
    // true asks Room to run this callable for a transaction, and the explicit begin and end below
    // wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns, so an exception skips it and
        // endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicle.insert(vehicle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateVehicle(final Vehicle vehicle, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the Vehicle into the update statement and runs it; as with insert, a
          // failure leaves the transaction unmarked and rolled back.
          __updateAdapterOfVehicle.handle(vehicle);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteVehicle(final int vehicleId) {
    // Blocking call: this assertion stops it from being used while a suspending Room transaction
    // is open on this thread.
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts and released only after it ends,
    // so no other caller gets it mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicle.acquire();
    _stmt.bindLong(1, vehicleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVehicle.release(_stmt);
    }
  }

  @Override
  public Flow<List<Vehicle>> observeVehicles() {
    // No ORDER BY, so rows come back in whatever order SQLite returns; orderPosition is read but
    // not used for sorting.
    final String _sql = "SELECT * FROM vehicle_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches vehicle_table and runs the callable again after each change to it, emitting
    // a fresh list each time; the same _statement serves every run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vehicle_table"}, new Callable<List<Vehicle>>() {
      @Override
      public List<Vehicle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name on each run, so the order of SELECT * does not matter, but a
          // missing column throws.
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
          final int _cursorIndexOfVehicleMid = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleMid");
          final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
          final int _cursorIndexOfVehicleManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleManufacturer");
          final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModel");
          final int _cursorIndexOfVehicleRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleRegistration");
          final int _cursorIndexOfVehicleImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleImagePath");
          final int _cursorIndexOfRegistrationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOfRegistration");
          final int _cursorIndexOfOrderPositionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPosition");
          final int _cursorIndexOfFrontLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "frontLeftTyre");
          final int _cursorIndexOfFrontRight = CursorUtil.getColumnIndexOrThrow(_cursor, "frontRightTyre");
          final int _cursorIndexOfRearLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "rearLeftTyre");
          final int _cursorIndexOfRearRight = CursorUtil.getColumnIndexOrThrow(_cursor, "rearRightTyre");
          // Sized to the cursor's row count; an empty table gives an empty list, never null.
          final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Vehicle _item;
            final int _tmp;
            // The id is read as a plain int with no NULL check, unlike every other column.
            _tmp = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpVehicleMid;
            if ((_cursor.isNull(_cursorIndexOfVehicleMid))) {
              _tmpVehicleMid = null;
            } else {
              _tmpVehicleMid = _cursor.getString(_cursorIndexOfVehicleMid);
            }
            final String _tmpVehicleName;
            if ((_cursor.isNull(_cursorIndexOfVehicleName))) {
              _tmpVehicleName = null;
            } else {
              _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
            }
            final String _tmpVehicleManufacturer;
            if ((_cursor.isNull(_cursorIndexOfVehicleManufacturer))) {
              _tmpVehicleManufacturer = null;
            } else {
              _tmpVehicleManufacturer = _cursor.getString(_cursorIndexOfVehicleManufacturer);
            }
            final String _tmpVehicleModel;
            if ((_cursor.isNull(_cursorIndexOfVehicleModel))) {
              _tmpVehicleModel = null;
            } else {
              _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
            }
            final String _tmpVehicleRegistration;
            if ((_cursor.isNull(_cursorIndexOfVehicleRegistration))) {
              _tmpVehicleRegistration = null;
            } else {
              _tmpVehicleRegistration = _cursor.getString(_cursorIndexOfVehicleRegistration);
            }
            final String _tmpVehicleImagePath;
            if ((_cursor.isNull(_cursorIndexOfVehicleImagePath))) {
              _tmpVehicleImagePath = null;
            } else {
              _tmpVehicleImagePath = _cursor.getString(_cursorIndexOfVehicleImagePath);
            }
            final String _tmpRegistrationCountry;
            if ((_cursor.isNull(_cursorIndexOfRegistrationCountry))) {
              _tmpRegistrationCountry = null;
            } else {
              _tmpRegistrationCountry = _cursor.getString(_cursorIndexOfRegistrationCountry);
            }
            final Integer _tmpOrderPositionValue;
            if ((_cursor.isNull(_cursorIndexOfOrderPositionValue))) {
              _tmpOrderPositionValue = null;
            } else {
              _tmpOrderPositionValue = _cursor.getInt(_cursorIndexOfOrderPositionValue);
            }
            final TyreSet _tmpTyreSetRef;
            // A TyreSet is built only if at least one tyre column holds a value; for example
            // frontLeftTyre set and the other three NULL gives a TyreSet whose last three tyres
            // come from fromJson(null).
            if (_cursor.isNull(_cursorIndexOfFrontLeft) && _cursor.isNull(_cursorIndexOfFrontRight) && _cursor.isNull(_cursorIndexOfRearLeft) && _cursor.isNull(_cursorIndexOfRearRight)) {
              _tmpTyreSetRef = null;
            } else {
              final Tyre _tmpComponent1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFrontLeft)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFrontLeft);
              }
              // Each column's text, or null, is handed to the converter, which decides what a null
              // or stored JSON string becomes as a Tyre.
              _tmpComponent1 = __tyreConverter().fromJson(_tmp_1);
              final Tyre _tmpComponent2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFrontRight)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfFrontRight);
              }
              _tmpComponent2 = __tyreConverter().fromJson(_tmp_2);
              final Tyre _tmpComponent3;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfRearLeft)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfRearLeft);
              }
              _tmpComponent3 = __tyreConverter().fromJson(_tmp_3);
              final Tyre _tmpComponent4;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfRearRight)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfRearRight);
              }
              _tmpComponent4 = __tyreConverter().fromJson(_tmp_4);
              _tmpTyreSetRef = new TyreSet(_tmpComponent1, _tmpComponent2, _tmpComponent3, _tmpComponent4);
            }
            // Constructor arguments follow the column order used by the write adapters: id, the
            // seven text fields, order position, then the tyre set.
            _item = new Vehicle(_tmp,_tmpVehicleMid,_tmpVehicleName,_tmpVehicleManufacturer,_tmpVehicleModel,_tmpVehicleRegistration,_tmpVehicleImagePath,_tmpRegistrationCountry,_tmpOrderPositionValue,_tmpTyreSetRef);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each run because the Flow re-runs it, so it is released only when
      // this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Vehicle> getVehicleById(final int vehicleId) {
    // The id is bound once here and reused on every re-run of the Flow, so the Flow always tracks
    // that one id.
    final String _sql = "SELECT * FROM vehicle_table WHERE vehicle_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vehicle_table"}, new Callable<Vehicle>() {
      @Override
      public Vehicle call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
          final int _cursorIndexOfVehicleMid = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleMid");
          final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
          final int _cursorIndexOfVehicleManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleManufacturer");
          final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModel");
          final int _cursorIndexOfVehicleRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleRegistration");
          final int _cursorIndexOfVehicleImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleImagePath");
          final int _cursorIndexOfRegistrationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOfRegistration");
          final int _cursorIndexOfOrderPositionValue = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPosition");
          final int _cursorIndexOfFrontLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "frontLeftTyre");
          final int _cursorIndexOfFrontRight = CursorUtil.getColumnIndexOrThrow(_cursor, "frontRightTyre");
          final int _cursorIndexOfRearLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "rearLeftTyre");
          final int _cursorIndexOfRearRight = CursorUtil.getColumnIndexOrThrow(_cursor, "rearRightTyre");
          final Vehicle _result;
          // Only the first row is read; since vehicle_id selects at most one row, the Flow emits
          // null whenever no row has that id, including after the row is deleted.
          if (_cursor.moveToFirst()) {
            // Same mapping as observeVehicles written inline: nullable columns become null when
            // NULL, and the four tyre columns become a TyreSet unless all of them are NULL.
            _result = new Vehicle(_cursor.getInt(_cursorIndexOfVehicleId),_cursor.isNull(_cursorIndexOfVehicleMid) ? null : _cursor.getString(_cursorIndexOfVehicleMid),_cursor.isNull(_cursorIndexOfVehicleName) ? null : _cursor.getString(_cursorIndexOfVehicleName),_cursor.isNull(_cursorIndexOfVehicleManufacturer) ? null : _cursor.getString(_cursorIndexOfVehicleManufacturer),_cursor.isNull(_cursorIndexOfVehicleModel) ? null : _cursor.getString(_cursorIndexOfVehicleModel),_cursor.isNull(_cursorIndexOfVehicleRegistration) ? null : _cursor.getString(_cursorIndexOfVehicleRegistration),_cursor.isNull(_cursorIndexOfVehicleImagePath) ? null : _cursor.getString(_cursorIndexOfVehicleImagePath),_cursor.isNull(_cursorIndexOfRegistrationCountry) ? null : _cursor.getString(_cursorIndexOfRegistrationCountry),_cursor.isNull(_cursorIndexOfOrderPositionValue) ? null : _cursor.getInt(_cursorIndexOfOrderPositionValue),_cursor.isNull(_cursorIndexOfFrontLeft) && _cursor.isNull(_cursorIndexOfFrontRight) && _cursor.isNull(_cursorIndexOfRearLeft) && _cursor.isNull(_cursorIndexOfRearRight) ? null : new TyreSet(__tyreConverter().fromJson(_cursor.isNull(_cursorIndexOfFrontLeft) ? null : _cursor.getString(_cursorIndexOfFrontLeft)), __tyreConverter().fromJson(_cursor.isNull(_cursorIndexOfFrontRight) ? null : _cursor.getString(_cursorIndexOfFrontRight)), __tyreConverter().fromJson(_cursor.isNull(_cursorIndexOfRearLeft) ? null : _cursor.getString(_cursorIndexOfRearLeft)), __tyreConverter().fromJson(_cursor.isNull(_cursorIndexOfRearRight) ? null : _cursor.getString(_cursorIndexOfRearRight))));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released on finalize for the same reason as in observeVehicles: each re-run of the Flow
        // reuses the bound statement.
        _statement.release();
      }
    });
  }
}
