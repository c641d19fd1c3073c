/*
 * Shows a voucher's details in a dialog built on ItemDetailDialog and lets an unclaimed voucher be
 * claimed through a nested ClaimVoucherDialog. newInstance packs the voucher and a color into the
 * arguments, onViewCreated unpacks them and binds the views, and LiveData observers on the shared
 * viewModel react to redemption results and to claim broadcasts. Views are looked up with
 * requireView(), so binding and the observers' view work run only while a view exists.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.features.global.ItemDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.add
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.remove
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme

class VoucherDetailDialog : ItemDetailDialog<VoucherModel>() {

    lateinit var voucher: VoucherModel

    override var color: Int = AppTheme.colorPrimary

    lateinit var branchId: String



    /**
     * The voucher is read from the arguments and bound before the base class's onViewCreated runs,
     * so the fields are set by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        voucher = arguments?.getSerializable(ARG_REWARD) as VoucherModel
        color = arguments?.getInt(ARG_COLOR) ?: AppTheme.colorPrimary

        bindItem(voucher)

        super.onViewCreated(view, savedInstanceState)

        // Observing with the dialog as lifecycle owner drops the observer once the dialog is
        // destroyed. Success closes the dialog and then broadcasts the redemption. Error keeps the
        // dialog open and shows an indefinite snackbar that stays until its okay action is tapped.
        viewModel.redeemRewardObservable.observe(this, Observer {
            when (it.state()) {
                is StateLiveData.ViewState.Success -> {
                    dismiss()
                    viewModel.broadcastPartnerRewardRedeemed()
                }
                is StateLiveData.ViewState.Error -> {
                    requireView().findViewById<CoordinatorLayout>(R.id.featuresDialog_card_snackbarHolder)!!.run {
                        val message: String = getString(R.string.error_redemptionError)
                        val onSnackAction: (Snackbar) -> Unit = { it.action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight) }

                        if (message.isNotBlank())
                            buildSnackBar(this, message, Snackbar.LENGTH_INDEFINITE, onSnackAction).show()
                    }
                }
            }
        })
    }

    /**
     * Fills every section from the voucher, and shows or hides the optional ones by their content.
     * Date, share and reward sections are always hidden here.
     */
    override fun bindItem(voucher: VoucherModel) {
        requireView().findViewById<ImageView>(R.id.featuresDialog_photo_imageView)!!.run {
                // coil
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(voucher.image)
                        .target(this)
                        .allowHardware(false)
                        .build()
                )
        }

        requireView().findViewById<TextView>(R.id.featuresDialog_title_textView)!!.run {
            text = voucher.title
        }

        requireView().findViewById<Group>(R.id.featuresDialog_date_group)!!.run {
            visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.featuresDialog_description_textView)!!.run {
            text = voucher.description
        }

        requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsShare_button)!!.run {
            visibility = View.GONE
        }

         // A blank link hides the link row, so showWebViewDialog is never given an empty address.
         // The same rule applies to terms and conditions below.
         if (voucher.link.isNotBlank()) {
             requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button)!!.run {
                 visibility = View.VISIBLE

                 // set onclick here to the link
                 requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button)!!.setOnClickListener {
                     showWebViewDialog(voucher.link)
                 }
             }
         } else {
             requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button)!!.run {
                 visibility = View.GONE
             }
         }


        if (voucher.termsAndConditions.isNotBlank()) {
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsTerms_button)!!.run {
                visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.featuresDialog_terms_textView)!!.run {
                    text = voucher.termsAndConditions
                }
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsTerms_button)!!.run {
                visibility = View.GONE
             }
        }

        // Only an explicit false adds the call to action to the group and wires its click; true,
        // and null if the property is nullable, takes the else branch and removes it.
        if (voucher.claimed == false) {



            requireView().findViewById<Group>(R.id.featuresDialog_description_and_details_group)!!.run {
                add(requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout)!!) }

            requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout)!!.run {
                setOnClickListener {
                    showClaimCouponDialog(voucher)
                }
            }
        } else {

            requireView().findViewById<Group>(R.id.featuresDialog_description_and_details_group)!!.run {
                remove(requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout)!!) }
        }

        // The label is set to the claim title in both cases; when the action is removed from the
        // group, the label is not shown anyway.
        requireView().findViewById<AppCompatTextView>(R.id.featuresDialog_call_to_action_label_textView)!!.run {
            text = this@VoucherDetailDialog.context!!.resources.getString(R.string.couponDetailDialog_claimButtonTitle)
        }

        requireView().findViewById<FrameLayout>(R.id.featuresDialog_description_itemDetailsReward_frameLayout)!!.run {
            visibility = View.GONE
        }

    }

    /**
     * Shows the claim dialog; once the voucher is claimed, hides the call to action
     * and shows a confirmation snackbar.
     */
    private fun showClaimCouponDialog(voucher: VoucherModel) {
        val dialog = ClaimVoucherDialog.newInstance(voucher)

        viewModel.voucherRedeemedBroadcastObservable.removeObservers(this)
        viewModel.voucherRedeemedBroadcastObservable.observe(this, Observer {

            // The action is taken out of the group and also set to GONE, so a later change to the
            // group's visibility cannot bring it back.
            requireView().findViewById<Group>(R.id.featuresDialog_description_and_details_group)!!.run {
                remove(requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout)!!) }

            requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout)!!.run {
                visibility = View.GONE
            }



            requireView().findViewById<CoordinatorLayout>(R.id.featuresDialog_card_snackbarHolder)!!.run {
                val string: String = this@VoucherDetailDialog.resources.getString(R.string.couponDetailDialog_claimCouponSuccessful)
                val message = String.format(string, it.title)

                // The okay action dismisses this detail dialog as well as the snackbar.
                val onSnackAction: (Snackbar) -> Unit = { it.action(this@VoucherDetailDialog.resources.getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight) { this@VoucherDetailDialog.dialog?.dismiss() } }

                if (message.isNotBlank())
                    buildSnackBar(this, message, Snackbar.LENGTH_INDEFINITE, onSnackAction).show()
            }
            // Vouchers and master business data are fetched again so other screens show the claim.
            viewModel.getVouchers()
            viewModel.fetchMasterBusiness()
        })



        // showNow commits the fragment transaction synchronously, so the nested dialog's window
        // can be changed right after this call.
        dialog.showNow(fragmentManager!!, dialog.tag)

        dialog.dialog?.run {
            window?.run {
                // Clearing these two flags lets the claim dialog take focus and input, and the
                // soft input mode opens the keyboard when the window is shown.
                clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

    /**
     * Argument keys shared by newInstance and onViewCreated; both sides must use the same
     * constants.
     */
    companion object {
        const val ARG_REWARD = "rewardDetailDialog_rewardArg"
        const val ARG_COLOR = "rewardDetailDialog_colorArg"

        /**
         * The color defaults to the theme's primary color, which is the same fallback
         * onViewCreated uses when it reads the arguments.
         */
        fun newInstance(voucher: VoucherModel, color: Int = AppTheme.colorPrimary): VoucherDetailDialog {
            val args = Bundle().apply {
                putSerializable(ARG_REWARD, voucher)
                putSerializable(ARG_COLOR, color)
            }

            return VoucherDetailDialog().apply { arguments = args }
        }
    }
}
