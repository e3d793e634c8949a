package support

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Sends the support form: the category (or its sub-category) shown on the form as the title,
 * [body] as the remarks, and whether it goes to the whole church (1) or only the small group's
 * leader (0). The outcome is posted to resultLiveData.
 */
fun SupportViewModel.submitSupport(body: CharSequence?, smallGroupMemberOnly: Boolean) {
    val title = if (subCategory != null) "${category?.name} - ${subCategory?.name}" else category?.name
    viewModelScope.launch {
        fetchSupports(title, body?.toString(), if (smallGroupMemberOnly) 1 else 0)
    }
}
