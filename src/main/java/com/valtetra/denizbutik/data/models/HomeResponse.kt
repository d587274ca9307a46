/*
 * Wraps the home screen's block list as a single response object.
 */
package com.valtetra.denizbutik.data.models

data class HomeResponse(val blocks: List<HomeBlockModel>)
