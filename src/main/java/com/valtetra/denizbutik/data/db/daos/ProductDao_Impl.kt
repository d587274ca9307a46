/*
 * Stores product sorting options and product filters in two SQLite tables through Room and reads
 * them back as model lists. Each table has a bulk upsert adapter and a shared DELETE statement,
 * all built once in init against the same database. The filter adapter and the filter read both
 * use one FilterValueModelTypeConverter, so a filter's values list is kept as a single text
 * column. Each write or delete runs in its own transaction, while reads run a plain SELECT * and
 * map each cursor row to a model. Every DAO method first asserts it is not inside a suspending
 * Room transaction, since each one blocks the calling thread.
 */
package com.valtetra.denizbutik.data.db.daos

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.valtetra.denizbutik.data.db.typeconverters.FilterValueModelTypeConverter
import com.valtetra.denizbutik.data.models.ProductFilterModel
import com.valtetra.denizbutik.data.models.ProductFilterValueModel
import com.valtetra.denizbutik.data.models.ProductSortingModel

public class ProductDao_Impl(
  __db: RoomDatabase,
) : ProductDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfProductSortingModel: EntityInsertionAdapter<ProductSortingModel>

  private val __insertionAdapterOfProductFilterModel: EntityInsertionAdapter<ProductFilterModel>

  /**
   * Turns the filter values into JSON text and back for the `values` column.
   */
  private val __filterValueModelTypeConverter: FilterValueModelTypeConverter =
      FilterValueModelTypeConverter()

  private val __preparedStmtOfDeleteProductSortingVariables: SharedSQLiteStatement

  private val __preparedStmtOfDeleteProductFilters: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfProductSortingModel = object : EntityInsertionAdapter<ProductSortingModel>(__db) {
      // Column names are in backticks because order and values are SQL keywords. OR REPLACE makes
      // a row that clashes with an existing key replace the stored row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sortingVariables` (`id`,`name`,`order`,`value`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ProductSortingModel) {
        // Bind positions are 1-based and follow the column list in createQuery; changing one
        // without the other puts fields into the wrong columns.
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.name)
        statement.bindLong(3, entity.order.toLong())
        statement.bindString(4, entity.value)
      }
    }
    this.__insertionAdapterOfProductFilterModel = object : EntityInsertionAdapter<ProductFilterModel>(__db) {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `productFilters` (`id`,`name`,`order`,`values`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ProductFilterModel) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.name)
        statement.bindLong(3, entity.order.toLong())
        // However many values a filter has, they are stored as one string in one row.
        statement.bindString(4, __filterValueModelTypeConverter.fromList(entity.values))
      }
    }
    // SharedSQLiteStatement compiles this DELETE once and hands the same statement out through
    // acquire and release.
    this.__preparedStmtOfDeleteProductSortingVariables = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from sortingVariables"
        return _query
      }
    }
    this.__preparedStmtOfDeleteProductFilters = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from productFilters"
        return _query
      }
    }
  }

  public override fun setProductSortingVariables(sortingVariables: List<ProductSortingModel>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // insert binds and executes once per element; an empty list writes nothing and still
      // commits. If any row throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back every row of this call.
      __insertionAdapterOfProductSortingModel.insert(sortingVariables)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun setProductFilters(sortingVariables: List<ProductFilterModel>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfProductFilterModel.insert(sortingVariables)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteProductSortingVariables() {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even when the delete or commit throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteProductSortingVariables.acquire()
    try {
      __db.beginTransaction()
      try {
        // Clears the whole table, as the statement has no WHERE clause.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteProductSortingVariables.release(_stmt)
    }
  }

  public override fun deleteProductFilters() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteProductFilters.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteProductFilters.release(_stmt)
    }
  }

  public override fun getProductSortingVariables(): List<ProductSortingModel> {
    val _sql: String = "Select * from sortingVariables"
    // A pooled query with zero bind arguments; the finally block returns it to the pool after
    // closing the cursor.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Indexes are looked up by name once, before the loop; a missing column throws here rather
      // than mapping wrong data.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_cursor, "order")
      val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
      // Sized to the row count; an empty table yields an empty list.
      val _result: MutableList<ProductSortingModel> = ArrayList<ProductSortingModel>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ProductSortingModel
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpOrder: Int
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder)
        val _tmpValue: String
        _tmpValue = _cursor.getString(_cursorIndexOfValue)
        _item = ProductSortingModel(_tmpId,_tmpName,_tmpOrder,_tmpValue)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getProductFilters(): List<ProductFilterModel> {
    val _sql: String = "Select * from productFilters"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_cursor, "order")
      val _cursorIndexOfValues: Int = getColumnIndexOrThrow(_cursor, "values")
      val _result: MutableList<ProductFilterModel> = ArrayList<ProductFilterModel>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ProductFilterModel
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpOrder: Int
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder)
        val _tmpValues: List<ProductFilterValueModel>
        // The reverse of the fromList call in the filter insert adapter.
        _tmpValues = __filterValueModelTypeConverter.fromString(_cursor.getString(_cursorIndexOfValues))
        _item = ProductFilterModel(_tmpId,_tmpName,_tmpOrder,_tmpValues)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    /**
     * FilterValueModelTypeConverter is made here, so none has to be supplied to the builder.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
