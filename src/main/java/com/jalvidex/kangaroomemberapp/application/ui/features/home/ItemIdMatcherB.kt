/*
 * Treats two business models as the same item exactly when their id values are equal.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

internal object ItemIdMatcherB: Function2<KangarooBusinessModel, KangarooBusinessModel, Boolean> {
    override fun invoke(o: KangarooBusinessModel, n: KangarooBusinessModel) = o.id == n.id
}
