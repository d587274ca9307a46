/*
 * Category tree node that can cross an Android Parcel and be matched by id when a list is diffed.
 * writeToParcel writes the plain fields, then the child count, then each child recursively.
 * Creator reads them back in that same order and rebuilds the children through CREATOR, so the
 * writer and reader must change together.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable
import com.valtetra.adapterdelegate.IDiffUtil

data class CategoryModel(val description:String, val id:Int,
                         val image:String, val name:String,
                         val order:Int, val subCategories:List<CategoryModel>) :Parcelable, IDiffUtil{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeInt(order)
        // The count comes before the children so the reader knows how many nested records follow;
        // an empty list writes just 0.
        parcel.writeInt(subCategories.size)
        subCategories.forEach {
            it.writeToParcel(parcel,flags)
        }
    }
    override fun getUniqueId(): String {
        return id.toString()
    }

    class Creator : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            // The !! throws if a null string is read at this position.
            val des = parcel.readString()!!
            val id = parcel.readInt()
            val image = parcel.readString()!!
            val name = parcel.readString()!!
            val order = parcel.readInt()
            val s = parcel.readInt()
            val listCat = ArrayList<CategoryModel>(s)
            for (i in 0 until s){
                listCat.add(CategoryModel.CREATOR.createFromParcel(parcel))
            }
           return  CategoryModel(des, id, image, name, order, listCat)
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // Static CREATOR field looked up by the Parcelable framework
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModel> = Creator()
    }

}
