/*
 * Shows one text row for each AddModel item in a delegate-based RecyclerView list and reports taps
 * on it through onAdd. isForViewType claims the positions that hold an AddModel.
 * onCreateViewHolder inflates row_add into a bare TextView holder. onBindViewHolder sets the text
 * from the model's string resource and attaches the click handler.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AddModel
import com.valtetra.extentionlibrary.onClick

class AddAD(private val activity: Activity,
            private val onAdd: () -> Unit,
) : AdapterDelegate<List<IDiffUtil>> {
    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean =
        items[position] is AddModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AddVH(
            LayoutInflater.from(parent.context).inflate(R.layout.row_add, parent, false) as TextView
        )
    }

    override fun onBindViewHolder(
        items: List<IDiffUtil>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        with(holder as AddVH){
            items[position].let {
                it as AddModel
                textView.setText(it.textResId)
                textView.onClick { onAdd.invoke() }
            }
        }
    }

    class AddVH(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
