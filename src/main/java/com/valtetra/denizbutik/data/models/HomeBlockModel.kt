/*
 * Models home-screen blocks as five fixed variants, each with a numeric type, a position and a
 * payload of sliders, categories, products or one HomeType5DataModel. Because the class is sealed,
 * a when over the variants can be exhaustive with no else branch.
 */
package com.valtetra.denizbutik.data.models

sealed class HomeBlockModel : IHome{
    /**
     * Nothing here ties this value to the subclass. HomeBlockTypeAdapter picks the subclass from
     * it, so a parsed type-3 block is a HomeType3Model.
     */
    abstract val type: Int
    abstract val order: Int

    /**
     * The id combines the type and the order, so blocks of the same type at different positions get distinct ids.
     */
    override fun getUniqueId(): String {
        return "$type-$order"
    }

    data class HomeType1Model(
        override val type: Int,
        override val order: Int,
        val data: List<HomeSliderModel>
    ) : HomeBlockModel()

    data class HomeType2Model(
        override val type: Int,
        override val order: Int,
        val data: List<HomeCategoryModel>
    ) : HomeBlockModel()

    data class HomeType3Model(
        override val type: Int,
        override val order: Int,
        val data: List<HomeProductModel>
    ) : HomeBlockModel()

    data class HomeType4Model(
        override val type: Int,
        override val order: Int,
        val data: List<HomeProductModel>
    ) : HomeBlockModel()

    /**
     * Unlike the other variants, its payload is a single object rather than a list.
     */
    data class HomeType5Model(
        override val type: Int,
        override val order: Int,
        val data: HomeType5DataModel
    ) : HomeBlockModel()
}
