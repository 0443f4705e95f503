/*
 * Room data access for orders: one transactional write of an order with its products and items,
 * deletes and updates by entity, and reads that load an order together with its products and their
 * items.
 */
package com.tormerio.app.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.tormerio.app.core.database.entity.OrderEntity
import com.tormerio.app.core.database.entity.OrderItemEntity
import com.tormerio.app.core.database.entity.OrderProductEntity
import com.tormerio.app.core.database.relation.OrderWithProductsRelation
import com.tormerio.app.core.database.relation.ProductWithItemsRelation
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderDao {

    /**
     * All three inserts run in one transaction, so a failure stores none of them; a row whose
     * primary key already exists is replaced.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrder(orderEntity: OrderEntity, orderProducts: List<OrderProductEntity>, orderItems: List<OrderItemEntity>)

    @Delete
    suspend fun deleteOrder(orderEntity: OrderEntity)

    @Delete
    suspend fun deleteOrderProduct(orderProductEntity: OrderProductEntity)

    @Update
    suspend fun updateOrder(orderEntity: OrderEntity)

    @Transaction
    @Query("SELECT * FROM orderentity WHERE id = :id")
    fun getOrderById(id: Long): OrderWithProductsRelation?

    @Transaction
    @Query("SELECT * FROM orderproductentity WHERE id = :id")
    suspend fun getOrderProductById(id: Long): ProductWithItemsRelation?

    @Transaction
    @Query("SELECT * FROM orderentity WHERE id = :id")
    fun getObservableOrderById(id: Long): Flow<OrderWithProductsRelation?>

    /**
     * Picks the newest IN_PROGRESS order by dateCreated, or null when there is none; like
     * getOrderById it is blocking, so callers must stay off the main thread.
     */
    @Transaction
    @Query("SELECT * FROM orderentity WHERE status = 'IN_PROGRESS' ORDER BY dateCreated DESC LIMIT 1")
    fun getCurrentOrderInProgress(): OrderWithProductsRelation?

    @Query("SELECT * FROM orderentity")
    suspend fun getAllOrder(): List<OrderEntity?>?
    
}
