/*
 * Opens and checks the app's SQLite database for Room and hands out its two DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper: the delegate creates the three
 * tables on a fresh file, runs registered callbacks on create and open, and after a migration
 * compares each table with its expected shape. createInvalidationTracker lists the same three
 * tables so writes to them can be observed, and clearAllTables empties them in one transaction.
 * The DAO getters build each implementation lazily and share this database instance with it.
 */
package com.zenlemex.tracker.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenlemex.tracker.data.db.dao.PortfolioDao;
import com.zenlemex.tracker.data.db.dao.PortfolioDao_Impl;
import com.zenlemex.tracker.data.db.dao.StockDao;
import com.zenlemex.tracker.data.db.dao.StockDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDatabase: schema version 1 with the Stock, Transaction and Portfolio
 * tables. Each DAO is created on first use and then reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written once under the lock in getStockDao and read without it; volatile makes the unlocked
  // read see a fully built DAO.
  private volatile StockDao _stockDao;

  private volatile PortfolioDao _portfolioDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, which RoomOpenHelper compares with the file's version
    // to choose between createAllTables and a migration checked by validateMigration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // sl is the primary key without AUTOINCREMENT, unlike the id columns of the other two
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Stock` (`sl` INTEGER NOT NULL, `code` TEXT NOT NULL, `currentPrice` REAL NOT NULL, `lastPrice` REAL NOT NULL, `isWatched` INTEGER NOT NULL, PRIMARY KEY(`sl`))");
        // Transaction is an SQL keyword, which is why the data table names are quoted with
        // backticks in every statement here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transaction` (`transactionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolioId` INTEGER NOT NULL, `stockId` INTEGER NOT NULL, `stockQuantity` INTEGER NOT NULL, `purchasePrice` REAL NOT NULL, `buyingCommission` REAL NOT NULL, `sellingCommission` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Portfolio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must match the identity hash passed to RoomOpenHelper below, or opening the database
        // fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bec94115de83e53cf318770aa3c56e75')");
      }

      // Only the three data tables are dropped; room_master_table stays in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Stock`");
        _db.execSQL("DROP TABLE IF EXISTS `Transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `Portfolio`");
      }

      // Runs each registered callback's onCreate in list order once the tables exist; a null list
      // means no callbacks were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection before invalidation tracking starts and before the callbacks
        // run, so both work with this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file, throwing at the first mismatch with both shapes in the message.
      // Column's last argument is the primary key position: 1 for the single key column, 0 for the
      // others.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStock = new HashMap<String, TableInfo.Column>(5);
        _columnsStock.put("sl", new TableInfo.Column("sl", "INTEGER", true, 1));
        _columnsStock.put("code", new TableInfo.Column("code", "TEXT", true, 0));
        _columnsStock.put("currentPrice", new TableInfo.Column("currentPrice", "REAL", true, 0));
        _columnsStock.put("lastPrice", new TableInfo.Column("lastPrice", "REAL", true, 0));
        _columnsStock.put("isWatched", new TableInfo.Column("isWatched", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStock = new TableInfo("Stock", _columnsStock, _foreignKeysStock, _indicesStock);
        final TableInfo _existingStock = TableInfo.read(_db, "Stock");
        // Any difference in column names, types, nullability, key position, foreign keys or
        // indices fails here; all three tables expect no foreign keys and no indices.
        if (! _infoStock.equals(_existingStock)) {
          throw new IllegalStateException("Migration didn't properly handle Stock(com.zenlemex.tracker.model.Stock).\n"
                  + " Expected:\n" + _infoStock + "\n"
                  + " Found:\n" + _existingStock);
        }
        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(7);
        _columnsTransaction.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 1));
        _columnsTransaction.put("portfolioId", new TableInfo.Column("portfolioId", "INTEGER", true, 0));
        _columnsTransaction.put("stockId", new TableInfo.Column("stockId", "INTEGER", true, 0));
        _columnsTransaction.put("stockQuantity", new TableInfo.Column("stockQuantity", "INTEGER", true, 0));
        _columnsTransaction.put("purchasePrice", new TableInfo.Column("purchasePrice", "REAL", true, 0));
        _columnsTransaction.put("buyingCommission", new TableInfo.Column("buyingCommission", "REAL", true, 0));
        _columnsTransaction.put("sellingCommission", new TableInfo.Column("sellingCommission", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransaction = new TableInfo("Transaction", _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
        final TableInfo _existingTransaction = TableInfo.read(_db, "Transaction");
        if (! _infoTransaction.equals(_existingTransaction)) {
          throw new IllegalStateException("Migration didn't properly handle Transaction(com.zenlemex.tracker.model.Transaction).\n"
                  + " Expected:\n" + _infoTransaction + "\n"
                  + " Found:\n" + _existingTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsPortfolio = new HashMap<String, TableInfo.Column>(2);
        _columnsPortfolio.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPortfolio.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolio = new TableInfo("Portfolio", _columnsPortfolio, _foreignKeysPortfolio, _indicesPortfolio);
        final TableInfo _existingPortfolio = TableInfo.read(_db, "Portfolio");
        if (! _infoPortfolio.equals(_existingPortfolio)) {
          throw new IllegalStateException("Migration didn't properly handle Portfolio(com.zenlemex.tracker.model.Portfolio).\n"
                  + " Expected:\n" + _infoPortfolio + "\n"
                  + " Found:\n" + _existingPortfolio);
        }
      }
    }, "bec94115de83e53cf318770aa3c56e75", "2d044a86a3ec051746a36575a46ba636");
    // Takes the context and database name from the configuration and installs the RoomOpenHelper,
    // so the helper built by the configured factory sends its create, upgrade and open events to
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables or views are mapped; the table names must match those created above for
  // observers of them to be notified.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Stock","Transaction","Portfolio");
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread before any of the disk work below.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so if one statement throws, none of the tables is
      // emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Stock`");
      _db.execSQL("DELETE FROM `Transaction`");
      _db.execSQL("DELETE FROM `Portfolio`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is always ended first; the checkpoint then flushes the write-ahead log,
      // and VACUUM runs only when no outer transaction is still open, since SQLite rejects VACUUM
      // inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StockDao getStockDao() {
    // Double-checked locking: the common path returns the cached DAO without locking, and the
    // second null check under the lock stops two threads from each building one.
    if (_stockDao != null) {
      return _stockDao;
    } else {
      synchronized(this) {
        if(_stockDao == null) {
          _stockDao = new StockDao_Impl(this);
        }
        return _stockDao;
      }
    }
  }

  @Override
  public PortfolioDao getPortfolioDao() {
    // Same lazy single-instance pattern as getStockDao, locking on this database object.
    if (_portfolioDao != null) {
      return _portfolioDao;
    } else {
      synchronized(this) {
        if(_portfolioDao == null) {
          _portfolioDao = new PortfolioDao_Impl(this);
        }
        return _portfolioDao;
      }
    }
  }
}
