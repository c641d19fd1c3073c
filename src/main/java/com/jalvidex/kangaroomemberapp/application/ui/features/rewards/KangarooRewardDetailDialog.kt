/*
 * Builds a reward detail dialog whose reward, branch id, colour and points balance are carried in
 * the fragment arguments. When the view is created, the balance is copied into the inherited field
 * before the base dialog sets up its view.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.rewards

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.RewardDetailDialog
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel

class KangarooRewardDetailDialog : RewardDetailDialog() {

  override fun setPointsBalance() {
    //Intentionally empty: the balance is passed to the dialog through its arguments
    //and applied in onViewCreated.
  }

  companion object {
    const val ARG_REWARD = "rewardDetailDialog_rewardArg"
    const val ARG_BRANCH_ID = "rewardDetailDialog_branchIdArg"
    const val ARG_COLOR = "rewardDetailDialog_colorArg"
    const val ARG_BALANCE = "rewardDetailDialog_balanceArg"

    /**
     * color has a default but comes before pointsBalance, so a caller that leaves out color must
     * pass pointsBalance by name.
     */
    fun newInstance(
      reward: KangarooRewardModel,
      branchId: String,
      @ColorInt color: Int = AppTheme.colorPrimary,
      pointsBalance: Long
    ): KangarooRewardDetailDialog {
      val args = Bundle().apply {
        putSerializable(ARG_REWARD, reward)
        putSerializable(ARG_BRANCH_ID, branchId)
        putSerializable(ARG_COLOR, color)
        putSerializable(ARG_BALANCE, pointsBalance)
      }
      val fragment = KangarooRewardDetailDialog()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // getLong returns 0 when the key is absent, and the elvis covers a dialog created with no
    // arguments, so the balance falls back to 0 either way.
    val pointBalance = arguments?.getLong(ARG_BALANCE) ?: 0L
    // Assigned before super.onViewCreated so the value is already in place when the base dialog's
    // view setup runs.
    userPointsBalance = pointBalance
    super.onViewCreated(view, savedInstanceState)
  }
}
