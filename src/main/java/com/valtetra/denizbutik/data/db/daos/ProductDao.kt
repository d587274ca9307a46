/*
 * Declares storage for product sorting options and filters: each table can be filled, cleared or
 * read in full.
 */
package com.valtetra.denizbutik.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valtetra.denizbutik.data.models.ProductFilterModel
import com.valtetra.denizbutik.data.models.ProductSortingModel

@Dao
interface ProductDao {

    /**
     * REPLACE deletes a conflicting row and inserts the new one, so saving an updated list needs
     * no prior delete, though rows absent from it stay.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setProductSortingVariables(sortingVariables: List<ProductSortingModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setProductFilters(sortingVariables: List<ProductFilterModel>)

    @Query("delete from sortingVariables")
    fun deleteProductSortingVariables()

    @Query("delete from productFilters")
    fun deleteProductFilters()

    @Query("Select * from sortingVariables")
    fun getProductSortingVariables(): List<ProductSortingModel>

    @Query("Select * from productFilters")
    fun getProductFilters(): List<ProductFilterModel>

}
