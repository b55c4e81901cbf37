/*
 * Implements BalanceDao over a RoomDatabase by mapping each LoanOrder to the 27 columns of the
 * balance table and back. The constructor builds three reusable statement helpers on the same
 * database: an insert adapter, an update adapter and a shared delete statement. Each write method
 * runs its helper inside a transaction, so a failure rolls the whole call back. getById runs a
 * one-argument query and rebuilds a LoanOrder from the first row. A Converters instance turns the
 * three list-valued fields to and from text, booleans are stored as 1 or 0, and each LoanConfig
 * field is flattened into its own column of the same row.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import converters.Converters;
import app.loan.LoanConfig;
import app.loan.LoanOrder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BalanceDaoImpl implements BalanceDao {
  // Database that every adapter and statement below is bound to; it is also used to open and end
  // transactions and to run queries.
  private final RoomDatabase __db;

  // Binds a LoanOrder into the INSERT built by its createQuery and is reused for every row passed
  // to insert.
  private final EntityInsertionAdapter<LoanOrder> __insertionAdapterOfBalance;

  // Binds a LoanOrder into the UPDATE whose last placeholder picks the row by id.
  private final EntityDeletionOrUpdateAdapter<LoanOrder> __updateAdapterOfBalance;

  // Single prepared DELETE that deleteAll acquires before use and releases afterwards, so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the payment option, product and multi-line fields into strings for storage and back
  // again; both adapters and getById share this one instance.
  private final Converters __converters = new Converters();

  public BalanceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalance = new EntityInsertionAdapter<LoanOrder>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered from 1 in the order of this column list, so bind must follow
        // the same order. OR ABORT makes a constraint conflict, such as a duplicate key, throw and
        // cancel the statement.
        return "INSERT OR ABORT INTO `balance` (`id`,`id_orden`,`idcliente`,`remainingBalance`,`nombrecliente`,`monto_total`,`fecha_pago`,`semanas_pendientes`,`semanas_pagadas`,`total_de_semanas`,`estatus_equipo`,`fg_contactado`,`payment_options`,`products`,`multi_lineas`,`success`,`msg`,`empresa`,`nombre_empresa`,`estatus_prestamo`,`tipo_financiamiento`,`forma_dispersion`,`encuesta_salida`,`encuesta_entrada`,`mostrar_juegos`,`vigencia`,`bloqueo_cambio_sim`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoanOrder value) {
        // Nullable fields bind SQL NULL when they are null. Primitive fields such as
        // remainingBalance below are bound directly and can never be null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.id_orden == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id_orden);
        }
        if (value.idcliente == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.idcliente);
        }
        stmt.bindLong(4, value.remainingBalance);
        if (value.nombrecliente == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nombrecliente);
        }
        stmt.bindLong(6, value.monto_total);
        if (value.fecha_pago == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fecha_pago);
        }
        stmt.bindLong(8, value.semanas_pendientes);
        stmt.bindLong(9, value.semanas_pagadas);
        stmt.bindLong(10, value.total_de_semanas);
        stmt.bindLong(11, value.estatus_equipo);
        stmt.bindLong(12, value.fg_contactado);
        final String _tmp;
        // Lists are stored as text. A null from the converter leaves the column NULL, and getById
        // hands that NULL back to the matching reading converter.
        _tmp = __converters.fromPaymentOptionsList(value.paymentOptions);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromProductsList(value.products);
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromMultilineaMethods(value.multi_lineas);
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        final int _tmp_3;
        // Booleans become 1 or 0 because SQLite has no boolean type; getById reads any non-zero
        // value back as true.
        _tmp_3 = value.success ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.msg == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.msg);
        }
        // The embedded LoanConfig fills columns 18 to 27 of the same row.
        final LoanConfig _tmpConfig = value.config;
        if (_tmpConfig != null) {
          stmt.bindLong(18, _tmpConfig.empresa);
          if (_tmpConfig.nombre_empresa == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpConfig.nombre_empresa);
          }
          stmt.bindLong(20, _tmpConfig.estatus_prestamo);
          stmt.bindLong(21, _tmpConfig.tipo_financiamiento);
          stmt.bindLong(22, _tmpConfig.forma_dispersion);
          stmt.bindLong(23, _tmpConfig.encuesta_salida);
          stmt.bindLong(24, _tmpConfig.encuesta_entrada);
          stmt.bindLong(25, _tmpConfig.mostrar_juegos);
          final int _tmp_4;
          _tmp_4 = _tmpConfig.vigencia ? 1 : 0;
          stmt.bindLong(26, _tmp_4);
          stmt.bindLong(27, _tmpConfig.bloqueo_cambio_sim);
        } else {
          // A null config writes NULL into all ten of its columns, which is exactly the case
          // getById reads back as a null config. A non-null config always writes a number for
          // empresa, so it comes back as an object even when every one of its numbers is zero and
          // its name is null.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    this.__updateAdapterOfBalance = new EntityDeletionOrUpdateAdapter<LoanOrder>(__db) {
      @Override
      public String createQuery() {
        // Sets all 27 columns, id included, and matches the row by id in the 28th placeholder.
        // Both values come from the same getId, so this statement never changes a row's id.
        return "UPDATE OR ABORT `balance` SET `id` = ?,`id_orden` = ?,`idcliente` = ?,`remainingBalance` = ?,`nombrecliente` = ?,`monto_total` = ?,`fecha_pago` = ?,`semanas_pendientes` = ?,`semanas_pagadas` = ?,`total_de_semanas` = ?,`estatus_equipo` = ?,`fg_contactado` = ?,`payment_options` = ?,`products` = ?,`multi_lineas` = ?,`success` = ?,`msg` = ?,`empresa` = ?,`nombre_empresa` = ?,`estatus_prestamo` = ?,`tipo_financiamiento` = ?,`forma_dispersion` = ?,`encuesta_salida` = ?,`encuesta_entrada` = ?,`mostrar_juegos` = ?,`vigencia` = ?,`bloqueo_cambio_sim` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoanOrder value) {
        // Columns 1 to 27 are bound exactly as in the insert adapter, so a change to one bind body
        // must be copied to the other.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.id_orden == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id_orden);
        }
        if (value.idcliente == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.idcliente);
        }
        stmt.bindLong(4, value.remainingBalance);
        if (value.nombrecliente == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.nombrecliente);
        }
        stmt.bindLong(6, value.monto_total);
        if (value.fecha_pago == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fecha_pago);
        }
        stmt.bindLong(8, value.semanas_pendientes);
        stmt.bindLong(9, value.semanas_pagadas);
        stmt.bindLong(10, value.total_de_semanas);
        stmt.bindLong(11, value.estatus_equipo);
        stmt.bindLong(12, value.fg_contactado);
        final String _tmp;
        _tmp = __converters.fromPaymentOptionsList(value.paymentOptions);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromProductsList(value.products);
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromMultilineaMethods(value.multi_lineas);
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.success ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.msg == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.msg);
        }
        final LoanConfig _tmpConfig = value.config;
        if (_tmpConfig != null) {
          stmt.bindLong(18, _tmpConfig.empresa);
          if (_tmpConfig.nombre_empresa == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpConfig.nombre_empresa);
          }
          stmt.bindLong(20, _tmpConfig.estatus_prestamo);
          stmt.bindLong(21, _tmpConfig.tipo_financiamiento);
          stmt.bindLong(22, _tmpConfig.forma_dispersion);
          stmt.bindLong(23, _tmpConfig.encuesta_salida);
          stmt.bindLong(24, _tmpConfig.encuesta_entrada);
          stmt.bindLong(25, _tmpConfig.mostrar_juegos);
          final int _tmp_4;
          _tmp_4 = _tmpConfig.vigencia ? 1 : 0;
          stmt.bindLong(26, _tmp_4);
          stmt.bindLong(27, _tmpConfig.bloqueo_cambio_sim);
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // WHERE `id` = ?
        if (value.getId() == null) {
          // A null id binds NULL here, and id = NULL is never true in SQL, so the update then
          // matches no row and changes nothing.
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getId());
        }
      }
    };
    // Shared statement for deleteAll; its SQL takes no arguments, so one compiled copy can serve
    // every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from balance";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LoanOrder... bl) {
    // Checks that the call is not made from inside a suspending transaction before this method
    // opens its own blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows from the varargs go through one transaction. If any row fails,
      // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
      // written. An empty array inserts nothing.
      __insertionAdapterOfBalance.insert(bl);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, and commits only when the transaction was marked
      // successful above.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LoanOrder bl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. The count of changed rows it returns is
      // dropped, so updating an id that is not in the table is not reported.
      __updateAdapterOfBalance.handle(bl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, in the finally
    // block, so the statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of balance; running it on an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LoanOrder getById(final int id) {
    final String _sql = "SELECT * FROM balance WHERE id=? ";
    // Takes a pooled query object sized for one argument. It must be released after the cursor is
    // closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes start at 1, and the int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The null second argument runs the query without a cancellation signal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are looked up by name once, before any row is read. A column missing from
      // the result makes this throw instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdOrden = CursorUtil.getColumnIndexOrThrow(_cursor, "id_orden");
      final int _cursorIndexOfIdcliente = CursorUtil.getColumnIndexOrThrow(_cursor, "idcliente");
      final int _cursorIndexOfRemainingBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingBalance");
      final int _cursorIndexOfNombrecliente = CursorUtil.getColumnIndexOrThrow(_cursor, "nombrecliente");
      final int _cursorIndexOfMontoTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "monto_total");
      final int _cursorIndexOfFechaPago = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_pago");
      final int _cursorIndexOfSemanasPendientes = CursorUtil.getColumnIndexOrThrow(_cursor, "semanas_pendientes");
      final int _cursorIndexOfSemanasPagadas = CursorUtil.getColumnIndexOrThrow(_cursor, "semanas_pagadas");
      final int _cursorIndexOfTotalDeSemanas = CursorUtil.getColumnIndexOrThrow(_cursor, "total_de_semanas");
      final int _cursorIndexOfEstatusEquipo = CursorUtil.getColumnIndexOrThrow(_cursor, "estatus_equipo");
      final int _cursorIndexOfFgContactado = CursorUtil.getColumnIndexOrThrow(_cursor, "fg_contactado");
      final int _cursorIndexOfPaymentOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_options");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfMultiLineas = CursorUtil.getColumnIndexOrThrow(_cursor, "multi_lineas");
      final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
      final int _cursorIndexOfNombreEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_empresa");
      final int _cursorIndexOfEstatusPrestamo = CursorUtil.getColumnIndexOrThrow(_cursor, "estatus_prestamo");
      final int _cursorIndexOfTipoFinanciamiento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_financiamiento");
      final int _cursorIndexOfFormaDispersion = CursorUtil.getColumnIndexOrThrow(_cursor, "forma_dispersion");
      final int _cursorIndexOfEncuestaSalida = CursorUtil.getColumnIndexOrThrow(_cursor, "encuesta_salida");
      final int _cursorIndexOfEncuestaEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "encuesta_entrada");
      final int _cursorIndexOfMostrarJuegos = CursorUtil.getColumnIndexOrThrow(_cursor, "mostrar_juegos");
      final int _cursorIndexOfVigencia = CursorUtil.getColumnIndexOrThrow(_cursor, "vigencia");
      final int _cursorIndexOfBloqueoCambioSim = CursorUtil.getColumnIndexOrThrow(_cursor, "bloqueo_cambio_sim");
      final LoanOrder _result;
      // Only the first row is used. When no row has this id, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final LoanConfig _tmpConfig;
        // The embedded config is absent only when all of its columns are null
        if (!(_cursor.isNull(_cursorIndexOfEmpresa) && _cursor.isNull(_cursorIndexOfNombreEmpresa) && _cursor.isNull(_cursorIndexOfEstatusPrestamo) && _cursor.isNull(_cursorIndexOfTipoFinanciamiento) && _cursor.isNull(_cursorIndexOfFormaDispersion) && _cursor.isNull(_cursorIndexOfEncuestaSalida) && _cursor.isNull(_cursorIndexOfEncuestaEntrada) && _cursor.isNull(_cursorIndexOfMostrarJuegos) && _cursor.isNull(_cursorIndexOfVigencia) && _cursor.isNull(_cursorIndexOfBloqueoCambioSim))) {
          // The config is built before the LoanOrder itself and attached to it only at the end.
          _tmpConfig = new LoanConfig();
          _tmpConfig.empresa = _cursor.getInt(_cursorIndexOfEmpresa);
          if (_cursor.isNull(_cursorIndexOfNombreEmpresa)) {
            _tmpConfig.nombre_empresa = null;
          } else {
            _tmpConfig.nombre_empresa = _cursor.getString(_cursorIndexOfNombreEmpresa);
          }
          _tmpConfig.estatus_prestamo = _cursor.getInt(_cursorIndexOfEstatusPrestamo);
          _tmpConfig.tipo_financiamiento = _cursor.getInt(_cursorIndexOfTipoFinanciamiento);
          _tmpConfig.forma_dispersion = _cursor.getInt(_cursorIndexOfFormaDispersion);
          _tmpConfig.encuesta_salida = _cursor.getInt(_cursorIndexOfEncuestaSalida);
          _tmpConfig.encuesta_entrada = _cursor.getInt(_cursorIndexOfEncuestaEntrada);
          _tmpConfig.mostrar_juegos = _cursor.getInt(_cursorIndexOfMostrarJuegos);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVigencia);
          // Any non-zero stored value gives true, so both 1 and 2 read as true, while 0 reads as
          // false.
          _tmpConfig.vigencia = _tmp != 0;
          _tmpConfig.bloqueo_cambio_sim = _cursor.getInt(_cursorIndexOfBloqueoCambioSim);
        }  else  {
          _tmpConfig = null;
        }
        _result = new LoanOrder();
        final Long _tmpId;
        // id is read into a nullable Long, so a NULL column gives null rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        if (_cursor.isNull(_cursorIndexOfIdOrden)) {
          _result.id_orden = null;
        } else {
          _result.id_orden = _cursor.getString(_cursorIndexOfIdOrden);
        }
        if (_cursor.isNull(_cursorIndexOfIdcliente)) {
          _result.idcliente = null;
        } else {
          _result.idcliente = _cursor.getString(_cursorIndexOfIdcliente);
        }
        _result.remainingBalance = _cursor.getInt(_cursorIndexOfRemainingBalance);
        if (_cursor.isNull(_cursorIndexOfNombrecliente)) {
          _result.nombrecliente = null;
        } else {
          _result.nombrecliente = _cursor.getString(_cursorIndexOfNombrecliente);
        }
        _result.monto_total = _cursor.getInt(_cursorIndexOfMontoTotal);
        if (_cursor.isNull(_cursorIndexOfFechaPago)) {
          _result.fecha_pago = null;
        } else {
          _result.fecha_pago = _cursor.getString(_cursorIndexOfFechaPago);
        }
        _result.semanas_pendientes = _cursor.getInt(_cursorIndexOfSemanasPendientes);
        _result.semanas_pagadas = _cursor.getInt(_cursorIndexOfSemanasPagadas);
        _result.total_de_semanas = _cursor.getInt(_cursorIndexOfTotalDeSemanas);
        _result.estatus_equipo = _cursor.getInt(_cursorIndexOfEstatusEquipo);
        _result.fg_contactado = _cursor.getInt(_cursorIndexOfFgContactado);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPaymentOptions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPaymentOptions);
        }
        // A NULL column reaches the converter as null. That is the same value bind writes when the
        // converter returned null, so Converters alone decides what a missing list becomes.
        _result.paymentOptions = __converters.toPaymentOptionsList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProducts);
        }
        _result.products = __converters.toProductsList(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMultiLineas)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMultiLineas);
        }
        _result.multi_lineas = __converters.toMultilineaList(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuccess);
        _result.success = _tmp_4 != 0;
        if (_cursor.isNull(_cursorIndexOfMsg)) {
          _result.msg = null;
        } else {
          _result.msg = _cursor.getString(_cursorIndexOfMsg);
        }
        _result.config = _tmpConfig;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including when a column lookup throws: it closes the cursor first and
      // then returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the Converters used here is created directly in a field, so no
  // converter instance has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
