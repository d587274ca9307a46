/*
 * Declares no members of its own, so implementers only satisfy what IDiffUtil requires.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil

interface IHome : IDiffUtil {
}
