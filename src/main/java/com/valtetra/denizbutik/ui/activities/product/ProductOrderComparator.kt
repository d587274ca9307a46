/*
 * Orders detail tab models ascending by their order field, for use when sorting tabs.
 */
package com.valtetra.denizbutik.ui.activities.product

import com.valtetra.denizbutik.data.models.DetailTabModel

class ProductOrderComparator : Comparator<DetailTabModel> {
    override fun compare(first: DetailTabModel, second: DetailTabModel): Int {
        return compareValues(first.order, second.order)
    }
}
