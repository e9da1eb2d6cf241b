/*
 * Implements the stock data-access interface on a Room database. Three statement adapters are
 * built once in the constructor and shared by the write methods: one inserts or replaces rows, one
 * deletes by sl, and one updates by sl, each run inside a transaction. The four read methods
 * return RxJava Observables from RxRoom that rerun their query whenever the stock table is
 * invalidated, so writes made through the same database push fresh lists to subscribers. Each read
 * acquires one RoomSQLiteQuery per call, reuses it on every re-query, and hands it back only when
 * the query callable is finalized.
 */
package com.zenlemex.tracker.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlemex.tracker.model.Stock;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StockDao_Impl implements StockDao {
  // The database that all adapters and queries use; every write begins and ends its transaction
  // here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stock> __insertionAdapterOfStock;

  // Deletion adapter that binds only sl, so the other fields of the Stock passed in play no part
  // in which row is removed.
  private final EntityDeletionOrUpdateAdapter<Stock> __deletionAdapterOfStock;

  private final EntityDeletionOrUpdateAdapter<Stock> __updateAdapterOfStock;

  public StockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStock = new EntityInsertionAdapter<Stock>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite remove any row whose constraint the new row would break and then
        // insert, instead of failing the insert.
        return "INSERT OR REPLACE INTO `Stock`(`sl`,`code`,`currentPrice`,`lastPrice`,`isWatched`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stock value) {
        stmt.bindLong(1, value.getSl());
        // A null code is bound as SQL NULL through bindNull, since bindString is never handed null
        // here.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        stmt.bindDouble(3, value.getCurrentPrice());
        stmt.bindDouble(4, value.getLastPrice());
        final int _tmp;
        // SQLite has no boolean column type, so the flag is stored as 1 or 0; the queries below
        // read any nonzero value back as true.
        _tmp = value.isWatched() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfStock = new EntityDeletionOrUpdateAdapter<Stock>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Stock` WHERE `sl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stock value) {
        stmt.bindLong(1, value.getSl());
      }
    };
    this.__updateAdapterOfStock = new EntityDeletionOrUpdateAdapter<Stock>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict roll back this statement and throw. The sixth
        // placeholder is the WHERE key, kept apart from the SET list.
        return "UPDATE OR ABORT `Stock` SET `sl` = ?,`code` = ?,`currentPrice` = ?,`lastPrice` = ?,`isWatched` = ? WHERE `sl` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stock value) {
        stmt.bindLong(1, value.getSl());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        stmt.bindDouble(3, value.getCurrentPrice());
        stmt.bindDouble(4, value.getLastPrice());
        final int _tmp;
        _tmp = value.isWatched() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The same sl is bound as both the new value and the key, so an update never changes a
        // row's sl; a Stock whose sl matches no row updates nothing.
        stmt.bindLong(6, value.getSl());
      }
    };
  }

  @Override
  public void insertStocks(Stock... stocks) {
    // One transaction for the whole batch: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls everything back. An empty array
    // commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStock.insert(stocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStocks(Stock... stocks) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per Stock; rows with no matching sl are
      // skipped without error.
      __deletionAdapterOfStock.handleMultiple(stocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable updateStock(final Stock stock) {
    // fromCallable defers the write, so nothing touches the database until the Completable is
    // subscribed, and a thrown exception reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned count of changed rows is discarded, so the Completable completes even
          // when no row matched.
          __updateAdapterOfStock.handle(stock);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Observable<List<Stock>> getStocks() {
    // SQLite table names ignore case, so stock here names the same table the adapters write as
    // Stock.
    final String _sql = "SELECT * FROM stock ORDER BY sl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells RxRoom which invalidations should rerun the callable; it emits
    // once on subscription and again after each change to stock.
    return RxRoom.createObservable(__db,new String[]{"stock"}, new Callable<List<Stock>>() {
      @Override
      public List<Stock> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on every run, and a missing column throws
          // instead of reading the wrong index.
          final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(_cursor, "sl");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPrice");
          final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // not null.
          final List<Stock> _result = new ArrayList<Stock>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stock _item;
            final long _tmpSl;
            _tmpSl = _cursor.getLong(_cursorIndexOfSl);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final float _tmpCurrentPrice;
            // Prices bound with bindDouble on write are read back with getFloat, so they come back
            // at float precision.
            _tmpCurrentPrice = _cursor.getFloat(_cursorIndexOfCurrentPrice);
            final float _tmpLastPrice;
            _tmpLastPrice = _cursor.getFloat(_cursorIndexOfLastPrice);
            final boolean _tmpIsWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
            _tmpIsWatched = _tmp != 0;
            _item = new Stock(_tmpSl,_tmpCode,_tmpCurrentPrice,_tmpLastPrice,_tmpIsWatched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must outlive single runs because the Observable may re-query at any time,
        // so it is returned to Room's pool only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Stock>> getStocksHavingText(String code) {
    // The bound text is wrapped in % signs for a substring match: code "AB" matches stored codes
    // "AB", "XAB" and "ABC". A null argument makes the concatenation NULL, so LIKE matches no row.
    final String _sql = "SELECT * FROM stock WHERE code LIKE '%' || ? || '%' ORDER BY sl COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens once here, before the Observable exists, so every re-query searches for the
    // same text.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return RxRoom.createObservable(__db,new String[]{"stock"}, new Callable<List<Stock>>() {
      @Override
      public List<Stock> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(_cursor, "sl");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPrice");
          final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
          final List<Stock> _result = new ArrayList<Stock>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stock _item;
            final long _tmpSl;
            _tmpSl = _cursor.getLong(_cursorIndexOfSl);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final float _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getFloat(_cursorIndexOfCurrentPrice);
            final float _tmpLastPrice;
            _tmpLastPrice = _cursor.getFloat(_cursorIndexOfLastPrice);
            final boolean _tmpIsWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
            _tmpIsWatched = _tmp != 0;
            _item = new Stock(_tmpSl,_tmpCode,_tmpCurrentPrice,_tmpLastPrice,_tmpIsWatched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Stock>> getWatchedStocks() {
    // Only rows whose flag was stored as exactly 1 match, which is what the insert and update
    // adapters write for true.
    final String _sql = "SELECT * from stock WHERE isWatched = 1 ORDER BY sl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db,new String[]{"stock"}, new Callable<List<Stock>>() {
      @Override
      public List<Stock> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(_cursor, "sl");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPrice");
          final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
          final List<Stock> _result = new ArrayList<Stock>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stock _item;
            final long _tmpSl;
            _tmpSl = _cursor.getLong(_cursorIndexOfSl);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final float _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getFloat(_cursorIndexOfCurrentPrice);
            final float _tmpLastPrice;
            _tmpLastPrice = _cursor.getFloat(_cursorIndexOfLastPrice);
            final boolean _tmpIsWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
            _tmpIsWatched = _tmp != 0;
            _item = new Stock(_tmpSl,_tmpCode,_tmpCurrentPrice,_tmpLastPrice,_tmpIsWatched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Stock>> getWatchedStocksHavingText(String code) {
    // Both filters must hold: a row needs the watched flag and a code containing the bound text.
    final String _sql = "SELECT * from stock WHERE isWatched = 1 AND code LIKE '%' || ? || '%' ORDER BY sl COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return RxRoom.createObservable(__db,new String[]{"stock"}, new Callable<List<Stock>>() {
      @Override
      public List<Stock> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(_cursor, "sl");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPrice");
          final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatched");
          final List<Stock> _result = new ArrayList<Stock>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stock _item;
            final long _tmpSl;
            _tmpSl = _cursor.getLong(_cursorIndexOfSl);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final float _tmpCurrentPrice;
            _tmpCurrentPrice = _cursor.getFloat(_cursorIndexOfCurrentPrice);
            final float _tmpLastPrice;
            _tmpLastPrice = _cursor.getFloat(_cursorIndexOfLastPrice);
            final boolean _tmpIsWatched;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsWatched);
            _tmpIsWatched = _tmp != 0;
            _item = new Stock(_tmpSl,_tmpCode,_tmpCurrentPrice,_tmpLastPrice,_tmpIsWatched);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
