/*
 * Provides a base for data-bound fragments. The constructor's layout id is inflated in
 * onCreateView, and the binding receives the theme variable. onViewCreated then resolves the
 * activity's main navigation controller, so subclasses can read dataBinding and mainNavController
 * only after those callbacks.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme

import dagger.android.support.DaggerFragment

abstract class BaseFragment<DB : ViewDataBinding>(
    @LayoutRes private val layoutId: Int
) : DaggerFragment() {
    lateinit var dataBinding: DB
    lateinit var mainNavController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = bindView(layoutId, inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no activity, or if the activity has no main nav host view.
        mainNavController =
            this@BaseFragment.activity!!.findNavController(R.id.main_nav_host_fragment)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (nextAnim == R.anim.fragment_exit) {
            // Pushes the exiting view behind the incoming one, as the dialog base does.
            ViewCompat.setTranslationZ(view!!, -1f)
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    private fun bindView(
        layoutId: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DB {
        // Only the theme variable is set here; the handler variable is not bound for fragments.
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, attachToParent)

        // Generated binding variable id
        dataBinding.setVariable(BR.theme, AppTheme)
        return dataBinding
    }
}
