/*
 * Provides a base for data-bound dialog fragments. Subclasses pass a layout id, which onCreateView
 * inflates through bindView; bindView also sets the theme and handler binding variables. Later,
 * onStart makes the window full-width with a transparent background, applies a dim level from
 * resources and runs the entrance animation. The parent fragment must exist when the view is
 * created, and the navigation controller is looked up only after that.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator

import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme

import dagger.android.support.DaggerDialogFragment

abstract class BaseDialog<DB : ViewDataBinding> constructor(
    @LayoutRes val layoutId: Int
) : DaggerDialogFragment() {
    protected lateinit var dataBinding: DB
    protected lateinit var parent: Fragment
    private var mainNavController: NavController? = null

    var centerPoint: Point = Point()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the dialog is not hosted by another fragment, because of the non-null
        // assertion.
        parent = parentFragment!!
        return bindView(inflater, layoutId, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when no activity is attached.
        mainNavController =
            this@BaseDialog.activity?.let { it.findNavController(R.id.main_nav_host_fragment) }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (nextAnim == R.anim.fragment_exit) {
            // On the fragment_exit animation, the view drops below its siblings with a translation
            // Z of -1, so the incoming screen draws over it.
            ViewCompat.setTranslationZ(view!!, -1f)
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    open fun bindView(
        inflater: LayoutInflater,
        layoutId: Int,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DB {

        // Stores the binding in dataBinding as a side effect. Subclasses that override bindView
        // must keep this assignment, or dataBinding stays uninitialised.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            attachToParent
        )

        // Generated binding variable ids
        dataBinding.setVariable(BR.theme, AppTheme)
        dataBinding.setVariable(BR.handler, UiHandlers)
        return dataBinding
    }

    open fun setEnterAnimation() {
        val window = dialog!!.window
        val decorView = window!!.decorView
        decorView.clipToOutline = false
        decorView.alpha = 0f
        decorView.scaleX = 0.3f
        decorView.scaleY = 0.3f

        // Grows from 30% size and zero opacity to full over 400 ms after a 50 ms delay. The
        // interpolator dips slightly before overshooting.
        decorView.animate()
            .scaleX(1f)
            .alpha(1f)
            .scaleY(1f)
            .setInterpolator(AnticipateOvershootInterpolator())
            .setDuration(400)
            .startDelay = 50
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        dialog?.let {
            // Full width with content height. The transparent background lets the layout's own
            // shape show instead of the default dialog frame.
            this@BaseDialog.dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            this@BaseDialog.dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layout = dialog.window?.attributes
            // The integer resource is a percentage: 60 gives a dim amount of 0.6.
            layout?.dimAmount = (context?.resources?.getInteger(R.integer.dialog_dim_amount)
                ?.toFloat()?.div(100)) as Float
            val mDim = context?.resources?.getInteger(R.integer.dialog_dim_amount)?.div(100)
            dialog.window?.attributes = layout

        }

        // Runs on every onStart, so the entrance replays whenever the dialog starts again.
        setEnterAnimation()
    }

}
