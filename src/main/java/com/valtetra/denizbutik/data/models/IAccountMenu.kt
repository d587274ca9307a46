/*
 * Empty marker interface, so implementing it adds no members.
 */
package com.valtetra.denizbutik.data.models

interface IAccountMenu
