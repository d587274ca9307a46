/*
 * Gallery item kinds, image or video, carrying no extra values.
 */
package com.valtetra.denizbutik.enums

enum class GalleryType{
    IMAGE,
    VIDEO
}
