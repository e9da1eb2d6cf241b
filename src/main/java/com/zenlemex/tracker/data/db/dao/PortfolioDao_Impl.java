/*
 * Stores portfolios and their stock transactions in a Room database and reads them back as joined
 * rows. Writes go through insertion and deletion adapters, or through reusable shared delete
 * statements built once in the constructor. Each write runs inside a database transaction, so a
 * failure rolls the change back. The two insert methods return deferred RxJava sources that do
 * nothing until subscribed, while the delete methods and hasPortfolio run at once on the caller's
 * thread. The list queries return observables that re-run their query whenever Room reports a
 * change to the tables they name, so writes to those tables push fresh lists to subscribers.
 */
package com.zenlemex.tracker.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlemex.tracker.model.CombinedPortfolioData;
import com.zenlemex.tracker.model.Portfolio;
import com.zenlemex.tracker.model.Transaction;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked warnings are suppressed because the adapter fields below are declared with raw types
 * while their instances are parameterized.
 */
@SuppressWarnings("unchecked")
public final class PortfolioDao_Impl implements PortfolioDao {
  /**
   * Every adapter and shared statement below is bound to this database, and every transaction
   * begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts a portfolio and aborts on a key conflict; its bind fills the two placeholders of its
   * query with id and name.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPortfolio;

  /**
   * Inserts a transaction row, replacing any existing row it conflicts with.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTransaction;

  /**
   * Deletes portfolios matched by id only; no other field is bound.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPortfolio;

  /**
   * Statement for the single-id overload of removeStockFromPortfolio; shared statements are
   * acquired per call and released afterwards, so one compiled statement is reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveStockFromPortfolio;

  /**
   * Statement for the two-argument overload of removeStockFromPortfolio, kept apart from the one
   * above because its query differs.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveStockFromPortfolio_1;

  private final SharedSQLiteStatement __preparedStmtOfRemovePortfolio;

  private final SharedSQLiteStatement __preparedStmtOfRemovePortfolioStocks;

  public PortfolioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolio = new EntityInsertionAdapter<Portfolio>(__db) {
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, leaving the key for SQLite to assign when id is
        // the integer primary key. Any other id is inserted as given, and under OR ABORT a clash
        // with an existing row fails the insert instead of overwriting it.
        return "INSERT OR ABORT INTO `Portfolio`(`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      public void bind(SupportSQLiteStatement stmt, Portfolio value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound explicitly as SQL NULL because bindString on Android rejects null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      public String createQuery() {
        // The same nullif rule treats a transactionId of 0 as a new row. With OR REPLACE, saving a
        // transaction whose transactionId already exists deletes the old row and stores this one,
        // so this insert also edits existing transactions.
        return "INSERT OR REPLACE INTO `Transaction`(`transactionId`,`portfolioId`,`stockId`,`stockQuantity`,`purchasePrice`,`buyingCommission`,`sellingCommission`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Values are bound in the order of the column list in the query, positions 1 to 7, with
      // prices and commissions bound as doubles.
      public void bind(SupportSQLiteStatement stmt, Transaction value) {
        stmt.bindLong(1, value.getTransactionId());
        stmt.bindLong(2, value.getPortfolioId());
        stmt.bindLong(3, value.getStockId());
        stmt.bindLong(4, value.getStockQuantity());
        stmt.bindDouble(5, value.getPurchasePrice());
        stmt.bindDouble(6, value.getBuyingCommission());
        stmt.bindDouble(7, value.getSellingCommission());
      }
    };
    this.__deletionAdapterOfPortfolio = new EntityDeletionOrUpdateAdapter<Portfolio>(__db) {
      public String createQuery() {
        return "DELETE FROM `Portfolio` WHERE `id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, Portfolio value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfRemoveStockFromPortfolio = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "DELETE FROM `Transaction` WHERE transactionId = ?";
      }
    };
    this.__preparedStmtOfRemoveStockFromPortfolio_1 = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Removes every transaction of one stock in one portfolio, however many rows match; zero
        // matches is not an error.
        return "DELETE FROM `Transaction` WHERE stockId= ? AND portfolioId= ?";
      }
    };
    this.__preparedStmtOfRemovePortfolio = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Touches only the Portfolio table; that portfolio's Transaction rows stay until
        // removePortfolioStocks runs with the same id.
        return "DELETE FROM Portfolio WHERE id = ?";
      }
    };
    this.__preparedStmtOfRemovePortfolioStocks = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "DELETE FROM `Transaction` WHERE portfolioId = ?";
      }
    };
  }

  /**
   * The insert runs on subscribe, on whatever thread the subscriber schedules, and emits the row
   * id. On an abort or other SQLite error, endTransaction runs without setTransactionSuccessful,
   * so nothing is committed and the Single emits the error.
   */
  public Single<Long> addPortfolio(final Portfolio portfolio) {
    return Single.fromCallable(new Callable<Long>() {
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the rowid SQLite reports for the new row; for a portfolio
          // passed with id 0 this is the key just assigned.
          long _result = __insertionAdapterOfPortfolio.insertAndReturnId(portfolio);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Completes with no value once the transaction row is written; as with addPortfolio, nothing
   * happens until subscribed.
   */
  public Completable addStockToPortfolio(final Transaction transaction) {
    return Completable.fromCallable(new Callable<Void>() {
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransaction.insert(transaction);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value, so null only signals completion.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Each portfolio in the varargs is deleted by its id inside one transaction, so either all
   * deletes commit or, on an error, none do; an empty array deletes nothing.
   */
  public void removePortfolio(Portfolio... portfolio) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPortfolio.handleMultiple(portfolio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void removeStockFromPortfolio(long transactionId) {
    // The shared statement is released in finally after endTransaction, so it goes back for reuse
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveStockFromPortfolio.acquire();
    _stmt.bindLong(1, transactionId);
    __db.beginTransaction();
    try {
      // Deletes the rows with this transactionId; an id that matches none deletes nothing and
      // raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveStockFromPortfolio.release(_stmt);
    }
  }

  /**
   * Binds stockId to the first placeholder and portfolioId to the second, matching the order in
   * the WHERE clause; swapping the arguments would delete a different stock's rows.
   */
  public void removeStockFromPortfolio(long stockId, long portfolioId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveStockFromPortfolio_1.acquire();
    _stmt.bindLong(1, stockId);
    _stmt.bindLong(2, portfolioId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveStockFromPortfolio_1.release(_stmt);
    }
  }

  /**
   * Deletes by the same key as removePortfolio(Portfolio...), but takes the bare id and uses a
   * shared statement instead of the deletion adapter.
   */
  public void removePortfolio(long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePortfolio.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemovePortfolio.release(_stmt);
    }
  }

  /**
   * Removes all transactions of one portfolio; for portfolioId 3 it deletes every row whose
   * portfolioId is 3. Together with removePortfolio(3), both the portfolio row and its
   * transactions are gone, though nothing here makes the two calls run together.
   */
  public void removePortfolioStocks(long portfolioId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePortfolioStocks.acquire();
    _stmt.bindLong(1, portfolioId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemovePortfolioStocks.release(_stmt);
    }
  }

  /**
   * Emits the joined rows of one portfolio and re-emits after any change to Portfolio, Transaction
   * or Stock. Because both joins are LEFT JOINs, a portfolio with three transactions yields three
   * rows repeating its id and name. A portfolio with none still yields one row whose transaction
   * and stock fields are null, and an unknown portfolioId yields an empty list.
   */
  public Observable<List<CombinedPortfolioData>> getPortfolio(long portfolioId) {
    // Rows are ordered by portfolio name ignoring case, then by Stock.sl. SQLite sorts NULLs first
    // in ascending order, so a row with no matching stock comes before the other rows of its
    // portfolio.
    final String _sql = "SELECT * FROM Portfolio LEFT JOIN `Transaction` ON Portfolio.id = `Transaction`.portfolioId LEFT JOIN Stock  ON `Transaction`.stockId = Stock.sl WHERE Portfolio.id = ? ORDER BY Portfolio.name COLLATE NOCASE ASC, Stock.sl COLLATE NOCASE ASC";
    // One argument slot is filled with portfolioId just below, and that binding holds for every
    // re-run of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    return RxRoom.createObservable(__db, new String[]{"Portfolio","Transaction","Stock"}, new Callable<List<CombinedPortfolioData>>() {
      // The statement is reused by each re-run of call(), so it can only be released once the
      // callable itself is collected, not after the first query.
      protected void finalize() {
        _statement.release();
      }

      public List<CombinedPortfolioData> call() throws Exception {
        // Each emission re-runs the whole query and builds a new list from a fresh cursor, which
        // is closed in finally even if reading fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // This index points at the transactionId column; the value read through it is passed as
          // the third constructor argument.
          final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioId");
          final int _cursorIndexOfStockId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
          final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stockQuantity");
          final int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasePrice");
          final int _cursorIndexOfBuyingCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "buyingCommission");
          final int _cursorIndexOfSellingCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "sellingCommission");
          final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(_cursor, "sl");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPrice");
          // The row count only presizes the list; rows are added as the cursor advances.
          final List<CombinedPortfolioData> _result = new ArrayList<CombinedPortfolioData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CombinedPortfolioData _item;
            final long _tmpId;
            // Id and name come from the Portfolio side of the joins, and the WHERE clause matches
            // a non-null id. getString returns null if the name is NULL.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Long _tmpStockId;
            // Transaction columns are null on the row of a portfolio without transactions, so each
            // is read into a nullable wrapper. Reading with getLong alone would yield 0 and make
            // an empty portfolio look as if it held transaction 0.
            if (_cursor.isNull(_cursorIndexOfStockId)) {
              _tmpStockId = null;
            } else {
              _tmpStockId = _cursor.getLong(_cursorIndexOfStockId);
            }
            final Long _tmpPortfolioId;
            if (_cursor.isNull(_cursorIndexOfPortfolioId)) {
              _tmpPortfolioId = null;
            } else {
              _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            }
            final Long _tmpStockId_1;
            if (_cursor.isNull(_cursorIndexOfStockId_1)) {
              _tmpStockId_1 = null;
            } else {
              _tmpStockId_1 = _cursor.getLong(_cursorIndexOfStockId_1);
            }
            final Integer _tmpStockQuantity;
            if (_cursor.isNull(_cursorIndexOfStockQuantity)) {
              _tmpStockQuantity = null;
            } else {
              _tmpStockQuantity = _cursor.getInt(_cursorIndexOfStockQuantity);
            }
            final Float _tmpPurchasePrice;
            if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
              _tmpPurchasePrice = null;
            } else {
              _tmpPurchasePrice = _cursor.getFloat(_cursorIndexOfPurchasePrice);
            }
            final Float _tmpBuyingCommission;
            if (_cursor.isNull(_cursorIndexOfBuyingCommission)) {
              _tmpBuyingCommission = null;
            } else {
              _tmpBuyingCommission = _cursor.getFloat(_cursorIndexOfBuyingCommission);
            }
            final Float _tmpSellingCommission;
            if (_cursor.isNull(_cursorIndexOfSellingCommission)) {
              _tmpSellingCommission = null;
            } else {
              _tmpSellingCommission = _cursor.getFloat(_cursorIndexOfSellingCommission);
            }
            final Long _tmpSl;
            // Stock columns are null both when the portfolio has no transaction and when a
            // transaction's stockId matches no Stock.sl.
            if (_cursor.isNull(_cursorIndexOfSl)) {
              _tmpSl = null;
            } else {
              _tmpSl = _cursor.getLong(_cursorIndexOfSl);
            }
            final String _tmpCode;
            // code is read with getString, which returns null for a NULL column, so no separate
            // check is needed.
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final Float _tmpCurrentPrice;
            if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
              _tmpCurrentPrice = null;
            } else {
              _tmpCurrentPrice = _cursor.getFloat(_cursorIndexOfCurrentPrice);
            }
            final Float _tmpLastPrice;
            if (_cursor.isNull(_cursorIndexOfLastPrice)) {
              _tmpLastPrice = null;
            } else {
              _tmpLastPrice = _cursor.getFloat(_cursorIndexOfLastPrice);
            }
            // Arguments follow the constructor's positional order; adding a column means changing
            // both the index lookups above and this call.
            _item = new CombinedPortfolioData(_tmpId,_tmpName,_tmpStockId,_tmpPortfolioId,_tmpStockId_1,_tmpStockQuantity,_tmpPurchasePrice,_tmpBuyingCommission,_tmpSellingCommission,_tmpSl,_tmpCode,_tmpCurrentPrice,_tmpLastPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same mapping as getPortfolio, but over every portfolio in one list. Since rows are ordered
   * only by name, two portfolios whose names differ only in case can have their rows interleaved;
   * the id field tells them apart.
   */
  public Observable<List<CombinedPortfolioData>> getPortfolios() {
    final String _sql = "SELECT * FROM Portfolio LEFT JOIN `Transaction` ON Portfolio.id = `Transaction`.portfolioId LEFT JOIN Stock  ON `Transaction`.stockId = Stock.sl ORDER BY Portfolio.name COLLATE NOCASE ASC, Stock.sl COLLATE NOCASE ASC";
    // The statement has no argument slots; it is still released only in finalize, because call()
    // reuses it on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"Portfolio","Transaction","Stock"}, new Callable<List<CombinedPortfolioData>>() {
      protected void finalize() {
        _statement.release();
      }

      public List<CombinedPortfolioData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // As in getPortfolio, this index reads the transactionId column.
          final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioId");
          final int _cursorIndexOfStockId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
          final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stockQuantity");
          final int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasePrice");
          final int _cursorIndexOfBuyingCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "buyingCommission");
          final int _cursorIndexOfSellingCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "sellingCommission");
          final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(_cursor, "sl");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPrice");
          final List<CombinedPortfolioData> _result = new ArrayList<CombinedPortfolioData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CombinedPortfolioData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Long _tmpStockId;
            // Nullable wrappers for the same reason as in getPortfolio: an empty portfolio still
            // gives one row with null transaction and stock fields.
            if (_cursor.isNull(_cursorIndexOfStockId)) {
              _tmpStockId = null;
            } else {
              _tmpStockId = _cursor.getLong(_cursorIndexOfStockId);
            }
            final Long _tmpPortfolioId;
            if (_cursor.isNull(_cursorIndexOfPortfolioId)) {
              _tmpPortfolioId = null;
            } else {
              _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            }
            final Long _tmpStockId_1;
            if (_cursor.isNull(_cursorIndexOfStockId_1)) {
              _tmpStockId_1 = null;
            } else {
              _tmpStockId_1 = _cursor.getLong(_cursorIndexOfStockId_1);
            }
            final Integer _tmpStockQuantity;
            if (_cursor.isNull(_cursorIndexOfStockQuantity)) {
              _tmpStockQuantity = null;
            } else {
              _tmpStockQuantity = _cursor.getInt(_cursorIndexOfStockQuantity);
            }
            final Float _tmpPurchasePrice;
            if (_cursor.isNull(_cursorIndexOfPurchasePrice)) {
              _tmpPurchasePrice = null;
            } else {
              _tmpPurchasePrice = _cursor.getFloat(_cursorIndexOfPurchasePrice);
            }
            final Float _tmpBuyingCommission;
            if (_cursor.isNull(_cursorIndexOfBuyingCommission)) {
              _tmpBuyingCommission = null;
            } else {
              _tmpBuyingCommission = _cursor.getFloat(_cursorIndexOfBuyingCommission);
            }
            final Float _tmpSellingCommission;
            if (_cursor.isNull(_cursorIndexOfSellingCommission)) {
              _tmpSellingCommission = null;
            } else {
              _tmpSellingCommission = _cursor.getFloat(_cursorIndexOfSellingCommission);
            }
            final Long _tmpSl;
            if (_cursor.isNull(_cursorIndexOfSl)) {
              _tmpSl = null;
            } else {
              _tmpSl = _cursor.getLong(_cursorIndexOfSl);
            }
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final Float _tmpCurrentPrice;
            if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
              _tmpCurrentPrice = null;
            } else {
              _tmpCurrentPrice = _cursor.getFloat(_cursorIndexOfCurrentPrice);
            }
            final Float _tmpLastPrice;
            if (_cursor.isNull(_cursorIndexOfLastPrice)) {
              _tmpLastPrice = null;
            } else {
              _tmpLastPrice = _cursor.getFloat(_cursorIndexOfLastPrice);
            }
            _item = new CombinedPortfolioData(_tmpId,_tmpName,_tmpStockId,_tmpPortfolioId,_tmpStockId_1,_tmpStockQuantity,_tmpPurchasePrice,_tmpBuyingCommission,_tmpSellingCommission,_tmpSl,_tmpCode,_tmpCurrentPrice,_tmpLastPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits a list of at most one Transaction because of LIMIT 1, and re-emits when the Transaction
   * table changes. When no row has this transactionId, it emits an empty list rather than an
   * error.
   */
  public Observable<List<Transaction>> getTransaction(long transactionId) {
    final String _sql = "SELECT * FROM `Transaction` WHERE transactionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, transactionId);
    return RxRoom.createObservable(__db, new String[]{"Transaction"}, new Callable<List<Transaction>>() {
      protected void finalize() {
        _statement.release();
      }

      public List<Transaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioId");
          final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
          final int _cursorIndexOfStockQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stockQuantity");
          final int _cursorIndexOfPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasePrice");
          final int _cursorIndexOfBuyingCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "buyingCommission");
          final int _cursorIndexOfSellingCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "sellingCommission");
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Transaction _item;
            final long _tmpTransactionId;
            // Columns are read as primitives with no null checks; on Android a NULL value reads as
            // 0.
            _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpStockId;
            _tmpStockId = _cursor.getLong(_cursorIndexOfStockId);
            final int _tmpStockQuantity;
            _tmpStockQuantity = _cursor.getInt(_cursorIndexOfStockQuantity);
            final float _tmpPurchasePrice;
            _tmpPurchasePrice = _cursor.getFloat(_cursorIndexOfPurchasePrice);
            final float _tmpBuyingCommission;
            _tmpBuyingCommission = _cursor.getFloat(_cursorIndexOfBuyingCommission);
            final float _tmpSellingCommission;
            _tmpSellingCommission = _cursor.getFloat(_cursorIndexOfSellingCommission);
            _item = new Transaction(_tmpTransactionId,_tmpPortfolioId,_tmpStockId,_tmpStockQuantity,_tmpPurchasePrice,_tmpBuyingCommission,_tmpSellingCommission);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs synchronously and returns the first Portfolio row SQLite yields, or null when the table
   * is empty. With no ORDER BY, which row comes first is not fixed, so only a null result carries
   * a firm meaning: no portfolio exists.
   */
  public Portfolio hasPortfolio() {
    final String _sql = "SELECT * FROM Portfolio LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final Portfolio _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new Portfolio(_tmpId,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the observable queries, this statement is used once, so it is released together
      // with the cursor in finally.
      _statement.release();
    }
  }
}
