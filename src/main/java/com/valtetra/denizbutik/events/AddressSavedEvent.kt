/*
 * Empty marker class with no fields, constructor parameters or members.
 */
package com.valtetra.denizbutik.events

class AddressSavedEvent
