/*
 * Shows a fixed list of area rows, each with an image, a title and a description, and opens the
 * product listing for an area's id when its row is tapped. Rows are inflated from the row binding
 * and wrapped in AreaVH. When isHalfWidth is set, each row is resized to half the screen width.
 * Binding reads the list by position, so the list must not change without notifying the adapter.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.data.models.AreaModel
import com.valtetra.denizbutik.databinding.RowAreaBinding
import com.valtetra.denizbutik.extentions.toProducts
import com.valtetra.denizbutik.ui.holders.home.AreaVH
import com.valtetra.denizbutik.utils.ImageUtil
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.screenWidth

class AreaAdapter(
    val activity: Activity,
    val list:List<AreaModel>,
    private val isHalfWidth:Boolean=false
):
    RecyclerView.Adapter<AreaVH>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaVH {
        return  RowAreaBinding.inflate(LayoutInflater.from(parent.context),parent,false).run {
            // Width is set on the root's layout params, which inflate creates because it is given
            // the parent; a 1080 px wide screen gives 540 px rows.
            if(isHalfWidth){
                val lp = root.layoutParams
                lp.width = activity.screenWidth/2
                root.layoutParams = lp
            }
            AreaVH(this)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AreaVH, position: Int) {
        list[position].run {
            holder.imView.loadImage(ImageUtil.fullImageUrl(image))
            holder.txtTitle.text = title
            holder.txtDescription.text = description

            // The click sends this row's area id, taken from the bound model.
            holder.itemView.onClick {
                activity.toProducts(id)
            }
        }

    }
}
