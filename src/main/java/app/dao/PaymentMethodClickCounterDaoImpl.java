/*
 * Stores rows made of a string id, an offline flag and a click count, and answers lookups over
 * them through a shared RoomDatabase. The constructor builds an insertion adapter and a reusable
 * statement that adds one to a row's count. insert and incrementCounter each run inside their own
 * transaction, while the read methods use pooled queries and map each row into a new
 * PaymentMethodClicks. The flag is stored as 1 or 0 and read back as true for any non-zero value.
 * Single-row readers return null when nothing matches; list readers return an empty list.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.loan.PaymentMethodClicks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The implementation of DAO methods for table <b>{@code payment_method_click_counter}</b>.
 */
@SuppressWarnings({"unchecked", "all"})
public final class PaymentMethodClickCounterDaoImpl implements PaymentMethodClickCounterDao {
	// Database on which every statement and transaction in this class runs.
	private final RoomDatabase __db;

	// Built once in the constructor and reused by every insert call.
	private final EntityInsertionAdapter<PaymentMethodClicks> __insertionAdapterOfPaymentMethodClickCounter;

	// Compiled once and reused; incrementCounter borrows it with acquire, and each acquire must be
	// paired with a release.
	private final SharedSQLiteStatement __preparedStmtOfIncrementCounter;

	/**
	* Creates an object of this type.
	*/
	public PaymentMethodClickCounterDaoImpl(RoomDatabase database) {
		this.__db = database;
		__insertionAdapterOfPaymentMethodClickCounter = new EntityInsertionAdapter<PaymentMethodClicks>(database) {
			@Override
			public void bind(SupportSQLiteStatement stmt, PaymentMethodClicks entity) {
				// Parameters follow the column list in createQuery: 1 is the id, 2 the flag, 3 the
				// count.
				if (entity.id == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, entity.id);
				}
				// The boolean is stored as an integer, true as 1 and false as 0, the encoding the
				// isAvailableOffline = 1 filter in getMaxCounterAvailableOffline relies on.
				final int _tmp = entity.isAvailableOffline ? 1 : 0;
				stmt.bindLong(2, _tmp);
				// clicks is a primitive int, so it is always bound as a number and never as NULL.
				stmt.bindLong(3, entity.clicks);
			}

			@Override
			public String createQuery() {
				// OR IGNORE skips a row that breaks a constraint, such as a duplicate key, so any
				// stored count stays as it was.
				return "INSERT OR IGNORE INTO `payment_method_click_counter` (`id`,`isAvailableOffline`,`clicks`) VALUES (?,?,?)";
			}
		};
		__preparedStmtOfIncrementCounter = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				// The increment is done inside SQLite in one statement, with no read-modify-write
				// in Java; when no row has the id, nothing changes.
				final String _query = "UPDATE payment_method_click_counter SET clicks = clicks + 1 WHERE id = ?";
				return _query;
			}
		};
	}

	/**
	* Returns the classes of type converter implementations this DAO requires.
	*/
	public static List<Class<?>> getRequiredConverters() {
		// The boolean maps directly to an integer column, so no type converter is listed.
		return Collections.emptyList();
	}

	/**
	* Insertion of an object of type <b>{@code PaymentMethodClicks}</b> into the entity table <b>{@code payment_method_click_counter}</b> and returns the inserted row id.
	* <p>
	* SQL: {@code INSERT OR IGNORE INTO `payment_method_click_counter` (`id`,`isAvailableOffline`,`clicks`) VALUES (?,?,?)}
	*/
	@Override
	public long insert(final PaymentMethodClicks paymentMethodClicks) {
		// Refuses to run while a suspending transaction is open on this database.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Yields the new row id; when OR IGNORE skips the row, the platform insert call
			// reports -1 instead.
			long _result = __insertionAdapterOfPaymentMethodClickCounter.insertAndReturnId(paymentMethodClicks);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	/**
	* SQL: {@code UPDATE payment_method_click_counter SET clicks = clicks + 1 WHERE id = ?}
	*/
	@Override
	public int incrementCounter(final String id) {
		__db.assertNotSuspendingTransaction();
		// Borrows the shared compiled statement; it is handed back in the finally block.
		final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementCounter.acquire();
		int _argIndex = 1;
		// A null id binds NULL, and id = NULL matches no row, so the call returns 0.
		if (id == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, id);
		}
		__db.beginTransaction();
		try {
			// Number of rows changed. For example, a row with clicks 4 becomes 5 and the call
			// returns 1; an unknown id returns 0.
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
			// Released only after endTransaction, so the statement is not reused while this update
			// is still in progress, even if the update threw.
			__preparedStmtOfIncrementCounter.release(_stmt);
		}
	}

	/**
	* SQL: {@code SELECT * FROM payment_method_click_counter WHERE id = ?}
	*/
	@Override
	public PaymentMethodClicks get(final String id) {
		final String _sql = "SELECT * FROM payment_method_click_counter WHERE id = ?";
		// One bind argument, filled in below before the query runs.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null id binds NULL, which matches no row, so get(null) returns null.
		if (id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, id);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = __db.query(_statement, null);
		try {
			// Columns are found by name; a missing column throws before any row is read.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
			final int _cursorIndexOfClicks = CursorUtil.getColumnIndexOrThrow(_cursor, "clicks");
			final PaymentMethodClicks _result;
			// Only the first row is used; with no match the method returns null, which callers
			// must handle.
			if(_cursor.moveToFirst()) {
				final String _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getString(_cursorIndexOfId);
				}
				final boolean _tmpIsAvailableOffline;
				final int _tmp;
				// The flag is read as an int; any non-zero value counts as true.
				_tmp = _cursor.getInt(_cursorIndexOfIsAvailableOffline);
				_tmpIsAvailableOffline = _tmp != 0;
				final int _tmpClicks;
				_tmpClicks = _cursor.getInt(_cursorIndexOfClicks);
				_result = new PaymentMethodClicks(_tmpId,_tmpIsAvailableOffline,_tmpClicks);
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
	* SQL: {@code SELECT * FROM payment_method_click_counter}
	*/
	@Override
	public List<PaymentMethodClicks> getAll() {
		// There is no ORDER BY, so row order is whatever SQLite returns.
		final String _sql = "SELECT * FROM payment_method_click_counter";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = __db.query(_statement, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
			final int _cursorIndexOfClicks = CursorUtil.getColumnIndexOrThrow(_cursor, "clicks");
			// Presized to the row count; an empty table gives an empty list, never null.
			final List<PaymentMethodClicks> _result = new ArrayList<PaymentMethodClicks>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final PaymentMethodClicks _item;
				final String _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getString(_cursorIndexOfId);
				}
				final boolean _tmpIsAvailableOffline;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfIsAvailableOffline);
				// Non-zero means available offline, mirroring the 1 or 0 written by insert.
				_tmpIsAvailableOffline = _tmp != 0;
				final int _tmpClicks;
				_tmpClicks = _cursor.getInt(_cursorIndexOfClicks);
				_item = new PaymentMethodClicks(_tmpId,_tmpIsAvailableOffline,_tmpClicks);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	* SQL: {@code SELECT * FROM payment_method_click_counter WHERE isAvailableOffline = ?}
	*/
	@Override
	public List<PaymentMethodClicks> getAllAvailableOffline(final boolean isAvailableOffline) {
		final String _sql = "SELECT * FROM payment_method_click_counter WHERE isAvailableOffline = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// The argument is turned into 1 or 0, the encoding insert stores, so passing false selects
		// the rows stored with 0.
		final int _tmp = isAvailableOffline ? 1 : 0;
		_statement.bindLong(_argIndex, _tmp);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = __db.query(_statement, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
			final int _cursorIndexOfClicks = CursorUtil.getColumnIndexOrThrow(_cursor, "clicks");
			final List<PaymentMethodClicks> _result = new ArrayList<PaymentMethodClicks>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final PaymentMethodClicks _item;
				final String _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getString(_cursorIndexOfId);
				}
				final boolean _tmpIsAvailableOffline;
				final int _tmp_1;
				// A separate local because _tmp already holds the bound argument in this method's
				// scope.
				_tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailableOffline);
				_tmpIsAvailableOffline = _tmp_1 != 0;
				final int _tmpClicks;
				_tmpClicks = _cursor.getInt(_cursorIndexOfClicks);
				_item = new PaymentMethodClicks(_tmpId,_tmpIsAvailableOffline,_tmpClicks);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	* SQL: {@code SELECT * FROM payment_method_click_counter WHERE clicks = (SELECT MAX(clicks) FROM payment_method_click_counter LIMIT 1) LIMIT 1}
	*/
	@Override
	public PaymentMethodClicks getMaxCounter() {
		// The subquery finds the highest count and the outer query returns one row that holds it.
		// For counts 3, 5 and 5, MAX is 5 and LIMIT 1 returns one of the two rows with 5; without
		// ORDER BY, which one is not fixed. On an empty table MAX is NULL, clicks = NULL matches
		// nothing, and the method returns null.
		final String _sql = "SELECT * FROM payment_method_click_counter WHERE clicks = (SELECT MAX(clicks) FROM payment_method_click_counter LIMIT 1) LIMIT 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = __db.query(_statement, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
			final int _cursorIndexOfClicks = CursorUtil.getColumnIndexOrThrow(_cursor, "clicks");
			final PaymentMethodClicks _result;
			// No row means the table is empty; the method then returns null.
			if(_cursor.moveToFirst()) {
				final String _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getString(_cursorIndexOfId);
				}
				final boolean _tmpIsAvailableOffline;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfIsAvailableOffline);
				_tmpIsAvailableOffline = _tmp != 0;
				final int _tmpClicks;
				_tmpClicks = _cursor.getInt(_cursorIndexOfClicks);
				_result = new PaymentMethodClicks(_tmpId,_tmpIsAvailableOffline,_tmpClicks);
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
	* SQL: {@code SELECT * FROM payment_method_click_counter WHERE clicks = (SELECT MAX(clicks) FROM payment_method_click_counter WHERE isAvailableOffline = 1 LIMIT 1) LIMIT 1}
	*/
	@Override
	public PaymentMethodClicks getMaxCounterAvailableOffline() {
		// The subquery takes the highest count among rows stored with flag 1, and the outer query
		// takes one row whose count equals it. With no flagged rows the subquery is NULL, nothing
		// matches, and the method returns null.
		final String _sql = "SELECT * FROM payment_method_click_counter WHERE clicks = (SELECT MAX(clicks) FROM payment_method_click_counter WHERE isAvailableOffline = 1 LIMIT 1) LIMIT 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = __db.query(_statement, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfIsAvailableOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOffline");
			final int _cursorIndexOfClicks = CursorUtil.getColumnIndexOrThrow(_cursor, "clicks");
			final PaymentMethodClicks _result;
			// Returns null when nothing matched.
			if(_cursor.moveToFirst()) {
				final String _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getString(_cursorIndexOfId);
				}
				final boolean _tmpIsAvailableOffline;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfIsAvailableOffline);
				_tmpIsAvailableOffline = _tmp != 0;
				final int _tmpClicks;
				_tmpClicks = _cursor.getInt(_cursorIndexOfClicks);
				_result = new PaymentMethodClicks(_tmpId,_tmpIsAvailableOffline,_tmpClicks);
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
	* SQL: {@code SELECT MAX(clicks) FROM payment_method_click_counter LIMIT 1}
	*/
	@Override
	public int getMaxCounting() {
		// An aggregate without GROUP BY always produces exactly one row, so LIMIT 1 does not
		// change the result.
		final String _sql = "SELECT MAX(clicks) FROM payment_method_click_counter LIMIT 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = __db.query(_statement, null);
		try {
			final int _result;
			// Column 0 is the only column and holds MAX(clicks); the 0 fallback applies only if
			// the cursor has no row at all.
			if (_cursor.moveToFirst()) {
				_result = _cursor.getInt(0);
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			// The cursor is closed and the query holder returned to the pool on every path.
			_cursor.close();
			_statement.release();
		}
	}
}
