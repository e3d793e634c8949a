package app.ministry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Ministry
import io.noties.markwon.Markwon

/**
 * The ministry info screen the profile's info button opens (ThumbnailOrMinistryClickListener kind
 * 0): the ministry of the "ministry" argument, its name as the title and its description as
 * markdown. The injector (MembersInjectorImpl) sets markwon.
 */
class MinistryInfoFragment : HiltCameraScreenFragment() {
    lateinit var markwon: Markwon

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ministry_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ministry = arguments?.getParcelable<Ministry>("ministry")
        setupToolbar(ministry?.name ?: "", true)
        markwon.setMarkdown(view.findViewById<TextView>(R.id.ministry_info_description)!!, ministry?.description ?: "-")
    }
}
