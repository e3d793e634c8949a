/*
 * Renders a next-gen group's profile card. init inflates and binds the layout once; bindProfile
 * fills every field from a NextGen, showing "-" or "" where data is missing; setHeaderColor tints
 * the header background. loadContent, bind and bindNextGen all forward to bindProfile, and
 * setBackgroundColor and the headerColor property forward to setHeaderColor, so callers using
 * different names reach the same two methods. The lateinit Markwon renderer must be injected
 * before bindProfile runs.
 */
package id_.norrilor.android.feature.nextgen

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.databinding.NextGenProfileViewBinding as CompanionAdapter
import app.feature.api.ProfileCompoundViewBase
import io.noties.markwon.Markwon as MarkdownRenderer
import app.util3.formatTime12
import app.util3.parseTime24
import app.util3.weekdayName
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.data.model.NextGenUpperLeader
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NextGenProfileCompoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ProfileCompoundViewBase(context, attrs) {

    @Inject
    lateinit var markwon: MarkdownRenderer

    private val binding: CompanionAdapter
    /**
     * The doubled quote prints a literal apostrophe, so a date shows as the US month abbreviation,
     * an apostrophe and the four-digit year.
     */
    private val dateFormat = SimpleDateFormat("MMM'' yyyy", Locale.US)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.nextgen_profile_view, this, false)
        addView(view)
        binding = CompanionAdapter.bind(view)
    }

    /** The header colour ("#RRGGBB"), set through [setHeaderColor]; the last one set. */
    var headerColor: String = ""
        /**
         * Without this JVM name, the property setter would compile to setHeaderColor(String) and
         * clash with the method of that name below.
         */
        @JvmName("assignHeaderColor")
        set(value) {
            field = value
            setHeaderColor(value)
        }

    /** The same as [bindProfile], under the name the snapshot observer calls. */
    fun loadContent(nextGen: NextGen?) = bindProfile(nextGen)

    /** The header colour ("#RRGGBB"), as the snapshot observer sets it. */
    fun setBackgroundColor(color: String) = setHeaderColor(color)

    /** The same as [bindProfile], under the name the next-gen detail observer calls. */
    fun bind(nextGen: NextGen?) = bindProfile(nextGen)

    /** bindProfile under the name the event filter's next-gen observer calls. */
    fun bindNextGen(nextGen: NextGen?) = bindProfile(nextGen)

    /**
     * With a null nextGen, the name, address and description show "-", the leaders view is hidden,
     * the service line reads "- | ", and the age lines are empty or " | ".
     */
    fun bindProfile(nextGen: NextGen?) {
        val role = mutableListOf<NextGenUpperLeader>()

        // Collects the leaders of the two upper levels, merging names that share a role
        nextGen?.nextGenLeaders?.forEach {
            // The outer it is a direct leader; this inner it is a leader of that leader's upper
            // group, which is the first level collected.
            it.membersUpper?.nextGen?.nextGenLeaders?.forEach {

                // A linear search by role name; a null role name also matches an entry whose role
                // is null.
                val leader = role.find { leader -> leader.role == it.memberRole?.roleName }

                if (leader == null) {
                    role.add(
                            NextGenUpperLeader(
                                    it.memberRole?.roleName,
                                    it.user?.fullName ?: "-"
                            )
                    )

                } else {
                    val fullName = it.user?.fullName
                    if (fullName != null) {
                        val leaders = leader.leaders
                        // This compares whole names in the joined text, so a name already listed
                        // is not added again.
                        if (leaders != null && !leaders.split(", ").contains(fullName)) {
                            // For example, a role entry with leaders "X" and a new "Y" becomes "X,
                            // Y", while a second "X" leaves it unchanged.
                            leader.leaders = "${leader.leaders}, $fullName"
                        }
                    }
                }

                // Here it is the first-level leader, so this loop walks that leader's own upper
                // group (the second level) under the same merge rules.
                it.membersUpper?.nextGen?.nextGenLeaders?.forEach {
                    val leader = role.find { leader -> leader.role == it.memberRole?.roleName }

                    if (leader == null) {
                        role.add(
                                NextGenUpperLeader(
                                        it.memberRole?.roleName,
                                        it.user?.fullName ?: "-"
                                )
                        )

                    } else {
                        val fullName = it.user?.fullName
                        if (fullName != null) {
                            val leaders = leader.leaders
                            if (leaders != null && !leaders.split(", ").contains(fullName)) {
                                leader.leaders = "${leader.leaders}, $fullName"
                            }
                        }
                    }
                }

            }
        }

        val leaderString = mutableListOf<String>()

        role.forEach {
            // Each role becomes one "role: names" line, and the lines are joined by newlines
            // below.
            leaderString.add("${it.role}: ${it.leaders}")
        }

        val leaders = leaderString.joinToString("\n")

        val established = "Since " + (nextGen?.establishedDate?.let { dateFormat.format(it) } ?: "-")
        // This is a plain let, not ?.let, so the block runs for null too, and isNullOrBlank turns
        // both null and blank into "-".
        val day = nextGen?.campusService?.serviceDay.let { if (it.isNullOrBlank()) {
            "-"
        } else {
            // The day is held as digit text and is converted to Int for weekdayName.
            weekdayName(it.toInt())
        }
        }
        // A missing time becomes "" rather than "-", so the service line can end in "| ".
        val time = nextGen?.campusService?.serviceTime.let {
            if (it != null) {
                formatTime12(parseTime24(it))
            } else {
                ""
            }
        }
        val serviceInfo = "$day | $time"

        val churchAgeGrade = nextGen?.churchAgeGrade
        val churchAge = nextGen?.churchAge

        // A grade takes precedence over churchAge when both are set. For example, agemin 13 and
        // agemax 18 give "13-18 years old", and having neither gives "".
        val agemin = if (churchAgeGrade != null) {
            "${churchAgeGrade.agemin}-${churchAgeGrade.agemax} years old"
        } else if (churchAge != null) {
            "${churchAge.agemin}-${churchAge.agemax} years old"
        } else {
            ""
        }
        val ageGroup =
                if (churchAgeGrade != null) {
                    churchAgeGrade.churchAgeGroup?.name ?: "-"
                } else if (churchAge != null) {
                    churchAge.churchAgeGroup?.name ?: "-"
                } else {
                    ""
                }

        val ageGroupDescription =
                if (churchAgeGrade != null) {
                    churchAgeGrade.name ?: "-"
                } else if (churchAge != null) {
                    churchAge.name ?: "-"
                } else {
                    ""
                }

        // Group and description come from the same source as the range, so with neither source the
        // line reads " | ".
        val age = "$ageGroup | $ageGroupDescription"
        val address = nextGen?.campusService?.campus?.address ?: "-"

        // An empty string means no roles were collected, so the leaders line is hidden instead of
        // being left blank.
        if (leaders.isEmpty())
            binding.leaders.visibility = View.GONE
        else
            binding.leaders.visibility = View.VISIBLE

        binding.name.text = nextGen?.name ?: "-"
        binding.leaders.text =  leaders
        binding.established.text = established
        binding.address.text = address
        binding.serviceInfo.text = serviceInfo
        binding.ageRange.text = agemin
        binding.ageGroup.text = age
        binding.avatar.setImageResource(when {
            // Gender is lowercased before the comparison; any other value, or null, gets the
            // generic avatar.
            nextGen?.gender?.lowercase(Locale.getDefault()) == "male" -> R.drawable.male_avatar
            nextGen?.gender?.lowercase(Locale.getDefault()) == "female" -> R.drawable.female_avatar
            else -> R.drawable.ic_avatar
        })

        // A blank or missing description renders as "-", so the markdown view is never left empty.
        markwon.setMarkdown(
                binding.description,
                nextGen?.description.orEmpty().let { if (it.isBlank()) "-" else it }
        )
    }

    fun setHeaderColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so callers
        // must pass a form such as "#RRGGBB".
        val highlightColor = Color.parseColor(color)
        // SRC_ATOP tints only the drawable's painted pixels, keeping its shape and transparency.
        binding.headerView.background.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP)
    }

}
