/*
 * Shows the splash screen, waits for a Remote Config check for a forced update, and then sends the
 * user on to the next screen. If an update is forced, a dialog that cannot be dismissed replaces
 * all routing. Otherwise, sending the messaging token and loading product variables start in the
 * background. Then a stored access either leads to a profile load or to a logout. Every route ends
 * with a deep-link check that chooses between the main and welcome screens.
 */
package com.valtetra.denizbutik.ui.activities.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.coroutineScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.helpers.IDException
import com.valtetra.denizbutik.data.models.UpdateModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.data.repos.ProductRepo
import com.valtetra.denizbutik.databinding.ActivitySplashBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.info
import com.valtetra.denizbutik.extentions.toMainActivity
import com.valtetra.denizbutik.extentions.toWelcome
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.extentionlibrary.versionCode
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun getLayout(): View {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getTitleResId(): Int {
        return R.string.activity_splash
    }

    /**
     * Runs in the lifecycle coroutine scope, so the flow stops if the activity is destroyed while
     * it waits on Remote Config.
     */
    override fun init() {
        lifecycle.coroutineScope.launch {
            // Returning here leaves the forced-update dialog as the only thing on screen. Nothing
            // routes past it.
            if (isFirebaseForceUpdateRequired()) return@launch

            // Returns at once because its work is launched in GlobalScope, so routing does not
            // wait for the token or product calls.
            getGlobalVariables()

            if (MemberRepo.getAccess() != null) {
                getProfile()
            } else {
                // Waits one second before clearing any member state and routing, so the splash
                // stays visible when there is no stored access.
                Handler(Looper.getMainLooper()).postDelayed({
                    MemberRepo.logOut()
                    checkDeepLinkToSkipWelcome()
                }, 1000)
            }
        }
    }

    /**
     * Reads the "update" JSON and compares its Android entry with the installed version code. For
     * example, installed 40 with no 42 and isForced true gives true. With isForced false, or no
     * 40, it gives false. A missing entry counts as 0 and not forced.
     */
    private fun isRequireForceUpdate(): Boolean {
        val configValue = Firebase.remoteConfig.getString("update")
        val updates = Gson().fromJson(configValue, UpdateModel::class.java)
        Log.d("RemoteConfig", "Updates: $updates")

        val versionCode = versionCode
        val updateVersionCode = updates.android?.no ?: 0
        val isForced = updates.android?.isForced == true

        // Check if update is mandatory
        val isRequireForceUpdate = updateVersionCode > versionCode && isForced

        // Log the results
        Log.d(
            "RemoteConfig",
            "Version Code: $versionCode updateVersionCode: $updateVersionCode isForced: $isForced isRequireForceUpdate: $isRequireForceUpdate"
        )

        // Show a dialog box if an update is required
        if (isRequireForceUpdate) {
            // The dialog cannot be cancelled, so the only way on is the Update button. It opens
            // the store listing and finishes every activity in the task.
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage(R.string.force_update_message)
                .setCancelable(false) // Do not allow dismissing the dialog by clicking outside
                .setPositiveButton(R.string.update) { _, _ ->
                    // Open the Play Store to update the app
                    val playStoreIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.valtetra.denizbutik")
                    )
                    startActivity(playStoreIntent)
                    // Close the app
                    finishAffinity()
                }.show()
        }
        // Return whether an update is required
        return isRequireForceUpdate
    }

    /**
     * Re-runs the whole splash flow after recreation instead of restoring any saved state.
     */
    override fun restore(savedInstanceState: Bundle) {
        init()
    }

    /**
     * A data URI containing the shop host, or a "deeplink" extra, sends the original intent on to
     * the main screen. Anything else goes to the welcome screen.
     */
    private fun checkDeepLinkToSkipWelcome() {
        val appLinkData: Uri? = intent?.data

        if (appLinkData != null) {
            val url = appLinkData.toString()
            if (url.contains("www.shop.example")) {
                toMainActivity(intent, false)
                return
            }
        }

        val deepLinkString = intent?.extras?.getString("deeplink", null)
        if (deepLinkString != null) toMainActivity(intent, false)
        else toWelcome()
    }

    private fun getProfile() {
        // The first lambda loads the user and opens the main screen. The trailing lambda receives
        // the failure, whose code and message pick the fallback route.
        coroutine(false, async = {
            MemberRepo.getUserAsync(false).await()
            toMainActivity(intent, false)
        }) {
            // A 401 logs out and shows the signed-out notice after a 500 ms delay. Any other
            // failure logs out and shows its message at once.
            if (it.code == 401) {
                MemberRepo.logOut()
                Handler(Looper.getMainLooper()).postDelayed({
                    info(R.string.info_signed_out)
                    checkDeepLinkToSkipWelcome()
                }, 500)
            } else {
                MemberRepo.logOut()
                error(it.message)
                checkDeepLinkToSkipWelcome()
            }
        }
    }

    private fun getGlobalVariables() {
        // Runs outside the activity's lifecycle, so this work continues even after the splash
        // finishes.
        GlobalScope.launch {
            try {
                // A failed token task is dropped silently. A successful one is saved in a separate
                // launch, where only IDException is caught.
                FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@OnCompleteListener
                    }
                    GlobalScope.launch {
                        try {
                            val token = task.result
                            MemberRepo.saveFCMTokenAsync(token).await()
                        } catch (e: IDException) {
                            e.printStackTrace()
                        }
                    }
                })

                // Both product updates are called here without await.
                ProductRepo.updateProductSortingVariablesAsync()
                ProductRepo.updateFiltersAsync()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Suspends until the first Remote Config callback resumes it with the forced-update result.
     * The result is read from whatever values are active at that moment.
     */
    private suspend fun isFirebaseForceUpdateRequired(): Boolean =
        suspendCancellableCoroutine { continuation ->
            val remoteConfig = Firebase.remoteConfig

            val configSettings = remoteConfigSettings {
                // Lets a fetch reach the server at most once every 30 seconds. Inside that window,
                // values from the previous fetch are used.
                minimumFetchIntervalInSeconds = 30
            }

            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // Declared before resumeWithCheck so that the helper and the cancellation handler can
            // remove the listener once it is assigned.
            var registration: ConfigUpdateListenerRegistration? = null

            // Only the first of the callbacks resumes the coroutine. The isActive check keeps the
            // later ones from resuming it a second time, which would throw. The update listener is
            // no longer needed once the check has run.
            fun resumeWithCheck() {
                val isRequireForceUpdate = isRequireForceUpdate()
                registration?.remove()
                if (continuation.isActive) continuation.resume(isRequireForceUpdate)
            }

            // Gets the fetched Remote Config parameters and activate their values in your app.
            remoteConfig.fetchAndActivate().addOnSuccessListener { result ->
                Log.d("RemoteConfig", "Config fetched and activated result: $result")
                // A success result of false only means nothing new was activated. The check still
                // reads the current active values.
                resumeWithCheck()
            }.addOnFailureListener { e ->
                Log.d("RemoteConfig", "Config fetch failed: $e")
                // A failed fetch still resumes, using the defaults or earlier active values, so
                // the splash never waits forever.
                resumeWithCheck()
            }

            registration = remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    Log.d("RemoteConfig", "Config updated")
                    // Activates the pushed values first, so the check reads them and not the older
                    // ones.
                    remoteConfig.activate().addOnCompleteListener { resumeWithCheck() }
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    // Resumes on a listener error too, so a broken realtime connection cannot hold
                    // the splash.
                    resumeWithCheck()
                }
            })
            // Removes the listener if the coroutine is cancelled before any callback has run.
            continuation.invokeOnCancellation { registration?.remove() }
        }
}
