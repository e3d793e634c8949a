/*
 * Orders features by ascending showOrder, with null counted as 0. E.g. null against 2 compares 0
 * with 2, so the one with null sorts first.
 */
package app.ui.events

import id_.norrilor.android.data.model.Feature

class FeatureOrderComparator : Comparator<Feature> {
    override fun compare(o1: Feature, o2: Feature): Int {
        val order1 = o1.showOrder ?: 0
        val order2 = o2.showOrder ?: 0
        return if (order1 != order2) {
            order1.compareTo(order2)
        } else {
            0
        }
    }
}
