package com.valtetra.denizbutik.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

//Kare loading satiri icin holder
class LoadingSquareVH(view: View) : RecyclerView.ViewHolder(view)
