/*
 * Carries a list of pairs, each an Int with a list of strings, across Android Parcels.
 * writeToParcel writes a count and then each pair, and Creator reads them back in that same order.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable

import kotlin.Pair

class StackModel(val stacks: List<Pair<Int, List<String>>>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many serialized pairs to read. An
        // empty list writes 0, and the read loop's range 0..-1 then runs zero times.
        out.writeInt(stacks.size)
        for(item in stacks)
            out.writeSerializable(item)
    }

    class Creator : Parcelable.Creator<StackModel> {
        override fun createFromParcel(parcel: Parcel): StackModel {
            val l = parcel.readInt()
            val list = ArrayList<Any?>(l)
            for (i in 0..(l - 1))
                list.add(parcel.readSerializable())

            return StackModel(list as List<Pair<Int, List<String>>>)
        }

        override fun newArray(size: Int): Array<StackModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StackModel> = Creator()
    }

}
