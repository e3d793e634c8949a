/*
 * A ViewModel with no state or members of its own.
 */
package app.fragments.ministry

import androidx.lifecycle.ViewModel

class MinistryViewModel : ViewModel()
