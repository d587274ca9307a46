package com.valtetra.denizbutik.events

/**
 * Sipariş verme tamamlaandıktan sonra event
 */
class CheckOutCompletedEvent
