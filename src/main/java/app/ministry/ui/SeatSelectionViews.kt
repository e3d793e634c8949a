package app.ministry.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.SeatSelectionBinding
import app.ministry.assignment2.ParticipantViewModel
import app.ministry.assignment2.SeatSelectionFragment

/* The seat-selection screen's view model and refresh layout under the names this package's state observer reads. */
val SeatSelectionFragment.viewModels: ParticipantViewModel get() = viewModel
val SeatSelectionBinding.swipeRefresh: SwipeRefreshLayout get() = swipeRefreshLayout
