package com.valtetra.denizbutik.data.models

/**
 * The search bar at the top of the home list.
 */
class HomeSearchModel : IHome {
    override fun getUniqueId(): String
        = javaClass.simpleName
}
