/*
 * Room database over the order, order product and order item tables, reached through one shared
 * instance per process. init() builds it under a lock on the companion object and returns that
 * same instance on later calls; instance() only reads it and throws until init() has run.
 */
package com.tormerio.app.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tormerio.app.core.database.dao.OrderDao
import com.tormerio.app.core.database.entity.OrderEntity
import com.tormerio.app.core.database.entity.OrderItemEntity
import com.tormerio.app.core.database.entity.OrderProductEntity

@Database(
    entities = [OrderEntity::class, OrderProductEntity::class, OrderItemEntity::class],
    version = 1,
    exportSchema = false
)
abstract class TormeRioDb : RoomDatabase() {

    companion object {

        fun init(context: Context): TormeRioDb {
            synchronized(lock = this, block = {
                if (INSTANCE == null) {
                    // A version change with no migration drops and recreates every table, so
                    // stored orders are lost.
                    INSTANCE = Room.databaseBuilder(
                        context,
                        TormeRioDb::class.java, "TORMERIO_DB"
                    ).fallbackToDestructiveMigration().build()
                }
                return INSTANCE!!
            })
        }

        fun instance(): TormeRioDb = INSTANCE
            ?: throw IllegalStateException("Call init() method [instance mut be not null]")

        @Volatile
        private var INSTANCE: TormeRioDb? = null
    }

    abstract fun orderDao(): OrderDao

}
