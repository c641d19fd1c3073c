/*
 * Wraps validateName in a lambda so it can be passed wherever a String-to-Boolean validator is
 * expected.
 */
package com.jalvidex.kangaroomemberapp.application.ui.uihelpers

internal val nameMatcher = { name: String ->
    validateName(name)
}
