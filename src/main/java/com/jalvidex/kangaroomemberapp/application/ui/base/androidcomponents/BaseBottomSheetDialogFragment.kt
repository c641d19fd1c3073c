package com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme

/**
 * The parent fragment is read as soon as the view is created, so instances must be shown from a
 * fragment's child fragment manager or a nested fragment's manager.
 */
abstract class BaseBottomSheetDialogFragment<DB : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : DaggerBottomSheetDialogFragment() {
    protected lateinit var dataBinding: DB
    protected lateinit var parent: Fragment

    /** The sheet's dialog, its sheet container and that container's behavior; set in onStart. */
    lateinit var d: BottomSheetDialog
    lateinit var bottomSheet: FrameLayout
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /** Set by subclasses once the sheet has been fully expanded. */
    var sheetHasExpanded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the sheet has no parent fragment.
        parent = parentFragment!!
        return bindView(inflater, layoutId, container, false).root
    }

    open fun bindView(
        inflater: LayoutInflater,
        layoutId: Int,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DB {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, attachToParent)

        // A layout without such a variable ignores it.
        dataBinding.setVariable(BR.theme, AppTheme)
        dataBinding.setVariable(BR.handler, UiHandlers)
        return dataBinding
    }

    override fun onStart() {
        super.onStart()
        // The dialog is showing now, so its sheet container exists.
        d = dialog as BottomSheetDialog
        d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            bottomSheet = it
            bottomSheetBehavior = BottomSheetBehavior.from(it)
        }
    }

    /**
     * Closes the sheet whose dialog is dialogInterface; the fragment goes with its dialog.
     */
    fun dismissSheet(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }
}
