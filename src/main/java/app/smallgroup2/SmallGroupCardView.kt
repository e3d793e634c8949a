package app.smallgroup2

import android.content.Context
import android.util.AttributeSet
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import id_.norrilor.android.R
import app.databinding.SmallGroupCardBinding

/**
 * Inflates the card layout as its only child and binds seven child views by hand. Every setter
 * goes through this binding, which lives as long as the view, so a card detached and bound again
 * (a recycled list row) still takes its values.
 */
class SmallGroupCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var _binding: SmallGroupCardBinding? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.small_group_card, this, false)
        addView(view)

        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.card
        // Each step stores the id it is about to look up, so if any lookup returns null the
        // exception names the first missing view.
        _binding = view.findViewById<CardView>(R.id.card)?.let { cardView ->
            missingId = R.id.background_layout
            view.findViewById<ConstraintLayout>(R.id.background_layout)?.let { backgroundLayout ->
                missingId = R.id.badge
                view.findViewById<ConstraintLayout>(R.id.badge)?.let { badge ->
                    missingId = R.id.body_text
                    view.findViewById<AppCompatTextView>(R.id.body_text)?.let { bodyText ->
                        missingId = R.id.subtitle_text
                        view.findViewById<AppCompatTextView>(R.id.subtitle_text)?.let { subtitleText ->
                            missingId = R.id.time_text
                            view.findViewById<AppCompatTextView>(R.id.time_text)?.let { timeText ->
                                missingId = R.id.title_text
                                view.findViewById<AppCompatTextView>(R.id.title_text)?.let { titleText ->
                                    view as FrameLayout
                                    SmallGroupCardBinding(
                                        accentLayout = cardView,
                                        backgroundLayout = backgroundLayout,
                                        badge = badge,
                                        bodyText = bodyText,
                                        subtitleText = subtitleText,
                                        timeText = timeText,
                                        titleText = titleText
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } ?: run {
            throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(missingId)))
        }
    }

    /** Public accessor; _binding is set in init and never cleared (it holds only this view's children). */
    val binding: SmallGroupCardBinding
        get() = _binding!!

    fun setBadge(badgeColor: String, isShowed: Boolean) {
        // Visibility changes before the color is parsed. An invalid color string therefore throws
        // after the badge has already been shown or hidden.
        binding.badge.visibility = if (isShowed) VISIBLE else GONE
        val parsedBadgeColor = Color.parseColor(badgeColor)
        // The tint is applied even when the badge is hidden, and it requires the badge to have a
        // background drawable.
        binding.badge.background.setColorFilter(parsedBadgeColor, PorterDuff.Mode.SRC_ATOP)
    }

    fun setBody(body: String) {
        binding.bodyText.setText(body)
    }

    fun setSubtitle(subtitle: String) {
        binding.subtitleText.setText(subtitle)
    }

    fun setTitle(title: String) {
        binding.titleText.setText(title)
    }

    fun setColors(backgroundColor: String, accentColor: String) {
        // Both strings are parsed first, so if either is invalid, neither color is applied.
        val parsedBackgroundColor = Color.parseColor(backgroundColor)
        val parsedAccentColor = Color.parseColor(accentColor)
        binding.backgroundLayout.setBackgroundColor(parsedBackgroundColor)
        // SRC_ATOP recolors only the drawn area of the card's background and keeps its shape.
        binding.accentLayout.background.setColorFilter(parsedAccentColor, PorterDuff.Mode.SRC_ATOP)
    }

    /** The card's background in [color] (a "#RRGGBB" string). */
    fun setColor(color: String) {
        binding.backgroundLayout.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * Shows [smallGroup] on the card: its name, category, description and meeting time; the badge
     * shows when the user is in the group's core team.
     */
    fun bind(smallGroup: app.model.SmallGroup, isCoreTeam: Boolean?) {
        setTitle(smallGroup.name.orEmpty())
        setSubtitle(smallGroup.category?.name.orEmpty())
        setBody(smallGroup.description.orEmpty())
        binding.timeText.text = smallGroup.meetingTime.orEmpty()
        binding.badge.visibility = if (isCoreTeam == true) VISIBLE else GONE
    }
}
