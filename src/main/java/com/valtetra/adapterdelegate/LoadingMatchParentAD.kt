/*
 * Renders a loader row in a delegate-based RecyclerView adapter. isForViewType claims positions
 * holding a LoaderMatchParentModel, onCreateViewHolder inflates loader_match_parent into a
 * LoaderMatchParentVH, and binding puts no data into the view.
 */
package com.valtetra.adapterdelegate

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LoadingMatchParentAD(
    private val activity: Activity
) : AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return items[position] is LoaderMatchParentModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.loader_match_parent, parent, false)
        return LoaderMatchParentVH(view)
    }

    override fun onBindViewHolder(
        items: List<IDiffUtil>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        val dataModel = items[position] as LoaderMatchParentModel
        val vh = holder as LoaderMatchParentVH
    }
}
