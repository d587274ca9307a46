/*
 * Shows size options and moves a single selection through the items' isSelected flags. Binding
 * picks colors from two flags; a tap goes through setSelected, which swaps the flags, rebinds the
 * two affected rows and reports the new choice.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ISelection
import com.valtetra.denizbutik.databinding.RowSizeBinding
import com.valtetra.denizbutik.ui.holders.SizeSelectionVH
import com.valtetra.extentionlibrary.onClick

class SizeSelectionAdapter(
    private val activity: Activity,
    private val list: List<ISelection>,
    private val onSelection: (ISelection) -> Unit
) : RecyclerView.Adapter<SizeSelectionVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeSelectionVH {
        val binding = RowSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SizeSelectionVH(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SizeSelectionVH, position: Int) {
        val model = list[position]
        holder.txtSize.text = model.name
        // isSelected picks accent or gray and isSelectable picks the plain or diagonal drawable,
        // giving four looks; isSelectable does not block a tap.
        if (model.isSelected) {
            holder.txtSize.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
            if (model.isSelectable)
                holder.txtSize.setBackgroundResource(R.drawable.rounded_accent_empty)
            else
                holder.txtSize.setBackgroundResource(R.drawable.rounded_accent_empty_with_diagonal)
        } else {
            holder.txtSize.setTextColor(ContextCompat.getColor(activity, R.color.gray_14))
            if (model.isSelectable)
                holder.txtSize.setBackgroundResource(R.drawable.rounded_gray_empty)
            else
                holder.txtSize.setBackgroundResource(R.drawable.rounded_gray_empty_with_diagonal)
        }

        holder.itemView.onClick {
            // Uses the position captured at this bind.
            setSelected(position)
        }
    }

    private fun setSelected(position: Int) {
        val selectedIndex = list.indexOfFirst { it.isSelected }
        // Tapping the already selected item does nothing and sends no callback. Example: with item
        // 2 selected, tapping 5 clears 2, sets 5, rebinds both and calls onSelection with item 5;
        // with none selected the index is -1 and nothing is cleared.
        if (selectedIndex != position) {
            if (selectedIndex != -1) {
                list[selectedIndex].isSelected = false
                notifyItemChanged(selectedIndex)
            }
            list[position].isSelected = true
            notifyItemChanged(position)
            onSelection(list[position])
        }
    }

    fun getSelectedIndex(): Int {
        // Returns -1 when nothing is selected, and the first match if several flags are set.
        return list.indexOfFirst { it.isSelected }
    }

}
