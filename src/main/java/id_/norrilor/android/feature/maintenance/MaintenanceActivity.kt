/*
 * Shows the message from the "info" extra, and its button closes every screen of the app and then
 * ends the process.
 */
package id_.norrilor.android.feature.maintenance

import android.os.Bundle
import app.databinding.MaintenanceBinding
import app.ui.BaseActivity

class MaintenanceActivity : BaseActivity() {
    private lateinit var binding: MaintenanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null intent or a missing extra leads to an empty message.
        val message = intent?.getStringExtra("info") ?: ""

        binding.message.text = message

        binding.button.setOnClickListener {
            killApp()
        }
    }

    /**
     * Closes every screen of the app and ends its process.
     */
    private fun killApp() {
        // The app's screens are finished first, and the process is killed after that.
        finishAffinity()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
