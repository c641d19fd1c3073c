/*
 * Decides whether two business models are the same item by comparing only their id fields.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

internal object ItemIdMatcherA: Function2<KangarooBusinessModel, KangarooBusinessModel, Boolean> {
    override fun invoke(o: KangarooBusinessModel, n: KangarooBusinessModel) = o.id == n.id
}
