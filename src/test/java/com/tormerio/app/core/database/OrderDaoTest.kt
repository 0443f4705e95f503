/*
 * The test writes one order with one product and one item through OrderDao and reads it back by
 * id, both as a one-shot query and as a Flow's first value. It then looks up the product by id,
 * lists all orders, deletes the order and checks that both readers return null. Because
 * assertEquals compares with the written entities, every field and nested value must read back
 * unchanged.
 */
package com.tormerio.app.core.database

import com.tormerio.app.core.database.dao.OrderDao_Impl
import com.tormerio.app.core.database.entity.AddressBranchEntity
import com.tormerio.app.core.database.entity.BranchEntity
import com.tormerio.app.core.database.entity.DeliveryFormatEntity
import com.tormerio.app.core.database.entity.IconEntity
import com.tormerio.app.core.database.entity.ItemEntity
import com.tormerio.app.core.database.entity.OrderEntity
import com.tormerio.app.core.database.entity.OrderItemEntity
import com.tormerio.app.core.database.entity.OrderProductEntity
import com.tormerio.app.core.database.entity.OrderShippingEntity
import com.tormerio.app.core.database.entity.ProductEntity
import com.tormerio.app.core.database.entity.PromotionEntity
import com.tormerio.app.core.database.entity.valueobjects.ScheduleEntity
import com.tormerio.app.core.database.entity.valueobjects.TransactionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The Room layer: TormeRioDb_Impl's schema under the committed OrderDao_Impl, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class OrderDaoTest {

    /**
     * The body runs on Dispatchers.IO, off the test's main thread, because Room rejects blocking
     * queries on the main thread unless the database allows them.
     */
    @Test
    fun anOrderWithItsProductAndItemIsSavedReadBackAndDeleted() = runBlocking(Dispatchers.IO) {
        val dao = TormeRioDb.init(RuntimeEnvironment.getApplication()).orderDao()
        // Confirms that the DAO handed out by TormeRioDb is OrderDao_Impl itself.
        assertTrue(dao is OrderDao_Impl)
        // Fixed millisecond instants keep the dates comparable; the shipping instant is 600,000
        // ms, ten minutes, after updatedAt.
        val order = OrderEntity(
            id = 7, updatedAt = Date(1_700_000_000_000), commercialNumber = "TR-7", orderProductsList = listOf("a"),
            totalAmount = 95.5, status = "CREATED", transactions = listOf(TransactionEntity(id = 1, amount = 95.5)),
            promotion = PromotionEntity(3, "2x1", icon = IconEntity(4, "https://backend.example/i.png")),
            branchOffices = BranchEntity(5, "Centro", schedules = listOf(ScheduleEntity(1, "MONDAY", "08:00", "20:00")),
                address = AddressBranchEntity(6, city = "Monterrey", latitude = 25.67), delivery = listOf(DeliveryFormatEntity(1, "PICKUP")),
                distance = 1.5f, closedTemporarily = false),
            orderShipping = OrderShippingEntity("PICKUP", "09:00", "09:30", Date(1_700_000_600_000)), step = 2, comments = "Sin azúcar"
        )
        // The 7 matches the order's id, 11 is the id looked up later, and 90.0 equals 45.0 × 2.
        val product = OrderProductEntity(11, 7, 45.0, false, false, 2, ProductEntity(21, "Latte", enable = true, price = 45.0), 90.0)
        // The 11 ties the item to the product above, and 22 matches the nested ItemEntity's id.
        val item = OrderItemEntity(31, 22, 11, 5.5, false, 1, "EXTRA", ItemEntity(22, false, 5.5, "Shot", enable = "true"))
        dao.insertOrder(order, listOf(product), listOf(item))

        for (read in listOf(dao.getOrderById(7), dao.getObservableOrderById(7).first())) {
            assertEquals(order, read!!.orderEntity)
            assertEquals(product, read.orderProductsWithItems.single().orderProductEntity)
            assertEquals(listOf(item), read.orderProductsWithItems.single().orderItems)
        }
        assertEquals(listOf(item), dao.getOrderProductById(11)!!.orderItems)
        // Exactly one order is expected, so the table must hold nothing but this row.
        assertEquals(listOf(order), dao.getAllOrder())

        dao.deleteOrder(order)
        assertNull(dao.getOrderById(7))
        assertNull(dao.getObservableOrderById(7).first())
    }
}
