/*
 * Shows one small group's profile card. The init block inflates the card layout into this view,
 * checks that each required child exists, and keeps the ones it fills in a binding. bindProfile,
 * or its alias bindGroup, then writes a SmallGroup into those children, showing "-" for each
 * missing value. The marital status and occupation type rows are rebuilt as chip text views on
 * every bind, and each occupation chip gets its icon through ImageTarget once Glide has loaded it.
 * setHeaderColor, or its alias extractColor, tints the card's root background and only needs the
 * binding from init, so it can be called at any time after construction.
 */
package app.norrilor.android.feature.smallgroup

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import base.AddMemberFragmentBase
import base.ProfileViewInjector
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import app.databinding.ViewSmallGroupProfileBinding
import id_.norrilor.android.R
import io.noties.markwon.Markwon
import app.model.SmallGroup
import util.dpToPx
import app.util3.formatTime12
import app.util3.parseTime24
import app.util3.weekdayName
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class SmallGroupProfileCompoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null

) : AddMemberFragmentBase(context, attrs, 0) {
    /**
     * Filled by the injection in init, before any bind call can run.
     */
    @Inject
    lateinit var markwon: Markwon
    /**
     * Set once in init from the children found there and never replaced; every bind and tint
     * writes through it.
     */
    private val binding: ViewSmallGroupProfileBinding
    /**
     * Two single quotes in the pattern print one literal apostrophe, so the text reads as the
     * abbreviated month, an apostrophe, a space and the four-digit year. Locale.US keeps the month
     * names in English whatever the device language is.
     */
    private val dateFormat = SimpleDateFormat("MMM'' yyyy", Locale.US)

    init {
        // Injection runs only while the flag is still false, and the flag is set before the call,
        // so this view is injected at most once.
        if (!injected) {
            injected = true
            (generatedComponent() as ProfileViewInjector).inject(this)
        }
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this view as root with attachToRoot false lets the layout's root attributes
        // become layout params for this view; the addView below then attaches the layout as a
        // child.
        val view = inflater.inflate(
            R.layout.view_small_group_profile, this, false
        )
        addView(view)

        // Every child below is required; the first missing one fails with its resource name.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val headerView = requireChild<View>(R.id.header_view)
        val headerSeparatorView = requireChild<View>(R.id.header_separator_view)
        val maritalStatusLayout = requireChild<ViewGroup>(R.id.marital_status_layout)
        val occupationTypeLayout = requireChild<ViewGroup>(R.id.occupation_type_layout)
        val imageView = requireChild<AppCompatImageView>(R.id.image)
        // image_start, image_end and the two description views are only checked for presence; the
        // binding does not keep them.
        requireChild<AppCompatImageView>(R.id.image_start)
        requireChild<AppCompatImageView>(R.id.image_end)
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException during
        // construction.
        val rootLayout = view as LinearLayout
        val addressView = requireChild<AppCompatTextView>(R.id.address)
        val ageRangeView = requireChild<AppCompatTextView>(R.id.age_range)
        val campusView = requireChild<AppCompatTextView>(R.id.campus)
        val categoryView = requireChild<AppCompatTextView>(R.id.category)
        val appointmentDayView = requireChild<AppCompatTextView>(R.id.appointment_day)
        val establishedView = requireChild<TextView>(R.id.established)
        val meetingFrequencyView = requireChild<AppCompatTextView>(R.id.meeting_frequency)
        val meetingPreferenceView = requireChild<AppCompatTextView>(R.id.meeting_preference)
        val nameView = requireChild<AppCompatTextView>(R.id.name)
        val appointmentTimeView = requireChild<AppCompatTextView>(R.id.appointment_time)
        requireChild<TextView>(R.id.small_group_description)
        requireChild<TextView>(R.id.small_group_description_title)

        binding = ViewSmallGroupProfileBinding(
            headerView,
            headerSeparatorView,
            maritalStatusLayout,
            occupationTypeLayout,
            imageView,
            rootLayout,
            addressView,
            ageRangeView,
            campusView,
            categoryView,
            appointmentDayView,
            establishedView,
            meetingFrequencyView,
            meetingPreferenceView,
            nameView,
            appointmentTimeView
        )
    }

    /**
     * A null group behaves like a group with every field null: each text shows "-", the campus
     * line is hidden, and each chip row holds a single "-". Only showFullAddress == true picks
     * addressFull, so a null flag acts as false.
     */
    fun bindProfile(smallGroup: SmallGroup?, showFullAddress: Boolean?) {
        val campus = smallGroup?.campus?.name
        val name = smallGroup?.name ?: "-"

        // A missing establishedAt date still keeps the prefix and gives "Since -".
        val established = "Since ${
            smallGroup?.establishedAt?.let {
                dateFormat.format(
                    it
                )
            } ?: "-"
        }"
        val appointmentDay = smallGroup?.appointmentDefaultDay?.weekdayName() ?: "-"
        val appointmentTime =
            smallGroup?.appointmentDefaultTime?.let { it.parseTime24().formatTime12() } ?: "-"
        // This depends on list order. For example, ranges of 18–25 and then 26–35 give "18 - 35
        // y.o", taking the first range's minimum and the last range's maximum. If any range name
        // contains ">", the text becomes "> " plus the first range's minimum, and no maximum is
        // shown.
        val ageRange = run {
            val ageRanges = smallGroup?.smallGroupAgeRanges
            if (ageRanges.isNullOrEmpty()) {
                return@run "-"
            }
            val isOpenEnded = ageRanges.any { it.ageRange?.name?.contains(">") == true }
            val ageText = if (isOpenEnded) {
                "> ${ageRanges.first().ageRange?.ageMin} y.o"
            } else {
                "${ageRanges.first().ageRange?.ageMin} - ${ageRanges.last().ageRange?.ageMax} y.o"
            }
            // The senior label is shown only when every age range is a senior one.
            val senior = ageRanges.any { it.ageRange?.caption?.lowercase() == "senior" }
            // A null caption also counts as not senior, so a single range without a caption keeps
            // the "(Senior)" label off.
            val notSenior = ageRanges.any { it.ageRange?.caption?.lowercase() != "senior" }
            ageText + (if (senior && !notSenior) " (Senior)" else "")
        }

        // Each branch falls back to "-" on its own, so a null field in the chosen branch never
        // shows the other field.
        val address =
            if (showFullAddress == true) smallGroup?.addressFull ?: "-" else smallGroup?.address
                ?: "-"
        val category = smallGroup?.smallGroupCategory?.name ?: "-"
        val meetingPreference = smallGroup?.smallGroupMeetingPreference?.name ?: "-"
        val meetingFrequency = smallGroup?.smallGroupMeetingFrequency?.name ?: "-"

        // A blank campus name hides the line entirely, where the other fields show "-" instead.
        if (!campus.isNullOrBlank()) {
            binding.campus.visibility = View.VISIBLE
            binding.campus.text = campus
        } else {
            binding.campus.visibility = View.GONE
        }
        binding.name.text = name
        binding.established.text = established
        binding.address.text = address
        binding.appointmentDay.text = appointmentDay
        binding.appointmentTime.text = appointmentTime
        binding.meetingFrequency.text = meetingFrequency
        binding.category.text = category
        binding.meetingPreference.text = meetingPreference
        binding.ageRange.text = ageRange

        // The placeholder drawable stays in the image view until the category image arrives.
        Glide.with(context)
            .load(smallGroup?.smallGroupCategory?.appImage?.documentUrl)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_image_placeholder))
            .into(binding.image)

        val smallGroupMaritalStatuses = smallGroup?.smallGroupMaritalStatuses
        // Clearing the row first means a second bind replaces the chips instead of adding to them.
        binding.maritalStatuses.removeAllViews()
        if (smallGroupMaritalStatuses.isNullOrEmpty()) {
            // The empty case gets the same margins as a chip but no chip background or padding, so
            // "-" reads as plain text.
            val textView = AppCompatTextView(context).apply {
                text = "-"
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).also { layoutParams ->
                    layoutParams.setMargins(4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx())
                }
                setTextColor(
                    ContextCompat.getColor(context, R.color.text_color)
                )
            }

            binding.maritalStatuses.addView(textView)
        } else {
            // One chip per status, in list order; a status whose maritalStatus or name is null
            // gives an empty chip.
            smallGroupMaritalStatuses.forEachIndexed { index, smallGroupMaritalStatus ->
                val textView = AppCompatTextView(context).apply {
                    text = smallGroupMaritalStatus.maritalStatus?.name
                    background = ContextCompat.getDrawable(this.context, R.drawable.shape_chip)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also { layoutParams ->
                        layoutParams.setMargins(4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx())
                    }
                    setPadding(8.dpToPx(), 4.dpToPx(), 8.dpToPx(), 4.dpToPx())
                    setTextColor(
                        ContextCompat.getColor(context, R.color.text_color)
                    )
                }
                binding.maritalStatuses.addView(textView)
            }
        }

        val smallGroupOccupationTypes = smallGroup?.smallGroupOccupationTypes
        // Cleared for the same reason as the marital status row, so that rebinding replaces the
        // chips.
        binding.occupationTypes.removeAllViews()
        if (smallGroupOccupationTypes.isNullOrEmpty()) {
            val textView = AppCompatTextView(context).apply {
                text = "-"
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).also { layoutParams ->
                    layoutParams.setMargins(4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx())
                }
                setTextColor(
                    ContextCompat.getColor(context, R.color.text_color)
                )
            }

            binding.occupationTypes.addView(textView)
        } else {
            smallGroupOccupationTypes.forEachIndexed { index, smallGroupOccupationType ->
                val textView = AppCompatTextView(context).apply {
                    text = smallGroupOccupationType.occupationType?.occupationTypeName
                    background = ContextCompat.getDrawable(this.context, R.drawable.shape_chip)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also { layoutParams ->
                        layoutParams.setMargins(4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx())
                    }
                    setPadding(8.dpToPx(), 4.dpToPx(), 8.dpToPx(), 4.dpToPx())
                    setTextColor(
                        ContextCompat.getColor(context, R.color.text_color)
                    )
                    // The chip is added with its text right away; the icon is loaded
                    // asynchronously and set on the chip later by ImageTarget, with no placeholder
                    // while it loads.
                    Glide.with(context)
                        .load(smallGroupOccupationType.occupationType?.appImage?.url)
                        .into(ImageTarget(this))
                }
                binding.occupationTypes.addView(textView)
            }
        }
    }

    fun setHeaderColor(hexString: String) {
        // parseColor accepts "#RRGGBB", "#AARRGGBB" and a few color names; any other string throws
        // IllegalArgumentException before the tint is applied.
        val color = Color.parseColor(hexString)
        // SRC_ATOP paints the color only over the drawable's opaque pixels, so the background
        // keeps its shape while changing color.
        binding.root.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Receives an occupation type's icon and shows it at the start of the chip that holds this
     * target.
     */
    class ImageTarget(@JvmField val view: AppCompatTextView) : CustomTarget<Drawable>() {

        override fun onResourceReady(
            resource: Drawable, transition: Transition<in Drawable>?
        ) {
            // Uses the drawable's intrinsic size as its bounds, with an 8 dp gap before the text;
            // the example above shows how a chip looks with its icon.
            view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
            view.compoundDrawablePadding = 8.dpToPx()
        }

        /**
         * Leaves any icon already set on the chip when the request is cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /** The dashboard's name for [bindProfile]. */
    fun bindGroup(smallGroup: SmallGroup?, showFullAddress: Boolean?) = bindProfile(smallGroup, showFullAddress)

    /** The dashboard's name for [setHeaderColor]. */
    fun extractColor(hexString: String) = setHeaderColor(hexString)
}
