/*
 * Declares storage for the member, access data, cart and favourites, with blocking reads plus
 * LiveData reads that emit again when their tables change. Member and access are each read as a
 * single row through limit 1.
 */
package com.valtetra.denizbutik.data.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.valtetra.denizbutik.data.models.AccessRow
import com.valtetra.denizbutik.data.models.CartRow
import com.valtetra.denizbutik.data.models.FavouriteRow
import com.valtetra.denizbutik.data.models.MemberModel

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: MemberModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccess(access: AccessRow)

    /**
     * IGNORE leaves an existing cart row as it is, unlike insertCartProducts, which replaces
     * conflicting rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCartProduct(cart: CartRow)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavourite(favourite: FavouriteRow)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavourites(favourites: List<FavouriteRow>)

    /**
     * Matches the stored row by primary key; if none matches, nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAccess(access: AccessRow)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCartProducts(cartProducts: List<CartRow>)

    @Query("delete from member")
    fun deleteUser()

    @Query("delete from access")
    fun deleteAccess()

    /**
     * Removes all favourites rows with that product_id; zero matches is no error.
     */
    @Query("delete from favourites where product_id=:productId")
    fun deleteFavourite(productId: Int)

    @Query("delete from favourites")
    fun deleteFavourites()

    @Query("delete from cart")
    fun deleteCartProducts()

    @Query("delete from cart where variant_id=:variantID")
    fun deleteCartProduct(variantID: Int)

    /**
     * Returns at most one row, and without an order by which row comes back is not fixed.
     */
    @Query("Select * from member limit 1")
    fun getUserLive(): LiveData<MemberModel>

    @Query("Select * from cart")
    fun getCartProductsLive(): LiveData<List<CartRow>>

    @Query("Select * from favourites")
    fun getFavouritesLive(): LiveData<List<FavouriteRow>>

    @Query("Select * from favourites")
    fun getFavourites(): List<FavouriteRow>

    /**
     * Null when the member table is empty.
     */
    @Query("Select * from member limit 1")
    fun getUser(): MemberModel?

    @Query("Select * from access limit 1")
    fun getAccess(): AccessRow?

    @Query("Select * from cart")
    fun getCartProducts(): List<CartRow>
}
