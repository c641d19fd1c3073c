package com.jalvidex.kangaroomemberapp.domain.model

/**
 * How the app's businesses are organised: one business, a conglomerate (master business with
 * member businesses) or a coalition.
 */
enum class BusinessType {
    SINGLE,
    CONGLOMERATE,
    COALITION
}
