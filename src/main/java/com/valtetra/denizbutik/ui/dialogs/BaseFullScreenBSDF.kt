/*
 * Base for bottom-sheet dialogs that open fully expanded and inflate a layout the subclass picks
 * through layoutResId. onViewCreated runs the subclass's init first, then expands the sheet and
 * attaches the collapse callback. onDismiss undoes that work: it cancels coroutines started in
 * dialogScope and detaches the callback. All coroutines share one SupervisorJob, so a failing
 * child does not cancel its siblings.
 */
package com.valtetra.denizbutik.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

abstract class BaseFullScreenBSDF : BottomSheetDialogFragment() {

    private lateinit var mBehavior: BottomSheetBehavior<*>

    private var job: CompletableJob = SupervisorJob()

    /**
     * Runs on the main thread; dismissing cancels only the children, not the job itself, so the
     * scope can still launch afterwards.
     */
    val dialogScope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    @get:LayoutRes
    abstract val layoutResId: Int

    /**
     * Runs from onViewCreated once the view exists, so subclasses can use requireView() here; it
     * runs before the sheet behavior is configured.
     */
    abstract fun init()

    // Closes the dialog once the sheet is dragged down to its collapsed state
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet's filter and callback live only in its fields, which the system does not keep,
        // so a sheet it re-creates after a rotation or a restored process is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // The inflated view's parent is the sheet container that carries the BottomSheetBehavior;
        // from() throws if that parent has no such behavior.
        mBehavior = BottomSheetBehavior.from(view.parent as View)
        mBehavior.peekHeight = view.height
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        mBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops work launched in dialogScope so none of it keeps running after the dialog is gone.
        dialogScope.coroutineContext.cancelChildren()
        // Detaches the callback added in onViewCreated so it can no longer dismiss this fragment.
        mBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDismiss(dialog)
    }

}
