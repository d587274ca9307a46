/*
 * Carries out OrderDao on a RoomDatabase. The constructor builds one insertion adapter and one
 * reusable delete statement per table. Each write runs in a transaction that commits only when
 * setTransactionSuccessful is reached, so any exception rolls the batch back. Each read walks a
 * cursor and maps columns by name into models, turning stored 0/1 integers back into booleans.
 * Each DAO method blocks and first checks that no suspending transaction is active.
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
import com.valtetra.denizbutik.data.models.PaymentStatusModel
import com.valtetra.denizbutik.data.models.PaymentTypeModel

public class OrderDao_Impl(
  __db: RoomDatabase,
) : OrderDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfPaymentTypeModel: EntityInsertionAdapter<PaymentTypeModel>

  private val __insertionAdapterOfPaymentStatusModel: EntityInsertionAdapter<PaymentStatusModel>

  private val __preparedStmtOfDeletePaymentTypes: SharedSQLiteStatement

  private val __preparedStmtOfDeletePaymentStatuses: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfPaymentTypeModel = object : EntityInsertionAdapter<PaymentTypeModel>(__db) {
      // The model's value property fills the id column; a constraint conflict aborts the statement
      // and throws.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `paymentTypes` (`id`,`key`,`amount`,`isActive`,`isSelected`) VALUES (?,?,?,?,?)"

      // Binds by 1-based position in createQuery's column order, e.g. PaymentTypeModel(3, "k",
      // 9.5, true, false) binds 3, "k", 9.5, 1, 0.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PaymentTypeModel) {
        statement.bindLong(1, entity.value.toLong())
        statement.bindString(2, entity.key)
        statement.bindDouble(3, entity.amount)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getPaymentTypes
        // reverses this.
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSelected) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
      }
    }
    this.__insertionAdapterOfPaymentStatusModel = object : EntityInsertionAdapter<PaymentStatusModel>(__db) {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `paymentStatuses` (`id`,`key`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PaymentStatusModel) {
        statement.bindLong(1, entity.value.toLong())
        statement.bindString(2, entity.key)
      }
    }
    // A SharedSQLiteStatement compiles its SQL once and lends the same statement to later calls
    // through acquire and release.
    this.__preparedStmtOfDeletePaymentTypes = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from paymentTypes"
        return _query
      }
    }
    this.__preparedStmtOfDeletePaymentStatuses = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from paymentStatuses"
        return _query
      }
    }
  }

  public override fun insertPaymentTypes(paymentTypes: List<PaymentTypeModel>) {
    // Rejects the call while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // If any row conflicts, insert throws before setTransactionSuccessful, so endTransaction
      // rolls back the rows already inserted from this list.
      __insertionAdapterOfPaymentTypeModel.insert(paymentTypes)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertPaymentStatuses(paymentStatuses: List<PaymentStatusModel>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfPaymentStatusModel.insert(paymentStatuses)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deletePaymentTypes() {
    __db.assertNotSuspendingTransaction()
    // Acquired before the transaction and released in the outer finally, so the statement is
    // returned even when the delete or commit throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeletePaymentTypes.acquire()
    try {
      __db.beginTransaction()
      try {
        // Deletes every row; on an empty table it changes nothing and still commits.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeletePaymentTypes.release(_stmt)
    }
  }

  public override fun deletePaymentStatuses() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeletePaymentStatuses.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeletePaymentStatuses.release(_stmt)
    }
  }

  public override fun getPaymentTypes(): List<PaymentTypeModel> {
    val _sql: String = "Select * from paymentTypes"
    // Zero bind arguments, since the SQL has no placeholders; release in the finally returns the
    // query object to its shared pool.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are looked up by name once before the loop, and a missing column throws instead of
      // reading the wrong data.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
      val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
      val _cursorIndexOfIsActive: Int = getColumnIndexOrThrow(_cursor, "isActive")
      val _cursorIndexOfIsSelected: Int = getColumnIndexOrThrow(_cursor, "isSelected")
      // Sized from the row count; an empty table yields an empty list, never null.
      val _result: MutableList<PaymentTypeModel> = ArrayList<PaymentTypeModel>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: PaymentTypeModel
        val _tmpValue: Int
        _tmpValue = _cursor.getInt(_cursorIndexOfId)
        val _tmpKey: String
        _tmpKey = _cursor.getString(_cursorIndexOfKey)
        val _tmpAmount: Double
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
        val _tmpIsActive: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsActive)
        // Any nonzero value reads as true, e.g. a stored 2 still gives isActive = true.
        _tmpIsActive = _tmp != 0
        val _tmpIsSelected: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected)
        _tmpIsSelected = _tmp_1 != 0
        _item = PaymentTypeModel(_tmpValue,_tmpKey,_tmpAmount,_tmpIsActive,_tmpIsSelected)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing the cursor and releasing the query run even if mapping a row throws.
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getPaymentStatuses(): List<PaymentStatusModel> {
    val _sql: String = "Select * from paymentStatuses"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_cursor, "key")
      val _result: MutableList<PaymentStatusModel> = ArrayList<PaymentStatusModel>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: PaymentStatusModel
        val _tmpValue: Int
        _tmpValue = _cursor.getInt(_cursorIndexOfId)
        val _tmpKey: String
        _tmpKey = _cursor.getString(_cursorIndexOfKey)
        // Only id and key are read, and id becomes the model's value.
        _item = PaymentStatusModel(_tmpValue,_tmpKey)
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
     * No type converters are needed, as every column maps to an Int, String, Double or Boolean.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
