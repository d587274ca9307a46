/*
 * Shows the account menu as a RecyclerView list whose rows are either AccountModel entries or a
 * placeholder row for any other IAccountMenu entry. getItemViewType maps each entry's runtime type
 * to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the
 * row and attaches a click action chosen by its content string resource. The menus list is the
 * only shared state; update swaps it and redraws every row. When isMainMenu is set, the last row
 * also shows the app version.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AccountModel
import com.valtetra.denizbutik.data.models.AccountNotFoundModel
import com.valtetra.denizbutik.data.models.IAccountMenu
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.NotFoundBinding
import com.valtetra.denizbutik.databinding.RowAccountMenuBinding
import com.valtetra.denizbutik.extentions.info
import com.valtetra.denizbutik.extentions.toAccountSettings
import com.valtetra.denizbutik.extentions.toAddressListFragment
import com.valtetra.denizbutik.extentions.toChangePassword
import com.valtetra.denizbutik.extentions.toCountryAndLanguageSettings
import com.valtetra.denizbutik.extentions.toMyGiftTokens
import com.valtetra.denizbutik.extentions.toNotificationPreferences
import com.valtetra.denizbutik.extentions.toOrders
import com.valtetra.denizbutik.extentions.toPriceNotifications
import com.valtetra.denizbutik.extentions.toReturns
import com.valtetra.denizbutik.extentions.toStockNotifications
import com.valtetra.denizbutik.extentions.toSubscriptionInfo
import com.valtetra.denizbutik.extentions.toSupportDemands
import com.valtetra.denizbutik.extentions.toWelcome
import com.valtetra.denizbutik.extentions.toWelcomeForLogin
import com.valtetra.denizbutik.extentions.toWishes
import com.valtetra.denizbutik.helpers.BottomSheetSelectionHelper
import com.valtetra.denizbutik.helpers.LocaleManager
import com.valtetra.denizbutik.ui.activities.MainActivity
import com.valtetra.denizbutik.ui.holders.AccountMenuVH
import com.valtetra.denizbutik.ui.holders.NotFoundVH
import com.valtetra.extentionlibrary.versionName
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.visible
import com.segmentify.segmentifyandroidsdk.SegmentifyManager

/**
 * The activity is used for string lookups, navigation and starting intents. Two menu entries cast
 * it to MainActivity, so their rows need a MainActivity host. isMainMenu only controls whether the
 * version label appears.
 */
class AccountMenuAdapter(
    val activity: Activity, private var menus: List<IAccountMenu>, private val isMainMenu: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The two view-type values only need to differ from each other so that onCreateViewHolder
         * can tell the row kinds apart.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_NOT_FOUND = -1
    }

    /**
     * Any entry that is not an AccountModel gets VIEW_TYPE_NOT_FOUND. onBindViewHolder relies on
     * this when it casts the entry to AccountNotFoundModel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (menus[position]) {
            is AccountModel -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_NOT_FOUND
        }
    }

    /**
     * Each layout is inflated with attachToRoot set to false, because the RecyclerView adds the
     * row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NOT_FOUND -> NotFoundVH(
                NotFoundBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.not_found, parent, false)
                )
            )
            VIEW_TYPE_ITEM -> AccountMenuVH(
                RowAccountMenuBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.row_account_menu, parent, false)
                )
            )
            else -> TODO(viewType.toString())
        }
    }

    /**
     * Placeholder entries are included in the count, so a list holding only a not-found entry
     * shows one row.
     */
    override fun getItemCount(): Int {
        return menus.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AccountMenuVH -> {

                // The version shows only on the last position of the main menu. With 6 entries,
                // only position 5 shows it. The else branch hides the label because holders are
                // reused, and a row that was last before scrolling would otherwise keep the label.
                if (menus.size - 1 == position && isMainMenu) {
                    holder.txtVersion.text = holder.itemView.context.getString(
                        R.string.input_version, holder.itemView.context.versionName
                    )
                    holder.txtVersion.visible()
                } else {
                    holder.txtVersion.gone()
                }

                // This cast holds because getItemViewType gives VIEW_TYPE_ITEM only to
                // AccountModel entries.
                val menu: AccountModel = menus[position] as AccountModel
                holder.imView.setImageResource(menu.drawableResId)

                // A non-null variable is passed as the format argument of contentResId. Without
                // one, the plain string is used.
                if (menu.variable != null) {
                    holder.txtContent.text = activity.getString(menu.contentResId, menu.variable)
                } else {
                    holder.txtContent.text = activity.getString(menu.contentResId)
                }

                // The click action is picked by the row's text resource rather than by its
                // position. Any row that shares a resource gets the same action.
                when (menu.contentResId) {
                    R.string.help_center -> {
                        holder.itemView.onClick {
                            // This opens the help page in whatever app handles ACTION_VIEW for the
                            // URI, usually a browser.
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/sss#Popuplar"))
                            activity.startActivity(browserIntent)
                        }
                    }
                    R.string.my_account_settings -> {
                        holder.itemView.onClick {
                            activity.toAccountSettings()
                        }
                    }
                    R.string.my_basket -> {
                        holder.itemView.onClick {
                            // The main root is switched first and then the main stack is popped to
                            // its root, so the switched root becomes visible.
                            val main = activity as MainActivity
                            main.changeMainFragmentRootOutside(3)
                            main.popMainFragmentToRoot()
                        }
                    }
                    R.string.my_price_alarm_list -> {
                        holder.itemView.onClick {
                            activity.toPriceNotifications()
                        }
                    }
                    R.string.my_stock_alarm_list -> {
                        holder.itemView.onClick {
                            activity.toStockNotifications()
                        }
                    }
                    R.string.my_favourites -> {
                        holder.itemView.onClick {
                            // This follows the same switch-then-pop order as the basket entry,
                            // with root 2.
                            val main = activity as MainActivity
                            main.changeMainFragmentRootOutside(2)
                            main.popMainFragmentToRoot()
                        }
                    }
                    R.string.my_demand_list -> {
                        holder.itemView.onClick {
                            activity.toWishes()
                        }
                    }
                    R.string.my_orders -> {
                        holder.itemView.onClick {
                            activity.toOrders()
                        }
                    }
                    R.string.my_return_demands -> {
                        holder.itemView.onClick {
                            activity.toReturns()
                        }
                    }
                    R.string.my_support_demands -> {
                        holder.itemView.onClick {
                            activity.toSupportDemands()
                        }
                    }
                    R.string.my_address_info -> {
                        holder.itemView.onClick {
                            activity.toAddressListFragment()
                        }
                    }
                    R.string.notification_preferences -> {
                        holder.itemView.onClick {
                            activity.toNotificationPreferences()
                        }
                    }
                    R.string.subscription_info -> {
                        holder.itemView.onClick {
                            activity.toSubscriptionInfo()
                        }
                    }
                    R.string.password_change -> {
                        holder.itemView.onClick {
                            activity.toChangePassword()
                        }
                    }
                    R.string.my_gift_vouchers -> {
                        holder.itemView.onClick {
                            activity.toMyGiftTokens()
                        }
                    }
                    R.string.input_language -> {
                        holder.itemView.onClick {
                            // The selection callback updates this row's text right away with the
                            // chosen name. It then uses selection.id as an index into
                            // language_codes, so the id must be an Int inside that array's range.
                            BottomSheetSelectionHelper.showLanguageSelection(activity) { selection ->
                                holder.txtContent.text = activity.getString(R.string.input_language, selection.name)
                                LocaleManager.updateResources(
                                    activity,
                                    activity.resources.getStringArray(R.array.language_codes)[selection.id as Int]
                                )
                            }
                        }
                    }
                    R.string.input_delivery_country -> {
                        holder.itemView.onClick {
                            // The country choice is received here but not used.
                            BottomSheetSelectionHelper.showCountrySelection(activity) { _ ->
                            }
                        }
                    }
                    R.string.language_settings -> {
                        holder.itemView.onClick {
                            activity.toCountryAndLanguageSettings()
                        }
                    }
                    R.string.safe_sign_out -> {
                        holder.itemView.onClick {
                            // The logout event goes to Segmentify only when a member is stored. It
                            // uses the full name and e-mail read before MemberRepo.logOut runs.
                            val model = MemberRepo.getMember()
                            if (model != null) {
                                SegmentifyManager.sendUserLogout(model.fullName, model.eMail)
                            }
                            MemberRepo.logOut()
                            // The signed-out message is shown first, then the app navigates to the
                            // welcome screen.
                            activity.info(R.string.info_signed_out)
                            activity.toWelcome()
                        }
                    }

                    else -> {
                        // Nothing to do
                    }
                }
            }
            is NotFoundVH -> {
                // The placeholder row takes its image, title and description from the model's
                // resource ids.
                val notFound: AccountNotFoundModel = menus[position] as AccountNotFoundModel
                holder.imView.setImageResource(notFound.drawableRes)
                holder.txtTitle.setText(notFound.titleRes)
                holder.txtDescription.setText(notFound.descriptionRes)

                // btnActionRes must be non-null, because the !! operator throws a
                // NullPointerException otherwise.
                holder.btnAction.setTitle(notFound.btnActionRes!!)

                // Every placeholder button leads to the login welcome screen, whatever the model
                // holds.
                holder.btnAction.setOnClickListener {
                    activity.toWelcomeForLogin()
                }
                holder.btnAction.visible()
            }
            else -> TODO(holder.toString())
        }
    }

    /**
     * This replaces the list reference instead of copying it. notifyDataSetChanged then rebinds
     * every visible row with no diffing, so rows do not animate.
     */
    fun update(menus: List<IAccountMenu>) {
        this.menus = menus
        notifyDataSetChanged()
    }

}
