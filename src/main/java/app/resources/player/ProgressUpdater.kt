package app.resources.player

import id_.norrilor.android.feature.resources.ResourcesActivity

class ProgressUpdater(
    private val activity: ResourcesActivity,
) : Runnable {
    override fun run() {
        val cp = activity.player?.currentPosition?.toFloat() ?: 0f
        // A position of 30000 over a duration of 120000 gives 25; with no player, 0/0 is NaN, which toInt shows as 0.
        val progress = (
                cp / (
                        activity.player?.duration?.toFloat() ?: 0f
                        )
                ) * 100
        activity.viewModel.durationState.value = cp.toLong()
        activity.binding.progressBar.progress = progress.toInt()
        // Reposts itself every second.
        activity.handler.postDelayed(this, 1000)
    }
}
