/*
 * Requests the next audio page when the user scrolls a NestedScrollView near its end.
 */
package app.resources.audio

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.audio.AudioListViewModel

class ScrollEndListener(
	val scrollView: NestedScrollView,
	private val fragment: ResourceAudioListFragment
) : ViewTreeObserver.OnScrollChangedListener
{
	override fun onScrollChanged()
	{
		try
		{
			// Load the next page once the content bottom is within 50px of the viewport
			val view = scrollView.getChildAt(scrollView.childCount - 1) as View
			// For example, a child bottom of 2000, a height of 1200 and a scrollY of 760 give 40,
			// which starts a load.
			val diff = view.bottom - (scrollView.height + scrollView.scrollY)
			val fetchOffset = diff <= 50
			
			if (fetchOffset && !fragment.viewModel.enabled && !fragment.viewModel.loading)
			{
				// The page counter is incremented first, so the view model's page already holds
				// the new number.
				fragment.viewModel.loadPage(++fragment.viewModel.page)
			}
		}
		catch (_: Exception)
		{
		}
	}
}
