/*
 * Implements ImagenesDao over a RoomDatabase by mapping each PaymentImages object to the five
 * columns of the imagenes table: four nullable text columns and a nullable integer id. The
 * constructor prepares an insert adapter, an update adapter and a shared delete statement on the
 * same database. insert, update and deleteAll each run inside their own transaction and roll back
 * if their statement throws. getEnlaceImagenes reads every row into a new list in the order the
 * cursor returns them.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.loan.PaymentImages;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImagenesDaoImpl implements ImagenesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentImages> __insertionAdapterOfImagenes;

  private final EntityDeletionOrUpdateAdapter<PaymentImages> __updateAdapterOfImagenes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ImagenesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImagenes = new EntityInsertionAdapter<PaymentImages>(__db) {
      @Override
      public String createQuery() {
        // id is the last column, so it takes placeholder 5. OR ABORT makes a conflicting row
        // throw, which rolls back the whole insert call.
        return "INSERT OR ABORT INTO `imagenes` (`antad_image`,`antad_image_button`,`gestopago_image_button`,`gestopago_image`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentImages value) {
        // Fields bind in the order of the column list, and each null field binds as SQL NULL.
        if (value.antad_image == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.antad_image);
        }
        if (value.antad_image_button == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.antad_image_button);
        }
        if (value.gestopago_image_button == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.gestopago_image_button);
        }
        if (value.gestopago_image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.gestopago_image);
        }
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.id);
        }
      }
    };
    this.__updateAdapterOfImagenes = new EntityDeletionOrUpdateAdapter<PaymentImages>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all five columns and matches the row by id in the sixth placeholder, which is
        // bound from the same id as the fifth.
        return "UPDATE OR ABORT `imagenes` SET `antad_image` = ?,`antad_image_button` = ?,`gestopago_image_button` = ?,`gestopago_image` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentImages value) {
        if (value.antad_image == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.antad_image);
        }
        if (value.antad_image_button == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.antad_image_button);
        }
        if (value.gestopago_image_button == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.gestopago_image_button);
        }
        if (value.gestopago_image == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.gestopago_image);
        }
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.id);
        }
        // WHERE `id` = ?
        if (value.id == null) {
          // With a null id the WHERE clause compares with NULL, which is never true, so no row is
          // updated.
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from imagenes";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PaymentImages... e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given objects share one transaction, so a failure on any of them discards the ones
      // inserted before it.
      __insertionAdapterOfImagenes.insert(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PaymentImages enlace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of changed rows is not returned, so updating an object whose id is absent from
      // the table passes without any error.
      __updateAdapterOfImagenes.handle(enlace);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is held for the whole transaction and released in the finally block, so
    // the next call can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PaymentImages> getEnlaceImagenes() {
    final String _sql = "SELECT * FROM imagenes";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfAntadImage = CursorUtil.getColumnIndexOrThrow(_cursor, "antad_image");
      final int _cursorIndexOfAntadImageButton = CursorUtil.getColumnIndexOrThrow(_cursor, "antad_image_button");
      final int _cursorIndexOfGestopagoImageButton = CursorUtil.getColumnIndexOrThrow(_cursor, "gestopago_image_button");
      final int _cursorIndexOfGestopagoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "gestopago_image");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the row count. An empty table yields an empty list, never null.
      final List<PaymentImages> _result = new ArrayList<PaymentImages>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row exactly once and returns false
      // after the last one.
      while(_cursor.moveToNext()) {
        final PaymentImages _item;
        _item = new PaymentImages();
        if (_cursor.isNull(_cursorIndexOfAntadImage)) {
          _item.antad_image = null;
        } else {
          _item.antad_image = _cursor.getString(_cursorIndexOfAntadImage);
        }
        if (_cursor.isNull(_cursorIndexOfAntadImageButton)) {
          _item.antad_image_button = null;
        } else {
          _item.antad_image_button = _cursor.getString(_cursorIndexOfAntadImageButton);
        }
        if (_cursor.isNull(_cursorIndexOfGestopagoImageButton)) {
          _item.gestopago_image_button = null;
        } else {
          _item.gestopago_image_button = _cursor.getString(_cursorIndexOfGestopagoImageButton);
        }
        if (_cursor.isNull(_cursorIndexOfGestopagoImage)) {
          _item.gestopago_image = null;
        } else {
          _item.gestopago_image = _cursor.getString(_cursorIndexOfGestopagoImage);
        }
        // id is read into a nullable Long, so a NULL column stays null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, so the cursor is closed and the pooled query is
      // returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because this class stores only strings and a Long and needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
