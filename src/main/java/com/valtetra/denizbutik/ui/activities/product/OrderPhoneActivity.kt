/*
 * Shows a phone-order form with name, phone, notes and email/SMS notification fields on a toolbar
 * screen with a back arrow. The companion builder puts the product into the intent under
 * ARG_PRODUCT. getLayout inflates the binding that init reads, so getLayout must run before init.
 * The cancel button leaves the screen the same way as back navigation.
 */
package com.valtetra.denizbutik.ui.activities.product

import android.content.Context
import android.content.Intent
import android.view.View
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ProductModel
import com.valtetra.denizbutik.databinding.ActivityOrderPhoneBinding
import com.valtetra.denizbutik.extentions.info
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.extentionlibrary.visible

class OrderPhoneActivity : BaseActivity() {

    companion object {
        private const val ARG_PRODUCT = "argProduct"

        /**
         * Builds the launching intent, carrying the product as an extra.
         */
        fun newInstance(context: Context, product: ProductModel) =
            Intent(context, OrderPhoneActivity::class.java).apply {
                putExtra(ARG_PRODUCT, product)
            }
    }

    private lateinit var binding: ActivityOrderPhoneBinding

    override fun getLayout(): View {
        binding = ActivityOrderPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        // Reveals the toolbar back arrow for this screen.
        binding.toolbar.imViewToolbarBack.visible()

        val deTxtNameSurname = binding.deTxtNameSurname
        val dePhoneTxt = binding.dePhoneTxt
        val deTxtNotes = binding.deTxtNotes
        val cBoxNotificationEmail = binding.cBoxNotificationEmail
        val cBoxNotificationSms = binding.cBoxNotificationSms
        binding.dBtnSend.setOnClickListener {
            info("dBtnSend clicked")
        }

        binding.dBtnCancel.setOnClickListener {
            // Cancelling behaves exactly like pressing back, so no result is set here.
            onBackPressed()
        }
    }

    override fun getTitleResId(): Int {
        return R.string.activity_order_phone
    }
}
