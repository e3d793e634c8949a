package app.holder

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds the creation extras of the activity-retained ViewModel that carries the retained
 * component (the role of Hilt's SavedStateHandleHolder, whose constructor is not public).
 */
class ComponentReference {
  var extras: CreationExtras? = null
}
