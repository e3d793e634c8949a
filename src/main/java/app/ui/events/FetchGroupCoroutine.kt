package app.ui.events

import app.player.LiveDataUtils
import app.menu.toResource

// Loads a page of events and publishes the result as a resource.
suspend fun fetchGroup(viewModel: MainViewModel) {

        // The reset runs before the request, so it happens even if getEvents throws.
        LiveDataUtils.reset(null, viewModel._schedule)

        viewModel._schedule

            .setValue(toResource(viewModel
            .eventRepository
            .getEvents(viewModel
            .pageStart, viewModel
            .pageSize)))
    }
