/*
 * Extension helpers give activities, fragments and full-screen dialogs one shared way to swap
 * fragments, show and hide a progress dialog, pop Toasty messages and pick dates. The three
 * `coroutine` variants combine these helpers. Each one clears earlier jobs in the host's scope,
 * can show progress, awaits `MemberRepo.checkTokenAsync`, runs the caller's block and then
 * dismisses progress. On an `IDException` it either hands the exception to `onError` or shows an
 * error toast and leaves the screen. The progress dialog lives in `ProgressDialogHelper`, so a
 * `showProgress` from any host is closed by whichever `dismissProgress` runs next.
 */
package com.valtetra.denizbutik.extentions

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.helpers.IDException
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.helpers.ProgressDialogHelper
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.ui.dialogs.BaseFullScreenBSDF
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.dpToPx
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import es.dmoral.toasty.Toasty
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Replaces whatever sits in `layoutId` with `fragment`. Back-stack entries are unnamed, so a later
 * pop just reverses the most recent entry.
 */
fun <T : AppCompatActivity> T.setFragment(
    layoutId: Int = R.id.frameLayout, fragment: Fragment, addToBackStack: Boolean = false,
    enter: Int = -1, exit: Int = -1, popEnter: Int = -1, popExit: Int = -1
) {
    val transaction = supportFragmentManager.beginTransaction()

    // Custom animations apply only when all four ids are given. For example, with enter and exit
    // set but popEnter left at -1, the transaction falls back to the fade transition.
    if (enter != -1 && exit != -1 && popEnter != -1 && popExit != -1) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit)
    } else {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
    }

    transaction.replace(layoutId, fragment, null)

    if (addToBackStack) {
        transaction.addToBackStack(null)
    }

    // Committing with state loss allowed does not throw after the activity has saved its state,
    // but the change may be lost if the activity is later recreated.
    transaction.commitAllowingStateLoss()
}

/**
 * Uses the host activity's fragment manager, not the child manager, so `layoutId` must name a
 * container in the activity's layout. `activity!!` throws if the fragment is not attached.
 */
fun <T : Fragment> T.setFragment(
    layoutId: Int = R.id.frameLayout, fragment: Fragment, addToBackStack: Boolean = false,
    enter: Int = -1, exit: Int = -1, popEnter: Int = -1, popExit: Int = -1
) {
    val transaction = activity!!.supportFragmentManager.beginTransaction()

    if (enter != -1 && exit != -1 && popEnter != -1 && popExit != -1) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit)
    } else {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
    }

    transaction.replace(layoutId, fragment, null)

    if (addToBackStack) {
        transaction.addToBackStack(null)
    }

    transaction.commitAllowingStateLoss()
}

fun <T : Fragment> T.showProgress(isCancellable: Boolean = false, isCancellableOutside: Boolean = false) {
    // `context!!` throws when the fragment is detached.
    ProgressDialogHelper.showProgress(context!!, isCancellable, isCancellableOutside)
}

fun <T : Context> T.showProgress(isCancellable: Boolean = false, isCancellableOutside: Boolean = false) {
    ProgressDialogHelper.showProgress(this, isCancellable, isCancellableOutside)
}

/**
 * Besides closing the shared dialog, this stops the refresh spinner if the layout holds a
 * `SwipeRefreshLayout` with id `swipeRL`. The safe call skips that step when no such view exists.
 */
fun <T : Activity> T.dismissProgress() {
    ProgressDialogHelper.dismiss()
    findViewById<SwipeRefreshLayout>(R.id.swipeRL)?.isRefreshing = false
}

fun <T : Fragment> T.dismissProgress() {
    ProgressDialogHelper.dismiss()
    // `view` is null before the fragment's view is created and after it is destroyed, so only the
    // refresh spinner is skipped then.
    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRL)?.isRefreshing = false
}

/**
 * All toast helpers place the message at the bottom centre, raised by 75dp converted to pixels,
 * and pass `true` so Toasty draws its icon.
 */
fun <T : Context> T.error(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.error(this, message, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Context> T.error(stringResId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.error(this, stringResId, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Context> T.warning(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.warning(this, message, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Context> T.warning(stringResId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.warning(this, stringResId, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Context> T.success(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.success(this, message, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Context> T.success(stringResId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.success(this, stringResId, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Context> T.info(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.info(this, message, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Context> T.info(stringResId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.info(this, stringResId, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

/**
 * These fragment overloads behave like the `Context` ones, but resolve the context with
 * `context!!`, which throws when the fragment is detached.
 */
fun <T : Fragment> T.error(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.error(context!!, message, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Fragment> T.error(stringResId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.error(context!!, stringResId, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Fragment> T.warning(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.warning(context!!, message, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Fragment> T.warning(stringResId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.warning(context!!, stringResId, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Fragment> T.success(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.success(context!!, message, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Fragment> T.success(stringResId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.success(context!!, stringResId, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Fragment> T.info(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.info(context!!, message, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

fun <T : Fragment> T.info(stringResId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.info(context!!, stringResId, duration, true).apply {
        setGravity(Gravity.BOTTOM, 0, dpToPx(75f))
    }.show()
}

/**
 * Only `IDException` is caught here. Any other exception goes to `uiScope`'s own handling, and
 * neither `dismissProgress` nor `onError` runs for it.
 */
fun <T : BaseFragment> T.coroutine(
    cancelJobs: Boolean = true,
    showProgress: Boolean = false,
    checkToken: Boolean = true,
    async: suspend () -> Unit,
    onError: ((idException: IDException) -> Unit)? = null
) {
    if (cancelJobs) {
        // This cancels every unfinished job launched earlier in `uiScope`. Two back-to-back calls
        // with the default `true` therefore abort the first one's work, so pass `false` when calls
        // must run side by side.
        uiScope.coroutineContext.cancelChildren()
    }

    uiScope.launch {
        if (showProgress) this@coroutine.showProgress()
        try {
            // The block starts only after the token check completes. If that check throws an
            // `IDException`, `async` never runs and control goes straight to the catch.
            if (checkToken) MemberRepo.checkTokenAsync().await()
            async()
            this@coroutine.dismissProgress()
        } catch (http: IDException) {
            // Progress is closed on both the success and the `IDException` path, before any error
            // handling runs.
            this@coroutine.dismissProgress()
            if (onError != null) {
                onError(http)
            } else {
                // With no `onError` given, the user sees the message and the fragment's activity
                // then handles a back press, which usually leaves the current screen.
                this@coroutine.error(http.message)
                this@coroutine.activity?.onBackPressed()
            }
        }
    }
}

/**
 * The steps match the fragment variant, but the default error path sends the back press to this
 * activity itself.
 */
fun <T : BaseActivity> T.coroutine(
    cancelJobs: Boolean = true,
    showProgress: Boolean = false,
    checkToken: Boolean = true,
    async: suspend () -> Unit,
    onError: ((idException: IDException) -> Unit)? = null
) {
    if (cancelJobs) {
        uiScope.coroutineContext.cancelChildren()
    }

    uiScope.launch {
        if (showProgress) this@coroutine.showProgress()
        try {
            if (checkToken) MemberRepo.checkTokenAsync().await()
            async()
            this@coroutine.dismissProgress()
        } catch (http: IDException) {
            this@coroutine.dismissProgress()
            if (onError != null) {
                onError(http)
            } else {
                this@coroutine.error(http.message)
                this@coroutine.onBackPressed()
            }
        }
    }
}

/**
 * This variant launches in the dialog's `dialogScope` instead of `uiScope`. The default error path
 * closes the dialog instead of pressing back.
 */
fun <T : BaseFullScreenBSDF> T.coroutine(
    cancelJobs: Boolean = true,
    showProgress: Boolean = false,
    checkToken: Boolean = true,
    async: suspend () -> Unit,
    onError: ((idException: IDException) -> Unit)? = null
) {
    if (cancelJobs) {
        dialogScope.coroutineContext.cancelChildren()
    }

    dialogScope.launch {
        if (showProgress) this@coroutine.showProgress()
        try {
            if (checkToken) MemberRepo.checkTokenAsync().await()
            async()
            this@coroutine.dismissProgress()
        } catch (http: IDException) {
            this@coroutine.dismissProgress()
            if (onError != null) {
                onError(http)
            } else {
                this@coroutine.error(http.message)
                this@coroutine.dismiss()
            }
        }
    }
}

fun <T : AppCompatActivity> T.showCalendar(
    minDate: Date? = null,
    maxDate: Date? = null,
    selection: Date? = null,
    disableWeekends: Boolean = true,
    onDateSelection: (date: Date) -> Unit
) {
    // Each null date argument leaves its calendar at the current moment. With both `minDate` and
    // `maxDate` null, minimum and maximum are both now, so only today can be picked.
    val calendar = Calendar.getInstance()
    if (selection != null) calendar.time = selection

    val minCalendar = Calendar.getInstance()
    if (minDate != null) minCalendar.time = minDate

    val maxCalendar = Calendar.getInstance()
    if (maxDate != null) maxCalendar.time = maxDate

    val dialog = DatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
        val c = Calendar.getInstance()
        // `set` changes only year, month and day, so the returned `Date` keeps the current time of
        // day. `monthOfYear` is zero-based like `Calendar.MONTH`, so picking 5 March gives 2.
        c.set(year, monthOfYear, dayOfMonth)
        onDateSelection(c.time)
    }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])

    dialog.setMinDate(minCalendar)
    dialog.setMaxDate(maxCalendar)
    dialog.setOkText(R.string.select)
    dialog.setCancelText(R.string.cancel)
    dialog.setTitle(getString(R.string.select_date))
    // The dialog is shown through the activity's support fragment manager with an empty tag, so it
    // cannot be found again by tag.
    dialog.show(supportFragmentManager, "")
}
