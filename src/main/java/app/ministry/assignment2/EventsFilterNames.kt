package app.ministry.assignment2

import app.databinding.CampusFilterBinding
import app.events.ui.EventListViewModel

/** The campus toggles' row of the events screen, under the name the filter result fills it by. */
val CampusFilterBinding.container get() = categoryContainer

/** Loads the events' [currentPage] (the filter result reloads from page 1). */
fun EventListViewModel.loadEvents(currentPage: Int) = loadEvents(page = currentPage)
