package com.jalvidex.kangaroomemberapp.application.ui.authentication

import android.view.View

import androidx.navigation.NavController

import com.jalvidex.kangaroomemberapp.R

/**
 * Goes from the sign-up screen back to the login screen; does nothing without a nav controller.
 */
class SignInClickListener(private val navController: NavController?) : View.OnClickListener {
    override fun onClick(v: View) {
        navController?.navigate(R.id.action_signUpFragment_to_loginFragment)
    }
}
