package com.jalvidex.kangaroomemberapp.application.ui.base.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.jalvidex.kangaroomemberapp.R

/**
 * An edit text that remembers the result of its last validation (uihelpers validate /
 * clearValidation) and carries the message to show when it is invalid (errorMsg attribute).
 */
class EditTextWithValidation @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attributeSet, defStyle) {

    var valid = false

    var errorMsg: String = ""

    init {
        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.EditTextWithValidation, 0, 0)
        errorMsg = array.getString(R.styleable.EditTextWithValidation_errorMsg) ?: ""
        array.recycle()
    }
}
