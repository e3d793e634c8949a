package id_.norrilor.android.feature.nextgen

import app.feature.api.HiltActivityBase

/**
 * Base of the next-gen activity: the Hilt activity base plus the id of the view its screens are
 * placed in.
 */
abstract class BaseDockingActivity : HiltActivityBase() {
    abstract override fun getContainerId(): Int
}
