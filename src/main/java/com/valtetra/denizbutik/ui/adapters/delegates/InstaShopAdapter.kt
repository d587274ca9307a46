/*
 * Shows a fixed list of InstaModel entries as image tiles in a RecyclerView. Each holder wraps a
 * RowInstaShopBinding row, and binding loads the entry's image and sends taps to the product
 * detail screen for that entry's id.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.data.models.InstaModel
import com.valtetra.denizbutik.databinding.RowInstaShopBinding
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.denizbutik.ui.holders.home.InstaShopVH
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick

class InstaShopAdapter(
    private val activity: Activity,
    private val instas: List<InstaModel>
) :
    RecyclerView.Adapter<InstaShopVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstaShopVH {
        return InstaShopVH(
            RowInstaShopBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * The count comes straight from the list passed in at construction, and the adapter never
     * changes that list, so an empty list shows no rows.
     */
    override fun getItemCount() = instas.size

    override fun onBindViewHolder(vh: InstaShopVH, position: Int) {
        val model = instas[position]
        vh.imView.loadImage(model.imagePath)
        vh.itemView.onClick {
            activity.toProductDetail(model.id)
        }
    }
}
