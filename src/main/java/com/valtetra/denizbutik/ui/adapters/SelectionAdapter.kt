/*
 * Displays a single-choice list of named options, coloring the selected one gray_18 and the others
 * gray_4. The selection is stored in the models' own isSelected flags, so the caller's list
 * objects are changed, and selectedIndex reads the choice back from them. Tapping a row moves the
 * flag and refreshes only the old and new rows.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ISelection
import com.valtetra.denizbutik.databinding.RowSelectionBinding
import com.valtetra.denizbutik.ui.holders.SelectionVH
import com.valtetra.extentionlibrary.onClick

class SelectionAdapter(
    private val activity: Activity,
    private val list: List<ISelection>
) : RecyclerView.Adapter<SelectionVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionVH {
        val binding =
            RowSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SelectionVH(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SelectionVH, position: Int) {
        val selection = list[position]
        holder.txtSelection.text = selection.name
        if (selection.isSelected) {
            holder.txtSelection.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.gray_18
                )
            )
        } else {
            holder.txtSelection.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.gray_4
                )
            )
        }

        holder.itemView.onClick {
            setSelected(position)
        }
    }

    private fun setSelected(position: Int) {
        // If several models arrive already flagged, only the first of them is found and cleared
        // here.
        val selectedCategory = list.filter { it.isSelected }
        val index = list.indexOf(selectedCategory.firstOrNull())
        // Tapping the row that is already selected changes nothing, so a choice cannot be cleared
        // by tapping it. Example: with item 2 selected, tapping 2 does nothing, while tapping 4
        // clears 2, sets 4 and refreshes both rows.
        if (index != position) {
            if (index != -1) {
                list[index].isSelected = false
                notifyItemChanged(index)
            }

            list[position].isSelected = true
            notifyItemChanged(position)
        }
    }

    val selectedIndex: Int
        get() {
            val selectedCategory = list.filter { it.isSelected }
            // This is -1 when nothing is selected, because firstOrNull gives null and the list of
            // non-null items holds no null.
            return list.indexOf(selectedCategory.firstOrNull())
        }
}
