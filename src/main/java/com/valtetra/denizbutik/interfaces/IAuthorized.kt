package com.valtetra.denizbutik.interfaces

import com.valtetra.denizbutik.events.RequestLoginEvent

/**
 * Yetki isteyen activity'lerin kaldığı event'ları dinlemesi için kullanılıyor.
 *
 */
interface IAuthorized {

    /**
     * Activities that need authorization implement this to handle a RequestLoginEvent.
     */
    fun onLogin(event: RequestLoginEvent)
}
