/*
 * Base class for the screens: onCreateView returns whatever view the subclass builds in
 * getLayoutView, and onActivityCreated then logs the screen, fills the toolbar title, registers
 * with the bus and runs getBundle followed by init. Subclasses must create their binding in
 * getLayoutView so that init can read it. onDestroyView undoes the setup in reverse: it
 * unregisters from the bus, cancels running coroutines, and only then lets the subclass drop its
 * binding.
 */
package com.valtetra.denizbutik.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.ApiInterface
import com.valtetra.denizbutik.singleton.Bus
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.extentionlibrary.isVisible
import com.valtetra.extentionlibrary.onClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment() {

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and cancelChildren
     * leaves it active so uiScope still works after the view is recreated.
     */
    private var job = SupervisorJob()
    val uiScope = CoroutineScope(Dispatchers.Main + job)

    protected val api: ApiInterface by inject()
    val bus : Bus by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater and container are ignored because each subclass inflates its own binding.
        return getLayoutView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The class's simple name is the screen name, so AccountFragment logs as
        // "AccountFragment".
        AnalyticsUtil.logScreen(javaClass.simpleName)

        val txtToolbarTitle = view?.findViewById<TextView>(R.id.txtToolbarTitle)

        val titleResId = getTitleResId()
        // A title id of 0 or -1 means no title, and layouts without txtToolbarTitle are skipped.
        if(txtToolbarTitle != null && titleResId != 0 && titleResId != -1){

            txtToolbarTitle.text = getString(getTitleResId())

        }

        // Registration and init run the same way for a fresh start and for a restored state.
        if (savedInstanceState == null) {
            bus.register(this)
            getBundle()
            init()
        } else {
            bus.register(this)
            getBundle()
            init()
        }

        val imageViewToolbarBack = view?.findViewById<ImageView>(R.id.imViewToolbarBack)

        // The click is wired only if the arrow is already visible here, so a subclass must show it
        // inside init, which runs earlier.
        if(imageViewToolbarBack != null && imageViewToolbarBack.isVisible())
            imageViewToolbarBack.onClick { activity?.onBackPressed() }

    }


    override fun onDestroyView() {

        // This pairs with the register call in onActivityCreated, so each view lifetime registers
        // exactly once.
        bus.unregister(this)
        uiScope.coroutineContext.cancelChildren()
        super.onDestroyView()
        // The binding is cleared last, after the view teardown has finished.
        destroyBinding()
    }

    protected abstract fun destroyBinding()

    open fun getBundle() {}
    protected abstract fun init()

    protected abstract fun getLayoutView(): View

    @StringRes
    protected abstract fun getTitleResId(): Int

}
