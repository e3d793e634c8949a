/*
 * Shows one inbox entry whose id comes from the launching intent's "inbox_id" extra. onCreate
 * inflates the layout and starts the fetch through loadInbox. It then attaches observers that
 * render loading dots, the entry or an error page from the view model's LiveData.
 */
package inbox2

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.InboxBinding
import inbox.FetchPageCoroutine
import app.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InboxActivity2 : base.ToolbarActivity() {

    val viewModel: InboxViewModel by viewModels()
    lateinit var binding: InboxBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InboxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        setupToolbar(toolbar.toolbar, toolbar, "")

        // Starting the load before observing loses nothing, because LiveData hands its latest
        // value to an observer when that observer becomes active.
        loadInbox()

        viewModel.loading.observe(this, LoadingObserver(this))
        viewModel.inboxResult.observe(this, InboxStateObserver(this))
        viewModel.error.observe(this, ErrorStateObserver(this))
        viewModel.action.observe(this, ActionStateObserver(this))
    }

    fun loadInbox() {
        val loadingState = viewModel.loadingState
        val inboxRepository = viewModel.inboxRepository
        val inboxResultState = viewModel.inboxResultState

        // Without the extra the id is -1, and it is still passed to the fetch.
        val id = intent.getIntExtra("inbox_id", -1)

        loadingState.value = true

        // The fetch runs on Dispatchers.IO; viewModelScope then resumes on the main thread, where
        // the result is posted before loading is cleared.
        viewModel.viewModelScope.launch {
            val result = withContext(Dispatchers.IO, FetchPageCoroutine(inboxRepository, id))
            inboxResultState.value = result
            loadingState.value = false
        }
    }
}
