/*
 * Wraps validateNotEmpty in a lambda so it can be passed wherever a String-to-Boolean validator is
 * expected.
 */
package com.jalvidex.kangaroomemberapp.application.ui.uihelpers

internal val notEmptyMatcher = { text: String ->
    validateNotEmpty(text)
}
