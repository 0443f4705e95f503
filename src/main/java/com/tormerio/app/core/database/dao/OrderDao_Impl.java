/*
 * Stores orders, their product lines and each line's items in three SQLite tables through Room,
 * and reads them back. An order is one flat OrderEntity row: its promotion and icon, its branch
 * and address, and its shipping details are spread over prefixed columns, while dates and list
 * fields pass through one shared Converters instance as numbers or text. Writes go through
 * adapters built once in the constructor, and insertOrder replaces an order's old lines and items
 * in one transaction. Readers that return an order with its products collect order ids from a
 * first pass over the cursor, then load lines and their items with IN queries, then build the
 * result from the first row.
 */
package com.tormerio.app.core.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tormerio.app.core.database.Converters;
import com.tormerio.app.core.database.entity.AddressBranchEntity;
import com.tormerio.app.core.database.entity.BranchEntity;
import com.tormerio.app.core.database.entity.DeliveryFormatEntity;
import com.tormerio.app.core.database.entity.IconEntity;
import com.tormerio.app.core.database.entity.ItemEntity;
import com.tormerio.app.core.database.entity.OrderEntity;
import com.tormerio.app.core.database.entity.OrderItemEntity;
import com.tormerio.app.core.database.entity.OrderProductEntity;
import com.tormerio.app.core.database.entity.OrderShippingEntity;
import com.tormerio.app.core.database.entity.ProductEntity;
import com.tormerio.app.core.database.entity.PromotionEntity;
import com.tormerio.app.core.database.entity.valueobjects.OrderMetadataEntity;
import com.tormerio.app.core.database.entity.valueobjects.ScheduleEntity;
import com.tormerio.app.core.database.entity.valueobjects.TransactionEntity;
import com.tormerio.app.core.database.relation.OrderWithProductsRelation;
import com.tormerio.app.core.database.relation.ProductWithItemsRelation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements OrderDao against one RoomDatabase. No call keeps state between calls: each method
 * acquires its own statement and cursor and closes the cursor before it returns, and the adapters
 * and converter held in fields are the only shared parts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // The database every adapter and query runs on. It also supplies the transactions used below,
  // the writable connection insertOrder uses for its raw deletes, and the invalidation tracking
  // that makes the Flow from getObservableOrderById emit again.
  private final RoomDatabase __db;

  // Writes one order as a single row of 49 bound columns. Because its SQL is INSERT OR REPLACE,
  // inserting an order whose id is already stored replaces that row instead of failing with a
  // constraint error.
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  // Writes product line rows; insertOrder is its only caller here. Each row carries its own id
  // plus an orderId, and the relation query in the product fetch helper matches lines to orders
  // through that orderId column.
  private final EntityInsertionAdapter<OrderProductEntity> __insertionAdapterOfOrderProductEntity;

  // Writes item rows. Each item points at its product line through orderProductId, the column that
  // both the cleanup delete in insertOrder and the item fetch helper match on.
  private final EntityInsertionAdapter<OrderItemEntity> __insertionAdapterOfOrderItemEntity;

  // Deletes an order row by id alone; no other field of the passed order is read when binding.
  private final EntityDeletionOrUpdateAdapter<OrderEntity> __deletionAdapterOfOrderEntity;

  // Deletes a product line row by id alone; it runs no statement against OrderItemEntity.
  private final EntityDeletionOrUpdateAdapter<OrderProductEntity> __deletionAdapterOfOrderProductEntity;

  // Rewrites every column of the order row whose id matches. Fields left null on the passed object
  // are written as NULL, so an order built with only some fields set clears the columns it lacks.
  private final EntityDeletionOrUpdateAdapter<OrderEntity> __updateAdapterOfOrderEntity;

  // Shared by every bind and read in this class. It turns Date values into Long and the list
  // fields (product list, transactions, metadata, schedules, delivery formats) into String, and
  // the reverse methods rebuild them when rows are read.
  private final Converters __converters = new Converters();

  // Builds the six adapters once. Each one supplies its SQL through createQuery and fills that
  // SQL's placeholders in bind for every entity handed to it, so the column order in each SQL
  // string and the bind positions below must change together.
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions for an order: 1 to 17 hold the plain order fields, 18 to 26 the promotion and
    // its icon, 27 to 45 the branch and its address, and 46 to 49 the shipping details, matching
    // the 49 placeholders of the INSERT.
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // The prefixed column names carry the embedded objects: order_promotion_ for the
        // promotion, order_promotion_promotion_icon for its icon, order_branch_ and
        // order_branch_branch_address_ for the branch and its address, and order_shipping_ for
        // shipping.
        return "INSERT OR REPLACE INTO `OrderEntity` (`id`,`updatedAt`,`commercialNumber`,`orderProductsList`,`totalAmount`,`amount`,`status`,`discount`,`amountDiscount`,`amountReturned`,`paymentAdditional`,`transactions`,`statusCharged`,`currency`,`step`,`orderMetadata`,`comments`,`order_promotion_id`,`order_promotion_title`,`order_promotion_description`,`order_promotion_effectiveDateStart`,`order_promotion_effectiveDateEnd`,`order_promotion_promotion_iconid`,`order_promotion_promotion_iconsrc`,`order_promotion_promotion_iconmineType`,`order_promotion_promotion_iconnameFile`,`order_branch_id`,`order_branch_name`,`order_branch_commercialName`,`order_branch_schedules`,`order_branch_delivery`,`order_branch_distance`,`order_branch_coverImage`,`order_branch_closedTemporarily`,`order_branch_phone`,`order_branch_email`,`order_branch_branch_address_id`,`order_branch_branch_address_postcode`,`order_branch_branch_address_address`,`order_branch_branch_address_externalNumber`,`order_branch_branch_address_suburb`,`order_branch_branch_address_city`,`order_branch_branch_address_state`,`order_branch_branch_address_latitude`,`order_branch_branch_address_longitude`,`order_shipping_format`,`order_shipping_harvestTimeStart`,`order_shipping_harvestTimeEnd`,`order_shipping_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every nullable field is checked before binding because bindLong, bindDouble and bindString
      // take non-null values; a null field is bound as SQL NULL instead, so an order with no id
      // binds NULL at position 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The update date is converted first and the converter's result, not the Date itself,
        // decides between NULL and a number. Reading uses fromMilliseconds on the stored Long to
        // rebuild the Date.
        final Long _tmp = __converters.fromDate(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Text fields are bound as given; an empty string stays an empty string and is not turned
        // into NULL.
        if (value.getCommercialNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommercialNumber());
        }
        // The product list is stored as one text column made by the converter; readers turn it
        // back with fromStringListMetadataString.
        final String _tmp_1 = __converters.fromStringListMetadata(value.getOrderProductsList());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Monetary amounts are bound as doubles and read back with getDouble, so they keep
        // floating-point values rather than fixed decimals.
        if (value.getTotalAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getTotalAmount());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAmount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscount());
        }
        if (value.getAmountDiscount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAmountDiscount());
        }
        if (value.getAmountReturned() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAmountReturned());
        }
        if (value.getPaymentAdditional() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPaymentAdditional());
        }
        // Transactions are stored as one text column made by fromListCharge; readers rebuild the
        // list with fromChargeString.
        final String _tmp_2 = __converters.fromListCharge(value.getTransactions());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getStatusCharged() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatusCharged());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrency());
        }
        // step is an Integer bound with bindLong; readers bring it back with getInt into an
        // Integer.
        if (value.getStep() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getStep());
        }
        // Order metadata is stored as one text column; readers rebuild it with
        // fromOrderMetadataString.
        final String _tmp_3 = __converters.fromListOrderMetadata(value.getOrderMetadata());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // Comments are the last of the 17 plain order fields; the embedded objects follow from
        // position 18.
        if (value.getComments() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComments());
        }
        // A missing promotion binds NULL to all nine promotion and icon positions, 18 to 26.
        // Readers rebuild a promotion only when at least one of those nine columns holds a value,
        // so a promotion whose fields were all null is read back as null, not as an empty object.
        final PromotionEntity _tmpPromotion = value.getPromotion();
        if (_tmpPromotion != null) {
          if (_tmpPromotion.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpPromotion.getId());
          }
          if (_tmpPromotion.getTitle() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPromotion.getTitle());
          }
          if (_tmpPromotion.getDescription() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPromotion.getDescription());
          }
          if (_tmpPromotion.getEffectiveDateStart() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpPromotion.getEffectiveDateStart());
          }
          if (_tmpPromotion.getEffectiveDateEnd() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpPromotion.getEffectiveDateEnd());
          }
          // The icon sits one level deeper. A null icon nulls positions 23 to 26 while the
          // promotion's own fields at 18 to 22 are still bound from the promotion.
          final IconEntity _tmpIcon = _tmpPromotion.getIcon();
          if (_tmpIcon != null) {
            if (_tmpIcon.getId() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindLong(23, _tmpIcon.getId());
            }
            if (_tmpIcon.getSrc() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpIcon.getSrc());
            }
            if (_tmpIcon.getMineType() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpIcon.getMineType());
            }
            if (_tmpIcon.getNameFile() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpIcon.getNameFile());
            }
          } else {
            // All four icon positions are bound even without an icon; when a list is inserted the
            // same statement is bound once per entity, so a skipped position could keep the
            // previous entity's value.
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
        } else {
          // The promotion is absent, so its five fields and its icon's four fields are all bound
          // as NULL.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // The branch takes 19 positions: 27 to 36 for its own fields and 37 to 45 for its address.
        // A null branch nulls all 19, and readers rebuild it only when any of them holds a value.
        final BranchEntity _tmpBranchOffices = value.getBranchOffices();
        if (_tmpBranchOffices != null) {
          if (_tmpBranchOffices.getId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpBranchOffices.getId());
          }
          if (_tmpBranchOffices.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpBranchOffices.getName());
          }
          if (_tmpBranchOffices.getCommercialName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpBranchOffices.getCommercialName());
          }
          // Schedules and delivery formats go through their own converters; readers use
          // fromScheduleListMetadataString and fromString to rebuild them.
          final String _tmp_4 = __converters.fromScheduleListMetadata(_tmpBranchOffices.getSchedules());
          if (_tmp_4 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_4);
          }
          // The delivery list uses the converter pair fromList and fromString, which read more
          // generally than the other list converters; both are paired the same way in every reader
          // below.
          final String _tmp_5 = __converters.fromList(_tmpBranchOffices.getDelivery());
          if (_tmp_5 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_5);
          }
          // Distance is bound with bindDouble; readers fetch it with getFloat into a Float for the
          // BranchEntity constructor.
          if (_tmpBranchOffices.getDistance() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindDouble(32, _tmpBranchOffices.getDistance());
          }
          if (_tmpBranchOffices.getCoverImage() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpBranchOffices.getCoverImage());
          }
          // Booleans are stored as integers: true becomes 1, false 0, null NULL. Readers map any
          // non-zero value back to true, so a stored 2 would also read as true.
          final Integer _tmp_6;
          if (_tmpBranchOffices.getClosedTemporarily() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpBranchOffices.getClosedTemporarily() ? 1 : 0;
          }
          // The intermediate Integer keeps the three states apart; binding only 0 or 1 would lose
          // the difference between false and unknown.
          if (_tmp_6 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_6);
          }
          if (_tmpBranchOffices.getPhone() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpBranchOffices.getPhone());
          }
          if (_tmpBranchOffices.getEmail() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpBranchOffices.getEmail());
          }
          // The branch address is nested inside the branch; with a branch but no address,
          // positions 37 to 45 are NULL while 27 to 36 carry the branch.
          final AddressBranchEntity _tmpAddress = _tmpBranchOffices.getAddress();
          if (_tmpAddress != null) {
            if (_tmpAddress.getId() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpAddress.getId());
            }
            if (_tmpAddress.getPostcode() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpAddress.getPostcode());
            }
            if (_tmpAddress.getAddress() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpAddress.getAddress());
            }
            if (_tmpAddress.getExternalNumber() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpAddress.getExternalNumber());
            }
            if (_tmpAddress.getSuburb() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpAddress.getSuburb());
            }
            if (_tmpAddress.getCity() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpAddress.getCity());
            }
            if (_tmpAddress.getState() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpAddress.getState());
            }
            if (_tmpAddress.getLatitude() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindDouble(44, _tmpAddress.getLatitude());
            }
            if (_tmpAddress.getLongitude() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindDouble(45, _tmpAddress.getLongitude());
            }
          } else {
            // No address: all nine address positions are nulled so nothing from a previously bound
            // entity remains.
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
          }
        } else {
          // No branch: the branch's own ten positions and its address's nine are all nulled
          // together.
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // Shipping takes positions 46 to 49; its date goes through the same fromDate converter as
        // updatedAt.
        final OrderShippingEntity _tmpOrderShipping = value.getOrderShipping();
        if (_tmpOrderShipping != null) {
          if (_tmpOrderShipping.getFormat() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpOrderShipping.getFormat());
          }
          if (_tmpOrderShipping.getHarvestTimeStart() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpOrderShipping.getHarvestTimeStart());
          }
          if (_tmpOrderShipping.getHarvestTimeEnd() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpOrderShipping.getHarvestTimeEnd());
          }
          // As with updatedAt, the converted Long decides NULL versus number for the shipping
          // date.
          final Long _tmp_7 = __converters.fromDate(_tmpOrderShipping.getDate());
          if (_tmp_7 == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindLong(49, _tmp_7);
          }
        } else {
          // No shipping: its four positions are nulled, and readers then rebuild shipping as null.
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
      }
    };
    // Binds one product line into 16 positions: 1 to 7 for the line's own fields and 8 to 16 for
    // the embedded product.
    this.__insertionAdapterOfOrderProductEntity = new EntityInsertionAdapter<OrderProductEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE, so a line whose id already exists replaces that row.
        return "INSERT OR REPLACE INTO `OrderProductEntity` (`id`,`orderId`,`priceUnit`,`requiredConf`,`outOfStock`,`quantity`,`amount`,`order_product_product_id`,`order_product_product_name`,`order_product_product_description`,`order_product_product_outOfStock`,`order_product_product_keywords`,`order_product_product_coverImage`,`order_product_product_enable`,`order_product_product_price`,`order_product_product_productType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The id and orderId are bound from the line itself; nothing here checks that orderId refers
      // to a stored order.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderProductEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrderId());
        }
        if (value.getPriceUnit() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPriceUnit());
        }
        // requiredConf is stored as 1, 0 or NULL, and read back with non-zero meaning true.
        final Integer _tmp;
        if (value.getRequiredConf() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequiredConf() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getOutOfStock() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getOutOfStock() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // Quantity is bound as a long and read back with getInt.
        if (value.getQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getQuantity());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAmount());
        }
        // A missing product nulls positions 8 to 16; readers treat the product as absent only when
        // all nine of those columns are NULL.
        final ProductEntity _tmpProduct = value.getProduct();
        if (_tmpProduct != null) {
          if (_tmpProduct.getId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpProduct.getId());
          }
          if (_tmpProduct.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpProduct.getName());
          }
          if (_tmpProduct.getDescription() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpProduct.getDescription());
          }
          final Integer _tmp_2;
          if (_tmpProduct.getOutOfStock() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpProduct.getOutOfStock() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmp_2);
          }
          if (_tmpProduct.getKeywords() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProduct.getKeywords());
          }
          if (_tmpProduct.getCoverImage() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProduct.getCoverImage());
          }
          // The product's enable flag is a Boolean and is stored as 1, 0 or NULL like the other
          // flags.
          final Integer _tmp_3;
          if (_tmpProduct.getEnable() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpProduct.getEnable() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmp_3);
          }
          if (_tmpProduct.getPrice() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpProduct.getPrice());
          }
          if (_tmpProduct.getProductType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProduct.getProductType());
          }
        } else {
          // Every product position is bound even when the product is missing, for the same reason
          // as in the order adapter: a list insert reuses one statement.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Binds one item into 20 positions: 1 to 7 for the item row's own fields and 8 to 20 for the
    // embedded item details.
    this.__insertionAdapterOfOrderItemEntity = new EntityInsertionAdapter<OrderItemEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE, so an item whose id already exists replaces that row.
        return "INSERT OR REPLACE INTO `OrderItemEntity` (`id`,`productId`,`orderProductId`,`priceUnit`,`outOfStock`,`quantity`,`productType`,`order_item_item_id`,`order_item_item_outOfStock`,`order_item_item_price`,`order_item_item_name`,`order_item_item_description`,`order_item_item_keywords`,`order_item_item_coverImage`,`order_item_item_category`,`order_item_item_enable`,`order_item_item_keyWorks`,`order_item_item_productsGroups`,`order_item_item_recommendations`,`order_item_item_productType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // productId and orderProductId are bound as given; the item fetch helper finds items by
      // orderProductId alone.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductId());
        }
        // orderProductId is the link to the product line's id that the item fetch helper and
        // insertOrder's cleanup both match on.
        if (value.getOrderProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrderProductId());
        }
        if (value.getPriceUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPriceUnit());
        }
        final Integer _tmp;
        if (value.getOutOfStock() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOutOfStock() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getQuantity());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductType());
        }
        // The embedded item covers positions 8 to 20; a null item nulls all thirteen.
        final ItemEntity _tmpItem = value.getItem();
        if (_tmpItem != null) {
          if (_tmpItem.getId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpItem.getId());
          }
          final Integer _tmp_1;
          if (_tmpItem.getOutOfStock() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpItem.getOutOfStock() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp_1);
          }
          if (_tmpItem.getPrice() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindDouble(10, _tmpItem.getPrice());
          }
          if (_tmpItem.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpItem.getName());
          }
          if (_tmpItem.getDescription() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpItem.getDescription());
          }
          if (_tmpItem.getKeywords() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpItem.getKeywords());
          }
          if (_tmpItem.getCoverImage() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpItem.getCoverImage());
          }
          if (_tmpItem.getCategory() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpItem.getCategory());
          }
          // Unlike the product's enable flag, the item's enable is a String and is stored as text,
          // not as 1 or 0.
          if (_tmpItem.getEnable() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpItem.getEnable());
          }
          if (_tmpItem.getKeyWorks() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpItem.getKeyWorks());
          }
          if (_tmpItem.getProductsGroups() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpItem.getProductsGroups());
          }
          if (_tmpItem.getRecommendations() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpItem.getRecommendations());
          }
          if (_tmpItem.getProductType() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpItem.getProductType());
          }
        } else {
          // All thirteen item positions are nulled when the item is missing so a reused statement
          // carries nothing over.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Deletes one order row, matched on id.
    this.__deletionAdapterOfOrderEntity = new EntityDeletionOrUpdateAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the order table is named; the statement touches neither product lines nor items.
        return "DELETE FROM `OrderEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so nothing is deleted in that
        // case.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Deletes one product line row, matched on id.
    this.__deletionAdapterOfOrderProductEntity = new EntityDeletionOrUpdateAdapter<OrderProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OrderProductEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderProductEntity value) {
        // As with orders, a null id binds NULL and matches no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update for a whole order row: the SET list repeats the 49 insert columns and a 50th
    // placeholder holds the id for the WHERE clause.
    this.__updateAdapterOfOrderEntity = new EntityDeletionOrUpdateAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint failure stop this statement with an error rather than
        // replacing or skipping rows. The id appears both in SET and in WHERE, so the matched row
        // keeps the same id.
        return "UPDATE OR ABORT `OrderEntity` SET `id` = ?,`updatedAt` = ?,`commercialNumber` = ?,`orderProductsList` = ?,`totalAmount` = ?,`amount` = ?,`status` = ?,`discount` = ?,`amountDiscount` = ?,`amountReturned` = ?,`paymentAdditional` = ?,`transactions` = ?,`statusCharged` = ?,`currency` = ?,`step` = ?,`orderMetadata` = ?,`comments` = ?,`order_promotion_id` = ?,`order_promotion_title` = ?,`order_promotion_description` = ?,`order_promotion_effectiveDateStart` = ?,`order_promotion_effectiveDateEnd` = ?,`order_promotion_promotion_iconid` = ?,`order_promotion_promotion_iconsrc` = ?,`order_promotion_promotion_iconmineType` = ?,`order_promotion_promotion_iconnameFile` = ?,`order_branch_id` = ?,`order_branch_name` = ?,`order_branch_commercialName` = ?,`order_branch_schedules` = ?,`order_branch_delivery` = ?,`order_branch_distance` = ?,`order_branch_coverImage` = ?,`order_branch_closedTemporarily` = ?,`order_branch_phone` = ?,`order_branch_email` = ?,`order_branch_branch_address_id` = ?,`order_branch_branch_address_postcode` = ?,`order_branch_branch_address_address` = ?,`order_branch_branch_address_externalNumber` = ?,`order_branch_branch_address_suburb` = ?,`order_branch_branch_address_city` = ?,`order_branch_branch_address_state` = ?,`order_branch_branch_address_latitude` = ?,`order_branch_branch_address_longitude` = ?,`order_shipping_format` = ?,`order_shipping_harvestTimeStart` = ?,`order_shipping_harvestTimeEnd` = ?,`order_shipping_date` = ? WHERE `id` = ?";
      }

      // Positions 1 to 49 are bound exactly as in the insert adapter; only position 50 is extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // Keeping this body in step with the insert adapter matters: a field added to one and not
        // the other would be saved on insert but not on update, or the reverse.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Long _tmp = __converters.fromDate(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getCommercialNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommercialNumber());
        }
        final String _tmp_1 = __converters.fromStringListMetadata(value.getOrderProductsList());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getTotalAmount());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getAmount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscount());
        }
        if (value.getAmountDiscount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getAmountDiscount());
        }
        if (value.getAmountReturned() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getAmountReturned());
        }
        if (value.getPaymentAdditional() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPaymentAdditional());
        }
        final String _tmp_2 = __converters.fromListCharge(value.getTransactions());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getStatusCharged() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatusCharged());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCurrency());
        }
        if (value.getStep() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getStep());
        }
        final String _tmp_3 = __converters.fromListOrderMetadata(value.getOrderMetadata());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        if (value.getComments() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComments());
        }
        final PromotionEntity _tmpPromotion = value.getPromotion();
        if (_tmpPromotion != null) {
          if (_tmpPromotion.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpPromotion.getId());
          }
          if (_tmpPromotion.getTitle() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPromotion.getTitle());
          }
          if (_tmpPromotion.getDescription() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPromotion.getDescription());
          }
          if (_tmpPromotion.getEffectiveDateStart() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpPromotion.getEffectiveDateStart());
          }
          if (_tmpPromotion.getEffectiveDateEnd() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpPromotion.getEffectiveDateEnd());
          }
          final IconEntity _tmpIcon = _tmpPromotion.getIcon();
          if (_tmpIcon != null) {
            if (_tmpIcon.getId() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindLong(23, _tmpIcon.getId());
            }
            if (_tmpIcon.getSrc() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpIcon.getSrc());
            }
            if (_tmpIcon.getMineType() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpIcon.getMineType());
            }
            if (_tmpIcon.getNameFile() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpIcon.getNameFile());
            }
          } else {
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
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
        }
        final BranchEntity _tmpBranchOffices = value.getBranchOffices();
        if (_tmpBranchOffices != null) {
          if (_tmpBranchOffices.getId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpBranchOffices.getId());
          }
          if (_tmpBranchOffices.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpBranchOffices.getName());
          }
          if (_tmpBranchOffices.getCommercialName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpBranchOffices.getCommercialName());
          }
          final String _tmp_4 = __converters.fromScheduleListMetadata(_tmpBranchOffices.getSchedules());
          if (_tmp_4 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_4);
          }
          final String _tmp_5 = __converters.fromList(_tmpBranchOffices.getDelivery());
          if (_tmp_5 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_5);
          }
          if (_tmpBranchOffices.getDistance() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindDouble(32, _tmpBranchOffices.getDistance());
          }
          if (_tmpBranchOffices.getCoverImage() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpBranchOffices.getCoverImage());
          }
          final Integer _tmp_6;
          if (_tmpBranchOffices.getClosedTemporarily() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpBranchOffices.getClosedTemporarily() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_6);
          }
          if (_tmpBranchOffices.getPhone() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpBranchOffices.getPhone());
          }
          if (_tmpBranchOffices.getEmail() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpBranchOffices.getEmail());
          }
          final AddressBranchEntity _tmpAddress = _tmpBranchOffices.getAddress();
          if (_tmpAddress != null) {
            if (_tmpAddress.getId() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpAddress.getId());
            }
            if (_tmpAddress.getPostcode() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpAddress.getPostcode());
            }
            if (_tmpAddress.getAddress() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpAddress.getAddress());
            }
            if (_tmpAddress.getExternalNumber() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpAddress.getExternalNumber());
            }
            if (_tmpAddress.getSuburb() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpAddress.getSuburb());
            }
            if (_tmpAddress.getCity() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpAddress.getCity());
            }
            if (_tmpAddress.getState() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpAddress.getState());
            }
            if (_tmpAddress.getLatitude() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindDouble(44, _tmpAddress.getLatitude());
            }
            if (_tmpAddress.getLongitude() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindDouble(45, _tmpAddress.getLongitude());
            }
          } else {
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        final OrderShippingEntity _tmpOrderShipping = value.getOrderShipping();
        if (_tmpOrderShipping != null) {
          if (_tmpOrderShipping.getFormat() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpOrderShipping.getFormat());
          }
          if (_tmpOrderShipping.getHarvestTimeStart() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpOrderShipping.getHarvestTimeStart());
          }
          if (_tmpOrderShipping.getHarvestTimeEnd() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpOrderShipping.getHarvestTimeEnd());
          }
          final Long _tmp_7 = __converters.fromDate(_tmpOrderShipping.getDate());
          if (_tmp_7 == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindLong(49, _tmp_7);
          }
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // The id is bound a second time for WHERE id = ?; an order with a null id matches no row,
        // so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.getId());
        }
      }
    };
  }

  // Saves an order with its full set of lines and items in one blocking transaction: this order's
  // stored items and lines are removed, then the order row, the new lines and the new items are
  // written. If any step throws, setTransactionSuccessful is skipped and endTransaction rolls
  // everything back, so the previous lines and items remain.
  @Override
  public void insertOrder(final OrderEntity order,
      final List<OrderProductEntity> products, final List<OrderItemEntity> items) {
    // Room throws here if this blocking method is called from inside a suspending transaction,
    // whose connection belongs to a different coroutine context.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction that both raw deletes and all three inserts run inside, so readers see
    // either the old set or the new one.
    __db.beginTransaction();
    // The try holds every write so that the finally below always ends the transaction, whether the
    // writes finish or throw.
    try {
      // The order is saved whole: lines of this order that the new list no longer holds (and their
      // items) go first, so a line the backend dropped is not read back.
      Object[] orderId = {order.getId()};
      // Items are deleted first because they are found through the subquery on OrderProductEntity;
      // deleting the lines first would leave that subquery empty and the old items in place. With
      // a null order id, orderId = NULL matches nothing and no old rows are removed.
      __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM OrderItemEntity WHERE orderProductId IN (SELECT id FROM OrderProductEntity WHERE orderId = ?)", orderId);
      // The lines are removed by orderId rather than by their own ids, because the new list may
      // use other ids and INSERT OR REPLACE alone would keep lines that are not in it.
      __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM OrderProductEntity WHERE orderId = ?", orderId);
      // INSERT OR REPLACE: an order already stored under this id is replaced by the new row.
      __insertionAdapterOfOrderEntity.insert(order);
      // Lines and items are inserted exactly as given; each line's orderId and each item's
      // orderProductId come from the caller and are not checked against this order. An empty list
      // inserts nothing.
      __insertionAdapterOfOrderProductEntity.insert(products);
      // Items go in after the lines, so within the transaction each item can point at a line that
      // is already written.
      __insertionAdapterOfOrderItemEntity.insert(items);
      // Reached only if both deletes and all three inserts returned without throwing; it marks the
      // work to be committed by endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Suspending delete of one order row, matched by id. CoroutinesRoom.execute runs the callable
  // off the caller's thread and resumes the coroutine through the given Continuation; the true
  // flag sends it to Room's transaction executor.
  @Override
  public Object deleteOrder(final OrderEntity order, final Continuation<? super Unit> p1) {
    // The returned Object is either the result or the coroutine suspension marker, as with every
    // suspending method here.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The delete runs inside its own transaction, so it commits as one unit.
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped here; deleting an id that
          // is not stored is not an error.
          __deletionAdapterOfOrderEntity.handle(order);
          __db.setTransactionSuccessful();
          // Unit is returned only after the transaction has been marked successful.
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction in every case; a throwing delete is rolled back and the exception
          // reaches the coroutine.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Suspending delete of one product line row by id, run like deleteOrder on Room's transaction
  // executor.
  @Override
  public Object deleteOrderProduct(final OrderProductEntity product,
      final Continuation<? super Unit> p1) {
    // The transaction flag is true, so the callable runs on the transaction executor rather than
    // the query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the line row is deleted; handle's row count is dropped, so deleting an unknown id
          // passes silently.
          __deletionAdapterOfOrderProductEntity.handle(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Suspending update of one whole order row, matched by its id, run on Room's transaction
  // executor inside its own transaction.
  @Override
  public Object updateOrder(final OrderEntity order, final Continuation<? super Unit> p1) {
    // Same structure as the two deletes: begin, handle, mark successful, end.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has the order's id, 0 rows change and the call returns normally; the update
          // never inserts a row.
          __updateAdapterOfOrderEntity.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Returns every order row as a plain OrderEntity, without product lines or items. It runs on
  // Room's query executor with no transaction (the false flag) and completes with an empty list
  // when the table is empty.
  @Override
  public Object getAllOrder(final Continuation<? super List<OrderEntity>> p1) {
    // No WHERE and no ORDER BY: every order is read, in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM OrderEntity";
    // Acquires a pooled statement with no arguments; it is released in the finally below once the
    // cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is acquired before execute, outside the callable, and released inside it after
    // the single run.
    return CoroutinesRoom.execute(__db, false, new Callable<List<OrderEntity>>() {
      @Override
      public List<OrderEntity> call() throws Exception {
        // The cursor is walked once from front to back with no other query in between, so no copy
        // of it is asked for.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per call; getColumnIndexOrThrow fails if a
          // name is missing, so renaming a column in the entity must be followed by these strings.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCommercialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialNumber");
          final int _cursorIndexOfOrderProductsList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProductsList");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDiscount");
          final int _cursorIndexOfAmountReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "amountReturned");
          final int _cursorIndexOfPaymentAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAdditional");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final int _cursorIndexOfStatusCharged = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCharged");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfOrderMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "orderMetadata");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfPromotionIdOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_id");
          final int _cursorIndexOfTitleOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_title");
          final int _cursorIndexOfDescriptionOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_description");
          final int _cursorIndexOfEffectiveDateStartOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_effectiveDateStart");
          final int _cursorIndexOfEffectiveDateEndOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_effectiveDateEnd");
          final int _cursorIndexOfIdOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconid");
          final int _cursorIndexOfSrcOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconsrc");
          final int _cursorIndexOfMineTypeOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconmineType");
          final int _cursorIndexOfNameFileOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconnameFile");
          final int _cursorIndexOfIdOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_id");
          final int _cursorIndexOfNameOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_name");
          final int _cursorIndexOfCommercialNameOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_commercialName");
          final int _cursorIndexOfSchedulesOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_schedules");
          final int _cursorIndexOfDeliveryOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_delivery");
          final int _cursorIndexOfDistanceOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_distance");
          final int _cursorIndexOfCoverImageOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_coverImage");
          final int _cursorIndexOfClosedTemporarilyOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_closedTemporarily");
          final int _cursorIndexOfPhoneOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_phone");
          final int _cursorIndexOfEmailOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_email");
          final int _cursorIndexOfIdOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_id");
          final int _cursorIndexOfPostcodeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_postcode");
          final int _cursorIndexOfAddressOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_address");
          final int _cursorIndexOfExternalNumberOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_externalNumber");
          final int _cursorIndexOfSuburbOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_suburb");
          final int _cursorIndexOfCityOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_city");
          final int _cursorIndexOfStateOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_state");
          final int _cursorIndexOfLatitudeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_latitude");
          final int _cursorIndexOfLongitudeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_longitude");
          final int _cursorIndexOfFormatOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_format");
          final int _cursorIndexOfHarvestTimeStartOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_harvestTimeStart");
          final int _cursorIndexOfHarvestTimeEndOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_harvestTimeEnd");
          final int _cursorIndexOfDateOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_date");
          // The list is sized to the row count up front; each row becomes one OrderEntity in
          // cursor order.
          final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
          // Each pass of the loop builds one complete order, including its embedded promotion,
          // branch and shipping.
          while(_cursor.moveToNext()) {
            final OrderEntity _item;
            final Long _tmpId;
            // Numeric columns need an isNull check because getLong and getDouble return 0 for
            // NULL; without it a missing id would come back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // The stored Long, or null, is handed to fromMilliseconds to rebuild the Date.
            _tmpUpdatedAt = __converters.fromMilliseconds(_tmp);
            final String _tmpCommercialNumber;
            // getString returns null for a NULL column, so text columns are read without a
            // separate isNull check.
            _tmpCommercialNumber = _cursor.getString(_cursorIndexOfCommercialNumber);
            final List<String> _tmpOrderProductsList;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfOrderProductsList);
            // The text column is handed to the converter as it is, null included, and the
            // converter's result becomes the product list.
            _tmpOrderProductsList = __converters.fromStringListMetadataString(_tmp_1);
            final Double _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpDiscount;
            _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
            final Double _tmpAmountDiscount;
            if (_cursor.isNull(_cursorIndexOfAmountDiscount)) {
              _tmpAmountDiscount = null;
            } else {
              _tmpAmountDiscount = _cursor.getDouble(_cursorIndexOfAmountDiscount);
            }
            final Double _tmpAmountReturned;
            if (_cursor.isNull(_cursorIndexOfAmountReturned)) {
              _tmpAmountReturned = null;
            } else {
              _tmpAmountReturned = _cursor.getDouble(_cursorIndexOfAmountReturned);
            }
            final Double _tmpPaymentAdditional;
            if (_cursor.isNull(_cursorIndexOfPaymentAdditional)) {
              _tmpPaymentAdditional = null;
            } else {
              _tmpPaymentAdditional = _cursor.getDouble(_cursorIndexOfPaymentAdditional);
            }
            final List<TransactionEntity> _tmpTransactions;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTransactions);
            // Transactions are rebuilt from their text column by fromChargeString, the counterpart
            // of fromListCharge used when binding.
            _tmpTransactions = __converters.fromChargeString(_tmp_2);
            final String _tmpStatusCharged;
            _tmpStatusCharged = _cursor.getString(_cursorIndexOfStatusCharged);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final Integer _tmpStep;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmpStep = null;
            } else {
              // step comes back through getInt into an Integer, the type the OrderEntity
              // constructor takes.
              _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            }
            final List<OrderMetadataEntity> _tmpOrderMetadata;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOrderMetadata);
            _tmpOrderMetadata = __converters.fromOrderMetadataString(_tmp_3);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final PromotionEntity _tmpPromotion;
            final boolean _tmp_4;
            // The promotion is rebuilt only if at least one of its nine columns, the icon's four
            // included, holds a value. For example a row with only order_promotion_title set gives
            // a PromotionEntity with that title, all other fields null and no icon.
            _tmp_4 = _cursor.isNull(_cursorIndexOfPromotionIdOrderPromotion) && _cursor.isNull(_cursorIndexOfTitleOrderPromotion) && _cursor.isNull(_cursorIndexOfDescriptionOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateStartOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateEndOrderPromotion) && _cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfSrcOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfMineTypeOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
            if (_tmp_4) {
              _tmpPromotion = null;
            } else {
              final Long _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfPromotionIdOrderPromotion)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfPromotionIdOrderPromotion);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitleOrderPromotion);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescriptionOrderPromotion);
              final Long _tmpEffectiveDateStart;
              if (_cursor.isNull(_cursorIndexOfEffectiveDateStartOrderPromotion)) {
                _tmpEffectiveDateStart = null;
              } else {
                _tmpEffectiveDateStart = _cursor.getLong(_cursorIndexOfEffectiveDateStartOrderPromotion);
              }
              final Long _tmpEffectiveDateEnd;
              if (_cursor.isNull(_cursorIndexOfEffectiveDateEndOrderPromotion)) {
                _tmpEffectiveDateEnd = null;
              } else {
                _tmpEffectiveDateEnd = _cursor.getLong(_cursorIndexOfEffectiveDateEndOrderPromotion);
              }
              final IconEntity _tmpIcon;
              final boolean _tmp_5;
              // The icon gets the same test over its four columns alone, so a promotion can come
              // back with a null icon.
              _tmp_5 = _cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfSrcOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfMineTypeOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
              if (_tmp_5) {
                _tmpIcon = null;
              } else {
                final Integer _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon)) {
                  _tmpId_2 = null;
                } else {
                  // The icon id is read with getInt into an Integer, although it was bound with
                  // bindLong.
                  _tmpId_2 = _cursor.getInt(_cursorIndexOfIdOrderPromotionPromotionIcon);
                }
                final String _tmpSrc;
                _tmpSrc = _cursor.getString(_cursorIndexOfSrcOrderPromotionPromotionIcon);
                final String _tmpMineType;
                _tmpMineType = _cursor.getString(_cursorIndexOfMineTypeOrderPromotionPromotionIcon);
                final String _tmpNameFile;
                _tmpNameFile = _cursor.getString(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
                // IconEntity is built from id, src, mineType and nameFile, in column order.
                _tmpIcon = new IconEntity(_tmpId_2,_tmpSrc,_tmpMineType,_tmpNameFile);
              }
              _tmpPromotion = new PromotionEntity(_tmpId_1,_tmpTitle,_tmpDescription,_tmpEffectiveDateStart,_tmpEffectiveDateEnd,_tmpIcon);
            }
            final BranchEntity _tmpBranchOffices;
            final boolean _tmp_6;
            // The branch is rebuilt only when any of its 19 columns, its address's nine included,
            // holds a value.
            _tmp_6 = _cursor.isNull(_cursorIndexOfIdOrderBranch) && _cursor.isNull(_cursorIndexOfNameOrderBranch) && _cursor.isNull(_cursorIndexOfCommercialNameOrderBranch) && _cursor.isNull(_cursorIndexOfSchedulesOrderBranch) && _cursor.isNull(_cursorIndexOfDeliveryOrderBranch) && _cursor.isNull(_cursorIndexOfDistanceOrderBranch) && _cursor.isNull(_cursorIndexOfCoverImageOrderBranch) && _cursor.isNull(_cursorIndexOfClosedTemporarilyOrderBranch) && _cursor.isNull(_cursorIndexOfPhoneOrderBranch) && _cursor.isNull(_cursorIndexOfEmailOrderBranch) && _cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfPostcodeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfAddressOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfExternalNumberOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfSuburbOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfCityOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfStateOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress);
            if (_tmp_6) {
              _tmpBranchOffices = null;
            } else {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfIdOrderBranch)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfIdOrderBranch);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfNameOrderBranch);
              final String _tmpCommercialName;
              _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialNameOrderBranch);
              final List<ScheduleEntity> _tmpSchedules;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfSchedulesOrderBranch);
              _tmpSchedules = __converters.fromScheduleListMetadataString(_tmp_7);
              final List<DeliveryFormatEntity> _tmpDelivery;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfDeliveryOrderBranch);
              _tmpDelivery = __converters.fromString(_tmp_8);
              final Float _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistanceOrderBranch)) {
                _tmpDistance = null;
              } else {
                // Distance is read with getFloat into the Float that BranchEntity takes.
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistanceOrderBranch);
              }
              final String _tmpCoverImage;
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImageOrderBranch);
              final Boolean _tmpClosedTemporarily;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfClosedTemporarilyOrderBranch)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfClosedTemporarilyOrderBranch);
              }
              // A stored NULL stays null; 0 becomes false and any other number true.
              _tmpClosedTemporarily = _tmp_9 == null ? null : _tmp_9 != 0;
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhoneOrderBranch);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmailOrderBranch);
              final AddressBranchEntity _tmpAddress;
              final boolean _tmp_10;
              // The address is rebuilt only when any of its nine columns holds a value; otherwise
              // the branch gets a null address.
              _tmp_10 = _cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfPostcodeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfAddressOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfExternalNumberOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfSuburbOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfCityOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfStateOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress);
              if (_tmp_10) {
                _tmpAddress = null;
              } else {
                final Long _tmpId_4;
                if (_cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress)) {
                  _tmpId_4 = null;
                } else {
                  _tmpId_4 = _cursor.getLong(_cursorIndexOfIdOrderBranchBranchAddress);
                }
                final String _tmpPostcode;
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcodeOrderBranchBranchAddress);
                final String _tmpAddress_1;
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddressOrderBranchBranchAddress);
                final String _tmpExternalNumber;
                _tmpExternalNumber = _cursor.getString(_cursorIndexOfExternalNumberOrderBranchBranchAddress);
                final String _tmpSuburb;
                _tmpSuburb = _cursor.getString(_cursorIndexOfSuburbOrderBranchBranchAddress);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCityOrderBranchBranchAddress);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfStateOrderBranchBranchAddress);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitudeOrderBranchBranchAddress);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitudeOrderBranchBranchAddress);
                }
                _tmpAddress = new AddressBranchEntity(_tmpId_4,_tmpPostcode,_tmpAddress_1,_tmpExternalNumber,_tmpSuburb,_tmpCity,_tmpState,_tmpLatitude,_tmpLongitude);
              }
              _tmpBranchOffices = new BranchEntity(_tmpId_3,_tmpName,_tmpCommercialName,_tmpSchedules,_tmpAddress,_tmpDelivery,_tmpDistance,_tmpCoverImage,_tmpClosedTemporarily,_tmpPhone,_tmpEmail);
            }
            final OrderShippingEntity _tmpOrderShipping;
            final boolean _tmp_11;
            // Shipping is rebuilt only when any of its four columns holds a value.
            _tmp_11 = _cursor.isNull(_cursorIndexOfFormatOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeStartOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeEndOrderShipping) && _cursor.isNull(_cursorIndexOfDateOrderShipping);
            if (_tmp_11) {
              _tmpOrderShipping = null;
            } else {
              final String _tmpFormat;
              _tmpFormat = _cursor.getString(_cursorIndexOfFormatOrderShipping);
              final String _tmpHarvestTimeStart;
              _tmpHarvestTimeStart = _cursor.getString(_cursorIndexOfHarvestTimeStartOrderShipping);
              final String _tmpHarvestTimeEnd;
              _tmpHarvestTimeEnd = _cursor.getString(_cursorIndexOfHarvestTimeEndOrderShipping);
              final Date _tmpDate;
              final Long _tmp_12;
              if (_cursor.isNull(_cursorIndexOfDateOrderShipping)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getLong(_cursorIndexOfDateOrderShipping);
              }
              // The shipping date goes through fromMilliseconds like updatedAt.
              _tmpDate = __converters.fromMilliseconds(_tmp_12);
              _tmpOrderShipping = new OrderShippingEntity(_tmpFormat,_tmpHarvestTimeStart,_tmpHarvestTimeEnd,_tmpDate);
            }
            // Constructor argument order differs from column order: promotion, branch and shipping
            // come before step, metadata and comments.
            _item = new OrderEntity(_tmpId,_tmpUpdatedAt,_tmpCommercialNumber,_tmpOrderProductsList,_tmpTotalAmount,_tmpAmount,_tmpStatus,_tmpDiscount,_tmpAmountDiscount,_tmpAmountReturned,_tmpPaymentAdditional,_tmpTransactions,_tmpStatusCharged,_tmpCurrency,_tmpPromotion,_tmpBranchOffices,_tmpOrderShipping,_tmpStep,_tmpOrderMetadata,_tmpComments);
            // Rows are appended in cursor order; nothing here removes duplicates or sorts.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement sit in finally, so a throwing converter
          // or a missing column still returns the statement to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Blocking lookup of one order with its lines and each line's items; it returns null when no row
  // has the given id. The cursor is walked twice: the first pass collects the order id, the
  // relation helper fills the lists, and the second pass builds the result.
  @Override
  public OrderWithProductsRelation getOrderById(final long orderId) {
    final String _sql = "SELECT * FROM OrderEntity WHERE id=?";
    // One placeholder, filled with the order id just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // Throws if called from inside a suspending transaction, as for insertOrder.
    __db.assertNotSuspendingTransaction();
    // The true flag is used here, where the cursor is rewound and read again after the relation
    // helper has run its own queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Looked up by name with getColumnIndexOrThrow, so a column missing from the table makes the
      // call fail rather than read nulls.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommercialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialNumber");
      final int _cursorIndexOfOrderProductsList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProductsList");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDiscount");
      final int _cursorIndexOfAmountReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "amountReturned");
      final int _cursorIndexOfPaymentAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAdditional");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
      final int _cursorIndexOfStatusCharged = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCharged");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfOrderMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "orderMetadata");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfPromotionIdOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_id");
      final int _cursorIndexOfTitleOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_title");
      final int _cursorIndexOfDescriptionOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_description");
      final int _cursorIndexOfEffectiveDateStartOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_effectiveDateStart");
      final int _cursorIndexOfEffectiveDateEndOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_effectiveDateEnd");
      final int _cursorIndexOfIdOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconid");
      final int _cursorIndexOfSrcOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconsrc");
      final int _cursorIndexOfMineTypeOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconmineType");
      final int _cursorIndexOfNameFileOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconnameFile");
      final int _cursorIndexOfIdOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_id");
      final int _cursorIndexOfNameOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_name");
      final int _cursorIndexOfCommercialNameOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_commercialName");
      final int _cursorIndexOfSchedulesOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_schedules");
      final int _cursorIndexOfDeliveryOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_delivery");
      final int _cursorIndexOfDistanceOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_distance");
      final int _cursorIndexOfCoverImageOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_coverImage");
      final int _cursorIndexOfClosedTemporarilyOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_closedTemporarily");
      final int _cursorIndexOfPhoneOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_phone");
      final int _cursorIndexOfEmailOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_email");
      final int _cursorIndexOfIdOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_id");
      final int _cursorIndexOfPostcodeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_postcode");
      final int _cursorIndexOfAddressOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_address");
      final int _cursorIndexOfExternalNumberOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_externalNumber");
      final int _cursorIndexOfSuburbOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_suburb");
      final int _cursorIndexOfCityOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_city");
      final int _cursorIndexOfStateOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_state");
      final int _cursorIndexOfLatitudeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_latitude");
      final int _cursorIndexOfLongitudeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_longitude");
      final int _cursorIndexOfFormatOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_format");
      final int _cursorIndexOfHarvestTimeStartOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_harvestTimeStart");
      final int _cursorIndexOfHarvestTimeEndOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_harvestTimeEnd");
      final int _cursorIndexOfDateOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_date");
      // Maps each order id to the list that will hold its lines. A key is added even for orders
      // with no lines, so the lookup after the fetch finds an empty list instead of nothing.
      final LongSparseArray<ArrayList<ProductWithItemsRelation>> _collectionProducts = new LongSparseArray<ArrayList<ProductWithItemsRelation>>();
      while (_cursor.moveToNext()) {
        // A row with a NULL id gets no entry, and so no lines.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // A repeated id reuses its existing list instead of adding a second entry.
          ArrayList<ProductWithItemsRelation> _tmpRelation = _collectionProducts.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<ProductWithItemsRelation>();
            _collectionProducts.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds to before the first row so that moveToFirst below starts again from the top.
      _cursor.moveToPosition(-1);
      // Fills every list in the map in place through one or more IN queries; afterwards each entry
      // holds that order's lines, each paired with its items.
      __fetchRelationshipOrderProductEntityAscomTormerioAppCoreDatabaseRelationProductWithItemsRelation(_collectionProducts);
      final OrderWithProductsRelation _result;
      // Only the first row becomes the result; when no row matches the id the method returns null,
      // not an empty relation.
      if(_cursor.moveToFirst()) {
        final OrderEntity _tmpOrder;
        final boolean _tmp;
        // The order object is null only when all 49 columns are NULL. A row found by WHERE id = ?
        // with a bound id always has that id, so this branch builds a full OrderEntity.
        _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCommercialNumber) && _cursor.isNull(_cursorIndexOfOrderProductsList) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfAmountDiscount) && _cursor.isNull(_cursorIndexOfAmountReturned) && _cursor.isNull(_cursorIndexOfPaymentAdditional) && _cursor.isNull(_cursorIndexOfTransactions) && _cursor.isNull(_cursorIndexOfStatusCharged) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfOrderMetadata) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfPromotionIdOrderPromotion) && _cursor.isNull(_cursorIndexOfTitleOrderPromotion) && _cursor.isNull(_cursorIndexOfDescriptionOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateStartOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateEndOrderPromotion) && _cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfSrcOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfMineTypeOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfNameFileOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfIdOrderBranch) && _cursor.isNull(_cursorIndexOfNameOrderBranch) && _cursor.isNull(_cursorIndexOfCommercialNameOrderBranch) && _cursor.isNull(_cursorIndexOfSchedulesOrderBranch) && _cursor.isNull(_cursorIndexOfDeliveryOrderBranch) && _cursor.isNull(_cursorIndexOfDistanceOrderBranch) && _cursor.isNull(_cursorIndexOfCoverImageOrderBranch) && _cursor.isNull(_cursorIndexOfClosedTemporarilyOrderBranch) && _cursor.isNull(_cursorIndexOfPhoneOrderBranch) && _cursor.isNull(_cursorIndexOfEmailOrderBranch) && _cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfPostcodeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfAddressOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfExternalNumberOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfSuburbOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfCityOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfStateOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfFormatOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeStartOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeEndOrderShipping) && _cursor.isNull(_cursorIndexOfDateOrderShipping);
        if (_tmp) {
          _tmpOrder = null;
        } else {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          // Same field-by-field reading as in getAllOrder, ending in the same OrderEntity
          // constructor.
          _tmpUpdatedAt = __converters.fromMilliseconds(_tmp_1);
          final String _tmpCommercialNumber;
          _tmpCommercialNumber = _cursor.getString(_cursorIndexOfCommercialNumber);
          final List<String> _tmpOrderProductsList;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderProductsList);
          _tmpOrderProductsList = __converters.fromStringListMetadataString(_tmp_2);
          final Double _tmpTotalAmount;
          if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
            _tmpTotalAmount = null;
          } else {
            _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
          }
          final Double _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpDiscount;
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
          final Double _tmpAmountDiscount;
          if (_cursor.isNull(_cursorIndexOfAmountDiscount)) {
            _tmpAmountDiscount = null;
          } else {
            _tmpAmountDiscount = _cursor.getDouble(_cursorIndexOfAmountDiscount);
          }
          final Double _tmpAmountReturned;
          if (_cursor.isNull(_cursorIndexOfAmountReturned)) {
            _tmpAmountReturned = null;
          } else {
            _tmpAmountReturned = _cursor.getDouble(_cursorIndexOfAmountReturned);
          }
          final Double _tmpPaymentAdditional;
          if (_cursor.isNull(_cursorIndexOfPaymentAdditional)) {
            _tmpPaymentAdditional = null;
          } else {
            _tmpPaymentAdditional = _cursor.getDouble(_cursorIndexOfPaymentAdditional);
          }
          final List<TransactionEntity> _tmpTransactions;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfTransactions);
          _tmpTransactions = __converters.fromChargeString(_tmp_3);
          final String _tmpStatusCharged;
          _tmpStatusCharged = _cursor.getString(_cursorIndexOfStatusCharged);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final Integer _tmpStep;
          if (_cursor.isNull(_cursorIndexOfStep)) {
            _tmpStep = null;
          } else {
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
          }
          final List<OrderMetadataEntity> _tmpOrderMetadata;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfOrderMetadata);
          _tmpOrderMetadata = __converters.fromOrderMetadataString(_tmp_4);
          final String _tmpComments;
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
          final PromotionEntity _tmpPromotion;
          final boolean _tmp_5;
          // Same nine-column test as in getAllOrder decides whether the promotion is rebuilt.
          _tmp_5 = _cursor.isNull(_cursorIndexOfPromotionIdOrderPromotion) && _cursor.isNull(_cursorIndexOfTitleOrderPromotion) && _cursor.isNull(_cursorIndexOfDescriptionOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateStartOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateEndOrderPromotion) && _cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfSrcOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfMineTypeOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
          if (_tmp_5) {
            _tmpPromotion = null;
          } else {
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfPromotionIdOrderPromotion)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfPromotionIdOrderPromotion);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitleOrderPromotion);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescriptionOrderPromotion);
            final Long _tmpEffectiveDateStart;
            if (_cursor.isNull(_cursorIndexOfEffectiveDateStartOrderPromotion)) {
              _tmpEffectiveDateStart = null;
            } else {
              _tmpEffectiveDateStart = _cursor.getLong(_cursorIndexOfEffectiveDateStartOrderPromotion);
            }
            final Long _tmpEffectiveDateEnd;
            if (_cursor.isNull(_cursorIndexOfEffectiveDateEndOrderPromotion)) {
              _tmpEffectiveDateEnd = null;
            } else {
              _tmpEffectiveDateEnd = _cursor.getLong(_cursorIndexOfEffectiveDateEndOrderPromotion);
            }
            final IconEntity _tmpIcon;
            final boolean _tmp_6;
            _tmp_6 = _cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfSrcOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfMineTypeOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
            if (_tmp_6) {
              _tmpIcon = null;
            } else {
              final Integer _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfIdOrderPromotionPromotionIcon);
              }
              final String _tmpSrc;
              _tmpSrc = _cursor.getString(_cursorIndexOfSrcOrderPromotionPromotionIcon);
              final String _tmpMineType;
              _tmpMineType = _cursor.getString(_cursorIndexOfMineTypeOrderPromotionPromotionIcon);
              final String _tmpNameFile;
              _tmpNameFile = _cursor.getString(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
              _tmpIcon = new IconEntity(_tmpId_2,_tmpSrc,_tmpMineType,_tmpNameFile);
            }
            _tmpPromotion = new PromotionEntity(_tmpId_1,_tmpTitle,_tmpDescription,_tmpEffectiveDateStart,_tmpEffectiveDateEnd,_tmpIcon);
          }
          final BranchEntity _tmpBranchOffices;
          final boolean _tmp_7;
          // Same 19-column test decides whether the branch is rebuilt.
          _tmp_7 = _cursor.isNull(_cursorIndexOfIdOrderBranch) && _cursor.isNull(_cursorIndexOfNameOrderBranch) && _cursor.isNull(_cursorIndexOfCommercialNameOrderBranch) && _cursor.isNull(_cursorIndexOfSchedulesOrderBranch) && _cursor.isNull(_cursorIndexOfDeliveryOrderBranch) && _cursor.isNull(_cursorIndexOfDistanceOrderBranch) && _cursor.isNull(_cursorIndexOfCoverImageOrderBranch) && _cursor.isNull(_cursorIndexOfClosedTemporarilyOrderBranch) && _cursor.isNull(_cursorIndexOfPhoneOrderBranch) && _cursor.isNull(_cursorIndexOfEmailOrderBranch) && _cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfPostcodeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfAddressOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfExternalNumberOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfSuburbOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfCityOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfStateOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress);
          if (_tmp_7) {
            _tmpBranchOffices = null;
          } else {
            final Long _tmpId_3;
            if (_cursor.isNull(_cursorIndexOfIdOrderBranch)) {
              _tmpId_3 = null;
            } else {
              _tmpId_3 = _cursor.getLong(_cursorIndexOfIdOrderBranch);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfNameOrderBranch);
            final String _tmpCommercialName;
            _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialNameOrderBranch);
            final List<ScheduleEntity> _tmpSchedules;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSchedulesOrderBranch);
            _tmpSchedules = __converters.fromScheduleListMetadataString(_tmp_8);
            final List<DeliveryFormatEntity> _tmpDelivery;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfDeliveryOrderBranch);
            _tmpDelivery = __converters.fromString(_tmp_9);
            final Float _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistanceOrderBranch)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistanceOrderBranch);
            }
            final String _tmpCoverImage;
            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImageOrderBranch);
            final Boolean _tmpClosedTemporarily;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfClosedTemporarilyOrderBranch)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfClosedTemporarilyOrderBranch);
            }
            _tmpClosedTemporarily = _tmp_10 == null ? null : _tmp_10 != 0;
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhoneOrderBranch);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmailOrderBranch);
            final AddressBranchEntity _tmpAddress;
            final boolean _tmp_11;
            _tmp_11 = _cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfPostcodeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfAddressOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfExternalNumberOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfSuburbOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfCityOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfStateOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress);
            if (_tmp_11) {
              _tmpAddress = null;
            } else {
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfIdOrderBranchBranchAddress);
              }
              final String _tmpPostcode;
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcodeOrderBranchBranchAddress);
              final String _tmpAddress_1;
              _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddressOrderBranchBranchAddress);
              final String _tmpExternalNumber;
              _tmpExternalNumber = _cursor.getString(_cursorIndexOfExternalNumberOrderBranchBranchAddress);
              final String _tmpSuburb;
              _tmpSuburb = _cursor.getString(_cursorIndexOfSuburbOrderBranchBranchAddress);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCityOrderBranchBranchAddress);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfStateOrderBranchBranchAddress);
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitudeOrderBranchBranchAddress);
              }
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitudeOrderBranchBranchAddress);
              }
              _tmpAddress = new AddressBranchEntity(_tmpId_4,_tmpPostcode,_tmpAddress_1,_tmpExternalNumber,_tmpSuburb,_tmpCity,_tmpState,_tmpLatitude,_tmpLongitude);
            }
            _tmpBranchOffices = new BranchEntity(_tmpId_3,_tmpName,_tmpCommercialName,_tmpSchedules,_tmpAddress,_tmpDelivery,_tmpDistance,_tmpCoverImage,_tmpClosedTemporarily,_tmpPhone,_tmpEmail);
          }
          final OrderShippingEntity _tmpOrderShipping;
          final boolean _tmp_12;
          // Same four-column test decides whether shipping is rebuilt.
          _tmp_12 = _cursor.isNull(_cursorIndexOfFormatOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeStartOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeEndOrderShipping) && _cursor.isNull(_cursorIndexOfDateOrderShipping);
          if (_tmp_12) {
            _tmpOrderShipping = null;
          } else {
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormatOrderShipping);
            final String _tmpHarvestTimeStart;
            _tmpHarvestTimeStart = _cursor.getString(_cursorIndexOfHarvestTimeStartOrderShipping);
            final String _tmpHarvestTimeEnd;
            _tmpHarvestTimeEnd = _cursor.getString(_cursorIndexOfHarvestTimeEndOrderShipping);
            final Date _tmpDate;
            final Long _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDateOrderShipping)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getLong(_cursorIndexOfDateOrderShipping);
            }
            _tmpDate = __converters.fromMilliseconds(_tmp_13);
            _tmpOrderShipping = new OrderShippingEntity(_tmpFormat,_tmpHarvestTimeStart,_tmpHarvestTimeEnd,_tmpDate);
          }
          // Argument order again puts promotion, branch and shipping before step, metadata and
          // comments.
          _tmpOrder = new OrderEntity(_tmpId,_tmpUpdatedAt,_tmpCommercialNumber,_tmpOrderProductsList,_tmpTotalAmount,_tmpAmount,_tmpStatus,_tmpDiscount,_tmpAmountDiscount,_tmpAmountReturned,_tmpPaymentAdditional,_tmpTransactions,_tmpStatusCharged,_tmpCurrency,_tmpPromotion,_tmpBranchOffices,_tmpOrderShipping,_tmpStep,_tmpOrderMetadata,_tmpComments);
        }
        final ArrayList<ProductWithItemsRelation> _tmpProductsCollection;
        // Looks up the lines collected for this id; the first pass added the key, so the lookup
        // finds at least an empty list.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
        } else {
          _tmpProductsCollection = null;
        }
        // Falls back to a new empty list, so the relation's product list is never null.
        final ArrayList<ProductWithItemsRelation> _tmpProducts = _tmpProductsCollection == null ? new ArrayList<ProductWithItemsRelation>() : _tmpProductsCollection;
        // The lines in the list keep the order the product query returned them in.
        _result = new OrderWithProductsRelation(_tmpOrder,_tmpProducts);
      } else {
        // No row for the id: the caller gets null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are freed whether the result was built or an exception was
      // thrown.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of an order whose status column equals the text CREATED, with its lines and
  // items, or null if none. Unlike getOrderById it wraps the reads in a transaction, so the order
  // query and the product and item queries read one state of the database.
  @Override
  public OrderWithProductsRelation getCurrentOrderInProgress() {
    // The status is matched against a fixed literal in the SQL, so this method takes no arguments.
    final String _sql = "SELECT * FROM OrderEntity WHERE status='CREATED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the order query and every relation query the helper runs.
    __db.beginTransaction();
    try {
      // The true flag is used because this cursor is also rewound and read again after the
      // relation queries.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfCommercialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialNumber");
        final int _cursorIndexOfOrderProductsList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProductsList");
        final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
        final int _cursorIndexOfAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDiscount");
        final int _cursorIndexOfAmountReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "amountReturned");
        final int _cursorIndexOfPaymentAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAdditional");
        final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
        final int _cursorIndexOfStatusCharged = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCharged");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
        final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
        final int _cursorIndexOfOrderMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "orderMetadata");
        final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
        final int _cursorIndexOfPromotionIdOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_id");
        final int _cursorIndexOfTitleOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_title");
        final int _cursorIndexOfDescriptionOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_description");
        final int _cursorIndexOfEffectiveDateStartOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_effectiveDateStart");
        final int _cursorIndexOfEffectiveDateEndOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_effectiveDateEnd");
        final int _cursorIndexOfIdOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconid");
        final int _cursorIndexOfSrcOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconsrc");
        final int _cursorIndexOfMineTypeOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconmineType");
        final int _cursorIndexOfNameFileOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconnameFile");
        final int _cursorIndexOfIdOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_id");
        final int _cursorIndexOfNameOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_name");
        final int _cursorIndexOfCommercialNameOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_commercialName");
        final int _cursorIndexOfSchedulesOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_schedules");
        final int _cursorIndexOfDeliveryOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_delivery");
        final int _cursorIndexOfDistanceOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_distance");
        final int _cursorIndexOfCoverImageOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_coverImage");
        final int _cursorIndexOfClosedTemporarilyOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_closedTemporarily");
        final int _cursorIndexOfPhoneOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_phone");
        final int _cursorIndexOfEmailOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_email");
        final int _cursorIndexOfIdOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_id");
        final int _cursorIndexOfPostcodeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_postcode");
        final int _cursorIndexOfAddressOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_address");
        final int _cursorIndexOfExternalNumberOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_externalNumber");
        final int _cursorIndexOfSuburbOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_suburb");
        final int _cursorIndexOfCityOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_city");
        final int _cursorIndexOfStateOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_state");
        final int _cursorIndexOfLatitudeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_latitude");
        final int _cursorIndexOfLongitudeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_longitude");
        final int _cursorIndexOfFormatOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_format");
        final int _cursorIndexOfHarvestTimeStartOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_harvestTimeStart");
        final int _cursorIndexOfHarvestTimeEndOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_harvestTimeEnd");
        final int _cursorIndexOfDateOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_date");
        // Keyed by order id like the map in getOrderById.
        final LongSparseArray<ArrayList<ProductWithItemsRelation>> _collectionProducts = new LongSparseArray<ArrayList<ProductWithItemsRelation>>();
        // Ids of every CREATED row are collected here, so lines and items are loaded for all of
        // them, even though only the first row is returned below.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ProductWithItemsRelation> _tmpRelation = _collectionProducts.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<ProductWithItemsRelation>();
              _collectionProducts.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds before the second pass.
        _cursor.moveToPosition(-1);
        // Loads lines and items for all collected ids inside the open transaction.
        __fetchRelationshipOrderProductEntityAscomTormerioAppCoreDatabaseRelationProductWithItemsRelation(_collectionProducts);
        final OrderWithProductsRelation _result;
        // There is no ORDER BY, so when several rows are CREATED, which one comes first is left to
        // SQLite.
        if(_cursor.moveToFirst()) {
          final OrderEntity _tmpOrder;
          final boolean _tmp;
          // Any row matched here has a non-null status, so this test is false and a full
          // OrderEntity is always built.
          _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCommercialNumber) && _cursor.isNull(_cursorIndexOfOrderProductsList) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfAmountDiscount) && _cursor.isNull(_cursorIndexOfAmountReturned) && _cursor.isNull(_cursorIndexOfPaymentAdditional) && _cursor.isNull(_cursorIndexOfTransactions) && _cursor.isNull(_cursorIndexOfStatusCharged) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfOrderMetadata) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfPromotionIdOrderPromotion) && _cursor.isNull(_cursorIndexOfTitleOrderPromotion) && _cursor.isNull(_cursorIndexOfDescriptionOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateStartOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateEndOrderPromotion) && _cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfSrcOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfMineTypeOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfNameFileOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfIdOrderBranch) && _cursor.isNull(_cursorIndexOfNameOrderBranch) && _cursor.isNull(_cursorIndexOfCommercialNameOrderBranch) && _cursor.isNull(_cursorIndexOfSchedulesOrderBranch) && _cursor.isNull(_cursorIndexOfDeliveryOrderBranch) && _cursor.isNull(_cursorIndexOfDistanceOrderBranch) && _cursor.isNull(_cursorIndexOfCoverImageOrderBranch) && _cursor.isNull(_cursorIndexOfClosedTemporarilyOrderBranch) && _cursor.isNull(_cursorIndexOfPhoneOrderBranch) && _cursor.isNull(_cursorIndexOfEmailOrderBranch) && _cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfPostcodeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfAddressOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfExternalNumberOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfSuburbOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfCityOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfStateOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfFormatOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeStartOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeEndOrderShipping) && _cursor.isNull(_cursorIndexOfDateOrderShipping);
          if (_tmp) {
            _tmpOrder = null;
          } else {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.fromMilliseconds(_tmp_1);
            final String _tmpCommercialNumber;
            _tmpCommercialNumber = _cursor.getString(_cursorIndexOfCommercialNumber);
            final List<String> _tmpOrderProductsList;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOrderProductsList);
            _tmpOrderProductsList = __converters.fromStringListMetadataString(_tmp_2);
            final Double _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
              _tmpTotalAmount = null;
            } else {
              _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpDiscount;
            _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
            final Double _tmpAmountDiscount;
            if (_cursor.isNull(_cursorIndexOfAmountDiscount)) {
              _tmpAmountDiscount = null;
            } else {
              _tmpAmountDiscount = _cursor.getDouble(_cursorIndexOfAmountDiscount);
            }
            final Double _tmpAmountReturned;
            if (_cursor.isNull(_cursorIndexOfAmountReturned)) {
              _tmpAmountReturned = null;
            } else {
              _tmpAmountReturned = _cursor.getDouble(_cursorIndexOfAmountReturned);
            }
            final Double _tmpPaymentAdditional;
            if (_cursor.isNull(_cursorIndexOfPaymentAdditional)) {
              _tmpPaymentAdditional = null;
            } else {
              _tmpPaymentAdditional = _cursor.getDouble(_cursorIndexOfPaymentAdditional);
            }
            final List<TransactionEntity> _tmpTransactions;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTransactions);
            _tmpTransactions = __converters.fromChargeString(_tmp_3);
            final String _tmpStatusCharged;
            _tmpStatusCharged = _cursor.getString(_cursorIndexOfStatusCharged);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final Integer _tmpStep;
            if (_cursor.isNull(_cursorIndexOfStep)) {
              _tmpStep = null;
            } else {
              _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            }
            final List<OrderMetadataEntity> _tmpOrderMetadata;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfOrderMetadata);
            _tmpOrderMetadata = __converters.fromOrderMetadataString(_tmp_4);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            final PromotionEntity _tmpPromotion;
            final boolean _tmp_5;
            // Promotion, icon, branch, address and shipping are rebuilt by the same all-NULL tests
            // as in the other order readers.
            _tmp_5 = _cursor.isNull(_cursorIndexOfPromotionIdOrderPromotion) && _cursor.isNull(_cursorIndexOfTitleOrderPromotion) && _cursor.isNull(_cursorIndexOfDescriptionOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateStartOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateEndOrderPromotion) && _cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfSrcOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfMineTypeOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
            if (_tmp_5) {
              _tmpPromotion = null;
            } else {
              final Long _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfPromotionIdOrderPromotion)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfPromotionIdOrderPromotion);
              }
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitleOrderPromotion);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescriptionOrderPromotion);
              final Long _tmpEffectiveDateStart;
              if (_cursor.isNull(_cursorIndexOfEffectiveDateStartOrderPromotion)) {
                _tmpEffectiveDateStart = null;
              } else {
                _tmpEffectiveDateStart = _cursor.getLong(_cursorIndexOfEffectiveDateStartOrderPromotion);
              }
              final Long _tmpEffectiveDateEnd;
              if (_cursor.isNull(_cursorIndexOfEffectiveDateEndOrderPromotion)) {
                _tmpEffectiveDateEnd = null;
              } else {
                _tmpEffectiveDateEnd = _cursor.getLong(_cursorIndexOfEffectiveDateEndOrderPromotion);
              }
              final IconEntity _tmpIcon;
              final boolean _tmp_6;
              _tmp_6 = _cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfSrcOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfMineTypeOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
              if (_tmp_6) {
                _tmpIcon = null;
              } else {
                final Integer _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getInt(_cursorIndexOfIdOrderPromotionPromotionIcon);
                }
                final String _tmpSrc;
                _tmpSrc = _cursor.getString(_cursorIndexOfSrcOrderPromotionPromotionIcon);
                final String _tmpMineType;
                _tmpMineType = _cursor.getString(_cursorIndexOfMineTypeOrderPromotionPromotionIcon);
                final String _tmpNameFile;
                _tmpNameFile = _cursor.getString(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
                _tmpIcon = new IconEntity(_tmpId_2,_tmpSrc,_tmpMineType,_tmpNameFile);
              }
              _tmpPromotion = new PromotionEntity(_tmpId_1,_tmpTitle,_tmpDescription,_tmpEffectiveDateStart,_tmpEffectiveDateEnd,_tmpIcon);
            }
            final BranchEntity _tmpBranchOffices;
            final boolean _tmp_7;
            _tmp_7 = _cursor.isNull(_cursorIndexOfIdOrderBranch) && _cursor.isNull(_cursorIndexOfNameOrderBranch) && _cursor.isNull(_cursorIndexOfCommercialNameOrderBranch) && _cursor.isNull(_cursorIndexOfSchedulesOrderBranch) && _cursor.isNull(_cursorIndexOfDeliveryOrderBranch) && _cursor.isNull(_cursorIndexOfDistanceOrderBranch) && _cursor.isNull(_cursorIndexOfCoverImageOrderBranch) && _cursor.isNull(_cursorIndexOfClosedTemporarilyOrderBranch) && _cursor.isNull(_cursorIndexOfPhoneOrderBranch) && _cursor.isNull(_cursorIndexOfEmailOrderBranch) && _cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfPostcodeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfAddressOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfExternalNumberOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfSuburbOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfCityOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfStateOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress);
            if (_tmp_7) {
              _tmpBranchOffices = null;
            } else {
              final Long _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfIdOrderBranch)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getLong(_cursorIndexOfIdOrderBranch);
              }
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfNameOrderBranch);
              final String _tmpCommercialName;
              _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialNameOrderBranch);
              final List<ScheduleEntity> _tmpSchedules;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfSchedulesOrderBranch);
              _tmpSchedules = __converters.fromScheduleListMetadataString(_tmp_8);
              final List<DeliveryFormatEntity> _tmpDelivery;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfDeliveryOrderBranch);
              _tmpDelivery = __converters.fromString(_tmp_9);
              final Float _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistanceOrderBranch)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getFloat(_cursorIndexOfDistanceOrderBranch);
              }
              final String _tmpCoverImage;
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImageOrderBranch);
              final Boolean _tmpClosedTemporarily;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfClosedTemporarilyOrderBranch)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfClosedTemporarilyOrderBranch);
              }
              _tmpClosedTemporarily = _tmp_10 == null ? null : _tmp_10 != 0;
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhoneOrderBranch);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmailOrderBranch);
              final AddressBranchEntity _tmpAddress;
              final boolean _tmp_11;
              _tmp_11 = _cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfPostcodeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfAddressOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfExternalNumberOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfSuburbOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfCityOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfStateOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress);
              if (_tmp_11) {
                _tmpAddress = null;
              } else {
                final Long _tmpId_4;
                if (_cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress)) {
                  _tmpId_4 = null;
                } else {
                  _tmpId_4 = _cursor.getLong(_cursorIndexOfIdOrderBranchBranchAddress);
                }
                final String _tmpPostcode;
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcodeOrderBranchBranchAddress);
                final String _tmpAddress_1;
                _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddressOrderBranchBranchAddress);
                final String _tmpExternalNumber;
                _tmpExternalNumber = _cursor.getString(_cursorIndexOfExternalNumberOrderBranchBranchAddress);
                final String _tmpSuburb;
                _tmpSuburb = _cursor.getString(_cursorIndexOfSuburbOrderBranchBranchAddress);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCityOrderBranchBranchAddress);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfStateOrderBranchBranchAddress);
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress)) {
                  _tmpLatitude = null;
                } else {
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitudeOrderBranchBranchAddress);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress)) {
                  _tmpLongitude = null;
                } else {
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitudeOrderBranchBranchAddress);
                }
                _tmpAddress = new AddressBranchEntity(_tmpId_4,_tmpPostcode,_tmpAddress_1,_tmpExternalNumber,_tmpSuburb,_tmpCity,_tmpState,_tmpLatitude,_tmpLongitude);
              }
              _tmpBranchOffices = new BranchEntity(_tmpId_3,_tmpName,_tmpCommercialName,_tmpSchedules,_tmpAddress,_tmpDelivery,_tmpDistance,_tmpCoverImage,_tmpClosedTemporarily,_tmpPhone,_tmpEmail);
            }
            final OrderShippingEntity _tmpOrderShipping;
            final boolean _tmp_12;
            _tmp_12 = _cursor.isNull(_cursorIndexOfFormatOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeStartOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeEndOrderShipping) && _cursor.isNull(_cursorIndexOfDateOrderShipping);
            if (_tmp_12) {
              _tmpOrderShipping = null;
            } else {
              final String _tmpFormat;
              _tmpFormat = _cursor.getString(_cursorIndexOfFormatOrderShipping);
              final String _tmpHarvestTimeStart;
              _tmpHarvestTimeStart = _cursor.getString(_cursorIndexOfHarvestTimeStartOrderShipping);
              final String _tmpHarvestTimeEnd;
              _tmpHarvestTimeEnd = _cursor.getString(_cursorIndexOfHarvestTimeEndOrderShipping);
              final Date _tmpDate;
              final Long _tmp_13;
              if (_cursor.isNull(_cursorIndexOfDateOrderShipping)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getLong(_cursorIndexOfDateOrderShipping);
              }
              _tmpDate = __converters.fromMilliseconds(_tmp_13);
              _tmpOrderShipping = new OrderShippingEntity(_tmpFormat,_tmpHarvestTimeStart,_tmpHarvestTimeEnd,_tmpDate);
            }
            // Builds the order with the same argument order as the other readers.
            _tmpOrder = new OrderEntity(_tmpId,_tmpUpdatedAt,_tmpCommercialNumber,_tmpOrderProductsList,_tmpTotalAmount,_tmpAmount,_tmpStatus,_tmpDiscount,_tmpAmountDiscount,_tmpAmountReturned,_tmpPaymentAdditional,_tmpTransactions,_tmpStatusCharged,_tmpCurrency,_tmpPromotion,_tmpBranchOffices,_tmpOrderShipping,_tmpStep,_tmpOrderMetadata,_tmpComments);
          }
          final ArrayList<ProductWithItemsRelation> _tmpProductsCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
          } else {
            _tmpProductsCollection = null;
          }
          // Empty-list fallback, so the product list is never null.
          final ArrayList<ProductWithItemsRelation> _tmpProducts = _tmpProductsCollection == null ? new ArrayList<ProductWithItemsRelation>() : _tmpProductsCollection;
          _result = new OrderWithProductsRelation(_tmpOrder,_tmpProducts);
        } else {
          _result = null;
        }
        // Nothing was written, so committing only ends the transaction normally; it is marked
        // before the return so the finally blocks commit rather than roll back.
        __db.setTransactionSuccessful();
        // Returned after the cursor is closed and the statement released by the finally below.
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the read transaction in every case, including when building the result throws.
      __db.endTransaction();
    }
  }

  // Suspending read of one product line, with its items, by the line's own id: the parameter named
  // orderId is bound to OrderProductEntity.id. It runs on Room's transaction executor inside a
  // transaction and completes with null when no line has that id.
  @Override
  public Object getOrderProductById(final long orderId, final Continuation<? super ProductWithItemsRelation> p1) {
    final String _sql = "SELECT * FROM OrderProductEntity WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the id column of OrderProductEntity.
    _statement.bindLong(_argIndex, orderId);
    // The transaction flag is true because the callable opens a transaction for the line query and
    // the item query.
    return CoroutinesRoom.execute(__db, true, new Callable<ProductWithItemsRelation>() {
      @Override
      public ProductWithItemsRelation call() throws Exception {
        // The line query and the item query read the same state of the database inside this
        // transaction.
        __db.beginTransaction();
        try {
          // The true flag is used because the cursor is walked twice with the item query in
          // between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUnit");
            final int _cursorIndexOfRequiredConf = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredConf");
            final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfStock");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfIdOrderProductProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_product_id");
            final int _cursorIndexOfNameOrderProductProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_product_name");
            final int _cursorIndexOfDescriptionOrderProductProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_product_description");
            final int _cursorIndexOfOutOfStockOrderProductProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_product_outOfStock");
            final int _cursorIndexOfKeywordsOrderProductProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_product_keywords");
            final int _cursorIndexOfCoverImageOrderProductProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_product_coverImage");
            final int _cursorIndexOfEnableOrderProductProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_product_enable");
            final int _cursorIndexOfPriceOrderProductProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_product_price");
            final int _cursorIndexOfProductTypeOrderProductProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "order_product_product_productType");
            // Same two-pass scheme as the order readers, one level down: each line id maps to the
            // list of its items.
            final LongSparseArray<ArrayList<OrderItemEntity>> _collectionItems = new LongSparseArray<ArrayList<OrderItemEntity>>();
            while (_cursor.moveToNext()) {
              // A line row with a NULL id gets no entry and so no items.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<OrderItemEntity> _tmpRelation = _collectionItems.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<OrderItemEntity>();
                  _collectionItems.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // Rewinds before the second pass.
            _cursor.moveToPosition(-1);
            // Loads items whose orderProductId is among the collected ids and appends them to
            // these lists.
            __fetchRelationshipOrderItemEntityAscomTormerioAppCoreDatabaseEntityOrderItemEntity(_collectionItems);
            final ProductWithItemsRelation _result;
            // Only the first row is used; no row means a null result.
            if(_cursor.moveToFirst()) {
              final OrderProductEntity _tmpProduct;
              final boolean _tmp;
              // The line object is null only when all 16 columns are NULL, which a row found by
              // its id never is.
              _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfPriceUnit) && _cursor.isNull(_cursorIndexOfRequiredConf) && _cursor.isNull(_cursorIndexOfOutOfStock) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfIdOrderProductProduct) && _cursor.isNull(_cursorIndexOfNameOrderProductProduct) && _cursor.isNull(_cursorIndexOfDescriptionOrderProductProduct) && _cursor.isNull(_cursorIndexOfOutOfStockOrderProductProduct) && _cursor.isNull(_cursorIndexOfKeywordsOrderProductProduct) && _cursor.isNull(_cursorIndexOfCoverImageOrderProductProduct) && _cursor.isNull(_cursorIndexOfEnableOrderProductProduct) && _cursor.isNull(_cursorIndexOfPriceOrderProductProduct) && _cursor.isNull(_cursorIndexOfProductTypeOrderProductProduct);
              if (_tmp) {
                _tmpProduct = null;
              } else {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final Long _tmpOrderId;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                  _tmpOrderId = null;
                } else {
                  _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
                }
                final Double _tmpPriceUnit;
                if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
                  _tmpPriceUnit = null;
                } else {
                  _tmpPriceUnit = _cursor.getDouble(_cursorIndexOfPriceUnit);
                }
                final Boolean _tmpRequiredConf;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfRequiredConf)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfRequiredConf);
                }
                // A stored NULL stays null; 0 is false and any other value true.
                _tmpRequiredConf = _tmp_1 == null ? null : _tmp_1 != 0;
                final Boolean _tmpOutOfStock;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfOutOfStock)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfOutOfStock);
                }
                _tmpOutOfStock = _tmp_2 == null ? null : _tmp_2 != 0;
                final Integer _tmpQuantity;
                if (_cursor.isNull(_cursorIndexOfQuantity)) {
                  _tmpQuantity = null;
                } else {
                  _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                }
                final Double _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                  _tmpAmount = null;
                } else {
                  _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                }
                final ProductEntity _tmpProduct_1;
                final boolean _tmp_3;
                // The embedded product is rebuilt only when any of its nine columns holds a value.
                _tmp_3 = _cursor.isNull(_cursorIndexOfIdOrderProductProduct) && _cursor.isNull(_cursorIndexOfNameOrderProductProduct) && _cursor.isNull(_cursorIndexOfDescriptionOrderProductProduct) && _cursor.isNull(_cursorIndexOfOutOfStockOrderProductProduct) && _cursor.isNull(_cursorIndexOfKeywordsOrderProductProduct) && _cursor.isNull(_cursorIndexOfCoverImageOrderProductProduct) && _cursor.isNull(_cursorIndexOfEnableOrderProductProduct) && _cursor.isNull(_cursorIndexOfPriceOrderProductProduct) && _cursor.isNull(_cursorIndexOfProductTypeOrderProductProduct);
                if (_tmp_3) {
                  _tmpProduct_1 = null;
                } else {
                  final Long _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfIdOrderProductProduct)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getLong(_cursorIndexOfIdOrderProductProduct);
                  }
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfNameOrderProductProduct);
                  final String _tmpDescription;
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescriptionOrderProductProduct);
                  final Boolean _tmpOutOfStock_1;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfOutOfStockOrderProductProduct)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfOutOfStockOrderProductProduct);
                  }
                  _tmpOutOfStock_1 = _tmp_4 == null ? null : _tmp_4 != 0;
                  final String _tmpKeywords;
                  _tmpKeywords = _cursor.getString(_cursorIndexOfKeywordsOrderProductProduct);
                  final String _tmpCoverImage;
                  _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImageOrderProductProduct);
                  final Boolean _tmpEnable;
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfEnableOrderProductProduct)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfEnableOrderProductProduct);
                  }
                  _tmpEnable = _tmp_5 == null ? null : _tmp_5 != 0;
                  final Double _tmpPrice;
                  if (_cursor.isNull(_cursorIndexOfPriceOrderProductProduct)) {
                    _tmpPrice = null;
                  } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPriceOrderProductProduct);
                  }
                  final String _tmpProductType;
                  _tmpProductType = _cursor.getString(_cursorIndexOfProductTypeOrderProductProduct);
                  // ProductEntity takes its fields in column order.
                  _tmpProduct_1 = new ProductEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpOutOfStock_1,_tmpKeywords,_tmpCoverImage,_tmpEnable,_tmpPrice,_tmpProductType);
                }
                // OrderProductEntity takes the embedded product before amount, unlike the column
                // order.
                _tmpProduct = new OrderProductEntity(_tmpId,_tmpOrderId,_tmpPriceUnit,_tmpRequiredConf,_tmpOutOfStock,_tmpQuantity,_tmpProduct_1,_tmpAmount);
              }
              final ArrayList<OrderItemEntity> _tmpItemsCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                // The key was added in the first pass, so the item list is found even when empty.
                _tmpItemsCollection = _collectionItems.get(_tmpKey_1);
              } else {
                _tmpItemsCollection = null;
              }
              // Empty-list fallback, so the items of the result are never null.
              final ArrayList<OrderItemEntity> _tmpItems = _tmpItemsCollection == null ? new ArrayList<OrderItemEntity>() : _tmpItemsCollection;
              // Pairs the line with its items in the order the item query returned them.
              _result = new ProductWithItemsRelation(_tmpProduct,_tmpItems);
            } else {
              _result = null;
            }
            // A read-only transaction: marking it successful only lets it end normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the transaction even when reading throws.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Same lookup as getOrderById, as a Flow: it emits the order with its lines and items, or null,
  // when collected and again after changes to OrderItemEntity, OrderProductEntity or OrderEntity.
  // Any change to those tables triggers a rerun, not only changes to this order's rows.
  @Override
  public Flow<OrderWithProductsRelation> getObservableOrderById(final long orderId) {
    final String _sql = "SELECT * FROM OrderEntity WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here; every rerun of the callable uses this same bound statement.
    _statement.bindLong(_argIndex, orderId);
    // The table list tells Room's invalidation tracker when to rerun the callable; all three
    // tables are named because the result also depends on the relation queries. The false flag
    // means no transaction around each run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"OrderItemEntity","OrderProductEntity","OrderEntity"}, new Callable<OrderWithProductsRelation>() {
      @Override
      public OrderWithProductsRelation call() throws Exception {
        // The true flag is used for the same two-pass reason as the blocking readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCommercialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialNumber");
          final int _cursorIndexOfOrderProductsList = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProductsList");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "amountDiscount");
          final int _cursorIndexOfAmountReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "amountReturned");
          final int _cursorIndexOfPaymentAdditional = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentAdditional");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions");
          final int _cursorIndexOfStatusCharged = CursorUtil.getColumnIndexOrThrow(_cursor, "statusCharged");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
          final int _cursorIndexOfOrderMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "orderMetadata");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfPromotionIdOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_id");
          final int _cursorIndexOfTitleOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_title");
          final int _cursorIndexOfDescriptionOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_description");
          final int _cursorIndexOfEffectiveDateStartOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_effectiveDateStart");
          final int _cursorIndexOfEffectiveDateEndOrderPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_effectiveDateEnd");
          final int _cursorIndexOfIdOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconid");
          final int _cursorIndexOfSrcOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconsrc");
          final int _cursorIndexOfMineTypeOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconmineType");
          final int _cursorIndexOfNameFileOrderPromotionPromotionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "order_promotion_promotion_iconnameFile");
          final int _cursorIndexOfIdOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_id");
          final int _cursorIndexOfNameOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_name");
          final int _cursorIndexOfCommercialNameOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_commercialName");
          final int _cursorIndexOfSchedulesOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_schedules");
          final int _cursorIndexOfDeliveryOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_delivery");
          final int _cursorIndexOfDistanceOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_distance");
          final int _cursorIndexOfCoverImageOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_coverImage");
          final int _cursorIndexOfClosedTemporarilyOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_closedTemporarily");
          final int _cursorIndexOfPhoneOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_phone");
          final int _cursorIndexOfEmailOrderBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_email");
          final int _cursorIndexOfIdOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_id");
          final int _cursorIndexOfPostcodeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_postcode");
          final int _cursorIndexOfAddressOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_address");
          final int _cursorIndexOfExternalNumberOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_externalNumber");
          final int _cursorIndexOfSuburbOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_suburb");
          final int _cursorIndexOfCityOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_city");
          final int _cursorIndexOfStateOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_state");
          final int _cursorIndexOfLatitudeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_latitude");
          final int _cursorIndexOfLongitudeOrderBranchBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "order_branch_branch_address_longitude");
          final int _cursorIndexOfFormatOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_format");
          final int _cursorIndexOfHarvestTimeStartOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_harvestTimeStart");
          final int _cursorIndexOfHarvestTimeEndOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_harvestTimeEnd");
          final int _cursorIndexOfDateOrderShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "order_shipping_date");
          // Rebuilt on every emission: each rerun collects ids and reloads lines and items from
          // scratch.
          final LongSparseArray<ArrayList<ProductWithItemsRelation>> _collectionProducts = new LongSparseArray<ArrayList<ProductWithItemsRelation>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<ProductWithItemsRelation> _tmpRelation = _collectionProducts.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ProductWithItemsRelation>();
                _collectionProducts.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds before the second pass.
          _cursor.moveToPosition(-1);
          // Fills the lists with lines and items as they stand at the time of this run.
          __fetchRelationshipOrderProductEntityAscomTormerioAppCoreDatabaseRelationProductWithItemsRelation(_collectionProducts);
          final OrderWithProductsRelation _result;
          // Only the first row is used; once the order is deleted the Flow emits null.
          if(_cursor.moveToFirst()) {
            final OrderEntity _tmpOrder;
            final boolean _tmp;
            // As in getOrderById, a row found by its id never has all columns NULL, so a full
            // OrderEntity is built.
            _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCommercialNumber) && _cursor.isNull(_cursorIndexOfOrderProductsList) && _cursor.isNull(_cursorIndexOfTotalAmount) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfAmountDiscount) && _cursor.isNull(_cursorIndexOfAmountReturned) && _cursor.isNull(_cursorIndexOfPaymentAdditional) && _cursor.isNull(_cursorIndexOfTransactions) && _cursor.isNull(_cursorIndexOfStatusCharged) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfOrderMetadata) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfPromotionIdOrderPromotion) && _cursor.isNull(_cursorIndexOfTitleOrderPromotion) && _cursor.isNull(_cursorIndexOfDescriptionOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateStartOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateEndOrderPromotion) && _cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfSrcOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfMineTypeOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfNameFileOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfIdOrderBranch) && _cursor.isNull(_cursorIndexOfNameOrderBranch) && _cursor.isNull(_cursorIndexOfCommercialNameOrderBranch) && _cursor.isNull(_cursorIndexOfSchedulesOrderBranch) && _cursor.isNull(_cursorIndexOfDeliveryOrderBranch) && _cursor.isNull(_cursorIndexOfDistanceOrderBranch) && _cursor.isNull(_cursorIndexOfCoverImageOrderBranch) && _cursor.isNull(_cursorIndexOfClosedTemporarilyOrderBranch) && _cursor.isNull(_cursorIndexOfPhoneOrderBranch) && _cursor.isNull(_cursorIndexOfEmailOrderBranch) && _cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfPostcodeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfAddressOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfExternalNumberOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfSuburbOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfCityOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfStateOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfFormatOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeStartOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeEndOrderShipping) && _cursor.isNull(_cursorIndexOfDateOrderShipping);
            if (_tmp) {
              _tmpOrder = null;
            } else {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final Date _tmpUpdatedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __converters.fromMilliseconds(_tmp_1);
              final String _tmpCommercialNumber;
              _tmpCommercialNumber = _cursor.getString(_cursorIndexOfCommercialNumber);
              final List<String> _tmpOrderProductsList;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfOrderProductsList);
              _tmpOrderProductsList = __converters.fromStringListMetadataString(_tmp_2);
              final Double _tmpTotalAmount;
              if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
                _tmpTotalAmount = null;
              } else {
                _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
              }
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              }
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpDiscount;
              _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
              final Double _tmpAmountDiscount;
              if (_cursor.isNull(_cursorIndexOfAmountDiscount)) {
                _tmpAmountDiscount = null;
              } else {
                _tmpAmountDiscount = _cursor.getDouble(_cursorIndexOfAmountDiscount);
              }
              final Double _tmpAmountReturned;
              if (_cursor.isNull(_cursorIndexOfAmountReturned)) {
                _tmpAmountReturned = null;
              } else {
                _tmpAmountReturned = _cursor.getDouble(_cursorIndexOfAmountReturned);
              }
              final Double _tmpPaymentAdditional;
              if (_cursor.isNull(_cursorIndexOfPaymentAdditional)) {
                _tmpPaymentAdditional = null;
              } else {
                _tmpPaymentAdditional = _cursor.getDouble(_cursorIndexOfPaymentAdditional);
              }
              final List<TransactionEntity> _tmpTransactions;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfTransactions);
              _tmpTransactions = __converters.fromChargeString(_tmp_3);
              final String _tmpStatusCharged;
              _tmpStatusCharged = _cursor.getString(_cursorIndexOfStatusCharged);
              final String _tmpCurrency;
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              final Integer _tmpStep;
              if (_cursor.isNull(_cursorIndexOfStep)) {
                _tmpStep = null;
              } else {
                _tmpStep = _cursor.getInt(_cursorIndexOfStep);
              }
              final List<OrderMetadataEntity> _tmpOrderMetadata;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfOrderMetadata);
              _tmpOrderMetadata = __converters.fromOrderMetadataString(_tmp_4);
              final String _tmpComments;
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
              final PromotionEntity _tmpPromotion;
              final boolean _tmp_5;
              _tmp_5 = _cursor.isNull(_cursorIndexOfPromotionIdOrderPromotion) && _cursor.isNull(_cursorIndexOfTitleOrderPromotion) && _cursor.isNull(_cursorIndexOfDescriptionOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateStartOrderPromotion) && _cursor.isNull(_cursorIndexOfEffectiveDateEndOrderPromotion) && _cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfSrcOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfMineTypeOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
              if (_tmp_5) {
                _tmpPromotion = null;
              } else {
                final Long _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfPromotionIdOrderPromotion)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getLong(_cursorIndexOfPromotionIdOrderPromotion);
                }
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitleOrderPromotion);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescriptionOrderPromotion);
                final Long _tmpEffectiveDateStart;
                if (_cursor.isNull(_cursorIndexOfEffectiveDateStartOrderPromotion)) {
                  _tmpEffectiveDateStart = null;
                } else {
                  _tmpEffectiveDateStart = _cursor.getLong(_cursorIndexOfEffectiveDateStartOrderPromotion);
                }
                final Long _tmpEffectiveDateEnd;
                if (_cursor.isNull(_cursorIndexOfEffectiveDateEndOrderPromotion)) {
                  _tmpEffectiveDateEnd = null;
                } else {
                  _tmpEffectiveDateEnd = _cursor.getLong(_cursorIndexOfEffectiveDateEndOrderPromotion);
                }
                final IconEntity _tmpIcon;
                final boolean _tmp_6;
                _tmp_6 = _cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfSrcOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfMineTypeOrderPromotionPromotionIcon) && _cursor.isNull(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
                if (_tmp_6) {
                  _tmpIcon = null;
                } else {
                  final Integer _tmpId_2;
                  if (_cursor.isNull(_cursorIndexOfIdOrderPromotionPromotionIcon)) {
                    _tmpId_2 = null;
                  } else {
                    _tmpId_2 = _cursor.getInt(_cursorIndexOfIdOrderPromotionPromotionIcon);
                  }
                  final String _tmpSrc;
                  _tmpSrc = _cursor.getString(_cursorIndexOfSrcOrderPromotionPromotionIcon);
                  final String _tmpMineType;
                  _tmpMineType = _cursor.getString(_cursorIndexOfMineTypeOrderPromotionPromotionIcon);
                  final String _tmpNameFile;
                  _tmpNameFile = _cursor.getString(_cursorIndexOfNameFileOrderPromotionPromotionIcon);
                  _tmpIcon = new IconEntity(_tmpId_2,_tmpSrc,_tmpMineType,_tmpNameFile);
                }
                _tmpPromotion = new PromotionEntity(_tmpId_1,_tmpTitle,_tmpDescription,_tmpEffectiveDateStart,_tmpEffectiveDateEnd,_tmpIcon);
              }
              final BranchEntity _tmpBranchOffices;
              final boolean _tmp_7;
              _tmp_7 = _cursor.isNull(_cursorIndexOfIdOrderBranch) && _cursor.isNull(_cursorIndexOfNameOrderBranch) && _cursor.isNull(_cursorIndexOfCommercialNameOrderBranch) && _cursor.isNull(_cursorIndexOfSchedulesOrderBranch) && _cursor.isNull(_cursorIndexOfDeliveryOrderBranch) && _cursor.isNull(_cursorIndexOfDistanceOrderBranch) && _cursor.isNull(_cursorIndexOfCoverImageOrderBranch) && _cursor.isNull(_cursorIndexOfClosedTemporarilyOrderBranch) && _cursor.isNull(_cursorIndexOfPhoneOrderBranch) && _cursor.isNull(_cursorIndexOfEmailOrderBranch) && _cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfPostcodeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfAddressOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfExternalNumberOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfSuburbOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfCityOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfStateOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress);
              if (_tmp_7) {
                _tmpBranchOffices = null;
              } else {
                final Long _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfIdOrderBranch)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _cursor.getLong(_cursorIndexOfIdOrderBranch);
                }
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfNameOrderBranch);
                final String _tmpCommercialName;
                _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialNameOrderBranch);
                final List<ScheduleEntity> _tmpSchedules;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfSchedulesOrderBranch);
                _tmpSchedules = __converters.fromScheduleListMetadataString(_tmp_8);
                final List<DeliveryFormatEntity> _tmpDelivery;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfDeliveryOrderBranch);
                _tmpDelivery = __converters.fromString(_tmp_9);
                final Float _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistanceOrderBranch)) {
                  _tmpDistance = null;
                } else {
                  _tmpDistance = _cursor.getFloat(_cursorIndexOfDistanceOrderBranch);
                }
                final String _tmpCoverImage;
                _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImageOrderBranch);
                final Boolean _tmpClosedTemporarily;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfClosedTemporarilyOrderBranch)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfClosedTemporarilyOrderBranch);
                }
                _tmpClosedTemporarily = _tmp_10 == null ? null : _tmp_10 != 0;
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhoneOrderBranch);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmailOrderBranch);
                final AddressBranchEntity _tmpAddress;
                final boolean _tmp_11;
                _tmp_11 = _cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfPostcodeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfAddressOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfExternalNumberOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfSuburbOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfCityOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfStateOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress) && _cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress);
                if (_tmp_11) {
                  _tmpAddress = null;
                } else {
                  final Long _tmpId_4;
                  if (_cursor.isNull(_cursorIndexOfIdOrderBranchBranchAddress)) {
                    _tmpId_4 = null;
                  } else {
                    _tmpId_4 = _cursor.getLong(_cursorIndexOfIdOrderBranchBranchAddress);
                  }
                  final String _tmpPostcode;
                  _tmpPostcode = _cursor.getString(_cursorIndexOfPostcodeOrderBranchBranchAddress);
                  final String _tmpAddress_1;
                  _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddressOrderBranchBranchAddress);
                  final String _tmpExternalNumber;
                  _tmpExternalNumber = _cursor.getString(_cursorIndexOfExternalNumberOrderBranchBranchAddress);
                  final String _tmpSuburb;
                  _tmpSuburb = _cursor.getString(_cursorIndexOfSuburbOrderBranchBranchAddress);
                  final String _tmpCity;
                  _tmpCity = _cursor.getString(_cursorIndexOfCityOrderBranchBranchAddress);
                  final String _tmpState;
                  _tmpState = _cursor.getString(_cursorIndexOfStateOrderBranchBranchAddress);
                  final Double _tmpLatitude;
                  if (_cursor.isNull(_cursorIndexOfLatitudeOrderBranchBranchAddress)) {
                    _tmpLatitude = null;
                  } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitudeOrderBranchBranchAddress);
                  }
                  final Double _tmpLongitude;
                  if (_cursor.isNull(_cursorIndexOfLongitudeOrderBranchBranchAddress)) {
                    _tmpLongitude = null;
                  } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitudeOrderBranchBranchAddress);
                  }
                  _tmpAddress = new AddressBranchEntity(_tmpId_4,_tmpPostcode,_tmpAddress_1,_tmpExternalNumber,_tmpSuburb,_tmpCity,_tmpState,_tmpLatitude,_tmpLongitude);
                }
                _tmpBranchOffices = new BranchEntity(_tmpId_3,_tmpName,_tmpCommercialName,_tmpSchedules,_tmpAddress,_tmpDelivery,_tmpDistance,_tmpCoverImage,_tmpClosedTemporarily,_tmpPhone,_tmpEmail);
              }
              final OrderShippingEntity _tmpOrderShipping;
              final boolean _tmp_12;
              _tmp_12 = _cursor.isNull(_cursorIndexOfFormatOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeStartOrderShipping) && _cursor.isNull(_cursorIndexOfHarvestTimeEndOrderShipping) && _cursor.isNull(_cursorIndexOfDateOrderShipping);
              if (_tmp_12) {
                _tmpOrderShipping = null;
              } else {
                final String _tmpFormat;
                _tmpFormat = _cursor.getString(_cursorIndexOfFormatOrderShipping);
                final String _tmpHarvestTimeStart;
                _tmpHarvestTimeStart = _cursor.getString(_cursorIndexOfHarvestTimeStartOrderShipping);
                final String _tmpHarvestTimeEnd;
                _tmpHarvestTimeEnd = _cursor.getString(_cursorIndexOfHarvestTimeEndOrderShipping);
                final Date _tmpDate;
                final Long _tmp_13;
                if (_cursor.isNull(_cursorIndexOfDateOrderShipping)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getLong(_cursorIndexOfDateOrderShipping);
                }
                _tmpDate = __converters.fromMilliseconds(_tmp_13);
                _tmpOrderShipping = new OrderShippingEntity(_tmpFormat,_tmpHarvestTimeStart,_tmpHarvestTimeEnd,_tmpDate);
              }
              _tmpOrder = new OrderEntity(_tmpId,_tmpUpdatedAt,_tmpCommercialNumber,_tmpOrderProductsList,_tmpTotalAmount,_tmpAmount,_tmpStatus,_tmpDiscount,_tmpAmountDiscount,_tmpAmountReturned,_tmpPaymentAdditional,_tmpTransactions,_tmpStatusCharged,_tmpCurrency,_tmpPromotion,_tmpBranchOffices,_tmpOrderShipping,_tmpStep,_tmpOrderMetadata,_tmpComments);
            }
            final ArrayList<ProductWithItemsRelation> _tmpProductsCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
            } else {
              _tmpProductsCollection = null;
            }
            // Empty-list fallback, so emitted relations never carry a null product list.
            final ArrayList<ProductWithItemsRelation> _tmpProducts = _tmpProductsCollection == null ? new ArrayList<ProductWithItemsRelation>() : _tmpProductsCollection;
            _result = new OrderWithProductsRelation(_tmpOrder,_tmpProducts);
          } else {
            _result = null;
          }
          // Each run returns a newly built object; the Flow emits it to its collectors.
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage collected, since every
      // emission reuses it with the same bound id.
      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once the Flow and its callable are no longer
        // referenced.
        _statement.release();
      }
    });
  }

  // Fills the given lists with the items of the product lines whose ids are the map keys. It
  // returns nothing and works only by adding to the list objects already in the map; rows are
  // appended in the order SQLite returns them, and a key with no items keeps the empty list it
  // came with.
  private void __fetchRelationshipOrderItemEntityAscomTormerioAppCoreDatabaseEntityOrderItemEntity(
      final LongSparseArray<ArrayList<OrderItemEntity>> _map) {
    // With no keys there is nothing to look up, and no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example: if the limit is 999, 2,100 keys go out as chunks of 999, 999 and 102. Each chunk
      // is a new map sharing the caller's list objects through valueAt, so rows added through a
      // chunk land in the caller's lists.
      LongSparseArray<ArrayList<OrderItemEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // _tmpIndex counts keys in the current chunk and resets after each full chunk; _mapIndex
      // walks the whole map once.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the key and the same list object, not a copy of the list.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A chunk is sent when it reaches the limit; that recursive call takes the single-query
        // path because its size equals the limit rather than exceeding it.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A fresh map follows, so the next chunk does not repeat keys already sent.
          __fetchRelationshipOrderItemEntityAscomTormerioAppCoreDatabaseEntityOrderItemEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk, e.g. the 102 remaining keys in the example above.
      if (_tmpIndex > 0) {
        __fetchRelationshipOrderItemEntityAscomTormerioAppCoreDatabaseEntityOrderItemEntity(_tmpInnerMap);
      }
      // Returns so the whole map is not queried again after its chunks.
      return;
    }
    // From here the map has at most the limit's number of keys, so one query with one placeholder
    // per key fits.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every item column for rows whose orderProductId is one of the keys.
    _stringBuilder.append("SELECT `id`,`productId`,`orderProductId`,`priceUnit`,`outOfStock`,`quantity`,`productType`,`order_item_item_id`,`order_item_item_outOfStock`,`order_item_item_price`,`order_item_item_name`,`order_item_item_description`,`order_item_item_keywords`,`order_item_item_coverImage`,`order_item_item_category`,`order_item_item_enable`,`order_item_item_keyWorks`,`order_item_item_productsGroups`,`order_item_item_recommendations`,`order_item_item_productType` FROM `OrderItemEntity` WHERE `orderProductId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, comma-separated; three keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and none besides.
    final int _argCount = 0 + _inputSize;
    // Acquired from Room's statement pool with exactly that many arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one to each placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read in one pass with no query in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without the link column no row can be
      // matched to a line, so every list is left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderProductId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each index may be -1; the reads below then leave that field null rather than failing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfOrderProductId = CursorUtil.getColumnIndex(_cursor, "orderProductId");
      final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndex(_cursor, "priceUnit");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndex(_cursor, "outOfStock");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
      final int _cursorIndexOfIdOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_id");
      final int _cursorIndexOfOutOfStockOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_outOfStock");
      final int _cursorIndexOfPriceOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_price");
      final int _cursorIndexOfNameOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_name");
      final int _cursorIndexOfDescriptionOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_description");
      final int _cursorIndexOfKeywordsOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_keywords");
      final int _cursorIndexOfCoverImageOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_coverImage");
      final int _cursorIndexOfCategoryOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_category");
      final int _cursorIndexOfEnableOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_enable");
      final int _cursorIndexOfKeyWorksOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_keyWorks");
      final int _cursorIndexOfProductsGroupsOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_productsGroups");
      final int _cursorIndexOfRecommendationsOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_recommendations");
      final int _cursorIndexOfProductTypeOrderItemItem = CursorUtil.getColumnIndex(_cursor, "order_item_item_productType");
      // One pass: each row is turned into an OrderItemEntity and appended to the list of its
      // product line.
      while (_cursor.moveToNext()) {
        // Rows with a NULL orderProductId belong to no line and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose key has no list in this map is skipped.
          ArrayList<OrderItemEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OrderItemEntity _item_1;
            final boolean _tmp;
            // Each numeric field is null when its column is absent (-1) or NULL, since getLong
            // would return 0 for NULL.
            _tmp = _cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId);
            final Long _tmpId;
            if (_tmp) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpProductId;
            final boolean _tmp_1;
            _tmp_1 = _cursorIndexOfProductId == -1 || _cursor.isNull(_cursorIndexOfProductId);
            if (_tmp_1) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
            }
            final Long _tmpOrderProductId;
            final boolean _tmp_2;
            _tmp_2 = _cursorIndexOfOrderProductId == -1 || _cursor.isNull(_cursorIndexOfOrderProductId);
            if (_tmp_2) {
              _tmpOrderProductId = null;
            } else {
              _tmpOrderProductId = _cursor.getLong(_cursorIndexOfOrderProductId);
            }
            final Double _tmpPriceUnit;
            final boolean _tmp_3;
            _tmp_3 = _cursorIndexOfPriceUnit == -1 || _cursor.isNull(_cursorIndexOfPriceUnit);
            if (_tmp_3) {
              _tmpPriceUnit = null;
            } else {
              _tmpPriceUnit = _cursor.getDouble(_cursorIndexOfPriceUnit);
            }
            final Boolean _tmpOutOfStock;
            final Integer _tmp_4;
            // For booleans the absent and NULL cases are checked separately, but both lead to
            // null.
            if (_cursorIndexOfOutOfStock == -1) {
              _tmp_4 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfOutOfStock)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfOutOfStock);
              }
            }
            // A stored 0 gives false, any other number true, NULL or an absent column null.
            _tmpOutOfStock = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpQuantity;
            final boolean _tmp_5;
            _tmp_5 = _cursorIndexOfQuantity == -1 || _cursor.isNull(_cursorIndexOfQuantity);
            if (_tmp_5) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final String _tmpProductType;
            final boolean _tmp_6;
            // Text needs only the -1 check, since getString already returns null for a NULL
            // column.
            _tmp_6 = _cursorIndexOfProductType == -1;
            if (_tmp_6) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final ItemEntity _tmpItem;
            // The embedded item is absent only when all of its columns are null
            final boolean _tmp_7;
            // Walks the thirteen item columns in turn and stops at the first one holding a value;
            // _tmp_8 ends true only if every one of them is absent or NULL.
            _tmp_7 = _cursorIndexOfIdOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfIdOrderItemItem);
            final boolean _tmp_8;
            if (!_tmp_7) {
              _tmp_8 = false;
            } else {
              final boolean _tmp_9;
              _tmp_9 = _cursorIndexOfOutOfStockOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfOutOfStockOrderItemItem);
              if (!_tmp_9) {
                _tmp_8 = false;
              } else {
                final boolean _tmp_10;
                _tmp_10 = _cursorIndexOfPriceOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfPriceOrderItemItem);
                if (!_tmp_10) {
                  _tmp_8 = false;
                } else {
                  final boolean _tmp_11;
                  _tmp_11 = _cursorIndexOfNameOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfNameOrderItemItem);
                  if (!_tmp_11) {
                    _tmp_8 = false;
                  } else {
                    final boolean _tmp_12;
                    _tmp_12 = _cursorIndexOfDescriptionOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfDescriptionOrderItemItem);
                    if (!_tmp_12) {
                      _tmp_8 = false;
                    } else {
                      final boolean _tmp_13;
                      _tmp_13 = _cursorIndexOfKeywordsOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfKeywordsOrderItemItem);
                      if (!_tmp_13) {
                        _tmp_8 = false;
                      } else {
                        final boolean _tmp_14;
                        _tmp_14 = _cursorIndexOfCoverImageOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfCoverImageOrderItemItem);
                        if (!_tmp_14) {
                          _tmp_8 = false;
                        } else {
                          final boolean _tmp_15;
                          _tmp_15 = _cursorIndexOfCategoryOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfCategoryOrderItemItem);
                          if (!_tmp_15) {
                            _tmp_8 = false;
                          } else {
                            final boolean _tmp_16;
                            _tmp_16 = _cursorIndexOfEnableOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfEnableOrderItemItem);
                            if (!_tmp_16) {
                              _tmp_8 = false;
                            } else {
                              final boolean _tmp_17;
                              _tmp_17 = _cursorIndexOfKeyWorksOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfKeyWorksOrderItemItem);
                              if (!_tmp_17) {
                                _tmp_8 = false;
                              } else {
                                final boolean _tmp_18;
                                _tmp_18 = _cursorIndexOfProductsGroupsOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfProductsGroupsOrderItemItem);
                                if (!_tmp_18) {
                                  _tmp_8 = false;
                                } else {
                                  final boolean _tmp_19;
                                  _tmp_19 = _cursorIndexOfRecommendationsOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfRecommendationsOrderItemItem);
                                  if (!_tmp_19) {
                                    _tmp_8 = false;
                                  } else {
                                    final boolean _tmp_20;
                                    _tmp_20 = _cursorIndexOfProductTypeOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfProductTypeOrderItemItem);
                                    _tmp_8 = _tmp_20;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // With all thirteen columns empty, the item row gets a null embedded item instead of
            // one with only null fields.
            if (_tmp_8) {
              _tmpItem = null;
            } else {
              final Long _tmpId_1;
              final boolean _tmp_21;
              // Reads repeat the absent-or-NULL test per field, because the test above only
              // decides whether any field is set.
              _tmp_21 = _cursorIndexOfIdOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfIdOrderItemItem);
              if (_tmp_21) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfIdOrderItemItem);
              }
              final Boolean _tmpOutOfStock_1;
              final Integer _tmp_22;
              if (_cursorIndexOfOutOfStockOrderItemItem == -1) {
                _tmp_22 = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfOutOfStockOrderItemItem)) {
                  _tmp_22 = null;
                } else {
                  _tmp_22 = _cursor.getInt(_cursorIndexOfOutOfStockOrderItemItem);
                }
              }
              _tmpOutOfStock_1 = _tmp_22 == null ? null : _tmp_22 != 0;
              final Double _tmpPrice;
              final boolean _tmp_23;
              _tmp_23 = _cursorIndexOfPriceOrderItemItem == -1 || _cursor.isNull(_cursorIndexOfPriceOrderItemItem);
              if (_tmp_23) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPriceOrderItemItem);
              }
              final String _tmpName;
              final boolean _tmp_24;
              // Text fields of the item check only for an absent column, as getString returns null
              // on NULL.
              _tmp_24 = _cursorIndexOfNameOrderItemItem == -1;
              if (_tmp_24) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfNameOrderItemItem);
              }
              final String _tmpDescription;
              final boolean _tmp_25;
              _tmp_25 = _cursorIndexOfDescriptionOrderItemItem == -1;
              if (_tmp_25) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescriptionOrderItemItem);
              }
              final String _tmpKeywords;
              final boolean _tmp_26;
              _tmp_26 = _cursorIndexOfKeywordsOrderItemItem == -1;
              if (_tmp_26) {
                _tmpKeywords = null;
              } else {
                _tmpKeywords = _cursor.getString(_cursorIndexOfKeywordsOrderItemItem);
              }
              final String _tmpCoverImage;
              final boolean _tmp_27;
              _tmp_27 = _cursorIndexOfCoverImageOrderItemItem == -1;
              if (_tmp_27) {
                _tmpCoverImage = null;
              } else {
                _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImageOrderItemItem);
              }
              final String _tmpCategory;
              final boolean _tmp_28;
              _tmp_28 = _cursorIndexOfCategoryOrderItemItem == -1;
              if (_tmp_28) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfCategoryOrderItemItem);
              }
              final String _tmpEnable;
              final boolean _tmp_29;
              // The item's enable is read as text, matching how it is bound.
              _tmp_29 = _cursorIndexOfEnableOrderItemItem == -1;
              if (_tmp_29) {
                _tmpEnable = null;
              } else {
                _tmpEnable = _cursor.getString(_cursorIndexOfEnableOrderItemItem);
              }
              final String _tmpKeyWorks;
              final boolean _tmp_30;
              _tmp_30 = _cursorIndexOfKeyWorksOrderItemItem == -1;
              if (_tmp_30) {
                _tmpKeyWorks = null;
              } else {
                _tmpKeyWorks = _cursor.getString(_cursorIndexOfKeyWorksOrderItemItem);
              }
              final String _tmpProductsGroups;
              final boolean _tmp_31;
              _tmp_31 = _cursorIndexOfProductsGroupsOrderItemItem == -1;
              if (_tmp_31) {
                _tmpProductsGroups = null;
              } else {
                _tmpProductsGroups = _cursor.getString(_cursorIndexOfProductsGroupsOrderItemItem);
              }
              final String _tmpRecommendations;
              final boolean _tmp_32;
              _tmp_32 = _cursorIndexOfRecommendationsOrderItemItem == -1;
              if (_tmp_32) {
                _tmpRecommendations = null;
              } else {
                _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendationsOrderItemItem);
              }
              final String _tmpProductType_1;
              final boolean _tmp_33;
              _tmp_33 = _cursorIndexOfProductTypeOrderItemItem == -1;
              if (_tmp_33) {
                _tmpProductType_1 = null;
              } else {
                _tmpProductType_1 = _cursor.getString(_cursorIndexOfProductTypeOrderItemItem);
              }
              // ItemEntity takes its fields in column order.
              _tmpItem = new ItemEntity(_tmpId_1,_tmpOutOfStock_1,_tmpPrice,_tmpName,_tmpDescription,_tmpKeywords,_tmpCoverImage,_tmpCategory,_tmpEnable,_tmpKeyWorks,_tmpProductsGroups,_tmpRecommendations,_tmpProductType_1);
            }
            // OrderItemEntity takes productType before the embedded item, matching the column
            // order.
            _item_1 = new OrderItemEntity(_tmpId,_tmpProductId,_tmpOrderProductId,_tmpPriceUnit,_tmpOutOfStock,_tmpQuantity,_tmpProductType,_tmpItem);
            // Appends to the list object the caller put in the map, which is how the result
            // reaches the caller.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor whether the loop finishes, returns early or throws.
      _cursor.close();
    }
  }

  // Fills the given lists with the product lines of the orders whose ids are the map keys, each
  // line paired with its items. It nests the same pattern: one pass over the line rows collects
  // line ids, the item helper loads their items, and a second pass builds each
  // ProductWithItemsRelation and appends it to its order's list.
  private void __fetchRelationshipOrderProductEntityAscomTormerioAppCoreDatabaseRelationProductWithItemsRelation(
      final LongSparseArray<ArrayList<ProductWithItemsRelation>> _map) {
    // No keys, so no query is run and every list stays as it was.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks share the caller's list objects; with a limit of 999, 1,500 order ids go out as 999
      // and then 501.
      LongSparseArray<ArrayList<ProductWithItemsRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ProductWithItemsRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The list objects are passed through unchanged, so lines added for a chunk reach the
        // caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once; the recursive call stays within the limit and takes the
        // single-query path.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOrderProductEntityAscomTormerioAppCoreDatabaseRelationProductWithItemsRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ProductWithItemsRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The remainder is sent here, e.g. the 501 ids in the example.
      if (_tmpIndex > 0) {
        __fetchRelationshipOrderProductEntityAscomTormerioAppCoreDatabaseRelationProductWithItemsRelation(_tmpInnerMap);
      }
      // Returns so the full map is not queried again.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every line column for rows whose orderId is one of the keys.
    _stringBuilder.append("SELECT `id`,`orderId`,`priceUnit`,`requiredConf`,`outOfStock`,`quantity`,`amount`,`order_product_product_id`,`order_product_product_name`,`order_product_product_description`,`order_product_product_outOfStock`,`order_product_product_keywords`,`order_product_product_coverImage`,`order_product_product_enable`,`order_product_product_price`,`order_product_product_productType` FROM `OrderProductEntity` WHERE `orderId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One argument per order id, acquired from the pool.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The true flag is used because this cursor is rewound and read again after the item query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without the orderId column no line can be matched to an order, so the method returns with
      // every list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each index may be -1; the reads below then leave that field null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "orderId");
      final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndex(_cursor, "priceUnit");
      final int _cursorIndexOfRequiredConf = CursorUtil.getColumnIndex(_cursor, "requiredConf");
      final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndex(_cursor, "outOfStock");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
      final int _cursorIndexOfIdOrderProductProduct = CursorUtil.getColumnIndex(_cursor, "order_product_product_id");
      final int _cursorIndexOfNameOrderProductProduct = CursorUtil.getColumnIndex(_cursor, "order_product_product_name");
      final int _cursorIndexOfDescriptionOrderProductProduct = CursorUtil.getColumnIndex(_cursor, "order_product_product_description");
      final int _cursorIndexOfOutOfStockOrderProductProduct = CursorUtil.getColumnIndex(_cursor, "order_product_product_outOfStock");
      final int _cursorIndexOfKeywordsOrderProductProduct = CursorUtil.getColumnIndex(_cursor, "order_product_product_keywords");
      final int _cursorIndexOfCoverImageOrderProductProduct = CursorUtil.getColumnIndex(_cursor, "order_product_product_coverImage");
      final int _cursorIndexOfEnableOrderProductProduct = CursorUtil.getColumnIndex(_cursor, "order_product_product_enable");
      final int _cursorIndexOfPriceOrderProductProduct = CursorUtil.getColumnIndex(_cursor, "order_product_product_price");
      final int _cursorIndexOfProductTypeOrderProductProduct = CursorUtil.getColumnIndex(_cursor, "order_product_product_productType");
      // Maps each line id to the list that will hold its items; every line found gets an entry,
      // even one with no items.
      final LongSparseArray<ArrayList<OrderItemEntity>> _collectionItems = new LongSparseArray<ArrayList<OrderItemEntity>>();
      while (_cursor.moveToNext()) {
        // The first pass reads line ids only; a line with a NULL id gets no entry.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<OrderItemEntity> _tmpRelation = _collectionItems.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<OrderItemEntity>();
            _collectionItems.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds so the second pass reads the same rows again from the start.
      _cursor.moveToPosition(-1);
      // Loads the items of all these lines in one go, in chunks if needed, before any line object
      // is built.
      __fetchRelationshipOrderItemEntityAscomTormerioAppCoreDatabaseEntityOrderItemEntity(_collectionItems);
      // The second pass builds each line and attaches it to its order's list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // A line whose orderId has no list in this map is skipped.
          ArrayList<ProductWithItemsRelation> _tmpRelation_1 = _map.get(_tmpKey_1);
          if (_tmpRelation_1 != null) {
            final OrderProductEntity _item_1;
            final boolean _tmp;
            // Absent-or-NULL checks keep numeric fields null instead of 0.
            _tmp = _cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId);
            final Long _tmpId;
            if (_tmp) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpOrderId;
            final boolean _tmp_1;
            _tmp_1 = _cursorIndexOfOrderId == -1 || _cursor.isNull(_cursorIndexOfOrderId);
            if (_tmp_1) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            }
            final Double _tmpPriceUnit;
            final boolean _tmp_2;
            _tmp_2 = _cursorIndexOfPriceUnit == -1 || _cursor.isNull(_cursorIndexOfPriceUnit);
            if (_tmp_2) {
              _tmpPriceUnit = null;
            } else {
              _tmpPriceUnit = _cursor.getDouble(_cursorIndexOfPriceUnit);
            }
            final Boolean _tmpRequiredConf;
            final Integer _tmp_3;
            // For requiredConf an absent column and a NULL value are checked separately but both
            // give null.
            if (_cursorIndexOfRequiredConf == -1) {
              _tmp_3 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfRequiredConf)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfRequiredConf);
              }
            }
            _tmpRequiredConf = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpOutOfStock;
            final Integer _tmp_4;
            if (_cursorIndexOfOutOfStock == -1) {
              _tmp_4 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfOutOfStock)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfOutOfStock);
              }
            }
            _tmpOutOfStock = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpQuantity;
            final boolean _tmp_5;
            _tmp_5 = _cursorIndexOfQuantity == -1 || _cursor.isNull(_cursorIndexOfQuantity);
            if (_tmp_5) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final Double _tmpAmount;
            final boolean _tmp_6;
            // amount is read as a double, null when absent or NULL.
            _tmp_6 = _cursorIndexOfAmount == -1 || _cursor.isNull(_cursorIndexOfAmount);
            if (_tmp_6) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final ProductEntity _tmpProduct;
            // The embedded product is absent only when all of its columns are null
            final boolean _tmp_7;
            // Walks the nine product columns and stops at the first that holds a value; _tmp_8
            // ends true only when all nine are absent or NULL.
            _tmp_7 = _cursorIndexOfIdOrderProductProduct == -1 || _cursor.isNull(_cursorIndexOfIdOrderProductProduct);
            final boolean _tmp_8;
            if (!_tmp_7) {
              _tmp_8 = false;
            } else {
              final boolean _tmp_9;
              _tmp_9 = _cursorIndexOfNameOrderProductProduct == -1 || _cursor.isNull(_cursorIndexOfNameOrderProductProduct);
              if (!_tmp_9) {
                _tmp_8 = false;
              } else {
                final boolean _tmp_10;
                _tmp_10 = _cursorIndexOfDescriptionOrderProductProduct == -1 || _cursor.isNull(_cursorIndexOfDescriptionOrderProductProduct);
                if (!_tmp_10) {
                  _tmp_8 = false;
                } else {
                  final boolean _tmp_11;
                  _tmp_11 = _cursorIndexOfOutOfStockOrderProductProduct == -1 || _cursor.isNull(_cursorIndexOfOutOfStockOrderProductProduct);
                  if (!_tmp_11) {
                    _tmp_8 = false;
                  } else {
                    final boolean _tmp_12;
                    _tmp_12 = _cursorIndexOfKeywordsOrderProductProduct == -1 || _cursor.isNull(_cursorIndexOfKeywordsOrderProductProduct);
                    if (!_tmp_12) {
                      _tmp_8 = false;
                    } else {
                      final boolean _tmp_13;
                      _tmp_13 = _cursorIndexOfCoverImageOrderProductProduct == -1 || _cursor.isNull(_cursorIndexOfCoverImageOrderProductProduct);
                      if (!_tmp_13) {
                        _tmp_8 = false;
                      } else {
                        final boolean _tmp_14;
                        _tmp_14 = _cursorIndexOfEnableOrderProductProduct == -1 || _cursor.isNull(_cursorIndexOfEnableOrderProductProduct);
                        if (!_tmp_14) {
                          _tmp_8 = false;
                        } else {
                          final boolean _tmp_15;
                          _tmp_15 = _cursorIndexOfPriceOrderProductProduct == -1 || _cursor.isNull(_cursorIndexOfPriceOrderProductProduct);
                          if (!_tmp_15) {
                            _tmp_8 = false;
                          } else {
                            final boolean _tmp_16;
                            _tmp_16 = _cursorIndexOfProductTypeOrderProductProduct == -1 || _cursor.isNull(_cursorIndexOfProductTypeOrderProductProduct);
                            // The last column checked decides the result once the eight before it
                            // were all empty.
                            _tmp_8 = _tmp_16;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // With all nine columns empty the line gets a null product instead of one with only
            // null fields.
            if (_tmp_8) {
              _tmpProduct = null;
            } else {
              final Long _tmpId_1;
              final boolean _tmp_17;
              _tmp_17 = _cursorIndexOfIdOrderProductProduct == -1 || _cursor.isNull(_cursorIndexOfIdOrderProductProduct);
              if (_tmp_17) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfIdOrderProductProduct);
              }
              final String _tmpName;
              final boolean _tmp_18;
              // Text fields only check for an absent column, since getString returns null for
              // NULL.
              _tmp_18 = _cursorIndexOfNameOrderProductProduct == -1;
              if (_tmp_18) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfNameOrderProductProduct);
              }
              final String _tmpDescription;
              final boolean _tmp_19;
              _tmp_19 = _cursorIndexOfDescriptionOrderProductProduct == -1;
              if (_tmp_19) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescriptionOrderProductProduct);
              }
              final Boolean _tmpOutOfStock_1;
              final Integer _tmp_20;
              if (_cursorIndexOfOutOfStockOrderProductProduct == -1) {
                _tmp_20 = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfOutOfStockOrderProductProduct)) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = _cursor.getInt(_cursorIndexOfOutOfStockOrderProductProduct);
                }
              }
              // A stored 0 gives false and any other number true; absent or NULL gives null.
              _tmpOutOfStock_1 = _tmp_20 == null ? null : _tmp_20 != 0;
              final String _tmpKeywords;
              final boolean _tmp_21;
              _tmp_21 = _cursorIndexOfKeywordsOrderProductProduct == -1;
              if (_tmp_21) {
                _tmpKeywords = null;
              } else {
                _tmpKeywords = _cursor.getString(_cursorIndexOfKeywordsOrderProductProduct);
              }
              final String _tmpCoverImage;
              final boolean _tmp_22;
              _tmp_22 = _cursorIndexOfCoverImageOrderProductProduct == -1;
              if (_tmp_22) {
                _tmpCoverImage = null;
              } else {
                _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImageOrderProductProduct);
              }
              final Boolean _tmpEnable;
              final Integer _tmp_23;
              // The product's enable is a stored integer here, unlike the item's text enable.
              if (_cursorIndexOfEnableOrderProductProduct == -1) {
                _tmp_23 = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfEnableOrderProductProduct)) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _cursor.getInt(_cursorIndexOfEnableOrderProductProduct);
                }
              }
              // Same mapping as the other flags: non-zero is true, NULL null.
              _tmpEnable = _tmp_23 == null ? null : _tmp_23 != 0;
              final Double _tmpPrice;
              final boolean _tmp_24;
              _tmp_24 = _cursorIndexOfPriceOrderProductProduct == -1 || _cursor.isNull(_cursorIndexOfPriceOrderProductProduct);
              if (_tmp_24) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPriceOrderProductProduct);
              }
              final String _tmpProductType;
              final boolean _tmp_25;
              // The product type is read as text like the other string fields.
              _tmp_25 = _cursorIndexOfProductTypeOrderProductProduct == -1;
              if (_tmp_25) {
                _tmpProductType = null;
              } else {
                _tmpProductType = _cursor.getString(_cursorIndexOfProductTypeOrderProductProduct);
              }
              // ProductEntity takes its fields in column order.
              _tmpProduct = new ProductEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpOutOfStock_1,_tmpKeywords,_tmpCoverImage,_tmpEnable,_tmpPrice,_tmpProductType);
            }
            final ArrayList<OrderItemEntity> _tmpItemsCollection;
            // Items are looked up by this line's id; a line with a NULL id gets none.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpItemsCollection = _collectionItems.get(_tmpKey_2);
            } else {
              _tmpItemsCollection = null;
            }
            // Empty-list fallback, so each pair carries a non-null item list.
            final ArrayList<OrderItemEntity> _tmpItems = _tmpItemsCollection == null ? new ArrayList<OrderItemEntity>() : _tmpItemsCollection;
            // OrderProductEntity takes the embedded product before amount.
            _item_1 = new OrderProductEntity(_tmpId,_tmpOrderId,_tmpPriceUnit,_tmpRequiredConf,_tmpOutOfStock,_tmpQuantity,_tmpProduct,_tmpAmount);
            // Pairs the line with the items loaded for its id.
            final ProductWithItemsRelation _item_2 = new ProductWithItemsRelation(_item_1,_tmpItems);
            // Appends to the order's list from the caller's map, which is how the lines reach the
            // order readers.
            _tmpRelation_1.add(_item_2);
          }
        }
      }
    } finally {
      // Closes the cursor whether the passes finish, return early or throw.
      _cursor.close();
    }
  }
}
