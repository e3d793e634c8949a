/*
 * Declares BaseFragment as an empty ViewModel subclass with no state or methods.
 */
package app.fragment

import androidx.lifecycle.ViewModel

class BaseFragment : ViewModel()
