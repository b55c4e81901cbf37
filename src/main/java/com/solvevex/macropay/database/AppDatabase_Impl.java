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

import x4.l_2;
import x4.s_2;

/**
 * Schema for five tables, checked on open against the CREATE statements, plus one lazily built DAO
 * per table. A new table must be added to createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile BalanceDao _balanceDao;

  private volatile NotificacionesDao _notificacionDao;

  private volatile ImagenesDao _imagenesFormasPagoDao;

  private volatile PaymentMethodClickCounterDao _paymentMethodClickCounterDao;

  private volatile ReferenceResponseDao _referenceDao;

  @Override
  @SuppressWarnings("deprecation")
  public b5.b_2 createOpenHelper(final x4.e configuration) {
    // The first hash string passed after this callback must stay identical to the one written into
    // room_master_table in createAllTables.
    final s_2 _openCallback = new s_2(configuration, new s_2.a_2(16) {
      @Override
      public void createAllTables(b5.a_2 db) {
        // Twenty-seven columns, matching the capacity 27 in onValidateSchema. Nullable INTEGER
        // columns such as empresa can hold NULL. NOT NULL columns need a value on every insert.
        db.s("CREATE TABLE IF NOT EXISTS `balance` (`id` INTEGER NOT NULL, `id_orden` TEXT, `idcliente` TEXT, `remainingBalance` INTEGER NOT NULL, `nombrecliente` TEXT, `monto_total` INTEGER NOT NULL, `fecha_pago` TEXT, `semanas_pendientes` INTEGER NOT NULL, `semanas_pagadas` INTEGER NOT NULL, `total_de_semanas` INTEGER NOT NULL, `estatus_equipo` INTEGER NOT NULL, `fg_contactado` INTEGER NOT NULL, `payment_options` TEXT, `products` TEXT, `multi_lineas` TEXT, `success` INTEGER NOT NULL, `msg` TEXT, `empresa` INTEGER, `nombre_empresa` TEXT, `estatus_prestamo` INTEGER, `tipo_financiamiento` INTEGER, `forma_dispersion` INTEGER, `encuesta_salida` INTEGER, `encuesta_entrada` INTEGER, `mostrar_juegos` INTEGER, `vigencia` INTEGER, `bloqueo_cambio_sim` INTEGER, PRIMARY KEY(`id`))");
        // id has no NOT NULL, so inserting a row with a null id lets SQLite assign the next rowid.
        db.s("CREATE TABLE IF NOT EXISTS `notificacion` (`title` TEXT, `body` TEXT, `message` TEXT, `fecha` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.s("CREATE TABLE IF NOT EXISTS `imagenes` (`antad_image` TEXT, `antad_image_button` TEXT, `gestopago_image_button` TEXT, `gestopago_image` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // The key is TEXT with no AUTOINCREMENT, so the caller must supply every id. A second row
        // with the same id conflicts with the first.
        db.s("CREATE TABLE IF NOT EXISTS `payment_method_click_counter` (`id` TEXT NOT NULL, `isAvailableOffline` INTEGER NOT NULL, `clicks` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.s("CREATE TABLE IF NOT EXISTS `data_reference` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `references` TEXT, `methods` TEXT)");
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row. Running this again
        // overwrites the hash instead of adding a row.
        db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7621fcf290cdf290f2bd67e809d44ad9')");
      }

      @Override
      public void dropAllTables(b5.a_2 db) {
        // Only the five app tables are dropped. room_master_table survives and is overwritten when
        // createAllTables runs again.
        db.s("DROP TABLE IF EXISTS `balance`");
        db.s("DROP TABLE IF EXISTS `notificacion`");
        db.s("DROP TABLE IF EXISTS `imagenes`");
        db.s("DROP TABLE IF EXISTS `payment_method_click_counter`");
        db.s("DROP TABLE IF EXISTS `data_reference`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(b5.a_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(b5.a_2 db) {
        // Stored before the invalidation tracker and callbacks run, so they find the open database
        // through this object.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onPreMigrate(b5.a_2 db) {
        z4.c_2.a(db);
      }

      @Override
      public void onPostMigrate(b5.a_2 db) {
      }

      // Tables are compared one at a time, in this order. The first mismatch returns false with
      // the expected and found definitions, and later tables are not checked. True with a null
      // message comes back only when all five match.
      @Override
      public s_2.b_2 onValidateSchema(b5.a_2 db) {
        final HashMap<String, z4.d_2.a_2> _columnsBalance = new HashMap<String, z4.d_2.a_2>(27);
        // Each entry must agree with the CREATE statement on name and type. The third argument is
        // true exactly where the column is NOT NULL, and the fourth gives the primary-key
        // position.
        _columnsBalance.put("id", new z4.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBalance.put("id_orden", new z4.d_2.a_2("id_orden", "TEXT", false, 0, null, 1));
        _columnsBalance.put("idcliente", new z4.d_2.a_2("idcliente", "TEXT", false, 0, null, 1));
        _columnsBalance.put("remainingBalance", new z4.d_2.a_2("remainingBalance", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("nombrecliente", new z4.d_2.a_2("nombrecliente", "TEXT", false, 0, null, 1));
        _columnsBalance.put("monto_total", new z4.d_2.a_2("monto_total", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("fecha_pago", new z4.d_2.a_2("fecha_pago", "TEXT", false, 0, null, 1));
        _columnsBalance.put("semanas_pendientes", new z4.d_2.a_2("semanas_pendientes", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("semanas_pagadas", new z4.d_2.a_2("semanas_pagadas", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("total_de_semanas", new z4.d_2.a_2("total_de_semanas", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("estatus_equipo", new z4.d_2.a_2("estatus_equipo", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("fg_contactado", new z4.d_2.a_2("fg_contactado", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("payment_options", new z4.d_2.a_2("payment_options", "TEXT", false, 0, null, 1));
        _columnsBalance.put("products", new z4.d_2.a_2("products", "TEXT", false, 0, null, 1));
        _columnsBalance.put("multi_lineas", new z4.d_2.a_2("multi_lineas", "TEXT", false, 0, null, 1));
        _columnsBalance.put("success", new z4.d_2.a_2("success", "INTEGER", true, 0, null, 1));
        _columnsBalance.put("msg", new z4.d_2.a_2("msg", "TEXT", false, 0, null, 1));
        _columnsBalance.put("empresa", new z4.d_2.a_2("empresa", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("nombre_empresa", new z4.d_2.a_2("nombre_empresa", "TEXT", false, 0, null, 1));
        _columnsBalance.put("estatus_prestamo", new z4.d_2.a_2("estatus_prestamo", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("tipo_financiamiento", new z4.d_2.a_2("tipo_financiamiento", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("forma_dispersion", new z4.d_2.a_2("forma_dispersion", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("encuesta_salida", new z4.d_2.a_2("encuesta_salida", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("encuesta_entrada", new z4.d_2.a_2("encuesta_entrada", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("mostrar_juegos", new z4.d_2.a_2("mostrar_juegos", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("vigencia", new z4.d_2.a_2("vigencia", "INTEGER", false, 0, null, 1));
        _columnsBalance.put("bloqueo_cambio_sim", new z4.d_2.a_2("bloqueo_cambio_sim", "INTEGER", false, 0, null, 1));
        // Empty sets mean no foreign keys or indices are expected. Adding an index to the CREATE
        // statement without adding it here makes the comparison fail.
        final HashSet _foreignKeysBalance = new HashSet<>(0);
        final HashSet _indicesBalance = new HashSet<>(0);
        final z4.d_2 _infoBalance = new z4.d_2("balance", _columnsBalance, _foreignKeysBalance, _indicesBalance);
        final z4.d_2 _existingBalance = z4.d_2.a(db, "balance");
        if (!_infoBalance.equals(_existingBalance)) {
          return new s_2.b_2("balance(com.solvevex.macropay.models.Balance).\n"
                  + " Expected:\n" + _infoBalance + "\n"
                  + " Found:\n" + _existingBalance, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsNotificacion = new HashMap<String, z4.d_2.a_2>(5);
        _columnsNotificacion.put("title", new z4.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsNotificacion.put("body", new z4.d_2.a_2("body", "TEXT", false, 0, null, 1));
        _columnsNotificacion.put("message", new z4.d_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsNotificacion.put("fecha", new z4.d_2.a_2("fecha", "TEXT", false, 0, null, 1));
        // False even though this is the primary key, because the CREATE statement leaves out NOT
        // NULL. data_reference declares NOT NULL and so passes true.
        _columnsNotificacion.put("id", new z4.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysNotificacion = new HashSet<>(0);
        final HashSet _indicesNotificacion = new HashSet<>(0);
        final z4.d_2 _infoNotificacion = new z4.d_2("notificacion", _columnsNotificacion, _foreignKeysNotificacion, _indicesNotificacion);
        final z4.d_2 _existingNotificacion = z4.d_2.a(db, "notificacion");
        if (!_infoNotificacion.equals(_existingNotificacion)) {
          return new s_2.b_2("notificacion(com.solvevex.macropay.models.Notificacion).\n"
                  + " Expected:\n" + _infoNotificacion + "\n"
                  + " Found:\n" + _existingNotificacion, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsImagenes = new HashMap<String, z4.d_2.a_2>(5);
        _columnsImagenes.put("antad_image", new z4.d_2.a_2("antad_image", "TEXT", false, 0, null, 1));
        _columnsImagenes.put("antad_image_button", new z4.d_2.a_2("antad_image_button", "TEXT", false, 0, null, 1));
        _columnsImagenes.put("gestopago_image_button", new z4.d_2.a_2("gestopago_image_button", "TEXT", false, 0, null, 1));
        _columnsImagenes.put("gestopago_image", new z4.d_2.a_2("gestopago_image", "TEXT", false, 0, null, 1));
        _columnsImagenes.put("id", new z4.d_2.a_2("id", "INTEGER", false, 1, null, 1));
        final HashSet _foreignKeysImagenes = new HashSet<>(0);
        final HashSet _indicesImagenes = new HashSet<>(0);
        final z4.d_2 _infoImagenes = new z4.d_2("imagenes", _columnsImagenes, _foreignKeysImagenes, _indicesImagenes);
        final z4.d_2 _existingImagenes = z4.d_2.a(db, "imagenes");
        if (!_infoImagenes.equals(_existingImagenes)) {
          return new s_2.b_2("imagenes(com.solvevex.macropay.models.Imagenes).\n"
                  + " Expected:\n" + _infoImagenes + "\n"
                  + " Found:\n" + _existingImagenes, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsPaymentMethodClickCounter = new HashMap<String, z4.d_2.a_2>(3);
        _columnsPaymentMethodClickCounter.put("id", new z4.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsPaymentMethodClickCounter.put("isAvailableOffline", new z4.d_2.a_2("isAvailableOffline", "INTEGER", true, 0, null, 1));
        _columnsPaymentMethodClickCounter.put("clicks", new z4.d_2.a_2("clicks", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPaymentMethodClickCounter = new HashSet<>(0);
        final HashSet _indicesPaymentMethodClickCounter = new HashSet<>(0);
        final z4.d_2 _infoPaymentMethodClickCounter = new z4.d_2("payment_method_click_counter", _columnsPaymentMethodClickCounter, _foreignKeysPaymentMethodClickCounter, _indicesPaymentMethodClickCounter);
        final z4.d_2 _existingPaymentMethodClickCounter = z4.d_2.a(db, "payment_method_click_counter");
        if (!_infoPaymentMethodClickCounter.equals(_existingPaymentMethodClickCounter)) {
          return new s_2.b_2("payment_method_click_counter(com.solvevex.macropay.models.PaymentMethodClickCounter).\n"
                  + " Expected:\n" + _infoPaymentMethodClickCounter + "\n"
                  + " Found:\n" + _existingPaymentMethodClickCounter, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsReference = new HashMap<String, z4.d_2.a_2>(3);
        _columnsReference.put("id", new z4.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsReference.put("references", new z4.d_2.a_2("references", "TEXT", false, 0, null, 1));
        _columnsReference.put("methods", new z4.d_2.a_2("methods", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysReference = new HashSet<>(0);
        final HashSet _indicesReference = new HashSet<>(0);
        final z4.d_2 _infoReference = new z4.d_2("data_reference", _columnsReference, _foreignKeysReference, _indicesReference);
        final z4.d_2 _existingReference = z4.d_2.a(db, "data_reference");
        if (!_infoReference.equals(_existingReference)) {
          return new s_2.b_2("data_reference(com.solvevex.macropay.models.response.ReferenceResponse).\n"
                  + " Expected:\n" + _infoReference + "\n"
                  + " Found:\n" + _existingReference, false);
        }
        return new s_2.b_2(null, true);
      }
    }, "7621fcf290cdf290f2bd67e809d44ad9", "5b5343d45582e882f820158e458a7cbd");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b5.b_2.b_3 _sqliteConfig = new b5.b_2.b_3(_context, _name, _openCallback, false);
    final b5.b_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public l_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new l_2(this, _shadowTablesMap, _viewTables, "balance","notificacion","imagenes","payment_method_click_counter","data_reference");
  }

  /**
   * Empties every table but keeps the schema, and must be called off the main thread. The deletes
   * share one transaction, and success is marked only after all five succeed. Otherwise
   * endTransaction discards them. DELETE does not reset AUTOINCREMENT counters: if notificacion
   * last used id 10, the next insert after clearing gets 11.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final b5.a_2 _db = super.getOpenHelper().Z();
    try {
      super.beginTransaction();
      _db.s("DELETE FROM `balance`");
      _db.s("DELETE FROM `notificacion`");
      _db.s("DELETE FROM `imagenes`");
      _db.s("DELETE FROM `payment_method_click_counter`");
      _db.s("DELETE FROM `data_reference`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw. The transaction is closed first because SQLite refuses
      // VACUUM inside an open transaction.
      super.endTransaction();
      // A full checkpoint moves write-ahead-log content into the main file before VACUUM. The
      // returned result is closed at once.
      _db.a0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.v0()) {
        _db.s("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO interface, keyed by the interface and filled from its Impl class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BalanceDao.class, BalanceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReferenceResponseDao.class, ReferenceResponseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificacionesDao.class, NotificacionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ImagenesDao.class, ImagenesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodClickCounterDao.class, PaymentMethodClickCounterDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends y4.a_2>> getRequiredAutoMigrationSpecs() {
    // Both auto-migration lookups return empty collections, so this database declares none.
    final HashSet<Class<? extends y4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends y4.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<y4.b_2> getAutoMigrations(
      final Map<Class<? extends y4.a_2>, y4.a_2> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array gives a fixed-size list, so callers cannot add to it.
    final List<y4.b_2> _autoMigrations = Arrays.asList(new y4.b_2[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked locking. The volatile field lets the unlocked read see only a fully built DAO,
   * and the lock on this instance keeps it to at most one BalanceDaoImpl per database. The four
   * getters below follow the same pattern and share the same lock.
   */
  @Override
  public BalanceDao balanceDao() {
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
