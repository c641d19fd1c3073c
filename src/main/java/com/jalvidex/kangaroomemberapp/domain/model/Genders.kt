package com.jalvidex.kangaroomemberapp.domain.model

/**
 * Genders offered in the profile, with the code the API stores for each.
 */
enum class Genders(val code: String) {
    MALE("1"),
    FEMALE("2")
}
