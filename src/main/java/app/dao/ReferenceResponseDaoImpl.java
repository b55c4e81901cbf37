/*
 * Persists ReferenceResponse records in the data_reference table, where the references and methods
 * columns hold string forms produced by a Converters instance. The insert and update adapters turn
 * the two collections into strings and bind them together with the id. getById reads a row and
 * turns those strings back into the entity's fields. insert, update and deleteAll each run in
 * their own transaction, so a failing statement rolls back all of that call's work. Both write
 * statements use OR ABORT, so a constraint violation throws instead of being skipped.
 */
package app.dao;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import converters.Converters;

import response.ReferenceResponse;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "all"})
public final class ReferenceResponseDaoImpl implements ReferenceResponseDao {
	// One converter instance is used by both adapters and by getById, so writes and reads share
	// the same string encoding.
	private final Converters __converters = new Converters();

	private final RoomDatabase __db;

	// Binds four parameters: the three column values, then the id again for the WHERE clause.
	private final EntityDeletionOrUpdateAdapter<ReferenceResponse> __updateAdapterOfReferenceResponse;

	private final EntityInsertionAdapter<ReferenceResponse> __insertionAdapterOfReferenceResponse;

	// Compiled once and reused by every deleteAll call through acquire and release.
	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

	/**
	* Creates an object of this type.
	*/
	public ReferenceResponseDaoImpl(RoomDatabase database) {
		this.__db = database;
		__insertionAdapterOfReferenceResponse = new EntityInsertionAdapter<ReferenceResponse>(database) {
			@Override
			public void bind(SupportSQLiteStatement stmt, ReferenceResponse entity) {
				// Parameter order matches the column list: id, then references, then methods.
				if (entity.getId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindLong(1, entity.getId());
				}
				// The referencias collection becomes one string; a null result is stored as SQL
				// NULL.
				final String _tmp = __converters.fromReferenciasList(entity.referencias);
				if (_tmp == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, _tmp);
				}
				// payments_options is converted the same way and stored in the methods column.
				final String _tmp_1 = __converters.fromPaymentMethods(entity.payments_options);
				if (_tmp_1 == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, _tmp_1);
				}
			}

			@Override
			public String createQuery() {
				// OR ABORT: a constraint conflict, such as a duplicate id, throws, and the
				// transaction in insert then rolls back every row of that call.
				return "INSERT OR ABORT INTO `data_reference` (`id`,`references`,`methods`) VALUES (?,?,?)";
			}
		};
		__updateAdapterOfReferenceResponse = new EntityDeletionOrUpdateAdapter<ReferenceResponse>(database) {
			@Override
			public void bind(SupportSQLiteStatement stmt, ReferenceResponse entity) {
				if (entity.getId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindLong(1, entity.getId());
				}
				// The SET values use the same conversions as insertion, so a row reads back the
				// same way whichever statement wrote it.
				final String _tmp = __converters.fromReferenciasList(entity.referencias);
				if (_tmp == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, _tmp);
				}
				final String _tmp_1 = __converters.fromPaymentMethods(entity.payments_options);
				if (_tmp_1 == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, _tmp_1);
				}
				// Parameter 4 is the WHERE id. For id 7, parameters 1 and 4 are both 7, so the key
				// is rewritten to itself; a null id matches no row and nothing is updated.
				if (entity.getId() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindLong(4, entity.getId());
				}
			}

			@Override
			public String createQuery() {
				return "UPDATE OR ABORT `data_reference` SET `id` = ?,`references` = ?,`methods` = ? WHERE `id` = ?";
			}
		};
		__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				final String _query = "delete from data_reference";
				return _query;
			}
		};
	}

	/**
	* Returns the classes of type converter implementations this DAO requires.
	*/
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

	/**
	* Update for table <b>{@code data_reference}</b>.
	* <p>
	* SQL: {@code UPDATE OR ABORT `data_reference` SET `id` = ?,`references` = ?,`methods` = ? WHERE `id` = ?}
	*/
	@Override
	public void update(final ReferenceResponse response) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// handle runs the update and its count of changed rows is discarded, so updating an id
			// that is not stored passes without error.
			__updateAdapterOfReferenceResponse.handle(response);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	* SQL: {@code SELECT * FROM data_reference WHERE id=? }
	*/
	@Override
	public ReferenceResponse getById(final int id) {
		final String _sql = "SELECT * FROM data_reference WHERE id=? ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		// The int argument is bound as a long.
		_statement.bindLong(1, id);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = __db.query(_statement, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			// The entity's referencias field comes from the column named references, and
			// payments_options from the column named methods.
			final int _cursorIndexOfReferencias = CursorUtil.getColumnIndexOrThrow(_cursor, "references");
			final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "methods");
			final ReferenceResponse _result;
			// Only the first row is used; no match yields null.
			if(_cursor.moveToFirst()) {
				_result = new ReferenceResponse();
				final Long _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getLong(_cursorIndexOfId);
				}
				_result.setId(_tmpId);
				final String _tmp;
				if (_cursor.isNull(_cursorIndexOfReferencias)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getString(_cursorIndexOfReferencias);
				}
				// A NULL column reaches the converter as null, and the field gets whatever
				// Converters returns for it.
				_result.referencias = __converters.toReferenciasList(_tmp);
				final String _tmp_1;
				if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = _cursor.getString(_cursorIndexOfPaymentMethods);
				}
				_result.payments_options = __converters.toPaymentMethods(_tmp_1);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	* Insertion for table <b>{@code data_reference}</b>.
	* <p>
	* SQL: {@code INSERT OR ABORT INTO `data_reference` (`id`,`references`,`methods`) VALUES (?,?,?)}
	*/
	@Override
	public void insert(final ReferenceResponse... matches) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// All varargs rows go in under this one transaction. With insert(a, b) where b's id
			// already exists, b aborts, setTransactionSuccessful is skipped, and a is rolled back
			// too. Empty varargs insert nothing.
			__insertionAdapterOfReferenceResponse.insert(matches);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	* SQL: {@code delete from data_reference}
	*/
	@Override
	public void deleteAll() {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
		__db.beginTransaction();
		try {
			// The count of deleted rows is ignored, so an empty table is not an error.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			// The statement is handed back after the transaction ends, on every path.
			__preparedStmtOfDeleteAll.release(_stmt);
		}
	}
}
