/*
 * Hosts the shop's five bottom-navigation tabs and routes incoming deep links to screens. Each tab
 * keeps its own stack of fragments, held in the fragment manager under tags "<tab>_<n>". `stacks`
 * is the shared state: its first entry is the visible tab, and the methods that push, pop, reset
 * or switch tabs hide or show that entry's top fragment and commit at once. Tab taps reach
 * changeMainFragmentRoot or popMainFragmentToRoot through the bar's listener, and back presses go
 * through popMainFragment while more than one tag exists. The stacks are saved with the instance
 * state and used after recreation to re-hide and re-show the fragments the manager restores.
 */
package com.valtetra.denizbutik.ui.activities

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.StackModel
import com.valtetra.denizbutik.data.repos.ContentRepo
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.ActivityMainBinding
import com.valtetra.denizbutik.enums.Deeplink
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.info
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.denizbutik.extentions.toProducts
import com.valtetra.denizbutik.extentions.toSearchProduct
import com.valtetra.denizbutik.libs.ahbottomnavigation.AHBottomNavigation
import com.valtetra.denizbutik.libs.ahbottomnavigation.AHBottomNavigationItem
import com.valtetra.denizbutik.libs.ahbottomnavigation.notification.AHNotification
import com.valtetra.denizbutik.ui.fragments.account.AccountFragment
import com.valtetra.denizbutik.ui.fragments.account.StockNotificationsFragment
import com.valtetra.denizbutik.ui.fragments.basket.BasketFragment
import com.valtetra.denizbutik.ui.fragments.categories.CategoriesFragment
import com.valtetra.denizbutik.ui.fragments.favourites.FavouritesFragment
import com.valtetra.denizbutik.ui.fragments.home.HomeFragment
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.denizbutik.utils.LogUtil
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.hideKeyboard
import com.valtetra.extentionlibrary.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class MainActivity : BaseActivity() {
    /**
     * Set by the first back press when only the home root is left, and cleared 5 seconds later; a
     * second press while it is true closes the activity.
     */
    private var allowFinish=false
    private lateinit var binding: ActivityMainBinding
    // one fragment tag stack per bottom navigation tab, the active tab first
    private var stacks: MutableList<Pair<Int, MutableList<String>>> = mutableListOf(
        0 to mutableListOf(),
        1 to mutableListOf(),
        2 to mutableListOf(),
        3 to mutableListOf(),
        4 to mutableListOf()
    )

    /**
     * Pushes newFr onto the active tab: the current top, if any, is hidden and newFr is added with
     * tag "<tab>_<size>". For example, tab 1 holding ["1_0","1_1"] gets "1_2". The tag is built
     * before it is appended, so each tag's number equals its position in the list.
     */
    fun setMainFragment(newFr: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            val last = stacks[0].first
            // The top is found by rebuilding its tag from the list size, so every tag's number
            // must match its index; the pop methods rely on the same rule.
            val oldFr = if (stacks[0].second.size == 0) null else
                supportFragmentManager.findFragmentByTag("${stacks[0].first}_${stacks[0].second.size - 1}")!!
            oldFr?.let { hide(it) }
            stacks.first { it.first == last }.apply {
                val tagName = "${stacks[0].first}_${second.size}"
                add(R.id.frameLayout, newFr, tagName)
                stacks.first { it.first == last }.second.add(tagName)
                val index = stacks.indexOf(stacks.first { it.first == last })
                val item = stacks[index]
                stacks.removeAt(index)
                stacks.add(0, item)
                // Committing now makes the added fragment findable by tag on the very next push,
                // pop or switch.
                commitNowAllowingStateLoss()
                binding.bottomNavigation.hideKeyboard()
            }
        }
    }

    /**
     * Undoes the last push on the active tab. If that tab then has nothing left to show, it moves
     * on to the next tab that still has fragments.
     */
    private fun popMainFragment() {
        supportFragmentManager.beginTransaction().apply {
            val tagName = "${stacks[0].first}_${stacks[0].second.size - 1}"
            val fr = supportFragmentManager.findFragmentByTag(tagName)
            // The home root "0_0" is only hidden and keeps its tag, so back presses never empty
            // the home stack. Once every other tab is empty, onBackPressed sees a total of 1.
            if (tagName == "0_0") {
                hide(fr!!)
            } else {
                // On other tabs the last fragment is hidden rather than removed, and its tag is
                // dropped; changeMainFragmentRoot can later find it by "<tab>_0" and show it
                // again.
                if (stacks[0].second.size == 1) {
                    hide(fr!!)
                    stacks[0].second.removeAt(stacks[0].second.size - 1)
                } else {
                    remove(fr!!)
                    stacks[0].second.removeAt(stacks[0].second.size - 1)
                }
            }
            // Entries are rotated from front to back until one with tags is in front, and the bar
            // is moved to that tab. For example, order [3,0,1,2,4] with tab 3 emptied and tab 0
            // holding "0_0" becomes [0,1,2,4,3] and selects tab 0. onBackPressed only calls this
            // when more than one tag exists in total, so some tab still has one.
            if (stacks[0].second.size == 0 || tagName=="0_0") {
                for (i in 0 until stacks.size) {
                    val item = stacks[0]
                    stacks.removeAt(0)
                    stacks.add(stacks.size, item)
                    if (stacks[0].second.size > 0) {
                        binding.bottomNavigation.setCurrentItem(stacks[0].first,false)
                        break
                    }
                }
            }
            // The new top must exist in the manager, or the `!!` throws.
            val previous = supportFragmentManager.findFragmentByTag("${stacks[0].first}_${stacks[0].second.size - 1}")
            show(previous!!)
            commitNowAllowingStateLoss()
            binding.bottomNavigation.hideKeyboard()
        }
    }

    /**
     * Clears the active tab back to its first fragment when the selected tab is tapped again. The
     * `return` inside apply leaves the function without committing when only the root is stacked.
     */
    fun popMainFragmentToRoot() {
        supportFragmentManager.beginTransaction().apply {
            if (stacks[0].second.size == 1)
                return
            for (i in stacks[0].second.size - 1 downTo 0) {
                // The tag is rebuilt from the shrinking size on each pass. With
                // ["2_0","2_1","2_2"] this removes "2_2", then "2_1", and at i = 0 shows "2_0".
                val tagName = "${stacks[0].first}_${stacks[0].second.size - 1}"
                val fr = supportFragmentManager.findFragmentByTag(tagName)
                if (i == 0) {
                    show(fr!!)
                } else {
                    remove(fr!!)
                    stacks[0].second.removeAt(stacks[0].second.size - 1)
                }
            }
            commitNowAllowingStateLoss()
            binding.bottomNavigation.hideKeyboard()
        }
    }

    /**
     * Switches to tab position by hiding the current top, which needs a non-empty active stack. It
     * then moves that tab's entry to the front and shows its top, or else its hidden root, or else
     * a new root fragment.
     */
    private fun changeMainFragmentRoot(position: Int) {
        supportFragmentManager.beginTransaction().apply {
            val oldfr = supportFragmentManager.findFragmentByTag("${stacks[0].first}_${stacks[0].second.size - 1}")
            hide(oldfr!!)
            val item = stacks[stacks.indexOf(stacks.first { it.first == position })]
            val index=stacks.indexOf(stacks.first { it.first == position })
            stacks.removeAt(index)
            stacks.add(0, item)
            if (stacks[0].second.size > 0) {
                val fr =
                    supportFragmentManager.findFragmentByTag("${stacks[0].first}_${stacks[0].second.size - 1}")
                show(fr!!)
            } else {
                // An empty stack whose "<tab>_0" fragment still exists was emptied by
                // popMainFragment. That fragment is shown and its tag re-added, so no duplicate
                // root is created.
                val tagName="${stacks[0].first}_0"
                val fr =
                    supportFragmentManager.findFragmentByTag(tagName)
                if (fr!=null){
                    show(fr)
                    stacks[0].second.add("${stacks[0].first}_0")
                } else {
                    // Positions follow the order in which setupViews adds the bar items; any other
                    // position throws.
                    val drs = when (position) {
                        0 -> HomeFragment()
                        1 -> CategoriesFragment()
                        2 -> FavouritesFragment()
                        3 -> BasketFragment()
                        4 -> AccountFragment()
                        else -> throw NotImplementedError(position.toString())
                    }
                    add(R.id.frameLayout, drs, tagName)
                    stacks[0].second.add("${stacks[0].first}_0")
                }
            }
            commitNowAllowingStateLoss()
            binding.bottomNavigation.hideKeyboard()
        }
    }

    /**
     * Only moves the bar's selection to position; the tab switch itself is left to the bar and the
     * tab-selected listener set in setupViews.
     */
    fun changeMainFragmentRootOutside(position: Int) {
        binding.bottomNavigation.setCurrentItem(position)
    }

    /**
     * With more than one tag across all stacks, back pops; otherwise only the home root is left.
     * If notifications are enabled, the first press shows a hint and only a second press within
     * 5000 ms closes the activity; if they are disabled, the first press closes it.
     */
    override fun onBackPressed() {
        if (stacks.sumOf { it.second.size } > 1)
            popMainFragment()
        else {
            if (!allowFinish && NotificationManagerCompat.from(this).areNotificationsEnabled()){
                allowFinish=true
                info(R.string.info_close_app_tap_again)
                // The reset runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before the delay ends.
                lifecycleScope.launch {
                    delay(5000)
                    allowFinish=false
                }
            } else {
                AnalyticsUtil.logEvent("app_close")
                super.onBackPressed()
            }
        }
    }

    /**
     * binding is assigned here, and every other method reads it, so this has to run before them.
     */
    override fun getLayout(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Fresh start: the bar is built and the home root is pushed as "0_0". Then any deep link in
     * the intent is handled, which may push a screen or switch tabs on top of home.
     */
    override fun init() {
        setupViews()
        setMainFragment(HomeFragment())
        checkDeeplink()
    }

    /**
     * Recreated start: stacks is replaced from the bundle written by onSaveInstanceState before
     * restoreStack reads it. No home fragment is added, because the manager brings back the tagged
     * fragments, and deep links are not checked again on this path.
     */
    override fun restore(savedInstanceState: Bundle) {
        stacks = savedInstanceState.getParcelable<StackModel>("stacks")!!.stacks as MutableList<Pair<Int, MutableList<String>>>
        setupViews()
        restoreStack()
    }

    /**
     * The items are added in the order that tab positions 0 to 4 refer to throughout this class.
     */
    private fun setupViews() {
        val homeItem = AHBottomNavigationItem(
            getString(R.string.homepage),
            R.drawable.vector_home
        )
        val catItem = AHBottomNavigationItem(
            getString(R.string.categories),
            R.drawable.vector_categories
        )
        val favItem = AHBottomNavigationItem(
            getString(R.string.my_favourites),
            R.drawable.vector_favourites
        )
        val basketItem = AHBottomNavigationItem(
            getString(R.string.my_basket),
            R.drawable.vector_basket
        )
        val profileItem = AHBottomNavigationItem(
            getString(R.string.my_account),
            R.drawable.vector_profile
        )

        binding.bottomNavigation.addItem(homeItem)
        binding.bottomNavigation.addItem(catItem)
        binding.bottomNavigation.addItem(favItem)
        binding.bottomNavigation.addItem(basketItem)
        binding.bottomNavigation.addItem(profileItem)
        binding.bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        binding.bottomNavigation.inactiveColor = ContextCompat.getColor(this, R.color.bottomNavigation)
        binding.bottomNavigation.accentColor = ContextCompat.getColor(this, R.color.colorAccent)
        binding.bottomNavigation.setOnTabSelectedListener { position, wasSelected ->
            Log.i("tabSelected",position.toString())
            Log.i("tabSelected",wasSelected.toString())
            // A tap on the tab already selected resets it to its root; a tap on another tab
            // switches to it.
            if (wasSelected) {
                popMainFragmentToRoot()
            } else {
                changeMainFragmentRoot(position)
            }
            true
        }
        // The bar is hidden while the soft keyboard is open and shown again when it closes.
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->
            if (isOpen) {
                binding.bottomNavigation.gone()
            } else {
                binding.bottomNavigation.visible()
            }
        }

        // Keeps a count badge on the basket tab at position 3 from the observed cart list; an
        // empty list passes null instead of a badge.
        MemberRepo.observeCartProducts().observe(this) {
            val item = if (it.isEmpty()) null else
                AHNotification.Builder()
                    .setText(it.size.toString())
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setTextColor(ContextCompat.getColor(this, R.color.white))
                    .build()
            binding.bottomNavigation.setNotification(item, 3)
        }
    }

    /**
     * Hides every fragment named in stacks, then shows the top of the front entry. Each saved tag
     * must still match a fragment in the manager, and the front stack must be non-empty, or `!!`
     * and last() throw.
     */
    private fun restoreStack() {
        supportFragmentManager.beginTransaction().apply {
            stacks.forEach { item ->
                item.second.forEach {
                    val fr = supportFragmentManager.findFragmentByTag(it)!!
                    hide(fr)
                }
            }
            val tagName=stacks.first().second.last()
            val fr= supportFragmentManager.findFragmentByTag(tagName)!!
            show(fr)
            commitNowAllowingStateLoss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under "stacks", the key restore reads back.
        outState.putParcelable("stacks", StackModel(stacks))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change rebuilds the activity, so the tab state goes through
        // onSaveInstanceState and restore.
        recreate()
    }

    /**
     * A sign-up flag may trigger a notification permission request. Then either a web link in
     * intent.data or a "deeplink" extra is turned into a type and target for actDeeplink. Data
     * takes precedence, and extras are read only when there is no data.
     */
    private fun checkDeeplink() {
        if (intent==null)
            return
        //USER SIGN NEW MEMBERSHIP
        if (intent.getBooleanExtra("newLogin",false)){
            // The POST_NOTIFICATIONS runtime permission exists only from API 33 (TIRAMISU), so
            // older versions skip the request; 1 is the request code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS),1)
            }
        }
        //DEEPLINK COMMING FROM WEB PAGE
        when {
            intent.data!=null -> {
                if (!intent.data.toString().contains("www.shop.example"))
                    return
                val url = intent.data.toString()
                if (url.substringAfter("://").trimEnd('/')=="www.shop.example")
                    return
                // Paths are matched by substring in this order, and the first match wins. Any
                // other site link is looked up asynchronously and acted on with the returned type
                // and id; its source gets a "url:" prefix, and lookup errors are only logged.
                when {
                    url.contains("/Sepetim") -> {
                        actDeeplink(url, Deeplink.CART.value)
                    }
                    url.contains("/Favorilerim") -> {
                        actDeeplink(url, Deeplink.FAVORITES.value)
                    }
                    url.contains("/StokAlarmListem") -> {
                        actDeeplink(url, Deeplink.STOCK_ALARM.value)
                    }
                    url.contains("/Hesabim") -> {
                        actDeeplink(url, Deeplink.MY_ACCOUNT.value)
                    }
                    url.contains("/Arama") -> {
                        // A search link without "kelime=" is ignored. 7 is the length of
                        // "kelime=", so the raw fallback takes everything after it.
                        val index = url.indexOf("kelime=")
                        if (index == -1)
                            return
                        // Reads the decoded "kelime" query parameter. "...?kelime=abc&x=1" gives
                        // "abc".
                        val keyword=intent.data?.getQueryParameter("kelime") ?: url.substring(index+7)
                        actDeeplink(url, Deeplink.SEARCH.value,keyword)
                    }
                    else -> {
                        //other site links are resolved through the url information service
                        coroutine(async = {
                            val model = ContentRepo.getUrlInformationAsync(url).await()
                            actDeeplink("url:$url", model.targetTypeId, model.targetId.toString())
                        }) { errorModel ->
                            LogUtil.e("Deeplink", errorModel.message)
                        }
                    }
                }
            }
            intent.extras!=null -> {
                //"type" or "type/target"
                val deeplink = intent.extras?.getString("deeplink", null) ?: return
                // The try also wraps actDeeplink, so a non-numeric part, or a type that needs a
                // target but got none, is logged as DeepLinkError here instead of crashing.
                try {
                    if (deeplink.contains("/")) {
                        val typeValue=deeplink.split("/")[0].toInt()
                        val targetValue=deeplink.split("/")[1].toInt()
                        actDeeplink("deeplink:$deeplink",typeValue , targetValue.toString())
                    } else {
                        val typeValue=deeplink.toInt()
                        actDeeplink("deeplink:$deeplink",typeValue)
                    }
                } catch (e: Exception) {
                    AnalyticsUtil.logEvent("DeepLinkError", Bundle().apply { putString("source", deeplink) })
                }
            }
        }
    }

    /**
     * Product and listing types need a numeric target and throw if it is null or not a number.
     * Cart, favourites and account select a tab through the bar, stock alarm is pushed onto
     * whichever tab is active, and search uses the target as text. Unknown types are logged with
     * source.
     */
    private fun actDeeplink(source:String,type:Int,target:String?=null) {
        when (type) {
            Deeplink.PRODUCT.value -> toProductDetail(target!!.toInt())
            Deeplink.DIRECTION.value -> toProducts(target!!.toInt())
            Deeplink.CATEGORY.value -> toProducts(target!!.toInt())
            Deeplink.BRAND.value -> toProducts(target!!.toInt())
            Deeplink.SUPPLIER.value -> toProducts(target!!.toInt())
            Deeplink.TICKET.value -> toProducts(target!!.toInt())
            Deeplink.PAGE.value -> toProducts(target!!.toInt())
            Deeplink.CART.value -> changeMainFragmentRootOutside(3)
            Deeplink.FAVORITES.value -> changeMainFragmentRootOutside(2)
            Deeplink.STOCK_ALARM.value -> setMainFragment(StockNotificationsFragment())
            Deeplink.MY_ACCOUNT.value -> changeMainFragmentRootOutside(4)
            Deeplink.SEARCH.value -> toSearchProduct(target!!)
            else -> AnalyticsUtil.logEvent("DeepLinkError", Bundle().apply { putString("source", source) })
        }
    }

    override fun getTitleResId(): Int = R.string.activity_main
}
