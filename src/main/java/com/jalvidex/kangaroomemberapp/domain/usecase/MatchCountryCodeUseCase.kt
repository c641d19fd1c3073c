/*
 * Picks the country entry matching the repository's current country code, or builds one from the
 * device locale when no list is given.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooLocaleRepository
import javax.inject.Inject
import timber.log.Timber

class MatchCountryCodeUseCase @Inject constructor(private val kangarooLocaleRepository: KangarooLocaleRepository) {

    fun execute(countryList: List<KangarooCountryModel>?): KangarooCountryModel {

        if (countryList != null) {
            val currentCountry = kangarooLocaleRepository.getCountryCode()
            Timber.d("current locale: $currentCountry")
            // Entries are matched on countryCode equality; with no match the first entry is
            // returned, and an empty list makes countryList[0] throw.
            return countryList.find { it.countryCode == currentCountry } ?: countryList[0]
        } else {
            Timber.d("country list is null")
            val currentLocale = kangarooLocaleRepository.getLocale()
            // The three middle fields come from the java.util.Locale: display name, country code
            // and ISO3 country code.
            return KangarooCountryModel(
                -1,
                currentLocale.displayCountry,
                currentLocale.country,
                currentLocale.isO3Country,
                1
            )
        }

    }
}
