package collector

import app.ui.BaseFragment

/**
 * A screen that collects a list and submits it; ResultObserver (kind 1) reports the submit result
 * on it with BaseFragment's dialogs and closes it through CollectorDoneAction.
 */
abstract class ListCollector : BaseFragment()
