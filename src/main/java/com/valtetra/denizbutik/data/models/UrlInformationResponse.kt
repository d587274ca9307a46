/*
 * Wraps a UrlInformationModel payload with the error flag and nullable message of IBaseResponse.
 */
package com.valtetra.denizbutik.data.models

data class UrlInformationResponse(override val isError : Boolean, override val message : String?, override val model: UrlInformationModel) : IBaseResponse
