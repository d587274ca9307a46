/*
 * Declares the Room database type: an abstract RoomDatabase whose three accessors supply the user,
 * product and order DAOs.
 */
package com.valtetra.denizbutik.data.db

import androidx.room.RoomDatabase
import com.valtetra.denizbutik.data.db.daos.OrderDao
import com.valtetra.denizbutik.data.db.daos.ProductDao
import com.valtetra.denizbutik.data.db.daos.UserDao

abstract class AppDb : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun productDao(): ProductDao

    abstract fun orderDao(): OrderDao

}
