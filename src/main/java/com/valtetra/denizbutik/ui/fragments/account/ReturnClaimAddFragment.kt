/*
 * Lets a member pick one of their returnable orders, choose which of its products to return with a
 * reason and type each (or return the whole order under one shared reason and type), then submit
 * the claim. init wires the click listeners and starts getReturnableOrders, which loads orders,
 * cancel types and cancel reasons and builds the adapter. Picking an order loads its products into
 * that adapter, whose tick changes call back into calculateTotalAmount. The fragment state is
 * selectedOrder, returnableOrders, the adapter, and the mode flag read from the cancel-all
 * button's label. The save button runs checkFields and, only if that passes, saveReturnClaim,
 * which builds the request from that same state.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.OptionModel
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.data.models.ProductReturnClaimModel
import com.valtetra.denizbutik.data.models.ReturnClaimRequest
import com.valtetra.denizbutik.data.models.ReturnProductModel
import com.valtetra.denizbutik.data.models.SelectionModel
import com.valtetra.denizbutik.data.models.SelectionModelText
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentReturnClaimAddBinding
import com.valtetra.denizbutik.databinding.RowReturnClaimAddProductBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.helpers.BottomSheetSelectionHelper
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.utils.DateUtil
import com.valtetra.extentionlibrary.format
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.visible

class ReturnClaimAddFragment : BaseFragment() {
    private var _binding: FragmentReturnClaimAddBinding? = null
    /**
     * Non-null view of _binding, valid only between getLayoutView and destroyBinding; reading it
     * outside that span throws.
     */
    private val binding get() = _binding!!

    override fun getLayoutView(): View {
        _binding = FragmentReturnClaimAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun getTitleResId(): Int {
        return R.string.fragment_return_claim_add
    }

    /**
     * Assigned only after the order request succeeds in getReturnableOrders; the order combo's
     * click handler reads it to build the list.
     */
    lateinit var returnableOrders: List<OrderModel>
    /**
     * Set only from the order selection sheet, or cleared back to null when that order's products
     * fail to load; calculateTotalAmount and saveReturnClaim assert it is non-null.
     */
    var selectedOrder: OrderModel? = null

    /**
     * False when no order is chosen, since a null paymentTypeID equals neither 2 nor 3; this
     * decides whether the name and IBAN fields are shown, validated and sent.
     */
    private fun isPaymentAtTheDoor() =
        selectedOrder?.paymentTypeID == 2
                || selectedOrder?.paymentTypeID == 3

    private fun getReturnableOrders() {
        // The three requests are all started before the first await, so they run together; any
        // failure shows the message and leaves the screen.
        coroutine(showProgress = true, async = {
            val deferredOrders = MemberRepo.getReturnClaimsMemberOrdersAsync()
            val deferredCancelTypes = MemberRepo.getCancelTypesAsync()
            val deferredCancelReasons = MemberRepo.getCancelReasonsAsync()

            returnableOrders = deferredOrders.await().filter {
                // Only orders whose statusID is 6 or 7 are offered for a return claim.
                it.statusID == 6 || it.statusID == 7
            }

            adapter = ReturnClaimProductAdapter(requireActivity(), deferredCancelTypes.await(), deferredCancelReasons.await()) {
                // The adapter exists only from here on, so anything touching `adapter` before this
                // load succeeds would hit an uninitialised lateinit.
                calculateTotalAmount()
            }
            binding.rvReturnProducts.adapter = adapter

            binding.comboCancelReturnReason.setItems(deferredCancelReasons.await().map {
                // The shared reason combo gets the reasons as selection items whose id is the
                // option's value, which saveReturnClaim later casts back to String.
                SelectionModelText(
                    id = it.value,
                    name = it.text,
                    isSelectable = true
                )
            })

            binding.comboCancelReturnType.setItems(deferredCancelTypes.await().map {
                // Same mapping for the shared type combo; the raw OptionModel lists go to the
                // adapter instead for the per-row sheets.
                SelectionModelText(
                    id = it.value,
                    name = it.text,
                    isSelectable = true
                )
            })
        }, onError = {
            error(it.message)
            requireActivity().onBackPressed()
        })
    }

    private lateinit var adapter: ReturnClaimProductAdapter

    private fun getReturnClaimsMemberOrderProducts() {
        // Needs selectedOrder set, which the order sheet does just before calling this; on success
        // every row starts unticked because setProducts wraps each product anew.
        coroutine(showProgress = true, async = {
            val deferredProducts = MemberRepo.getReturnClaimsMemberOrderProductsAsync(orderId = selectedOrder!!.id)

            adapter.setProducts(deferredProducts.await())
            calculateTotalAmount()
            binding.dBtnCancelAll.visible()
        }, onError = {
            error(it.message)
            selectedOrder = null
            binding.comboOrderNo.clear()
            // The earlier order's rows, total and button go too, as they need a chosen order.
            adapter.setProducts(listOf())
            binding.llTotalAmount.gone()
            binding.dBtnCancelAll.gone()
        })
    }

    /**
     * Holds one mutable ReturnProductAdapterModel per product and edits it in place from row
     * listeners; only tick changes notify the fragment, as the total depends on ticks alone.
     */
    class ReturnClaimProductAdapter(
        private val activity: Activity,
        private val cancelTypes: List<OptionModel>,
        private val cancelReasons: List<OptionModel>,
        private val onSelectionChange: () -> Unit
    ) : RecyclerView.Adapter<ReturnClaimProductAdapter.ReturnClaimProductVH>() {
        private val products = mutableListOf<ReturnProductAdapterModel>()

        class ReturnClaimProductVH(val binding: RowReturnClaimAddProductBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Listeners read holder.adapterPosition at click time rather than the bound position, so a
         * recycled or moved row acts on the item it currently shows.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ReturnClaimProductVH, position: Int) {
            // A recycled row is reset before binding, with the earlier listener taken off so the
            // reset changes no product, then shows this row's own tick, reason and type.
            holder.binding.cBoxSelected.setOnCheckedChangeListener(null)
            holder.binding.cBoxSelected.isChecked = products[position].isSelected
            holder.binding.comboReturnReason.clear()
            holder.binding.comboReturnType.clear()
            products[position].reason?.let { holder.binding.comboReturnReason.setText(it.text) }
            products[position].type?.let { holder.binding.comboReturnType.setText(it.text) }

            val context = holder.binding.root.context
            val itemModel = products[position]
            val model = itemModel.product

            holder.binding.txtName.text = model.name
            holder.binding.txtAmount.text = context.getString(R.string.input_amount, model.quantity.toInt())
            holder.binding.imView.loadImage(model.image)
            val currency = CurrencyEnum.getCurrency(model.currency)
            holder.binding.mTxtOldPrice.setAmount(amount = model.totalAmount , currency = currency)
            holder.binding.mTxtPrice.setAmount(amount = model.amount, currency = currency)


            // Unticking also drops the row's reason and type in both model and view, so check()
            // never sees choices left on an unselected row.
            holder.binding.cBoxSelected.setOnCheckedChangeListener { _, isSelected ->
                val item = products[holder.adapterPosition]
                item.isSelected = isSelected
                if (!item.isSelected) {
                    item.reason = null
                    item.type = null
                    holder.binding.comboReturnReason.clear()
                    holder.binding.comboReturnType.clear()
                }
                onSelectionChange()
            }

            // A row's reason can only be chosen once the row is ticked; otherwise an error is
            // shown and no sheet opens.
            holder.binding.comboReturnReason.setOnClickListener {
                val item = products[holder.adapterPosition]
                if (!item.isSelected) {
                    activity.error(R.string.error_select_product_first)
                    return@setOnClickListener
                }
                // The current choice is marked by matching option text against the row's stored
                // reason; with none stored, nothing is marked.
                val selectionItems = cancelReasons.map { option ->
                    SelectionModelText(
                        id = option.value,
                        name = option.text,
                        isSelectable = true,
                        isSelected = option.text == item.reason?.text
                    )
                }
                BottomSheetSelectionHelper.showBaseSelection(activity, selectionItems, R.string.cancel_return_reason_select) {
                    // The ids come from this same cancelReasons list, so first() finds the picked
                    // option.
                    item.reason = cancelReasons.first { option -> option.value == it.id }
                    holder.binding.comboReturnReason.setText(it.name)
                }
            }

            // Same guard and flow as the reason combo, applied to cancelTypes and the row's type.
            holder.binding.comboReturnType.setOnClickListener {
                val item = products[holder.adapterPosition]
                if (!item.isSelected) {
                    activity.error(R.string.error_select_product_first)
                    return@setOnClickListener
                }

                val selectionItems = cancelTypes.map { option ->
                    SelectionModelText(
                        id = option.value,
                        name = option.text,
                        isSelectable = true,
                        isSelected = option.text == item.type?.text
                    )
                }
                BottomSheetSelectionHelper.showBaseSelection(activity, selectionItems, R.string.cancel_return_type_select) {
                    item.type = cancelTypes.first { option -> option.value == it.id }
                    holder.binding.comboReturnType.setText(it.name)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnClaimProductVH {
            val binding = RowReturnClaimAddProductBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ReturnClaimProductVH(binding)
        }

        override fun getItemCount(): Int {
            return products.size
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setProducts(products: List<ProductReturnClaimModel>) {
            this.products.clear()
            this.products.addAll(products.map { ReturnProductAdapterModel(it) })
            notifyDataSetChanged()
        }

        fun isAnyProductSelected(): Boolean {
            return products.any { it.isSelected }
        }

        /**
         * True when every ticked row has both a reason and a type; also true when nothing is
         * ticked, which is why checkFields tests isAnyProductSelected first.
         */
        fun check(): Boolean {
            return products.filter { it.isSelected }.all { it.reason != null && it.type != null }
        }

        /**
         * With isAllCancelled true every row is returned regardless of its tick; e.g. three rows
         * with one ticked give one item, or all three in cancel-all mode.
         */
        fun getCancelledItems(isAllCancelled: Boolean): List<ReturnProductAdapterModel> {
            return products.filter { it.isSelected || isAllCancelled }
        }
    }

    /**
     * The mode lives only in the button's label, so both the click handler and this test depend on
     * those two string resources staying distinct.
     */
    private fun isCancelAll() = binding.dBtnCancelAll.getText() == getString(R.string.cancel_products_in_order)

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()
        binding.rvReturnProducts.setHasFixedSize(true)
        binding.rvReturnProducts.layoutManager = LinearLayoutManager(requireContext())

        binding.comboOrderNo.setOnClickListener {
            val selectionOrders = mutableListOf<SelectionModel>().also {
                // Each entry's id is its index in returnableOrders, which the selection callback
                // casts back to Int to find the order; the text reads "<order id> - <date with
                // hour> - <total via format(2)> <currency>".
                returnableOrders.forEachIndexed { index, model ->
                    val sCurrency = CurrencyEnum.getCurrency(model.currency)
                    val text = "${model.id} - ${DateUtil.getFormattedDateStrWithHour(model.createdDate)} - ${model.total.toFloat().format(2)} $sCurrency"

                    it.add(
                        SelectionModel(
                            id = index,
                            name = text,
                            isSelectable = false,
                            isSelected = selectedOrder?.id == model.id
                        )
                    )
                }
            }
            BottomSheetSelectionHelper.showReturnOrderSelection(requireActivity(), selectionOrders) {
                selectedOrder = returnableOrders[it.id as Int]

                binding.comboOrderNo.setText(text = it.name)
                // Name and IBAN fields appear only for the door-payment types and are hidden again
                // when another order is picked.
                if (isPaymentAtTheDoor()) {
                    binding.deTxtNameSurname.visible()
                    binding.deIBAN.visible()
                } else {
                    binding.deTxtNameSurname.gone()
                    binding.deIBAN.gone()
                }
                getReturnClaimsMemberOrderProducts()
            }
        }

        binding.dBtnCancelAll.setOnClickListener {
            // Clicking while the label matches cancel_products_in_order switches to per-product
            // mode: shared combos hidden, product list expanded. Clicking again reverses that and
            // collapses the list.
            if (isCancelAll()) {
                binding.dBtnCancelAll.setText(R.string.cancel_all_order)
                binding.comboCancelReturnReason.gone()
                binding.comboCancelReturnType.gone()
                binding.elProducts.expand(true)
            } else {
                binding.dBtnCancelAll.setText(R.string.cancel_products_in_order)
                binding.comboCancelReturnReason.visible()
                binding.comboCancelReturnType.visible()
                binding.elProducts.collapse(true)
            }

            // The total is recomputed because the mode changes which rows count.
            calculateTotalAmount()
        }

        // The picked item is stored as the combo's selectedItem, which saveReturnClaim reads in
        // cancel-all mode.
        binding.comboCancelReturnReason.setOnClickListener {
            BottomSheetSelectionHelper.showBaseSelection(
                activity = requireActivity(),
                selections = binding.comboCancelReturnReason.items,
                title = R.string.cancel_return_reason_select
            ) { binding.comboCancelReturnReason.selectedItem = it }
        }

        binding.comboCancelReturnType.setOnClickListener {
            BottomSheetSelectionHelper.showBaseSelection(
                activity = requireActivity(),
                selections = binding.comboCancelReturnType.items,
                title = R.string.cancel_return_type_select
            ) { binding.comboCancelReturnType.selectedItem = it }
        }

        binding.dBtnSave.setOnClickListener {
            if (checkFields()) {
                saveReturnClaim()
            }
        }

        getReturnableOrders()
    }

    /**
     * Sums amount over the counted rows: with amounts 10.0 and 5.5 and only the first ticked,
     * product mode sums 10.0, while cancel-all mode sums 15.5, before format(2) and the order's
     * currency.
     */
    private fun calculateTotalAmount() {
        val amount = adapter.getCancelledItems(isCancelAll()).sumOf { it.product.amount }.toFloat().format(2)
        val currency = CurrencyEnum.getCurrency(selectedOrder!!.currency)
        binding.txtTotalAmount.text = "$amount $currency"
        binding.llTotalAmount.visible()
    }

    private fun checkFields(): Boolean {
        // Field errors accumulate in isError so several fields can be flagged in one pass.
        var isError = false
        if (selectedOrder == null) {
            binding.comboOrderNo.setError(R.string.error_order_selection)
            isError = true
        }

        // With no order chosen this check is skipped, as isPaymentAtTheDoor is then false.
        if (isPaymentAtTheDoor()) {
            if (binding.deTxtNameSurname.isEmpty()) {
                binding.deTxtNameSurname.setError(R.string.error_cargo_selection)
                isError = true
            }

            if (binding.deIBAN.isEmpty()) {
                binding.deIBAN.setError(R.string.error_cargo_selection)
                isError = true
            }
        }

        if (isCancelAll()) {
            if (binding.comboCancelReturnReason.isEmpty()) {
                binding.comboCancelReturnReason.setError(R.string.error_select_cancel_return_reason)
                isError = true
            }

            if (binding.comboCancelReturnType.isEmpty()) {
                binding.comboCancelReturnType.setError(R.string.error_select_cancel_return_type)
                isError = true
            }
        } else {
            // Unlike the field checks above, the product-mode checks return false at once with a
            // single message.
            if (!adapter.isAnyProductSelected()) {
                error(R.string.error_select_at_least_one_product)
                return false
            }
            if (!adapter.check()) {
                error(R.string.error_select_reason_type)
                return false
            }
        }

        return !isError
    }

    private fun saveReturnClaim() {
        // Name and IBAN are sent only for door-payment orders and null otherwise; on failure the
        // message is shown and the screen stays open.
        coroutine(showProgress = true, async = {
            val deferredClaims = MemberRepo.saveReturnClaimAsync(
                request = ReturnClaimRequest(
                    ibanNameAndSurName = if (isPaymentAtTheDoor()) binding.deTxtNameSurname.getText() else null,
                    iban = if (isPaymentAtTheDoor()) binding.deIBAN.getText() else null,
                    notes = binding.deNotes.getText(),
                    orderId = selectedOrder!!.id,
                    products = adapter.getCancelledItems(isCancelAll()).map {
                        // In cancel-all mode every product takes the shared combo's id, cast to
                        // String; otherwise the row's own value. Either is parsed to Int, and
                        // checkFields has already ensured these selections are present.
                        ReturnProductModel(
                            amount = it.product.amount,
                            orderProductId = it.product.id,
                            cancelReasonId = (if (isCancelAll()) binding.comboCancelReturnReason.selectedItem!!.id as String else it.reason!!.value).toInt(),
                            productId = it.product.productID,
                            cancelTypeId = (if (isCancelAll()) binding.comboCancelReturnType.selectedItem!!.id as String else it.type!!.value).toInt(),
                            productCardId = it.product.variantID
                        )
                    }
                )
            )

            deferredClaims.await()

            MaterialDialog(requireContext()).title(R.string.success_return_claim_created)
                    .message(text = getString(R.string.success_return_claim_created_description))
                    .positiveButton(R.string.ok)
                    .positiveButton {
                        // Only after the server accepts the claim and the user confirms does the
                        // screen close.
                        requireActivity().onBackPressed()
                    }
                    .show()
        }, onError = {
            error(it.message)
        })
    }

    /**
     * Per-row state kept by the adapter: reason and type stay null until chosen and are reset when
     * the row is unticked.
     */
    data class ReturnProductAdapterModel(
        val product: ProductReturnClaimModel,
        var isSelected: Boolean = false,
        var reason: OptionModel? = null,
        var type: OptionModel? = null
    )
}
