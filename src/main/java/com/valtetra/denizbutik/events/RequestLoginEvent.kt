package com.valtetra.denizbutik.events

/**
 * Login'le giriş yapılması istendiğinde
 */
class RequestLoginEvent
