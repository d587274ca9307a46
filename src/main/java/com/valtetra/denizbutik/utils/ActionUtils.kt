/*
 * Builds and launches Android intents to share a product link or open a URL. shareProductDetail
 * maps the ShareType to a target package, and uses dedicated intents for SMS, mail and Twitter.
 * Otherwise it sends directly to a matching installed package, and falls back to a system chooser
 * whose title changes when the wanted app was not reached.
 */
package com.valtetra.denizbutik.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.enums.ShareType

object ActionUtils {

    fun shareProductDetail(activity: Activity, url: String, type: ShareType = ShareType.OTHER, title: String = "") {
        var shareTitle = activity.getString(R.string.share_via)
        // Only the Facebook, Messenger, WhatsApp, Pinterest and Instagram types get a package; any
        // other type leaves app null.
        var app: String? = if (type == ShareType.FACEBOOK) "com.facebook.katana" else null
        if (type == ShareType.FACEBOOK_MESSENGER) app = "com.facebook.orca"
        if (type == ShareType.WHATSAPP) app = "com.whatsapp"
        if (type == ShareType.PINTEREST) app = "com.pinterest"
        if (type == ShareType.INSTAGRAM) app = "com.instagram.android"

        if (type == ShareType.SMS) {
            try {
                val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                smsIntent.putExtra("sms_body", "${title} ${url}")
                activity.startActivity(smsIntent)
                return
            } catch (e: ActivityNotFoundException) {
                // Without an SMS app the flow does not return, so it reaches the generic chooser
                // with the not-found title.
                shareTitle = activity.getString(R.string.not_found_share_app)
            }
        }

        if (type == ShareType.MAIL) {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.setData(Uri.parse("mailto:"))
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, url)
            activity.startActivity(Intent.createChooser(intent, "Email:"))
            return
        }

        if (type == ShareType.TWITTER) {
            val twitterShareUrl = "http://www.twitter.com/intent/tweet?url=$url&text=$title"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(twitterShareUrl)

            activity.startActivity(intent)
            return
        }

        app?.let {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)

            // The intent is pinned to the target package at the first text/plain handler whose
            // package name contains that target string.
            val resInfoList = activity.packageManager.queryIntentActivities(shareIntent, 0)
            for (resInfo in resInfoList) {
                val packageName = resInfo.activityInfo.packageName
                if (packageName.contains(it)) {
                    shareIntent.setPackage(it)
                    activity.startActivity(shareIntent)
                    return
                }
            }
            // This is reached only when no handler matched, so the chooser below shows the
            // not-found title.
            shareTitle = activity.getString(R.string.not_found_share_app)
        }

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, url)
        activity.startActivity(Intent.createChooser(intent, shareTitle))
    }

    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // ActivityNotFoundException is not caught here, so a URL that no app can open throws to
        // the caller.
        context.startActivity(intent)
    }
}
