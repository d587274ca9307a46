/*
 * Builds and runs the SQLite store behind AppDb. It creates eight tables, checks on open that
 * their shape matches what the code expects, tracks them for change notifications, and can wipe
 * their rows. Room's open helper drives the flow: a new file goes through createAllTables and then
 * onCreate, an upgrade runs onPreMigrate, the migrations, onValidateSchema and onPostMigrate, and
 * every open ends in onOpen. The SQL in createAllTables, the expected TableInfo values in
 * onValidateSchema, the table list in createInvalidationTracker and the DELETE list in
 * clearAllTables describe the same eight tables and must change together.
 */
package com.valtetra.denizbutik.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.valtetra.denizbutik.data.db.daos.OrderDao
import com.valtetra.denizbutik.data.db.daos.OrderDao_Impl
import com.valtetra.denizbutik.data.db.daos.ProductDao
import com.valtetra.denizbutik.data.db.daos.ProductDao_Impl
import com.valtetra.denizbutik.data.db.daos.UserDao
import com.valtetra.denizbutik.data.db.daos.UserDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AppDb_Impl : AppDb() {
  /**
   * Each DAO is built on first request and then reused, and all three receive this database
   * object. Kotlin's default lazy is synchronized, so concurrent first calls still yield one
   * instance per database.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _productDao: Lazy<ProductDao> = lazy {
    ProductDao_Impl(this)
  }

  private val _orderDao: Lazy<OrderDao> = lazy {
    OrderDao_Impl(this)
  }

  /**
   * Wraps the schema callbacks below in a RoomOpenHelper. That helper compares the identity stored
   * in the file with the hashes passed after the delegate and chooses between creating, upgrading
   * or opening. It then asks the configured factory for the real SQLite helper.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 3. Any change to the statements below or to onValidateSchema must also change
    // this version and the identity string written to room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      // IF NOT EXISTS leaves any table that is already present untouched instead of failing. Every
      // column is NOT NULL and each table has a one-column primary key. So member rows are unique
      // per eMail, while favourites and cart hold only ids, each product_id or variant_id at most
      // once.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`cellPhone` TEXT NOT NULL, `cityID` INTEGER NOT NULL, `city` TEXT NOT NULL, `countryID` INTEGER NOT NULL, `country` TEXT NOT NULL, `dateOfBirth` INTEGER NOT NULL, `district` TEXT NOT NULL, `districtID` INTEGER NOT NULL, `eMail` TEXT NOT NULL, `educationStatusID` INTEGER NOT NULL, `eMailPermission` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `jobTitle` TEXT NOT NULL, `lastName` TEXT NOT NULL, `name` TEXT NOT NULL, `smsPermission` INTEGER NOT NULL, `telephone` TEXT NOT NULL, PRIMARY KEY(`eMail`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `favourites` (`product_id` INTEGER NOT NULL, PRIMARY KEY(`product_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`variant_id` INTEGER NOT NULL, PRIMARY KEY(`variant_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `access` (`refreshToken` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `expire` INTEGER NOT NULL, PRIMARY KEY(`refreshToken`))")
        // `order` and `values` are SQL keywords, so the column names must stay backquoted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sortingVariables` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `productFilters` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `paymentTypes` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, `amount` REAL NOT NULL, `isActive` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `paymentStatuses` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room's identity bookkeeping table is created last and is absent from dropAllTables,
        // createInvalidationTracker and clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one identity row under a fixed id. This hash must equal
        // the first hash string passed to RoomOpenHelper after the delegate, or the identity check
        // on open fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63ae45413fcc3299b99b2b27608e6d91')")
      }

      // Used when Room rebuilds the database destructively. It drops the eight data tables but
      // keeps room_master_table, whose row createAllTables rewrites. Registered callbacks hear
      // onDestructiveMigration only after all drops have run.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `member`")
        db.execSQL("DROP TABLE IF EXISTS `favourites`")
        db.execSQL("DROP TABLE IF EXISTS `cart`")
        db.execSQL("DROP TABLE IF EXISTS `access`")
        db.execSQL("DROP TABLE IF EXISTS `sortingVariables`")
        db.execSQL("DROP TABLE IF EXISTS `productFilters`")
        db.execSQL("DROP TABLE IF EXISTS `paymentTypes`")
        db.execSQL("DROP TABLE IF EXISTS `paymentStatuses`")
        // mCallbacks is nullable, so each hook copies it to a local and checks it before
        // iterating.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is set before the invalidation tracker is initialised and before callbacks run,
      // so both already see this open connection.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any migration step and removes Room's full-text content-sync triggers from db.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks each table in turn. It builds the expected TableInfo (name, SQL type, not-null
      // flag, primary-key position, default, origin) and compares it with TableInfo.read of the
      // live table. The first mismatch returns false with an Expected/Found message, and later
      // tables are not checked. True is returned only when all eight match; a false result stops
      // the database from opening.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 17 equals member's column count. Example: if a migrated member table lacked
        // telephone, TableInfo.read would report 16 columns against these 17, equals would fail,
        // and the message would list both.
        val _columnsUser: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
        _columnsUser.put("cellPhone", TableInfo.Column("cellPhone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("cityID", TableInfo.Column("cityID", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("city", TableInfo.Column("city", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("countryID", TableInfo.Column("countryID", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("country", TableInfo.Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("dateOfBirth", TableInfo.Column("dateOfBirth", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("district", TableInfo.Column("district", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("districtID", TableInfo.Column("districtID", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Primary-key position 1 makes eMail the first and only key column, and 0 on every other
        // column means not part of the key. This must agree with PRIMARY KEY(`eMail`) in
        // createAllTables.
        _columnsUser.put("eMail", TableInfo.Column("eMail", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("educationStatusID", TableInfo.Column("educationStatusID", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("eMailPermission", TableInfo.Column("eMailPermission", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("gender", TableInfo.Column("gender", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("jobTitle", TableInfo.Column("jobTitle", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("smsPermission", TableInfo.Column("smsPermission", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("telephone", TableInfo.Column("telephone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // No table declares foreign keys or indices, so every expected set is empty. Adding one to
        // the SQL without mirroring it here makes the comparison fail.
        val _foreignKeysUser: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUser: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUser: TableInfo = TableInfo("member", _columnsUser, _foreignKeysUser, _indicesUser)
        // A missing table reads back with no columns, which never equals the expected info.
        val _existingUser: TableInfo = TableInfo.read(db, "member")
        if (!_infoUser.equals(_existingUser)) {
          // trimMargin strips each leading | so Expected and Found print on separate lines. The
          // parenthesised name is the model class mapped to this table.
          return RoomOpenHelper.ValidationResult(false, """
              |member(com.valtetra.denizbutik.data.models.MemberModel).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        // favourites and cart each expect a single INTEGER column at primary-key position 1.
        val _columnsFavourite: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsFavourite.put("product_id", TableInfo.Column("product_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavourite: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesFavourite: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFavourite: TableInfo = TableInfo("favourites", _columnsFavourite,
            _foreignKeysFavourite, _indicesFavourite)
        val _existingFavourite: TableInfo = TableInfo.read(db, "favourites")
        if (!_infoFavourite.equals(_existingFavourite)) {
          return RoomOpenHelper.ValidationResult(false, """
              |favourites(com.valtetra.denizbutik.data.models.FavouriteRow).
              | Expected:
              |""".trimMargin() + _infoFavourite + """
              |
              | Found:
              |""".trimMargin() + _existingFavourite)
        }
        val _columnsCart: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsCart.put("variant_id", TableInfo.Column("variant_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCart: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCart: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCart: TableInfo = TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart)
        val _existingCart: TableInfo = TableInfo.read(db, "cart")
        if (!_infoCart.equals(_existingCart)) {
          return RoomOpenHelper.ValidationResult(false, """
              |cart(com.valtetra.denizbutik.data.models.CartRow).
              | Expected:
              |""".trimMargin() + _infoCart + """
              |
              | Found:
              |""".trimMargin() + _existingCart)
        }
        // access is keyed by refreshToken, so each refresh token has at most one stored
        // accessToken and expire.
        val _columnsAccess: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsAccess.put("refreshToken", TableInfo.Column("refreshToken", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAccess.put("accessToken", TableInfo.Column("accessToken", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAccess.put("expire", TableInfo.Column("expire", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccess: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAccess: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAccess: TableInfo = TableInfo("access", _columnsAccess, _foreignKeysAccess,
            _indicesAccess)
        val _existingAccess: TableInfo = TableInfo.read(db, "access")
        if (!_infoAccess.equals(_existingAccess)) {
          return RoomOpenHelper.ValidationResult(false, """
              |access(com.valtetra.denizbutik.data.models.AccessRow).
              | Expected:
              |""".trimMargin() + _infoAccess + """
              |
              | Found:
              |""".trimMargin() + _existingAccess)
        }
        // TableInfo compares the table name string "sortingVariables", not these variable names.
        val _columnsProductSortingVariables: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(4)
        _columnsProductSortingVariables.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductSortingVariables.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductSortingVariables.put("order", TableInfo.Column("order", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductSortingVariables.put("value", TableInfo.Column("value", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductSortingVariables: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesProductSortingVariables: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(0)
        val _infoProductSortingVariables: TableInfo = TableInfo("sortingVariables",
            _columnsProductSortingVariables, _foreignKeysProductSortingVariables,
            _indicesProductSortingVariables)
        val _existingProductSortingVariables: TableInfo = TableInfo.read(db,
            "sortingVariables")
        if (!_infoProductSortingVariables.equals(_existingProductSortingVariables)) {
          return RoomOpenHelper.ValidationResult(false, """
              |sortingVariables(com.valtetra.denizbutik.data.models.ProductSortingModel).
              | Expected:
              |""".trimMargin() + _infoProductSortingVariables + """
              |
              | Found:
              |""".trimMargin() + _existingProductSortingVariables)
        }
        val _columnsProductFilters: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(4)
        _columnsProductFilters.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductFilters.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductFilters.put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductFilters.put("values", TableInfo.Column("values", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductFilters: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesProductFilters: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProductFilters: TableInfo = TableInfo("productFilters", _columnsProductFilters,
            _foreignKeysProductFilters, _indicesProductFilters)
        val _existingProductFilters: TableInfo = TableInfo.read(db, "productFilters")
        if (!_infoProductFilters.equals(_existingProductFilters)) {
          return RoomOpenHelper.ValidationResult(false, """
              |productFilters(com.valtetra.denizbutik.data.models.ProductFilterModel).
              | Expected:
              |""".trimMargin() + _infoProductFilters + """
              |
              | Found:
              |""".trimMargin() + _existingProductFilters)
        }
        // amount is the schema's only REAL column. Columns are compared by type affinity, so
        // declaring it with an integer type in either place would fail validation.
        val _columnsPaymentTypes: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(5)
        _columnsPaymentTypes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentTypes.put("key", TableInfo.Column("key", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentTypes.put("amount", TableInfo.Column("amount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentTypes.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentTypes.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPaymentTypes: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesPaymentTypes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPaymentTypes: TableInfo = TableInfo("paymentTypes", _columnsPaymentTypes,
            _foreignKeysPaymentTypes, _indicesPaymentTypes)
        val _existingPaymentTypes: TableInfo = TableInfo.read(db, "paymentTypes")
        if (!_infoPaymentTypes.equals(_existingPaymentTypes)) {
          return RoomOpenHelper.ValidationResult(false, """
              |paymentTypes(com.valtetra.denizbutik.data.models.PaymentTypeModel).
              | Expected:
              |""".trimMargin() + _infoPaymentTypes + """
              |
              | Found:
              |""".trimMargin() + _existingPaymentTypes)
        }
        val _columnsPaymentStatuses: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsPaymentStatuses.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentStatuses.put("key", TableInfo.Column("key", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPaymentStatuses: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesPaymentStatuses: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPaymentStatuses: TableInfo = TableInfo("paymentStatuses", _columnsPaymentStatuses,
            _foreignKeysPaymentStatuses, _indicesPaymentStatuses)
        val _existingPaymentStatuses: TableInfo = TableInfo.read(db, "paymentStatuses")
        if (!_infoPaymentStatuses.equals(_existingPaymentStatuses)) {
          return RoomOpenHelper.ValidationResult(false, """
              |paymentStatuses(com.valtetra.denizbutik.data.models.PaymentStatusModel).
              | Expected:
              |""".trimMargin() + _infoPaymentStatuses + """
              |
              | Found:
              |""".trimMargin() + _existingPaymentStatuses)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "63ae45413fcc3299b99b2b27608e6d91", "066e48b0948b2c9db22f3c3bc0d957fe")
    // Reuses the builder's context and file name, and routes every schema event through the
    // RoomOpenHelper above. A null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The configured factory chooses the SQLite implementation behind the helper. Nothing opens
    // until a database is first requested.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow tables or views exist, so both maps are empty. The eight names must match the real
   * tables exactly because observers are notified by these names.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "member", "favourites", "cart",
        "access", "sortingVariables", "productFilters", "paymentTypes", "paymentStatuses")
  }

  /**
   * Deletes every row of the eight tables in one transaction but keeps the tables and
   * room_master_table, so the schema and identity survive. assertNotMainThread throws on the main
   * thread unless the builder allowed main-thread queries.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls back all deletions.
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `member`")
      _db.execSQL("DELETE FROM `favourites`")
      _db.execSQL("DELETE FROM `cart`")
      _db.execSQL("DELETE FROM `access`")
      _db.execSQL("DELETE FROM `sortingVariables`")
      _db.execSQL("DELETE FROM `productFilters`")
      _db.execSQL("DELETE FROM `paymentTypes`")
      _db.execSQL("DELETE FROM `paymentStatuses`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs whether or not the transaction committed. The FULL checkpoint copies the write-ahead
      // log into the main file, and the cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer
      // transaction the connection is still in one and the file is not compacted; otherwise VACUUM
      // shrinks it after the deletions.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * them against the converters supplied when the database is built.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductDao::class.java, ProductDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrderDao::class.java, OrderDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The auto-migration specs here and the auto-migration list below are both empty. Any upgrade
   * path to version 3 must therefore come from migrations or fallback settings in the builder
   * configuration.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads its lazy field, so the first call builds the DAO and later calls return
   * that same instance.
   */
  public override fun userDao(): UserDao = _userDao.value

  public override fun productDao(): ProductDao = _productDao.value

  public override fun orderDao(): OrderDao = _orderDao.value
}
