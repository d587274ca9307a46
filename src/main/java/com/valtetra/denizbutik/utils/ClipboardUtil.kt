package com.valtetra.denizbutik.utils

import android.content.Context
import com.valtetra.extentionlibrary.copyToClipboard

object ClipboardUtil {

    fun copyToClipboard(context: Context, text: String) {
        context.copyToClipboard(text)
    }
}
