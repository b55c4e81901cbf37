/*
 * Concrete database behind AppDatabase: it tells Room how to create, drop, open and check five
 * tables, and hands out one DAO object per type. createOpenHelper wraps a delegate in a
 * RoomOpenHelper. On first creation, createAllTables writes the tables and the identity hash. On
 * every open, onOpen records the connection and starts the invalidation tracker, and
 * onValidateSchema compares each live table with the columns the entities expect. The table names
 * in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables must stay in step.
 */
package com.solvevex.macropay.database;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.BalanceDao;
import app.dao.BalanceDaoImpl;
import app.dao.ImagenesDao;
import app.dao.ImagenesDaoImpl;
import app.dao.NotificacionDaoImpl;
import app.dao.NotificacionesDao;
import app.dao.PaymentMethodClickCounterDao;
import app.dao.PaymentMethodClickCounterDaoImpl;
import app.dao.ReferenceResponseDao;
import app.dao.ReferenceResponseDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is null until its getter first runs; volatile lets the unlocked first check in
   * a getter see a DAO built by another thread.
   */
  private volatile BalanceDao _balanceDao;

  private volatile NotificacionesDao _notificacionDao;

  private volatile ImagenesDao _imagenesFormasPagoDao;

  private volatile PaymentMethodClickCounterDao _paymentMethodClickCounterDao;

  private volatile ReferenceResponseDao _referenceDao;

  @Override
  @SuppressWarnings("deprecation")
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Version 16 is the schema version handed to Room. AppDatabase allows destructive fallback and
    // getAutoMigrations returns none, so a stored database of another version is emptied through
    // dropAllTables and rebuilt through createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Columns declared NOT NULL here must appear with notNull true in onValidateSchema. The
        // nullable INTEGER columns from empresa onward accept null, unlike the earlier counters
        // such as semanas_pagadas.
        db.execSQL("CREATE TABLE IF NOT EXISTS `balance` (`id` INTEGER NOT NULL, `id_orden` TEXT, `idcliente` TEXT, `remainingBalance` INTEGER NOT NULL, `nombrecliente` TEXT, `monto_total` INTEGER NOT NULL, `fecha_pago` TEXT, `semanas_pendientes` INTEGER NOT NULL, `semanas_pagadas` INTEGER NOT NULL, `total_de_semanas` INTEGER NOT NULL, `estatus_equipo` INTEGER NOT NULL, `fg_contactado` INTEGER NOT NULL, `payment_options` TEXT, `products` TEXT, `multi_lineas` TEXT, `success` INTEGER NOT NULL, `msg` TEXT, `empresa` INTEGER, `nombre_empresa` TEXT, `estatus_prestamo` INTEGER, `tipo_financiamiento` INTEGER, `forma_dispersion` INTEGER, `encuesta_salida` INTEGER, `encuesta_entrada` INTEGER, `mostrar_juegos` INTEGER, `vigencia` INTEGER, `bloqueo_cambio_sim` INTEGER, PRIMARY KEY(`id`))");
        // The id here is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so onValidateSchema
        // expects notNull false for it. data_reference adds NOT NULL to its id and is checked with
        // notNull true.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notificacion` (`title` TEXT, `body` TEXT, `message` TEXT, `fecha` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `imagenes` (`antad_image` TEXT, `antad_image_button` TEXT, `gestopago_image_button` TEXT, `gestopago_image` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // The key is a TEXT id supplied by the caller rather than an autoincrement number, so a
        // second row with the same id conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method_click_counter` (`id` TEXT NOT NULL, `isAvailableOffline` INTEGER NOT NULL, `clicks` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `data_reference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `references` TEXT, `methods` TEXT)");
        // The hash written below is also the first string passed to RoomOpenHelper at the end of
        // this constructor call, and Room compares the stored value with it on open. The fixed row
        // id 42 with INSERT OR REPLACE keeps exactly one row in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7621fcf290cdf290f2bd67e809d44ad9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the five entity tables are dropped; the room_master_table row is overwritten when
        // createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `balance`");
        db.execSQL("DROP TABLE IF EXISTS `notificacion`");
        db.execSQL("DROP TABLE IF EXISTS `imagenes`");
        db.execSQL("DROP TABLE IF EXISTS `payment_method_click_counter`");
        db.execSQL("DROP TABLE IF EXISTS `data_reference`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker set up before registered callbacks
        // get onOpen, so those callbacks see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step and removes the sync triggers Room keeps for FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each entry is TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
        // createdFrom). For id, true and 1 mean NOT NULL and first primary-key column; 0 on the
        // others means not part of the key. The capacity 27 equals the number of columns put
        // below, and a column added to createAllTables must be added here too or validation fails.
        final HashMap<String, TableInfo.Column> _columnsBalance = new HashMap<String, TableInfo.Column>(27);
        _columnsBalance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBalance.put("id_orden", new TableInfo.Column("id_orden", "TEXT", false, 0, null, 1));
        _columnsBalance.put("idcliente", new TableInfo.Column("idcliente", "TEXT", false, 0, null, 1));
        _columnsBalance.put("remainingBalance", new TableInfo.Column("remainingBalance", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("nombrecliente", new TableInfo.Column("nombrecliente", "TEXT", false, 0, null, 1));
        _columnsBalance.put("monto_total", new TableInfo.Column("monto_total", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("fecha_pago", new TableInfo.Column("fecha_pago", "TEXT", false, 0, null, 1));
        _columnsBalance.put("semanas_pendientes", new TableInfo.Column("semanas_pendientes", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("semanas_pagadas", new TableInfo.Column("semanas_pagadas", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("total_de_semanas", new TableInfo.Column("total_de_semanas", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("estatus_equipo", new TableInfo.Column("estatus_equipo", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("fg_contactado", new TableInfo.Column("fg_contactado", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("payment_options", new TableInfo.Column("payment_options", "TEXT", false, 0, null, 1));
        _columnsBalance.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, 1));
        _columnsBalance.put("multi_lineas", new TableInfo.Column("multi_lineas", "TEXT", false, 0, null, 1));
        _columnsBalance.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, 1));
        _columnsBalance.put("empresa", new TableInfo.Column("empresa", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("nombre_empresa", new TableInfo.Column("nombre_empresa", "TEXT", false, 0, null, 1));
        _columnsBalance.put("estatus_prestamo", new TableInfo.Column("estatus_prestamo", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("tipo_financiamiento", new TableInfo.Column("tipo_financiamiento", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("forma_dispersion", new TableInfo.Column("forma_dispersion", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("encuesta_salida", new TableInfo.Column("encuesta_salida", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("encuesta_entrada", new TableInfo.Column("encuesta_entrada", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("mostrar_juegos", new TableInfo.Column("mostrar_juegos", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("vigencia", new TableInfo.Column("vigencia", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("bloqueo_cambio_sim", new TableInfo.Column("bloqueo_cambio_sim", "INTEGER", false, 0, null, 1));
        // Empty sets state that balance is expected to have no foreign keys and no indices.
        final HashSet _foreignKeysBalance = new HashSet<>(0);
        final HashSet _indicesBalance = new HashSet<>(0);
        final TableInfo _infoBalance = new TableInfo("balance", _columnsBalance, _foreignKeysBalance, _indicesBalance);
        // TableInfo.read inspects the live table. If it is missing or any column differs in name,
        // type, nullness or key position, equals fails, and the first table that fails ends
        // validation with an Expected/Found message. The checks run in the order balance,
        // notificacion, imagenes, payment_method_click_counter, data_reference.
        final TableInfo _existingBalance = TableInfo.read(db, "balance");
        if (!_infoBalance.equals(_existingBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "balance(com.solvevex.macropay.models.Balance).\n"
                  + " Expected:\n" + _infoBalance + "\n"
                  + " Found:\n" + _existingBalance);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificacion = new HashMap<String, TableInfo.Column>(5);
        _columnsNotificacion.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotificacion.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsNotificacion.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsNotificacion.put("fecha", new TableInfo.Column("fecha", "TEXT", false, 0, null, 1));
        // notNull false with key position 1 follows from the table's INTEGER PRIMARY KEY
        // AUTOINCREMENT declaration lacking NOT NULL.
        _columnsNotificacion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysNotificacion = new HashSet<>(0);
        final HashSet _indicesNotificacion = new HashSet<>(0);
        final TableInfo _infoNotificacion = new TableInfo("notificacion", _columnsNotificacion, _foreignKeysNotificacion, _indicesNotificacion);
        final TableInfo _existingNotificacion = TableInfo.read(db, "notificacion");
        if (!_infoNotificacion.equals(_existingNotificacion)) {
          return new RoomOpenHelper.ValidationResult(false, "notificacion(com.solvevex.macropay.models.Notificacion).\n"
                  + " Expected:\n" + _infoNotificacion + "\n"
                  + " Found:\n" + _existingNotificacion);
        }
        final HashMap<String, TableInfo.Column> _columnsImagenes = new HashMap<String, TableInfo.Column>(5);
        _columnsImagenes.put("antad_image", new TableInfo.Column("antad_image", "TEXT", false, 0, null, 1));
        _columnsImagenes.put("antad_image_button", new TableInfo.Column("antad_image_button", "TEXT", false, 0, null, 1));
        _columnsImagenes.put("gestopago_image_button", new TableInfo.Column("gestopago_image_button", "TEXT", false, 0, null, 1));
        _columnsImagenes.put("gestopago_image", new TableInfo.Column("gestopago_image", "TEXT", false, 0, null, 1));
        _columnsImagenes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysImagenes = new HashSet<>(0);
        final HashSet _indicesImagenes = new HashSet<>(0);
        final TableInfo _infoImagenes = new TableInfo("imagenes", _columnsImagenes, _foreignKeysImagenes, _indicesImagenes);
        final TableInfo _existingImagenes = TableInfo.read(db, "imagenes");
        if (!_infoImagenes.equals(_existingImagenes)) {
          return new RoomOpenHelper.ValidationResult(false, "imagenes(com.solvevex.macropay.models.Imagenes).\n"
                  + " Expected:\n" + _infoImagenes + "\n"
                  + " Found:\n" + _existingImagenes);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentMethodClickCounter = new HashMap<String, TableInfo.Column>(3);
        // The TEXT id is notNull true and key position 1, matching `id` TEXT NOT NULL with PRIMARY
        // KEY(`id`) in createAllTables.
        _columnsPaymentMethodClickCounter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPaymentMethodClickCounter.put("isAvailableOffline", new TableInfo.Column("isAvailableOffline", "INTEGER", true, 0, null, 1));
        _columnsPaymentMethodClickCounter.put("clicks", new TableInfo.Column("clicks", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPaymentMethodClickCounter = new HashSet<>(0);
        final HashSet _indicesPaymentMethodClickCounter = new HashSet<>(0);
        final TableInfo _infoPaymentMethodClickCounter = new TableInfo("payment_method_click_counter", _columnsPaymentMethodClickCounter, _foreignKeysPaymentMethodClickCounter, _indicesPaymentMethodClickCounter);
        final TableInfo _existingPaymentMethodClickCounter = TableInfo.read(db, "payment_method_click_counter");
        if (!_infoPaymentMethodClickCounter.equals(_existingPaymentMethodClickCounter)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_method_click_counter(com.solvevex.macropay.models.PaymentMethodClickCounter).\n"
                  + " Expected:\n" + _infoPaymentMethodClickCounter + "\n"
                  + " Found:\n" + _existingPaymentMethodClickCounter);
        }
        final HashMap<String, TableInfo.Column> _columnsReference = new HashMap<String, TableInfo.Column>(3);
        // Here id is notNull true because its CREATE statement adds NOT NULL after AUTOINCREMENT.
        _columnsReference.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReference.put("references", new TableInfo.Column("references", "TEXT", false, 0, null, 1));
        _columnsReference.put("methods", new TableInfo.Column("methods", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysReference = new HashSet<>(0);
        final HashSet _indicesReference = new HashSet<>(0);
        final TableInfo _infoReference = new TableInfo("data_reference", _columnsReference, _foreignKeysReference, _indicesReference);
        final TableInfo _existingReference = TableInfo.read(db, "data_reference");
        if (!_infoReference.equals(_existingReference)) {
          return new RoomOpenHelper.ValidationResult(false, "data_reference(com.solvevex.macropay.models.response.ReferenceResponse).\n"
                  + " Expected:\n" + _infoReference + "\n"
                  + " Found:\n" + _existingReference);
        }
        // Reached only when all five tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7621fcf290cdf290f2bd67e809d44ad9", "5b5343d45582e882f820158e458a7cbd");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A configuration without a context is rejected with IllegalArgumentException before any
    // SQLite helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name from the configuration is the file name AppDatabase passes to Room.databaseBuilder.
    // _openCallback receives the create, open and version-change events for that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The helper comes from the factory held in the configuration, so the SQLite implementation is
    // chosen by the builder, not by this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty. Observers can only watch the
    // five tables named here, which match those created in createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "balance","notificacion","imagenes","payment_method_click_counter","data_reference");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `balance`");
      _db.execSQL("DELETE FROM `notificacion`");
      _db.execSQL("DELETE FROM `imagenes`");
      _db.execSQL("DELETE FROM `payment_method_click_counter`");
      _db.execSQL("DELETE FROM `data_reference`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main
      // database file, and then VACUUM shrinks it. SQLite refuses VACUUM inside a transaction, so
      // it is skipped when the caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check that each needed converter was supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BalanceDao.class, BalanceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReferenceResponseDao.class, ReferenceResponseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificacionesDao.class, NotificacionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ImagenesDao.class, ImagenesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodClickCounterDao.class, PaymentMethodClickCounterDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty; schema changes rely on the
    // destructive fallback set in AppDatabase.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives an empty fixed-size list, so callers cannot add
    // migrations to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public BalanceDao balanceDao() {
    // Double-checked creation: the fast path returns a cached DAO without locking. The second null
    // check under the instance lock stops two threads that both saw null from building two DAOs.
    // Each DAO receives this database and is built at most once per instance.
    if (_balanceDao != null) {
      return _balanceDao;
    } else {
      synchronized(this) {
        if(_balanceDao == null) {
          _balanceDao = new BalanceDaoImpl(this);
        }
        return _balanceDao;
      }
    }
  }

  @Override
  public ReferenceResponseDao referenceDao() {
    // The field is _referenceDao and the getter is referenceDao, while the type is
    // ReferenceResponseDao; it uses the same locking as balanceDao.
    if (_referenceDao != null) {
      return _referenceDao;
    } else {
      synchronized(this) {
        if(_referenceDao == null) {
          _referenceDao = new ReferenceResponseDaoImpl(this);
        }
        return _referenceDao;
      }
    }
  }

  @Override
  public NotificacionesDao notificacionDao() {
    // Same double-checked creation, backed by _notificacionDao.
    if (_notificacionDao != null) {
      return _notificacionDao;
    } else {
      synchronized(this) {
        if(_notificacionDao == null) {
          _notificacionDao = new NotificacionDaoImpl(this);
        }
        return _notificacionDao;
      }
    }
  }

  @Override
  public ImagenesDao imagenesFormasPagoDao() {
    // Same double-checked creation, backed by _imagenesFormasPagoDao.
    if (_imagenesFormasPagoDao != null) {
      return _imagenesFormasPagoDao;
    } else {
      synchronized(this) {
        if(_imagenesFormasPagoDao == null) {
          _imagenesFormasPagoDao = new ImagenesDaoImpl(this);
        }
        return _imagenesFormasPagoDao;
      }
    }
  }

  @Override
  public PaymentMethodClickCounterDao paymentMethodSelectedCounterDao() {
    // The getter is named paymentMethodSelectedCounterDao but caches into
    // _paymentMethodClickCounterDao, so a rename must keep the two consistent.
    if (_paymentMethodClickCounterDao != null) {
      return _paymentMethodClickCounterDao;
    } else {
      synchronized(this) {
        if(_paymentMethodClickCounterDao == null) {
          _paymentMethodClickCounterDao = new PaymentMethodClickCounterDaoImpl(this);
        }
        return _paymentMethodClickCounterDao;
      }
    }
  }
}
