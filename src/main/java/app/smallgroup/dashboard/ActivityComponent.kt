/*
 * Builds the page's views in code, with no layout file: a ScrollView holding a vertical
 * LinearLayout, with a header line followed by one text line per row.
 */
package app.smallgroup.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

/**
 * One page of the dashboard's pager: the section's label ("intent_label", page "intent_position"
 * of "intent_total_columns") over its rows ("intent_rows"), one line each.
 */
class ActivityComponent : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // A missing position or total reads as 0. Example: label "A", position 2, total 5 gives
        // the header "A (3/5)".
        val position = arguments?.getInt("intent_position") ?: 0
        val total = arguments?.getInt("intent_total_columns") ?: 0
        column.addView(AppCompatTextView(context).apply {
            text = "${arguments?.getString("intent_label").orEmpty()} (${position + 1}/$total)"
        })
        // With no "intent_rows" the page shows only the header.
        arguments?.getStringArrayList("intent_rows")?.forEach { row ->
            column.addView(AppCompatTextView(context).apply { text = row })
        }
        return ScrollView(context).apply { addView(column) }
    }
}
