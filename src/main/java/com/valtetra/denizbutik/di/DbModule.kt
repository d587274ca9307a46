/*
 * Supplies Koin with an encrypted Room database and its three DAOs. getDb reads a passphrase from
 * SecurePref, or creates and stores one, and hands its bytes to SQLCipher's SupportFactory. Room
 * then builds the database on that factory. The DAO helpers read userDao, productDao or orderDao
 * from an AppDb.
 */
package com.valtetra.denizbutik.di

import android.app.Application
import androidx.room.Room
import com.valtetra.denizbutik.data.db.AppDb
import com.valtetra.denizbutik.data.db.daos.OrderDao
import com.valtetra.denizbutik.data.db.daos.ProductDao
import com.valtetra.denizbutik.data.db.daos.UserDao
import com.valtetra.securepref.SecurePref
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val dbModule = module {

    single<AppDb> { getDb(androidApplication(), SecurePref(androidApplication())) }
    // Each DAO binding calls getDb itself rather than resolving the AppDb singleton registered
    // above.
    single<UserDao> { getUserDao(getDb(androidApplication(), SecurePref(androidApplication()))) }
    single<ProductDao> { getProductDao(getDb(androidApplication(), SecurePref(androidApplication()))) }
    single<OrderDao> { getOrderDao(getDb(androidApplication(), SecurePref(androidApplication()))) }
}

inline fun <reified T> getDb(application: Application, sPref: SecurePref): T {
    // The database key is generated once and kept in the secure preferences
    var key = sPref.getString("prefDb", null)
    if (key == null) {
        key = sPref.getRandomKey()
        sPref.edit().putString("prefDb", key).apply()
    }
    val passPhrase = SQLiteDatabase.getBytes(key.toCharArray())
    val factory = SupportFactory(passPhrase)

    // On a schema version change Room drops and recreates the tables instead of migrating, and
    // queries may run on the main thread.
    return Room.databaseBuilder(application, AppDb::class.java, "deniz")
        .openHelperFactory(factory)
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build() as T
}

/**
 * The reified cast throws ClassCastException if the caller's expected type differs from the
 * returned DAO.
 */
inline fun <reified T> getUserDao(appDb: AppDb): T = appDb.userDao() as T
inline fun <reified T> getProductDao(appDb: AppDb): T = appDb.productDao() as T
inline fun <reified T> getOrderDao(appDb: AppDb): T = appDb.orderDao() as T
