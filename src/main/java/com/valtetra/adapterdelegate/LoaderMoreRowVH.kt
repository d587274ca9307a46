/*
 * Wraps the inflated loading_row view; nothing is bound into it.
 */
package com.valtetra.adapterdelegate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LoaderMoreRowVH(view: View) : RecyclerView.ViewHolder(view)
