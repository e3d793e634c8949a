/*
 * Declares an abstract subclass of BaseFragment that adds no members of its own.
 */
package app.di2

import app.ui.BaseFragment

abstract class BaseContentFragment : BaseFragment()
