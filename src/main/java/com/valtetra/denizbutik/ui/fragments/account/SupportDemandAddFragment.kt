/*
 * Lets the user create a support ticket by choosing a subject and writing a message. `init` wires
 * the save and subject listeners, then calls `getSubjects`, which loads subjects from `MemberRepo`
 * into the combo. When `newInstance` was given a ticket, its subject and message are filled in
 * after the subjects arrive. Saving validates both fields, submits them through `MemberRepo`,
 * shows a success message and goes back.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.SelectionModel
import com.valtetra.denizbutik.data.models.SupportTicketModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentSupportDemandAddBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.success
import com.valtetra.denizbutik.helpers.BottomSheetSelectionHelper
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.visible

class SupportDemandAddFragment : BaseFragment() {

    companion object {
        /**
         * The ticket is only kept here; it is applied in `getSubjects` once the subject list has
         * loaded.
         */
        fun newInstance(wish: SupportTicketModel? = null) =
            SupportDemandAddFragment().apply {
                this.supportTicket = wish
            }
    }

    private var supportTicket: SupportTicketModel? = null
    private var _binding: FragmentSupportDemandAddBinding? = null
    /**
     * Valid only between `getLayoutView` and `destroyBinding`; any access outside that window
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var subjects: List<SelectionModel>

    override fun getLayoutView(): View {
        _binding = FragmentSupportDemandAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }


    override fun getTitleResId(): Int = R.string.fragment_support_demand_add

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()

        binding.dBtnSave.setOnClickListener {
            if (checkFields()) {
                saveSupportTicket()
            }
        }

        binding.comboSubject.setOnClickListener {
            // Until `getSubjects` has assigned `subjects`, a tap on the combo does nothing instead
            // of throwing on the uninitialized lateinit.
            if (!::subjects.isInitialized) return@setOnClickListener
            BottomSheetSelectionHelper.showSupportSubjectSelection(activity!!, subjects.toMutableList()) {
                binding.comboSubject.setSelectedItem(it)
            }
        }

        getSubjects()
    }

    /**
     * Both fields are always checked, so an empty subject and an empty message show their errors
     * together.
     */
    private fun checkFields(): Boolean {
        var hasError = false

        if (binding.comboSubject.getSelectedItem() == null) {
            hasError = true
            binding.comboSubject.setError(R.string.error_subject)
        }

        if (binding.inMessage.getText().isEmpty()) {
            hasError = true
            binding.inMessage.setError(R.string.error_message)
        }

        return !hasError
    }

    private fun saveSupportTicket() {
        // The selected item's id is cast to Int before submitting. The failure lambda shows the
        // exception message, and the screen stays open.
        coroutine(showProgress = true, async = {
            val subjectID = binding.comboSubject.getSelectedItem()!!.id as Int
            val message = binding.inMessage.getText()
            MemberRepo.saveSupportTicketAsync(subjectID, message).await()
            success(R.string.success_save_support_demand)
            activity?.onBackPressed()
        }) {
            error(it.message)
        }
    }

    private fun getSubjects() {
        coroutine(showProgress = true, async = {

            MemberRepo.getSupportTicketSubjectsAsync().await().map {
                // Each returned entry's key becomes the selection id and its value the label.
                SelectionModel(it.key, it.value, true, false)
            }.also {
                subjects = it

                binding.comboSubject.setItems(it)

                // `first` throws NoSuchElementException if the ticket's subjectID is not among the
                // loaded subjects.
                supportTicket?.let { ticket ->
                    //find subject
                    subjects.first { item -> item.id == ticket.subjectID }.let { subject ->
                        binding.comboSubject.setSelectedItemById(subject.id)

                    }

                    binding.inMessage.setText(ticket.message)
                }
            }

        })
    }


}
