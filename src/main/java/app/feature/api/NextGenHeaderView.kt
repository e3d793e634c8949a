package app.feature.api

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import id_.norrilor.android.R
import id_.norrilor.android.data.model.NextGen

/**
 * The next-gen group's header on its detail screen (`ngHeader` of NextGenDetailBinding): the
 * group's name, its church age (grade) and its campus service, on the role's colour.
 */
class NextGenHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.next_gen_header_view, this, true)
    }

    fun loadContent(nextGen: NextGen?) {
        requireViewById<TextView>(R.id.ng_header_name).text = nextGen?.name ?: "-"
        // The grade, where the group has one, else its church age.
        requireViewById<TextView>(R.id.ng_header_age).text =
            nextGen?.churchAgeGrade?.name ?: nextGen?.churchAge?.name ?: "-"
        requireViewById<TextView>(R.id.ng_header_campus).text = nextGen?.campusService?.name ?: "-"
    }

    /** colorHex as the server sends it ("#RRGGBB"); a malformed value throws. */
    fun setBackgroundColor(colorHex: String) {
        setBackgroundColor(Color.parseColor(colorHex))
    }
}
