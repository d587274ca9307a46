/*
 * Shows one return claim: its order summary, cargo details and notes come from the
 * ReturnClaimModel passed in the arguments, and its products load afterwards. newInstance puts the
 * model in a Bundle through a delegated property, and the returnClaim getter reads it back on each
 * access. init fills the header views and sets up the list. Then getProducts fetches the claim's
 * products by returnClaimId and hands them to the nested ReturnProductAdapter. A failed fetch
 * shows the error and leaves the screen.
 */
package com.valtetra.denizbutik.ui.fragments.account.returns

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ReturnClaimModel
import com.valtetra.denizbutik.data.models.ReturnClaimProductModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentReturnClaimDetailBinding
import com.valtetra.denizbutik.databinding.RowReturnClaimProductBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.utils.DateUtil
import com.valtetra.denizbutik.utils.delegated_properties.BundleRequiredParcelable
import com.valtetra.extentionlibrary.format
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.visible

class ReturnClaimDetailFragment : BaseFragment() {

    private var _binding: FragmentReturnClaimDetailBinding? = null
    /**
     * Non-null only between getLayoutView and destroyBinding; any access outside that window
     * throws.
     */
    private val binding: FragmentReturnClaimDetailBinding get() = _binding!!
    /**
     * requireArguments throws when the fragment has no arguments, so the fragment must be created
     * through newInstance.
     */
    private val returnClaim: ReturnClaimModel get() = requireArguments().returnClaim

    override fun getLayoutView(): View {
        _binding = FragmentReturnClaimDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun getTitleResId(): Int = R.string.fragment_return_claim_detail

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()

        // Resolved once and reused when the amount is shown in the header row.
        val currency = CurrencyEnum.getCurrency(returnClaim.currency)
        binding.rowReturnClaim.apply {
            ivArrow.gone()
            txtOrderNo.text = returnClaim.orderId.toString()
            txtAddedDate.text = DateUtil.getFormattedDateStrWithHour(returnClaim.dateAdded)
            txtWaitingQuantity.text = getString(R.string.input_amount_product_waiting, returnClaim.waitingQuantity.format(2))
            mTxtAmount.setAmount(returnClaim.amount.toDouble(), currency)
            txtPaymentType.text = returnClaim.paymentType
        }

        binding.txtShippingFirm.text = returnClaim.cancelCargoText
        binding.txtShippingCode.text = returnClaim.cargoRequestCode

        // An empty notes string hides the whole notes card instead of showing a blank one.
        if(returnClaim.notes.isNotEmpty())
            binding.txtNotes.text = returnClaim.notes
        else
            binding.cardNotes.gone()

        binding.rvReturnProducts.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The list has no adapter until the products arrive, so it stays empty while loading.
        getProducts()
    }

    private fun getProducts() {
        coroutine(false, true, false, {
            val products = MemberRepo.getReturnClaimProductsAsync(returnClaim.returnClaimId).await()
            val adapter = ReturnProductAdapter(products)
            binding.rvReturnProducts.adapter = adapter
        }, {
            error(it.message)
            // On failure the screen is left rather than kept open with an empty product list.
            requireActivity().onBackPressed()
        })
    }

    companion object {
        /**
         * Stores and reads the claim under the key extra_return_claim. Only newInstance writes it
         * and only the fragment's getter reads it.
         */
        private var Bundle.returnClaim: ReturnClaimModel by BundleRequiredParcelable("extra_return_claim")

        fun newInstance(returnClaim: ReturnClaimModel) = ReturnClaimDetailFragment().apply {
            arguments = Bundle().apply {
                this.returnClaim = returnClaim
            }
        }
    }

    /**
     * Binds a product list that is already loaded and never changes it, so each load in
     * getProducts creates a new adapter.
     */
    class ReturnProductAdapter(val products: List<ReturnClaimProductModel>) : RecyclerView.Adapter<ReturnProductAdapter.ReturnProductVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnProductVH {
            val binding = RowReturnClaimProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReturnProductVH(binding)
        }

        override fun onBindViewHolder(holder: ReturnProductVH, position: Int) {
            val product = products[position]
            val ctx = holder.binding.root.context
            with(holder.binding) {
                imView.loadImage(product.image)
                txtName.text = product.name
                txtReturnCode.text = product.code
                // Variants arrive joined by "|": "Red|M" gives two lines, Red and M. An empty
                // string still yields one empty TextView.
                val variants = product.variants.split("|")
                // Holders are reused, so variant views from an earlier position are removed first;
                // without this they would pile up on scroll.
                llVariants.removeAllViews()
                for (v in variants) {
                    // Each variant gets its own TextView, styled in code at 12sp with the gray_18
                    // color.
                    val txtVariant = TextView(ctx)
                    txtVariant.text = v
                    txtVariant.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    txtVariant.setTextColor(ContextCompat.getColor(ctx, R.color.gray_18))
                    llVariants.addView(txtVariant)
                }
                txtAmount.text = product.count.format(2)

                txtReturnStatus.text = product.status
                txtReturnReason.text = product.cancelReasonText
                txtReturnType.text = product.cancelTypeText
            }
        }

        override fun getItemCount(): Int = products.size

        /**
         * Holds the row binding so onBindViewHolder can reach the row's views directly.
         */
        class ReturnProductVH(val binding: RowReturnClaimProductBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
