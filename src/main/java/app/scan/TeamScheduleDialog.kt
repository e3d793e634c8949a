/*
 * Builds the schedule by adding TextViews in code to the teamScheduleList container once the view
 * exists. Each code gets a bold heading, followed by one plain row per program.
 */
package app.scan

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import app.util3.formatLongDate
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramCode

/**
 * The teams' check-in schedule of the scanned volunteer (CheckinScheduleClickListener): for each
 * program code in "program_codes", its name and the programs it covers with their dates and place.
 */
class TeamScheduleDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.team_schedule_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ViewCompat.requireViewById<LinearLayout>(view, R.id.teamScheduleList)
        // If the arguments or the key are missing, the list is empty and the dialog shows no rows.
        val codes = arguments?.getParcelableArrayList<ProgramCode>("program_codes").orEmpty()
        codes.forEach { code ->
            list.addView(TextView(requireContext()).apply {
                // The heading falls back from name to codeName, then to "-".
                text = code.name ?: code.codeName ?: "-"
                setTypeface(typeface, Typeface.BOLD)
                // These padding values are raw pixels and are not scaled by density.
                setPadding(0, 24, 0, 8)
            })
            // Only the dates that are present are joined, so both give "start - end", one gives
            // that date alone, and none gives an empty string. The row then omits that line, so
            // its lines are whichever of name, dates and location exist.
            code.programs?.forEach { program ->
                val dates = listOfNotNull(program.startDate?.formatLongDate(), program.endDate?.formatLongDate())
                    .joinToString(" - ")
                list.addView(TextView(requireContext()).apply {
                    text = listOfNotNull(program.name, dates.ifEmpty { null }, program.location).joinToString("\n")
                    setPadding(0, 4, 0, 4)
                })
            }
        }
    }
}
