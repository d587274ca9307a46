/*
 * Supplies the loading row shown below existing items: it claims positions holding a
 * LoaderMoreModel and inflates the loading_row layout into a LoaderMoreRowVH.
 */
package com.valtetra.adapterdelegate

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LoadingMatchMoreAD(private val activity: Activity) : AdapterDelegate<List<IDiffUtil>> {
    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return items[position] is LoaderMoreModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_row, parent, false)
        return LoaderMoreRowVH(view)
    }

    /**
     * Binding changes no views, since LoaderMoreModel carries no data to show.
     */
    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val data = items[position] as LoaderMoreModel
        val mHolder = holder as LoaderMoreRowVH

    }
}
