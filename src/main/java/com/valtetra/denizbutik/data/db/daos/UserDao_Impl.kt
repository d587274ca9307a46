/*
 * Stores and reads one member profile, a set of favourite product ids, a set of cart variant ids
 * and an access-token row in a local SQLite database through Room's runtime classes. Every write
 * follows the same pattern: it checks that it is not running inside a suspending transaction,
 * opens a transaction, runs either an insertion or update adapter or a reusable delete statement,
 * and marks the transaction successful only if no exception was thrown. Reads either run one query
 * on the calling thread and return the mapped rows, or wrap the same mapping in a callable that
 * the invalidation tracker runs again whenever the named table changes. The adapters and delete
 * statements are built once in the constructor and reused by every call.
 */
package com.valtetra.denizbutik.data.db.daos

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.valtetra.denizbutik.data.db.typeconverters.DateTypeConverter
import com.valtetra.denizbutik.data.models.AccessRow
import com.valtetra.denizbutik.data.models.CartRow
import com.valtetra.denizbutik.data.models.FavouriteRow
import com.valtetra.denizbutik.data.models.MemberModel
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements UserDao against the given RoomDatabase; all work goes through that one database
 * instance, so the object is only usable while the database is open.
 */
@Suppress("UNCHECKED_CAST")
class UserDao_Impl(__db: RoomDatabase) : UserDao {
  /**
   * Database every adapter, statement and query in this class runs against; it owns the
   * transactions and the invalidation tracker used by the live queries.
   */
  private val __db: RoomDatabase

  /**
   * Writes all seventeen member columns; because it uses INSERT OR REPLACE, a row that conflicts
   * on a unique key is deleted and the new one takes its place.
   */
  private val __insertionAdapterOfMemberModel: EntityInsertionAdapter<MemberModel>

  /**
   * Turns a Date into a nullable Long when writing dateOfBirth and turns the stored Long back into
   * a nullable Date when reading it.
   */
  internal val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertionAdapterOfFavouriteRow: EntityInsertionAdapter<FavouriteRow>

  private val __insertionAdapterOfCartRow: EntityInsertionAdapter<CartRow>

  /**
   * Second cart adapter with the same column binding as the one above but INSERT OR IGNORE, so a
   * conflicting row is left as it was and the new value is dropped without an error.
   */
  private val __insertionAdapterOfCartRow_1: EntityInsertionAdapter<CartRow>

  private val __insertionAdapterOfAccessRow: EntityInsertionAdapter<AccessRow>

  private val __updateAdapterOfAccessRow: EntityDeletionOrUpdateAdapter<AccessRow>

  /**
   * Each delete statement is compiled once and handed out by acquire and taken back by release, so
   * every acquire must be paired with a release even when the delete fails.
   */
  private val __preparedStmtOfDeleteUser: SharedSQLiteStatement

  private val __preparedStmtOfDeleteFavourites: SharedSQLiteStatement

  private val __preparedStmtOfDeleteFavourite: SharedSQLiteStatement

  private val __preparedStmtOfDeleteCartProducts: SharedSQLiteStatement

  private val __preparedStmtOfDeleteCartProduct: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAccess: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfMemberModel = object : EntityInsertionAdapter<MemberModel>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `member` (`cellPhone`,`cityID`,`city`,`countryID`,`country`,`dateOfBirth`,`district`,`districtID`,`eMail`,`educationStatusID`,`eMailPermission`,`gender`,`jobTitle`,`lastName`,`name`,`smsPermission`,`telephone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are numbered from 1 in the order of the column list in createQuery, so adding
      // or reordering a column means shifting every index after it.
      override fun bind(statement: SupportSQLiteStatement, value: MemberModel) {
        statement.bindString(1, value.cellPhone)
        statement.bindLong(2, value.cityID.toLong())
        statement.bindString(3, value.city)
        statement.bindLong(4, value.countryID.toLong())
        statement.bindString(5, value.country)
        // The converter may return null, in which case the column is written as SQL NULL; the read
        // paths below throw IllegalStateException on such a row, so a member must be stored with a
        // date for getUser and getUserLive to succeed.
        val _tmp: Long? = __dateTypeConverter.toLong(value.dateOfBirth)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp)
        }
        statement.bindString(7, value.district)
        statement.bindLong(8, value.districtID.toLong())
        statement.bindString(9, value.eMail)
        statement.bindLong(10, value.educationStatusID.toLong())
        // Booleans are stored as integers: true is written as 1 and false as 0.
        val _tmp_1: Int = if (value.eMailPermission) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        statement.bindLong(12, value.gender.toLong())
        statement.bindString(13, value.jobTitle)
        statement.bindString(14, value.lastName)
        statement.bindString(15, value.name)
        val _tmp_2: Int = if (value.smsPermission) 1 else 0
        statement.bindLong(16, _tmp_2.toLong())
        statement.bindString(17, value.telephone)
      }
    }
    this.__insertionAdapterOfFavouriteRow = object : EntityInsertionAdapter<FavouriteRow>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `favourites` (`product_id`) VALUES (?)"

      override fun bind(statement: SupportSQLiteStatement, value: FavouriteRow) {
        statement.bindLong(1, value.productId.toLong())
      }
    }
    this.__insertionAdapterOfCartRow = object : EntityInsertionAdapter<CartRow>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `cart` (`variant_id`) VALUES (?)"

      override fun bind(statement: SupportSQLiteStatement, value: CartRow) {
        statement.bindLong(1, value.variantID.toLong())
      }
    }
    // Used only by insertCartProduct; insertCartProducts uses the REPLACE adapter above, so the
    // two entry points resolve a key conflict differently.
    this.__insertionAdapterOfCartRow_1 = object : EntityInsertionAdapter<CartRow>(__db) {
      override fun createQuery(): String =
          "INSERT OR IGNORE INTO `cart` (`variant_id`) VALUES (?)"

      override fun bind(statement: SupportSQLiteStatement, value: CartRow) {
        statement.bindLong(1, value.variantID.toLong())
      }
    }
    this.__insertionAdapterOfAccessRow = object : EntityInsertionAdapter<AccessRow>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `access` (`refreshToken`,`accessToken`,`expire`) VALUES (?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, value: AccessRow) {
        statement.bindString(1, value.refreshToken)
        statement.bindString(2, value.accessToken)
        statement.bindLong(3, value.expire)
      }
    }
    // UPDATE OR REPLACE changes only rows whose refreshToken equals the passed value. If no row
    // matches, nothing changes and no error is raised. A constraint violation replaces the
    // conflicting row.
    this.__updateAdapterOfAccessRow = object : EntityDeletionOrUpdateAdapter<AccessRow>(__db) {
      override fun createQuery(): String =
          "UPDATE OR REPLACE `access` SET `refreshToken` = ?,`accessToken` = ?,`expire` = ? WHERE `refreshToken` = ?"

      // refreshToken is bound twice: at position 1 as the new value and at position 4 in the WHERE
      // clause, so the row updated is the one whose token already equals the passed token, and
      // this call cannot change a stored refreshToken to a new value.
      override fun bind(statement: SupportSQLiteStatement, value: AccessRow) {
        statement.bindString(1, value.refreshToken)
        statement.bindString(2, value.accessToken)
        statement.bindLong(3, value.expire)
        statement.bindString(4, value.refreshToken)
      }
    }
    // The delete-all statements take no arguments, while the two single-row deletes have one
    // placeholder that the calling method binds after acquire.
    this.__preparedStmtOfDeleteUser = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "delete from member"
        return _query
      }
    }
    this.__preparedStmtOfDeleteFavourites = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "delete from favourites"
        return _query
      }
    }
    this.__preparedStmtOfDeleteFavourite = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "delete from favourites where product_id=?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteCartProducts = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "delete from cart"
        return _query
      }
    }
    this.__preparedStmtOfDeleteCartProduct = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "delete from cart where variant_id=?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteAccess = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "delete from access"
        return _query
      }
    }
  }

  /**
   * The insert runs inside its own transaction; endTransaction in finally commits only if
   * setTransactionSuccessful was reached and rolls back otherwise.
   */
  override fun insertUser(user: MemberModel) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfMemberModel.insert(user)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Replaces a favourite whose row conflicts with the new one instead of failing.
   */
  override fun insertFavourite(favourite: FavouriteRow) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfFavouriteRow.insert(favourite)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun insertFavourites(favourites: List<FavouriteRow>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The whole list is inserted within one transaction, so either every row is written or, if
      // any insert throws, none are; an empty list commits without changes.
      __insertionAdapterOfFavouriteRow.insert(favourites)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun insertCartProduct(cart: CartRow) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Adding one cart entry keeps an existing conflicting row, for example inserting variant 7
      // twice with a unique variant_id leaves one row and raises no error.
      __insertionAdapterOfCartRow_1.insert(cart)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun insertCartProducts(cartProducts: List<CartRow>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Unlike insertCartProduct, each conflicting row in the list is replaced; the list is still
      // written within one transaction.
      __insertionAdapterOfCartRow.insert(cartProducts)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun insertAccess(access: AccessRow) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // INSERT OR REPLACE only replaces a row that conflicts on a key, so an access row with a
      // different key is added next to an existing one rather than overwriting it.
      __insertionAdapterOfAccessRow.insert(access)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun updateAccess(access: AccessRow) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle binds the row and runs the UPDATE; the number of rows changed is not returned to
      // the caller, so a missing row goes unnoticed.
      __updateAdapterOfAccessRow.handle(access)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in the outer finally, so
   * it goes back to the pool after both commit and rollback.
   */
  override fun deleteUser() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteUser.acquire()
    try {
      __db.beginTransaction()
      try {
        // Deletes every row in member; running it on an empty table changes nothing and does not
        // fail.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteUser.release(_stmt)
    }
  }

  override fun deleteFavourites() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteFavourites.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteFavourites.release(_stmt)
    }
  }

  override fun deleteFavourite(productId: Int) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteFavourite.acquire()
    var _argIndex: Int = 1
    // productId is bound before the transaction opens; if it is not in favourites, the delete
    // affects no rows.
    _stmt.bindLong(_argIndex, productId.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteFavourite.release(_stmt)
    }
  }

  /**
   * Clears the whole cart table in one statement and one transaction.
   */
  override fun deleteCartProducts() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCartProducts.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteCartProducts.release(_stmt)
    }
  }

  override fun deleteCartProduct(variantID: Int) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCartProduct.acquire()
    var _argIndex: Int = 1
    // Removes every cart row with this variant_id; a variant that is absent leaves the table
    // unchanged.
    _stmt.bindLong(_argIndex, variantID.toLong())
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteCartProduct.release(_stmt)
    }
  }

  /**
   * Clears all access rows, so getAccess returns null afterwards until a new row is inserted.
   */
  override fun deleteAccess() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAccess.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAccess.release(_stmt)
    }
  }

  /**
   * The query and its row mapping are the same as getUser, but the work runs inside a callable so
   * that it reruns whenever the member table changes while the LiveData is observed.
   */
  override fun getUserLive(): LiveData<MemberModel> {
    val _sql: String = "Select * from member limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Only writes to member trigger a rerun; the false argument means the query is not wrapped in
    // a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("member"), false,
        object : Callable<MemberModel?> {
      public override fun call(): MemberModel? {
        // The query is run again on each invalidation, and the cursor is closed after every run
        // while the statement itself stays alive for the next one.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, so their position in the table does not matter, but a
          // missing column makes getColumnIndexOrThrow throw before any row is read.
          val _cursorIndexOfCellPhone: Int = getColumnIndexOrThrow(_cursor, "cellPhone")
          val _cursorIndexOfCityID: Int = getColumnIndexOrThrow(_cursor, "cityID")
          val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_cursor, "city")
          val _cursorIndexOfCountryID: Int = getColumnIndexOrThrow(_cursor, "countryID")
          val _cursorIndexOfCountry: Int = getColumnIndexOrThrow(_cursor, "country")
          val _cursorIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_cursor, "dateOfBirth")
          val _cursorIndexOfDistrict: Int = getColumnIndexOrThrow(_cursor, "district")
          val _cursorIndexOfDistrictID: Int = getColumnIndexOrThrow(_cursor, "districtID")
          val _cursorIndexOfEMail: Int = getColumnIndexOrThrow(_cursor, "eMail")
          val _cursorIndexOfEducationStatusID: Int = getColumnIndexOrThrow(_cursor,
              "educationStatusID")
          val _cursorIndexOfEMailPermission: Int = getColumnIndexOrThrow(_cursor,
              "eMailPermission")
          val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_cursor, "gender")
          val _cursorIndexOfJobTitle: Int = getColumnIndexOrThrow(_cursor, "jobTitle")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSmsPermission: Int = getColumnIndexOrThrow(_cursor,
              "smsPermission")
          val _cursorIndexOfTelephone: Int = getColumnIndexOrThrow(_cursor, "telephone")
          val _result: MemberModel?
          if(_cursor.moveToFirst()) {
            val _tmpCellPhone: String
            _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone)
            val _tmpCityID: Int
            _tmpCityID = _cursor.getInt(_cursorIndexOfCityID)
            val _tmpCity: String
            _tmpCity = _cursor.getString(_cursorIndexOfCity)
            val _tmpCountryID: Int
            _tmpCountryID = _cursor.getInt(_cursorIndexOfCountryID)
            val _tmpCountry: String
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry)
            val _tmpDateOfBirth: Long?
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null
            } else {
              _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth)
            }
            val _tmpDateOfBirth_1: Date? = __dateTypeConverter.toDate(_tmpDateOfBirth)
            // Reading stops here with an exception if the stored date is NULL or the converter
            // returns null, so none of the remaining columns are read for that row.
            if (_tmpDateOfBirth_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              val _tmpDistrict: String
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict)
              val _tmpDistrictID: Int
              _tmpDistrictID = _cursor.getInt(_cursorIndexOfDistrictID)
              val _tmpEMail: String
              _tmpEMail = _cursor.getString(_cursorIndexOfEMail)
              val _tmpEducationStatusID: Int
              _tmpEducationStatusID = _cursor.getInt(_cursorIndexOfEducationStatusID)
              val _tmpEMailPermission: Boolean
              val _tmp: Int
              _tmp = _cursor.getInt(_cursorIndexOfEMailPermission)
              // Any nonzero integer reads back as true, so a stored 2 gives true just as 1 does.
              _tmpEMailPermission = _tmp != 0
              val _tmpGender: Int
              _tmpGender = _cursor.getInt(_cursorIndexOfGender)
              val _tmpJobTitle: String
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle)
              val _tmpLastName: String
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpSmsPermission: Boolean
              val _tmp_1: Int
              _tmp_1 = _cursor.getInt(_cursorIndexOfSmsPermission)
              _tmpSmsPermission = _tmp_1 != 0
              val _tmpTelephone: String
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone)
              _result = MemberModel(_tmpCellPhone,_tmpCityID,_tmpCity,_tmpCountryID,_tmpCountry,_tmpDateOfBirth_1,_tmpDistrict,_tmpDistrictID,_tmpEMail,_tmpEducationStatusID,_tmpEMailPermission,_tmpGender,_tmpJobTitle,_tmpLastName,_tmpName,_tmpSmsPermission,_tmpTelephone)
            }
          } else {
            // An empty member table gives a null value, which the LiveData delivers to observers
            // even though its type argument is non-null.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is shared by every run of this callable, so it is released only when the callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Blocking single read: it runs the query on the calling thread and returns null when the member
   * table is empty.
   */
  override fun getUser(): MemberModel? {
    val _sql: String = "Select * from member limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // This is checked after the statement is acquired but before the query runs, so a failed check
    // happens before any cursor is opened.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfCellPhone: Int = getColumnIndexOrThrow(_cursor, "cellPhone")
      val _cursorIndexOfCityID: Int = getColumnIndexOrThrow(_cursor, "cityID")
      val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_cursor, "city")
      val _cursorIndexOfCountryID: Int = getColumnIndexOrThrow(_cursor, "countryID")
      val _cursorIndexOfCountry: Int = getColumnIndexOrThrow(_cursor, "country")
      val _cursorIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_cursor, "dateOfBirth")
      val _cursorIndexOfDistrict: Int = getColumnIndexOrThrow(_cursor, "district")
      val _cursorIndexOfDistrictID: Int = getColumnIndexOrThrow(_cursor, "districtID")
      val _cursorIndexOfEMail: Int = getColumnIndexOrThrow(_cursor, "eMail")
      val _cursorIndexOfEducationStatusID: Int = getColumnIndexOrThrow(_cursor,
          "educationStatusID")
      val _cursorIndexOfEMailPermission: Int = getColumnIndexOrThrow(_cursor,
          "eMailPermission")
      val _cursorIndexOfGender: Int = getColumnIndexOrThrow(_cursor, "gender")
      val _cursorIndexOfJobTitle: Int = getColumnIndexOrThrow(_cursor, "jobTitle")
      val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfSmsPermission: Int = getColumnIndexOrThrow(_cursor,
          "smsPermission")
      val _cursorIndexOfTelephone: Int = getColumnIndexOrThrow(_cursor, "telephone")
      val _result: MemberModel?
      if(_cursor.moveToFirst()) {
        val _tmpCellPhone: String
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone)
        val _tmpCityID: Int
        _tmpCityID = _cursor.getInt(_cursorIndexOfCityID)
        val _tmpCity: String
        _tmpCity = _cursor.getString(_cursorIndexOfCity)
        val _tmpCountryID: Int
        _tmpCountryID = _cursor.getInt(_cursorIndexOfCountryID)
        val _tmpCountry: String
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry)
        val _tmpDateOfBirth: Long?
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null
        } else {
          _tmpDateOfBirth = _cursor.getLong(_cursorIndexOfDateOfBirth)
        }
        val _tmpDateOfBirth_1: Date? = __dateTypeConverter.toDate(_tmpDateOfBirth)
        if (_tmpDateOfBirth_1 == null) {
          // As in getUserLive, a row with a NULL dateOfBirth causes an exception instead of a
          // member with no date.
          throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          val _tmpDistrict: String
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict)
          val _tmpDistrictID: Int
          _tmpDistrictID = _cursor.getInt(_cursorIndexOfDistrictID)
          val _tmpEMail: String
          _tmpEMail = _cursor.getString(_cursorIndexOfEMail)
          val _tmpEducationStatusID: Int
          _tmpEducationStatusID = _cursor.getInt(_cursorIndexOfEducationStatusID)
          val _tmpEMailPermission: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfEMailPermission)
          _tmpEMailPermission = _tmp != 0
          val _tmpGender: Int
          _tmpGender = _cursor.getInt(_cursorIndexOfGender)
          val _tmpJobTitle: String
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle)
          val _tmpLastName: String
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpSmsPermission: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getInt(_cursorIndexOfSmsPermission)
          _tmpSmsPermission = _tmp_1 != 0
          val _tmpTelephone: String
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone)
          _result = MemberModel(_tmpCellPhone,_tmpCityID,_tmpCity,_tmpCountryID,_tmpCountry,_tmpDateOfBirth_1,_tmpDistrict,_tmpDistrictID,_tmpEMail,_tmpEducationStatusID,_tmpEMailPermission,_tmpGender,_tmpJobTitle,_tmpLastName,_tmpName,_tmpSmsPermission,_tmpTelephone)
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed before the statement is released, and both happen even if the mapping
      // threw.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns every favourite row, or an empty list when the table is empty; no ORDER BY is used, so
   * the order is not fixed.
   */
  override fun getFavourites(): List<FavouriteRow> {
    val _sql: String = "select * from favourites"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfProductId: Int = getColumnIndexOrThrow(_cursor, "product_id")
      // The list is sized to the cursor's row count up front, and moveToNext starting before the
      // first row visits each row exactly once.
      val _result: MutableList<FavouriteRow> = ArrayList<FavouriteRow>(_cursor.getCount())
      while(_cursor.moveToNext()) {
        val _item: FavouriteRow
        val _tmpProductId: Int
        _tmpProductId = _cursor.getInt(_cursorIndexOfProductId)
        _item = FavouriteRow(_tmpProductId)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The list is rebuilt from scratch each time the favourites table changes, and every run yields
   * a new list object.
   */
  override fun getFavouritesLive(): LiveData<List<FavouriteRow>> {
    val _sql: String = "select * from favourites"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return __db.invalidationTracker.createLiveData(arrayOf("favourites"), false,
        object : Callable<List<FavouriteRow>?> {
      public override fun call(): List<FavouriteRow>? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfProductId: Int = getColumnIndexOrThrow(_cursor, "product_id")
          val _result: MutableList<FavouriteRow> = ArrayList<FavouriteRow>(_cursor.getCount())
          while(_cursor.moveToNext()) {
            val _item: FavouriteRow
            val _tmpProductId: Int
            _tmpProductId = _cursor.getInt(_cursorIndexOfProductId)
            _item = FavouriteRow(_tmpProductId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Blocking read of all cart rows on the calling thread, with each variant_id mapped to one
   * CartRow.
   */
  override fun getCartProducts(): List<CartRow> {
    val _sql: String = "select * from cart"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfVariantID: Int = getColumnIndexOrThrow(_cursor, "variant_id")
      val _result: MutableList<CartRow> = ArrayList<CartRow>(_cursor.getCount())
      while(_cursor.moveToNext()) {
        val _item: CartRow
        val _tmpVariantID: Int
        _tmpVariantID = _cursor.getInt(_cursorIndexOfVariantID)
        _item = CartRow(_tmpVariantID)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Observed form of getCartProducts; only writes to the cart table trigger a new query.
   */
  override fun getCartProductsLive(): LiveData<List<CartRow>> {
    val _sql: String = "select * from cart"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return __db.invalidationTracker.createLiveData(arrayOf("cart"), false,
        object : Callable<List<CartRow>?> {
      public override fun call(): List<CartRow>? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfVariantID: Int = getColumnIndexOrThrow(_cursor, "variant_id")
          val _result: MutableList<CartRow> = ArrayList<CartRow>(_cursor.getCount())
          while(_cursor.moveToNext()) {
            val _item: CartRow
            val _tmpVariantID: Int
            _tmpVariantID = _cursor.getInt(_cursorIndexOfVariantID)
            _item = CartRow(_tmpVariantID)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns the first access row or null when there is none; with no ORDER BY, which row comes
   * first is up to SQLite if several exist.
   */
  override fun getAccess(): AccessRow? {
    val _sql: String = "select * from access limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfRefreshToken: Int = getColumnIndexOrThrow(_cursor,
          "refreshToken")
      val _cursorIndexOfAccessToken: Int = getColumnIndexOrThrow(_cursor, "accessToken")
      val _cursorIndexOfExpire: Int = getColumnIndexOrThrow(_cursor, "expire")
      val _result: AccessRow?
      if(_cursor.moveToFirst()) {
        val _tmpRefreshToken: String
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken)
        val _tmpAccessToken: String
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken)
        val _tmpExpire: Long
        // expire is read with getLong, so a NULL in that column reads as 0.
        _tmpExpire = _cursor.getLong(_cursorIndexOfExpire)
        _result = AccessRow(_tmpRefreshToken,_tmpAccessToken,_tmpExpire)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Reports to Room that this DAO needs no type converters supplied from outside;
   * DateTypeConverter is created inside the class instead.
   */
  companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
