package com.valtetra.extentionlibrary.enums

/**
 * Transformation applied by ImageView.loadImage.
 */
enum class ImageTransformation {
    NONE,
    CIRCLE
}
