/*
 * Hosts the authentication screen. Once the view exists, it switches the status bar to dark mode
 * and takes an AuthenticationViewModel shared across the hosting activity. It then asks that view
 * model to load countries and applies any language change it requests to the activity.
 */
package com.jalvidex.kangaroomemberapp.application.ui.authentication

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ViewUtils
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.changeLanguage
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setStatusBarColorMode
import com.jalvidex.kangaroomemberapp.databinding.AuthenticationFragmentBinding
import javax.inject.Inject

class AuthenticationFragment : BaseFragment<AuthenticationFragmentBinding>(R.layout.authentication_fragment) {

    @Inject lateinit var providerFactory: ViewModelProviderFactory

    private lateinit var authViewModel: AuthenticationViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColorMode(ViewUtils.Companion.StatusBarColor.DARK)

        // Scoping to the activity hands CountryListDialogFragment the same view model instance, so
        // both screens share one state. activity!! throws if the fragment is detached.
        authViewModel = ViewModelProvider(activity!!, providerFactory)
            .get(AuthenticationViewModel::class.java)

        // Runs on every view creation, including a return from the back stack.
        authViewModel.getCountries()


        // Bound to viewLifecycleOwner, so a recreated view does not stack a second observer.
        authViewModel.languageChangeRequestObservable.observe(
            viewLifecycleOwner
            , Observer { langCode ->
                (activity!! as Activity).changeLanguage(langCode)
            })
    }
}
