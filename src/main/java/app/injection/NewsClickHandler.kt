package app.injection

import androidx.recyclerview.widget.RecyclerView

/**
 * The news list's adapter as the shared row click handlers cast it (NewsClickHandler in
 * app.ministry.assignment.ReplacementClickListener, NewsAdapter in
 * app.resources.audio.ResourceAudioClickListener): they open the tapped item through its screen.
 * The list itself is [ActionListener].
 */
abstract class NewsClickHandler(@JvmField val fragment: NewsListFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()

typealias NewsAdapter = NewsClickHandler
