// Stand-in for com.franmontiel.localechanger.utils.ActivityRecreationHelper (LocaleChanger library, served by no registry).
package com.franmontiel.localechanger.utils

import android.app.Activity
import com.franmontiel.localechanger.LocaleChanger

object ActivityRecreationHelper {

    /** Restarts the activity so its new base context picks up the current locale. */
    fun recreate(activity: Activity, animate: Boolean) {
        if (animate) {
            val intent = activity.intent
            activity.finish()
            activity.startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            activity.recreate()
        }
    }

    /** An activity left in the back stack while the locale changed is recreated when it comes back. */
    fun onResume(activity: Activity) {
        if (activity.resources.configuration.locales[0].language != LocaleChanger.getLocale().language) {
            activity.recreate()
        }
    }

    /** Nothing is held per activity, so there is nothing to release. */
    fun onDestroy(activity: Activity) {
    }
}
