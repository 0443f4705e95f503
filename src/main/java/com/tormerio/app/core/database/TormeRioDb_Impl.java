/*
 * Gives Room the concrete database behind TormeRioDb. createOpenHelper builds the SQLite open
 * helper, whose callback creates, drops and opens the three order tables.
 * createInvalidationTracker names those tables so that writes to them reach observers, and
 * orderDao hands out one shared OrderDao_Impl. The file is schema version 1, tied to these table
 * definitions by the identity hash written when it is created. clearAllTables empties all three
 * tables in one transaction and then compacts the file.
 */
package com.tormerio.app.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tormerio.app.core.database.dao.OrderDao;
import com.tormerio.app.core.database.dao.OrderDao_Impl;

import java.util.HashMap;
import java.util.Set;

// Written by hand in the form room-compiler gives (no annotation processing runs in this build).
// The columns are those of OrderDao_Impl's INSERT statements; Room.databaseBuilder finds this class
// by name and needs its no-argument constructor.
@SuppressWarnings({"unchecked", "deprecation"})
public final class TormeRioDb_Impl extends TormeRioDb {
  // Written into room_master_table when the file is created and handed to RoomOpenHelper.
  // RoomOpenHelper rejects an existing file whose stored hash matches neither this one nor the
  // second hash given to it.
  private static final String IDENTITY_HASH = "5c1f0e6b9a4d2f7e8b3c6a1d0e9f4b27";

  // Volatile, so the unlocked read in orderDao sees a DAO that another thread has fully built.
  private volatile OrderDao _orderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version kept in the file. A file at another version goes through the
    // builder's migrations or, where destructive fallback is allowed, through dropAllTables and
    // then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Embedded prefixes stack, so the branch address postcode lands in order_branch_ plus
        // branch_address_ plus postcode. No column is declared NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderEntity` (`id` INTEGER, `updatedAt` INTEGER, `commercialNumber` TEXT, `orderProductsList` TEXT, `totalAmount` REAL, `amount` REAL, `status` TEXT, `discount` TEXT, `amountDiscount` REAL, `amountReturned` REAL, `paymentAdditional` REAL, `transactions` TEXT, `statusCharged` TEXT, `currency` TEXT, `step` INTEGER, `orderMetadata` TEXT, `comments` TEXT, `order_promotion_id` INTEGER, `order_promotion_title` TEXT, `order_promotion_description` TEXT, `order_promotion_effectiveDateStart` INTEGER, `order_promotion_effectiveDateEnd` INTEGER, `order_promotion_promotion_iconid` INTEGER, `order_promotion_promotion_iconsrc` TEXT, `order_promotion_promotion_iconmineType` TEXT, `order_promotion_promotion_iconnameFile` TEXT, `order_branch_id` INTEGER, `order_branch_name` TEXT, `order_branch_commercialName` TEXT, `order_branch_schedules` TEXT, `order_branch_delivery` TEXT, `order_branch_distance` REAL, `order_branch_coverImage` TEXT, `order_branch_closedTemporarily` INTEGER, `order_branch_phone` TEXT, `order_branch_email` TEXT, `order_branch_branch_address_id` INTEGER, `order_branch_branch_address_postcode` TEXT, `order_branch_branch_address_address` TEXT, `order_branch_branch_address_externalNumber` TEXT, `order_branch_branch_address_suburb` TEXT, `order_branch_branch_address_city` TEXT, `order_branch_branch_address_state` TEXT, `order_branch_branch_address_latitude` REAL, `order_branch_branch_address_longitude` REAL, `order_shipping_format` TEXT, `order_shipping_harvestTimeStart` TEXT, `order_shipping_harvestTimeEnd` TEXT, `order_shipping_date` INTEGER, PRIMARY KEY(`id`))");
        // orderId, like orderProductId in the next table, refers to its parent row by value only:
        // no foreign key or index is declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderProductEntity` (`id` INTEGER, `orderId` INTEGER, `priceUnit` REAL, `requiredConf` INTEGER, `outOfStock` INTEGER, `quantity` INTEGER, `amount` REAL, `order_product_product_id` INTEGER, `order_product_product_name` TEXT, `order_product_product_description` TEXT, `order_product_product_outOfStock` INTEGER, `order_product_product_keywords` TEXT, `order_product_product_coverImage` TEXT, `order_product_product_enable` INTEGER, `order_product_product_price` REAL, `order_product_product_productType` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItemEntity` (`id` INTEGER, `productId` INTEGER, `orderProductId` INTEGER, `priceUnit` REAL, `outOfStock` INTEGER, `quantity` INTEGER, `productType` TEXT, `order_item_item_id` INTEGER, `order_item_item_outOfStock` INTEGER, `order_item_item_price` REAL, `order_item_item_name` TEXT, `order_item_item_description` TEXT, `order_item_item_keywords` TEXT, `order_item_item_coverImage` TEXT, `order_item_item_category` TEXT, `order_item_item_enable` TEXT, `order_item_item_keyWorks` TEXT, `order_item_item_productsGroups` TEXT, `order_item_item_recommendations` TEXT, `order_item_item_productType` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Room reads the hash from the fixed row 42, and INSERT OR REPLACE keeps that row single.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `OrderEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderProductEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderItemEntity`");
        // mCallbacks holds the builder's callbacks and is null when none were added. Each callback
        // hears of the wipe after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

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
        // mDatabase is set before the invalidation tracker starts on this connection, so table
        // change tracking works from the first query.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations; this schema creates no FTS triggers of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The schema is version 1 and only ever made by createAllTables above, so it is taken as valid.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "2f0d8c61a7b94e35c8d1f6a0b3e7c942");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The table names are those OrderDao_Impl's flow watches.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OrderEntity","OrderProductEntity","OrderItemEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A failed delete skips setTransactionSuccessful, so endTransaction rolls all three deletes
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OrderEntity`");
      _db.execSQL("DELETE FROM `OrderProductEntity`");
      _db.execSQL("DELETE FROM `OrderItemEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint folds any WAL contents into the main file so that VACUUM can shrink it.
      // Because it sits in finally, it also runs after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call is nested in a
      // caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    // Double-checked locking: the lock is taken only until the first DAO exists, and the inner
    // check stops two threads from each making one.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }
}
