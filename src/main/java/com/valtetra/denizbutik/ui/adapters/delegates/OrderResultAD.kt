/*
 * Renders a single order-result row at the top of a list: the delegate claims position 0 whatever
 * item sits there, and the row's continue button finishes the hosting activity. Item provides the
 * diff id for that row.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.databinding.RowOrderResultBinding
import com.valtetra.denizbutik.ui.widgets.DenizButtonBorder

class OrderResultAD(private val activity: Activity) : AdapterDelegate<List<IDiffUtil>> {

    /**
     * Matches by position alone, so the item at index 0 is always drawn with this row and no other
     * index ever is.
     */
    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return position == 0
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OrderResultVH(RowOrderResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = holder as OrderResultVH

        vh.dBtnContinueTrading.setOnClickListener {
            activity.finish()
        }
    }

    private class OrderResultVH(binding: RowOrderResultBinding) : RecyclerView.ViewHolder(binding.root) {
        val dBtnContinueTrading: DenizButtonBorder = binding.dBtnContinueTrading
    }

    class Item : IDiffUtil {
        /**
         * Every Item instance returns the same id, so the diff treats any two of them as one
         * unchanged entry.
         */
        override fun getUniqueId(): String = javaClass.simpleName
    }
}
