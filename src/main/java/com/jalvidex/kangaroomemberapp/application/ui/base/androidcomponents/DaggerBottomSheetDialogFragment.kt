/*
 * Adds Dagger Android injection to a Material bottom sheet dialog fragment and exposes its
 * injector for fragments nested inside it.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents

import android.content.Context

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

open class DaggerBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector : DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are ready for the superclass's
        // attach logic.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
