/*
 * Declares the database operations for the paymentTypes and paymentStatuses tables: bulk insert,
 * clear-all and read-all for each, which OrderDao_Impl carries out with the same SQL.
 */
package com.valtetra.denizbutik.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valtetra.denizbutik.data.models.PaymentStatusModel
import com.valtetra.denizbutik.data.models.PaymentTypeModel

@Dao
interface OrderDao {

    /**
     * ABORT makes a conflicting row throw and undo the whole list's insert, so replacing stored
     * rows needs the matching delete first.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertPaymentTypes(paymentTypes: List<PaymentTypeModel>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertPaymentStatuses(paymentStatuses: List<PaymentStatusModel>)

    @Query("delete from paymentTypes")
    fun deletePaymentTypes()

    @Query("delete from paymentStatuses")
    fun deletePaymentStatuses()

    @Query("Select * from paymentTypes")
    fun getPaymentTypes(): List<PaymentTypeModel>

    @Query("Select * from paymentStatuses")
    fun getPaymentStatuses(): List<PaymentStatusModel>
}
