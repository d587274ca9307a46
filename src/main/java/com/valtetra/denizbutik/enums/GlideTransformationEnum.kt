/*
 * Choice between a circle transformation and none, with no attached values.
 */
package com.valtetra.denizbutik.enums

enum class GlideTransformationEnum{
    CIRCLE,
    NONE
}
