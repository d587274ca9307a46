/*
 * Shows the member's wish lists in a RecyclerView and connects each row action to a MemberRepo
 * call. init builds the list and a WishAdapter, whose callbacks lead to saveActive, saveDefault,
 * setEmailDialog, deleteWish or the add/update screen. getWishes rebuilds the adapter from scratch
 * on start, on swipe refresh and whenever the fragment is shown again. It puts an AddModel header
 * before the wishes, or a NotFoundModel alone when there are none. Each repo call runs through
 * coroutine, and its trailing lambda receives the failure.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AddModel
import com.valtetra.denizbutik.data.models.NotFoundModel
import com.valtetra.denizbutik.data.models.WishModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentWishesBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.success
import com.valtetra.denizbutik.extentions.toAddUpdateWish
import com.valtetra.denizbutik.ui.adapters.WishAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.ui.holders.WishVH
import com.valtetra.denizbutik.ui.widgets.DenizButton
import com.valtetra.denizbutik.ui.widgets.DenizEditText
import com.valtetra.extentionlibrary.visible

class WishesFragment : BaseFragment() {
    /**
     * Holds the view binding only between getLayoutView and destroyBinding; reading binding
     * outside that window throws.
     */
    private var _binding: FragmentWishesBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in init, so getWishes and the save or delete paths must not run before init.
     */
    lateinit var wishAdapter: WishAdapter

    override fun getTitleResId(): Int {
        return R.string.fragment_wishes
    }

    override fun getLayoutView(): View {
        _binding = FragmentWishesBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()

        binding.rvWish.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WishesFragment.context!!)

            // The seven lambdas are passed by position, so their order must match the WishAdapter
            // constructor: active switch, default switch, edit, email, remove, add list, reload.
            wishAdapter = WishAdapter(activity!!,
                { vh, wishModel ->
                    // switch Active
                    saveActive(vh, wishModel)
                },{ vh, wishModel ->
                    // switch default
                    saveDefault(vh, wishModel)
                },{ _, wishModel ->
                    // btn Edit
                    activity?.toAddUpdateWish(wishModel)
                },{ vh, wishModel ->
                    // set Email
                    setEmailDialog(vh, wishModel)
                },{ position, wishModel ->
                    // btn Remove
                    MaterialDialog(this@WishesFragment.context!!).apply {
                        title(R.string.warning)
                        message(R.string.ask_delete_wish)
                        positiveButton(R.string.delete)
                        // Deletion starts only after the user confirms; cancelling leaves the row
                        // in place.
                        positiveButton {
                            deleteWish(position, wishModel)
                        }
                        negativeButton(R.string.cancel)
                        show()
                    }
                },{
                    // btn AddList
                    activity?.toAddUpdateWish()
                },{
                    // getList
                    getWishes()
                })

            adapter = wishAdapter
        }

        binding.swipeRL.setOnRefreshListener {
            wishAdapter.clear()

            getWishes()
        }

        getWishes()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Reloads only when the fragment becomes visible, not when it is being hidden.
        if (!hidden) getWishes()
    }

    private fun getWishes() {
        // Clearing first stops repeated calls from appending a second copy of the list.
        wishAdapter.clear()
        wishAdapter.showLoading()

        coroutine(async = {
            val list = MemberRepo.getWishesAsync().await()

            if (list.isNotEmpty()) {
                // The header goes first, so each wish sits one adapter position after its index in
                // list.
                wishAdapter.addItem(AddModel(R.string.add_wish_list))

                wishAdapter.addItems(list)
            } else {
                wishAdapter.addItem(NotFoundModel(R.drawable.vector_list, R.string.not_found_wish_title, R.string.not_found_wish_description, R.string.add_wish_list))
            }
        }) {
            wishAdapter.showError(it.message)
        }
    }

    fun deleteWish(position: Int, model: WishModel) {
        // When the adapter holds two items, they are the header and this wish, so removing the row
        // would leave only the header; the list is replaced by the empty-state row instead. With
        // three items, such as the header and two wishes, only the row at position is removed.
        coroutine(showProgress = true, async = {
            MemberRepo.removeWishAsync(model.id).await()

            if (wishAdapter.itemCount == 2) {
                wishAdapter.clear()

                wishAdapter.addItem(NotFoundModel(R.drawable.vector_list, R.string.not_found_wish_title,
                    R.string.not_found_wish_description, R.string.add_wish_list))
            } else {
                wishAdapter.removeItem(position)
            }
        }) {
            error(it.message)
        }
    }

    private fun saveActive(vh: WishVH, model: WishModel) {
        coroutine(showProgress = true, async = {
            MemberRepo.saveWishesAsync(model).await()
        }) {
            // Saving failed, so the flag is inverted and the switch is set to match it.
            error(it.message)
            model.isActive = !model.isActive
            vh.switchActive.isChecked = model.isActive
        }
    }


    private fun saveDefault(vh: WishVH, model: WishModel) {
        coroutine(showProgress = true, async = {
            MemberRepo.saveWishesAsync(model).await()
        }) {
            error(it.message)
            // Same recovery as saveActive, applied to the default flag and its switch.
            model.isDefault = !model.isDefault
            vh.switchDefault.isChecked = model.isDefault
        }
    }


    private fun setEmailDialog(vh: WishVH, wishModel: WishModel) {
        val viewEmail = layoutInflater.inflate(R.layout.view_wish_email_send, null)

        val descTV = viewEmail.findViewById<DenizButton>(R.id.dBtnSend)
        val emailET = viewEmail.findViewById<DenizEditText>(R.id.inEmail)

        val dialog = MaterialDialog(context!!).customView(view = viewEmail)

        descTV.setOnClickListener {
            // An empty field shows an error on the input and sends nothing.
            if (emailET.isEmpty()) {
                emailET.setError(R.string.info_in_email)

            } else {
                // The dialog is dismissed and the success message shown only after the send
                // completes. On failure the dialog stays open with the typed address.
                coroutine(showProgress = true, async = {
                    MemberRepo.sendEmailListAsync(emailET.getText()).await()

                    dialog.dismiss()

                    success(R.string.success_send_wish_email)

                }) {
                    error(it.message)
                }
            }
        }
        // Back press or a tap outside closes the dialog without sending.
        dialog.cancelable(true)
        dialog.cancelOnTouchOutside(true)
        dialog.show()
    }
}
