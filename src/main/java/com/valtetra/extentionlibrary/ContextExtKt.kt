/*
 * Context extensions for version info, network state, density conversion, the debug flag, screen
 * size, the clipboard and image sharing. shareFromImageView feeds shareBitmap, which writes a JPEG
 * into the cache's images folder, turns it into a content URI through FileProvider and hands it to
 * a chooser.
 */
package com.valtetra.extentionlibrary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

val Context.versionName: String
    get() = packageManager.getPackageInfo(packageName, 0).versionName

/**
 * True when the device has a connected network.
 */
fun Context.hasActiveInternet(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

val Context.versionCode: Long
    get() {
        val packageInfo =
            packageManager.getPackageInfo(packageName, 0)
        // longVersionCode exists only from API 28, so older devices use the int versionCode,
        // widened to Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
    }

/**
 * A lambda with a Number receiver, so inside a Context scope 16.dp() gives 32.0f at density 2.0,
 * unrounded.
 */
val Context.dp: Number.() -> Float
    get() = {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.displayMetrics
        )
    }

/**
 * Scales by densityDpi over the 160 dpi baseline and rounds; at 480 dpi the factor is 3, so 10.5
 * dp gives round(31.5) = 32 px.
 */
fun <T : Context> T.dpToPx(value: Float): Int {
    return Math.round(value * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
}

/**
 * Rounding makes round trips drift: at 480 dpi, 32 px gives round(10.67) = 11 dp, not 10.5.
 */
fun <T : Context> T.pxToDp(value: Int): Int {
    return Math.round(value / (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
}

@ColorInt
fun <T : Context> T.getColorId(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

fun <T : Context> T.isDebuggable(): Boolean {
    // Kotlin's infix and binds tighter than !=, so this tests whether the FLAG_DEBUGGABLE bit is
    // set.
    return 0 != this.getApplicationInfo().flags and ApplicationInfo.FLAG_DEBUGGABLE
}

/**
 * Uses Resources.getSystem(), so the receiver context plays no part in the result.
 */
val <T : Context> T.screenHeight: Int
    get() = Resources.getSystem().displayMetrics.heightPixels

val <T : Context> T.screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

fun <T : Context> T.copyToClipboard(text: CharSequence) {
    val clip = ClipData.newPlainText("label", text)
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(clip)
}

fun <T : Context> T.getTextFromClipboard(): String {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val primaryClip = clipboardManager.primaryClip
    val item = primaryClip?.getItemAt(0)
    // On an empty clipboard, or an item without text, this returns an empty string.
    return item?.text?.toString() ?: ""
}

/**
 * Requires the view's drawable to be a BitmapDrawable; any other drawable, or none, makes the cast
 * throw.
 */
fun <T : Context> T.shareFromImageView(imView: ImageView) {
    //prepare image view to be shared
    val drawable = imView.drawable as BitmapDrawable
    val bm = drawable.bitmap
    shareBitmap(bm)
}

/**
 * Each call overwrites the same images/image.jpeg in the cache. Only IOException is caught and
 * printed, so other exceptions propagate to the caller.
 */
fun <T : Context> T.shareBitmap(bitmap: Bitmap) {
    try {
        val file = File(this.cacheDir, "images")
        file.mkdirs()
        val stream = FileOutputStream("${file.absolutePath}/image.jpeg")
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.close()
        val imageToShare = File(this.cacheDir, "images")
        // The authority must match a FileProvider declared in the app manifest whose paths cover
        // this cache folder; otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "com.example.shop.fileprovider", File(imageToShare, "image.jpeg"))

        uri?.let {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.type = "image/jpeg"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Add data to the intent, the receiving app will decide what to do with it.
            intent.putExtra(Intent.EXTRA_EMAIL, "")
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            intent.putExtra(Intent.EXTRA_TITLE, "")
            startActivity(Intent.createChooser(intent, this.getString(R.string.share)))
        }

    } catch (e: IOException) {
        e.printStackTrace()
    }
}
