package com.jalvidex.kangaroomemberapp.domain.model

/**
 * Blank businesses the memberships list shows until the real ones are loaded. The id "placeholder"
 * makes MembershipsAdapter use its loading layout for them.
 */
object PlaceHolderBusinessData {
    val placeHolderBusinessList: List<KangarooBusinessModel> by lazy {
        List(3) {
            KangarooBusinessModel(
                id = "placeholder", name = "", loyalty_type = "", about = "", logoUrl = "",
                coverPhotoUrl = "", categoryId = -1, categoryName = "", categoryCode = "",
                timezone = "", currencyName = "", currencySymbol = "", currencyIsoCode = "",
                currencyDenominator = -1, userBusiness = null
            )
        }
    }
}
