/*
 * Shows a bottom sheet that hosts AccountEditFragment in a child container and closes itself when
 * the activity-scoped FeaturesFragmentViewModel emits a save result, passing any non-blank result
 * to setLanguage. The sheet is forced fully open when shown, and a behaviour callback closes it
 * when it is hidden, or when it is dragged after it has once been expanded.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.account

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseBottomSheetDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.databinding.FeaturesAccountBottomsheetBinding
import javax.inject.Inject

class AccountEditFragmentBottomSheet : BaseBottomSheetDialogFragment<FeaturesAccountBottomsheetBinding>(R.layout.features_edit_account_bottomsheet) {

    @Inject lateinit var providerFactory : ViewModelProviderFactory

    lateinit var viewModel : FeaturesFragmentViewModel
    private lateinit var bottomNavigationView: BottomNavigationView
    lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity means any fragment that fetches this view model through the same
        // activity and factory gets this same instance.
        viewModel= ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)


        navController = activity!!.findNavController(R.id.featureHost_navHostFragment)
        bottomNavigationView  = activity!!.findViewById(com.mobicept.kangaroo.rewards.smartphone.R.id.featureHost_bottomNavigationView)
        loadAccountEditFragment()

        // The observer is bound to this fragment's lifecycle. Each emission closes the sheet: "en"
        // closes it and then calls setLanguage("en"), while a blank value only closes it.
        viewModel.accountSaveObservable.observe(this, object : Observer<String?>{
            override fun onChanged(t: String?) {
                dismiss()
                if(!t!!.isNullOrBlank()){
                    viewModel.setLanguage(t!!)
                }
            }
        })
    }

    /**
     * Using childFragmentManager ties the editor's lifetime to this sheet, and the back stack
     * entry is named after the fragment's class name.
     */
    fun loadAccountEditFragment(){
        val fragment = AccountEditFragment()
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.editAccountBottomSheet_fragment_container,
            fragment
        )
        fragmentTransaction.addToBackStack(fragment.javaClass.name)
        fragmentTransaction.commit()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The listener runs after the dialog is shown, when the design_bottom_sheet frame can be
        // found.
        dialog.setOnShowListener {
            //Sets soft input mode for the dialog
            this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            d = it as BottomSheetDialog
            bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout

            // Forcing the expanded state makes the sheet open at full height instead of at its
            // peek height.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            bottomSheetBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                // sheetHasExpanded means a drag closes the sheet only after the expanded state has
                // been reached. Reaching the hidden state always closes it.
                override fun onStateChanged(bottomSheet: View, state: Int) {
                    when (state) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            sheetHasExpanded = true
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            dismissSheet(it)
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            if(sheetHasExpanded) {
                                dismissSheet(it)
                            }
                        }
                    }
                }
            })
        }
    }
}
