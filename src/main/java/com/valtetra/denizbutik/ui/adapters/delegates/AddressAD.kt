/*
 * Binds AddressModel items to address rows showing the name, receiver, phone, body and "city /
 * district" line, along with edit, delete and default-address controls. In selection mode the
 * whole row is clickable: it passes the address to onSelect and then calls the activity's
 * onBackPressed. Edit opens the add/update screen for that address. Delete and default changes go
 * to the callbacks. Each handler looks up the model by adapterPosition at click time rather than
 * by the position it was bound with.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.AddressModel
import com.valtetra.denizbutik.databinding.RowAddressBinding
import com.valtetra.denizbutik.extentions.toAddressAddUpdateFragment
import com.valtetra.denizbutik.ui.holders.AddressVH
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.visible

class AddressAD(private val activity: Activity,
                private val isSelection: Boolean,
                private val onSelect: (AddressModel) -> Unit,
                private val onDelete: (Int, AddressModel) -> Unit,
                private val onDefault: (AddressModel) -> Unit
) : AdapterDelegate<List<IDiffUtil>> {
    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean =
        items[position] is AddressModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RowAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AddressVH(binding)
    }

    override fun onBindViewHolder(
        items: List<IDiffUtil>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        with(holder as AddressVH) {
            items[position].let {
                it as AddressModel
                txtName.text = it.name
                txtReceiverName.text = it.userName
                txtPhone.text = it.phone
                txtAddress.text = it.body
                txtCountyCity.text = "${it.city} / ${it.district}"
                // The listener is cleared before isChecked is set, so setting the checked state
                // from the model cannot fire a listener left over from a recycled row and call
                // onDefault by mistake.
                rBtnIsDefault.setOnCheckedChangeListener(null)
                rBtnIsDefault.isChecked = it.default
                if (!isSelection) {
                    txtSelect.gone()
                } else {
                    txtSelect.visible()
                    itemView.onClick {
                        // adapterPosition is read when the click happens, not when the row is
                        // bound, so the handler acts on whichever item the row holds after the
                        // list has shifted.
                        onSelect.invoke(items[adapterPosition] as AddressModel)
                        activity.onBackPressed()
                    }
                }
                llEdit.onClick {
                    activity.toAddressAddUpdateFragment(items[adapterPosition] as AddressModel)
                }
                llDelete.onClick {
                    // onDelete gets both the row's current position and its model; for example,
                    // deleting the third row passes 2.
                    onDelete.invoke(adapterPosition, items[adapterPosition] as AddressModel)
                }
                // Only a change to checked calls onDefault; unchecking the button does nothing
                // here.
                rBtnIsDefault.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        onDefault.invoke(items[adapterPosition] as AddressModel)
                    }
                }
            }

        }
    }
}
