/*
 * Shows the member's e-mail and SMS permission switches, seeded from the member held in
 * MemberRepo, and sends each change to the server. Every toggle starts its own coroutine. The
 * coroutine builds a SaveMemberRequest carrying only the switch that changed, awaits
 * api.saveMember, and stores the returned model back in MemberRepo so the repo keeps the server's
 * view of the member.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.SaveMemberRequest
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentNotificationPreferencesBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.showProgress
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.visible

class NotificationPreferencesFragment : BaseFragment() {

    private var _binding: FragmentNotificationPreferencesBinding? = null
    private val binding get() = _binding!!
    override fun getLayoutView(): View {
        _binding = FragmentNotificationPreferencesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun getTitleResId(): Int = R.string.fragment_notification_preferences

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()

        // Requires a stored member; if getMember returns null the !! throws and the screen cannot
        // open.
        val member = MemberRepo.getMember()!!
        binding.switchEmail.isChecked = member.eMailPermission
        binding.switchSms.isChecked = member.smsPermission

        // Listeners are attached only after the initial isChecked values are set, so seeding the
        // switches from the stored member does not trigger saves.
        binding.switchEmail.setOnCheckedChangeListener { _, _ -> updateEmail() }
        binding.switchSms.setOnCheckedChangeListener { _, _ -> updateSms() }
    }

    private fun updateEmail() {
        coroutine(async = {
            showProgress()
            val request = SaveMemberRequest(eMailPermission = binding.switchEmail.isChecked)
            val response = api.saveMember(request).await()
            MemberRepo.saveUser(response.model)
        })
    }

    private fun updateSms() {
        coroutine(async = {
            showProgress()
            val request = SaveMemberRequest(smsPermission = binding.switchSms.isChecked)
            val response = api.saveMember(request).await()
            MemberRepo.saveUser(response.model)
        })
    }
}
