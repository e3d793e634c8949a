package id_.norrilor.android.util

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import app.databinding.ChildItemBinding as ChildItemView
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import kotlin.jvm.JvmOverloads
import shared.LeaderSnapshotClickListener
import app.util3.dpToPx

/**
 * Compound view for displaying a single leader snapshot with:
 * - Leader image/avatar
 * - Church role label
 * - Leader name
 * - Optional title, hidden when blank
 */
class LeaderSnapshotCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is inflated without attaching and then added by hand, so the binding wraps the child
     * layout. It is declared before init, so the binding exists when the listener is attached.
     */
    val binding: ChildItemView = let {
        val view = LayoutInflater.from(context).inflate(R.layout.child_item, this, false)
        addView(view)
        ChildItemView.bind(view)
    }

    /** The leader's phone number (the contact listeners in app.menu read it as name). */
    @JvmField var name: String = ""
    /** The leader's e-mail address (read as title by the e-mail listener). */
    @JvmField var title: String = ""
    /** The e-mail's subject and body (read as avatarUrl and thumbnailUrl); both stay empty. */
    @JvmField val avatarUrl: String = ""
    @JvmField val thumbnailUrl: String = ""
    var targetId: String get() = name; set(value) { name = value }
    var targetType: String get() = title; set(value) { title = value }
    val fallbackId: String get() = avatarUrl
    val fallbackType: String get() = thumbnailUrl

    init {
        binding.actionIcon.setOnClickListener(LeaderSnapshotClickListener(this))
    }

    @SuppressLint("StringFormatMatches")
    fun bind(
        imageUrl: String? = null,
        churchRole: String? = null,
        name: String? = null,
        targetId: String? = null,
        targetType: String? = null,
        title: String? = null
    ) {
        // Null arguments become empty strings, so targetId and targetType are never null.
        this.targetId = targetId ?: ""
        this.targetType = targetType ?: ""

        val request = Glide.with(context).load(imageUrl)
        val options = RequestOptions()
        options.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
        options.placeholder(R.drawable.avatar_placeholder)
        request.apply(options).into(binding.thumbnail)
        // The thumbnail also keeps the URL, which may be null.
        binding.thumbnail.setImageUrl(imageUrl)

        binding.subheading.text = churchRole

        binding.heading.text = name

        // A title that is null, empty or only whitespace hides the line. Its text is still
        // assigned.
        binding.detail.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.detail.text = title
    }

    companion object {
        private const val DEFAULT_VISIBILITY = View.VISIBLE
    }
}
