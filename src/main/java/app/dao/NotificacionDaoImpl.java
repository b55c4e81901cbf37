/*
 * Stores, lists and removes Notificacion rows in the notificacion table through a shared
 * RoomDatabase. The constructor prepares two adapters that bind entity getters to positional
 * parameters. registar and eliminar each run one adapter inside their own transaction.
 * getNotificaciones reads every row through a pooled query and copies each column back through
 * setters. Columns are matched by name, so the column order in the table does not matter.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.loan.Notificacion;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The implementation of DAO methods for table <b>{@code notificacion}</b>.
 */
@SuppressWarnings({"unchecked", "all"})
public final class NotificacionDaoImpl implements NotificacionesDao {
	// Database used by both adapters and every query; its transaction state decides whether a
	// write commits or rolls back.
	private final RoomDatabase __db;

	// Removes a notification by its id; built once in the constructor and reused by each eliminar
	// call.
	private final EntityDeletionOrUpdateAdapter<Notificacion> __deletionAdapterOfNotificacion;

	// Writes all five columns; built once and reused by each registar call.
	private final EntityInsertionAdapter<Notificacion> __insertionAdapterOfNotificacion;

	/**
	* Creates an object of this type.
	*/
	public NotificacionDaoImpl(RoomDatabase database) {
		this.__db = database;
		__insertionAdapterOfNotificacion = new EntityInsertionAdapter<Notificacion>(database) {
			@Override
			public void bind(SupportSQLiteStatement stmt, Notificacion entity) {
				// Parameter numbers 1 to 5 follow the column order in createQuery, so a column
				// added there needs a matching bind here; a null getter is bound as SQL NULL.
				if (entity.getTitle() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, entity.getTitle());
				}
				if (entity.getBody() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, entity.getBody());
				}
				if (entity.getMessage() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, entity.getMessage());
				}
				if (entity.getFecha() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, entity.getFecha());
				}
				// The id is bound last, at parameter 5, as an integer.
				if (entity.getId() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindLong(5, entity.getId());
				}
			}

			@Override
			public String createQuery() {
				// OR IGNORE skips a row that breaks a constraint, such as a duplicate key, without
				// raising an error, so registar gives no sign whether the row was stored.
				return "INSERT OR IGNORE INTO `notificacion` (`title`,`body`,`message`,`fecha`,`id`) VALUES (?,?,?,?,?)";
			}
		};
		__deletionAdapterOfNotificacion = new EntityDeletionOrUpdateAdapter<Notificacion>(database) {
			@Override
			public void bind(SupportSQLiteStatement stmt, Notificacion entity) {
				// Only the id is bound; a null id makes the WHERE clause compare against NULL,
				// which is never true in SQL, so nothing is deleted.
				if (entity.getId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindLong(1, entity.getId());
				}
			}

			@Override
			public String createQuery() {
				return "DELETE FROM `notificacion` WHERE `id` = ?";
			}
		};
	}

	/**
	* Returns the classes of type converter implementations this DAO requires.
	*/
	public static List<Class<?>> getRequiredConverters() {
		// Every column maps to a String or a Long, so no type converter is listed.
		return Collections.emptyList();
	}

	/**
	* Deletion of an object of type <b>{@code Notificacion}</b> in the entity table <b>{@code notificacion}</b>.
	* <p>
	* SQL: {@code DELETE FROM `notificacion` WHERE `id` = ?}
	*/
	@Override
	public void eliminar(final Notificacion notificaciones) {
		// Refuses to run while a suspending transaction is open on this database.
		__db.assertNotSuspendingTransaction();
		// The delete runs in its own transaction; if handle throws, setTransactionSuccessful is
		// skipped and endTransaction rolls the change back.
		__db.beginTransaction();
		try {
			__deletionAdapterOfNotificacion.handle(notificaciones);
			__db.setTransactionSuccessful();
		} finally {
			// In finally so the transaction is always closed, committing only when it was marked
			// successful above.
			__db.endTransaction();
		}
	}

	@Override
	public List<Notificacion> getNotificaciones() {
		// There is no ORDER BY, so rows come back in whatever order SQLite scans them.
		final String _sql = "SELECT * from notificacion";
		// Takes a pooled query holder with zero bind arguments; release in the finally block
		// returns it to the pool.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = __db.query(_statement, null);
		try {
			// Column positions are looked up by name once, before the loop; a missing column
			// throws here instead of yielding wrong values.
			final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
			final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			// Presized from the row count; an empty table yields an empty list, never null.
			final List<Notificacion> _result = new ArrayList<Notificacion>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final Notificacion _item;
				_item = new Notificacion();
				final String _tmpTitle;
				if (_cursor.isNull(_cursorIndexOfTitle)) {
					_tmpTitle = null;
				} else {
					_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
				}
				_item.setTitle(_tmpTitle);
				final String _tmpBody;
				if (_cursor.isNull(_cursorIndexOfBody)) {
					_tmpBody = null;
				} else {
					_tmpBody = _cursor.getString(_cursorIndexOfBody);
				}
				_item.setBody(_tmpBody);
				final String _tmpMessage;
				if (_cursor.isNull(_cursorIndexOfMessage)) {
					_tmpMessage = null;
				} else {
					_tmpMessage = _cursor.getString(_cursorIndexOfMessage);
				}
				_item.setMessage(_tmpMessage);
				final String _tmpFecha;
				if (_cursor.isNull(_cursorIndexOfFecha)) {
					_tmpFecha = null;
				} else {
					_tmpFecha = _cursor.getString(_cursorIndexOfFecha);
				}
				_item.setFecha(_tmpFecha);
				final Long _tmpId;
				// Read as a boxed Long so a NULL column stays null instead of becoming 0.
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getLong(_cursorIndexOfId);
				}
				_item.setId(_tmpId);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed before the query holder is released, and both steps run even
			// when mapping throws.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	* Insertion of an object of type <b>{@code Notificacion}</b> into the entity table <b>{@code notificacion}</b>.
	* <p>
	* SQL: {@code INSERT OR IGNORE INTO `notificacion` (`title`,`body`,`message`,`fecha`,`id`) VALUES (?,?,?,?,?)}
	*/
	@Override
	public void registar(final Notificacion notificaciones) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Binds the entity through the insertion adapter and runs the OR IGNORE insert inside
			// this transaction.
			__insertionAdapterOfNotificacion.insert(notificaciones);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
}
