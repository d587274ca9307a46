/*
 * Plain holder for the full-size loading view, with no fields to bind.
 */
package com.valtetra.adapterdelegate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LoaderMatchParentVH(view: View) : RecyclerView.ViewHolder(view) {
}
