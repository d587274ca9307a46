/*
 * Adapter delegate that draws an empty-state row for any list item that implements INotFoundModel.
 * It claims those positions and inflates a NotFoundBinding holder for them. It fills the image,
 * title and description from the model's resource ids, and shows an action button only when the
 * model gives a label for it.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.INotFoundModel
import com.valtetra.denizbutik.databinding.NotFoundBinding
import com.valtetra.denizbutik.ui.holders.NotFoundVH
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.visible

class NotFoundAD constructor(
    private val activity: Activity,
    private val onAction: (() -> Unit)? = null
) : AdapterDelegate<List<out IDiffUtil>> {


    override fun isForViewType(items: List<out IDiffUtil>, position: Int): Boolean =
        items[position] is INotFoundModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val vh = NotFoundVH(
            NotFoundBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        return vh
    }

    override fun onBindViewHolder(
        items: List<out IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder
    ) {
        val vh = holder as NotFoundVH
        val model = items[position] as INotFoundModel
        vh.imView.setImageResource(model.drawableRes)
        vh.txtTitle.setText(model.titleRes)
        vh.txtDescription.setText(model.descriptionRes)

        // Both branches set the button's visibility because recycled holders keep the previous
        // row's state. A null btnActionRes hides the button with gone; otherwise taps call
        // onAction, which does nothing if no callback was given.
        if (model.btnActionRes != null) {
            vh.btnAction.setTitle(model.btnActionRes!!)
            vh.btnAction.visible()
            vh.btnAction.setOnClickListener { onAction?.invoke() }
        } else
            vh.btnAction.gone()
    }

}
