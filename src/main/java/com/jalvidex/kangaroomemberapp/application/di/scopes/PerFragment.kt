package com.jalvidex.kangaroomemberapp.application.di.scopes

import javax.inject.Scope

/**
 * Scope of the subcomponent that each @ContributesAndroidInjector fragment entry creates: a binding
 * with this scope is made once per injected fragment instance.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
