/*
 * Base for the app's screens: `onCreate` reads intent data before `super.onCreate`, then sets up
 * the shake detector, content view and toolbar, registers on the bus, and finally calls `init` on
 * a fresh start or `restore` after recreation. Screens are stacked fragments in one container, and
 * the `fragments` tag list must stay in step with the fragment back stack through `setFragment`,
 * `onBackPressed` and the saved bundle. Shaking the device opens Chuck's request viewer. A flag
 * shared by every instance allows one launch until some screen resumes. The base context is
 * wrapped by ViewPump and the delegate by LocaleChanger.
 */
package com.valtetra.denizbutik.ui.activities

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocaleChangerAppCompatDelegate
import androidx.fragment.app.Fragment
import com.franmontiel.localechanger.utils.ActivityRecreationHelper
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.ApiInterface
import com.valtetra.denizbutik.singleton.Bus
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.extentionlibrary.onClick
import com.readystatesoftware.chuck.Chuck
import com.squareup.seismic.ShakeDetector
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import org.koin.android.ext.android.inject

abstract class BaseActivity : AppCompatActivity(),ShakeDetector.Listener {

    /**
     * A `SupervisorJob` keeps one failing coroutine from cancelling its siblings or the scope.
     */
    private val job = SupervisorJob()
    val uiScope = CoroutineScope(Dispatchers.Main + job)
    val api:ApiInterface by inject()
    val bus:Bus by inject()
    private var sensorManager: SensorManager? = null
    private var sd: ShakeDetector? = null
    private var localeChangerAppCompatDelegate: LocaleChangerAppCompatDelegate? =null

    private var frameLayoutRes:Int?=null


    /**
     * Tags of fragments added through `setFragment`, oldest first; the last one is the visible
     * fragment.
     */
    private val fragments = mutableListOf<String>()

    abstract fun getLayout(): View
    abstract fun init()
    /**
     * By default a recreated screen runs `init` again; subclasses override this to rebuild from
     * the bundle.
     */
    open fun restore(savedInstanceState: Bundle) {
        init()
    }
    open fun getBundle() {}
    @StringRes
    abstract fun getTitleResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        AnalyticsUtil.logScreen(this::class.java.simpleName)
        // Runs before `super.onCreate` so subclasses can read intent extras before the layout is
        // built and `init` uses them.
        getBundle()
        super.onCreate(savedInstanceState)
        setShakeDetector()
        setContent()
        initToolbar()
        // Unregistered in `onDestroy`.
        bus.register(this)
        if (savedInstanceState == null) {
            init()
        } else {
            // The fragment manager restores its back stack, so the tags come back with it.
            fragments.addAll(savedInstanceState.getStringArrayList("fragments").orEmpty())
            restore(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets `onCreate` refill the tag list, since `fragments` is not kept across recreation.
        outState.putStringArrayList("fragments", ArrayList(fragments))
    }

    override fun onDestroy() {
        bus.unregister(this)
        // `cancelChildren` stops running coroutines but leaves `job` active.
        uiScope.coroutineContext.cancelChildren()
        ActivityRecreationHelper.onDestroy(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        resetNetworkMonitoring()
        sensorManager?.let { sd?.start(it) }
        ActivityRecreationHelper.onResume(this)
    }

    override fun onPause() {
        sd?.stop()
        super.onPause()
    }

    override fun onBackPressed() {
        // The first fragment is never popped, which would leave the container empty; with one
        // entry or none, the activity closes instead. The tag list drops its last entry to match
        // the pop.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
            fragments.removeAt(fragments.size - 1)
        } else {
            finish()
        }
    }

    fun setFragment(newFr: Fragment) {
        // The index keeps tags unique when a class is added twice. For example, the third
        // fragment, of class `X`, gets tag `"2_X"`.
        val key = "${fragments.size}_${newFr::class.java.simpleName}"
        val ft = supportFragmentManager.beginTransaction()
        if(fragments.isNotEmpty()) {
            // Expects the last recorded tag to resolve to a fragment; `!!` throws otherwise.
            val curFragment = supportFragmentManager.findFragmentByTag(fragments.last())!!
            ft.hide(curFragment)
        }
        // Hide and add go into one back-stack entry, so a single `popBackStack` removes the new
        // fragment and shows the previous one again.
        ft.add(R.id.frameLayout, newFr, key).addToBackStack(null).commitAllowingStateLoss()
        fragments.add(key)
    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.txtToolbarTitle)?.let {
            // A resource id of 0 leaves the title text unchanged.
            if (getTitleResId() != 0)
                it.text = getString(getTitleResId())
        }
        findViewById<ImageView>(R.id.imViewToolbarBack)?.onClick {
            onBackPressed()
        }
    }

    open fun setContent() {
        setContentView(getLayout())
        frameLayoutRes = R.id.frameLayout
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    companion object {
        /**
         * Held in the companion, so it is shared by all screens; it is cleared whenever any screen
         * resumes.
         */
        private var isNetworkMonitoring = false

        private fun resetNetworkMonitoring() {
            isNetworkMonitoring = false
        }
    }

    override fun hearShake() {
        if (!isNetworkMonitoring) {
            isNetworkMonitoring = true
            startActivity(Chuck.getLaunchIntent(this))
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }
    }

    override fun getDelegate(): AppCompatDelegate {
        // Created once, wrapping the delegate from the superclass, and reused on later calls.
        if(localeChangerAppCompatDelegate==null)
        localeChangerAppCompatDelegate= LocaleChangerAppCompatDelegate(super.getDelegate())
        return localeChangerAppCompatDelegate!!
    }

    private fun setShakeDetector() {
        sensorManager =  this.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Listening begins in `onResume` and ends in `onPause`.
        sd = ShakeDetector(this).apply {
            setSensitivity(12)
        }
    }


}
