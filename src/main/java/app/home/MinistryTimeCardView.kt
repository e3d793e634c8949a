package app.home

/**
 * The home screen under the name the ministry card's click handler casts it to
 * (app.resources.player.ResourceClickListener kind 1: the "home" feature group's ministry
 * feature, the phone-verification prompt, MinistryActivity).
 */
typealias MinistryTimeCardView = app.ui.events.HomeFragment
