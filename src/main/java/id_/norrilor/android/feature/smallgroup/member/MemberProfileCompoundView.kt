/*
 * Compound header for a member profile: it inflates member_profile into a LinearLayout and exposes
 * setters that fill the title, avatar and note and reveal optional action buttons. Each action
 * setter makes its view visible and runs the given lambda on click. The name, photo and role
 * setters and the title property simply forward to the base setters, so both call styles change
 * the same views.
 */
package id_.norrilor.android.feature.smallgroup.member

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import com.bumptech.glide.Glide
import app.databinding.MemberProfileBinding
import id_.norrilor.android.R
import com.bumptech.glide.request.RequestOptions
import app.util3.dpToPx

class MemberProfileCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    val binding: MemberProfileBinding

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.member_profile,
            this,
            false
        )

        addView(view)

        binding = MemberProfileBinding.bind(view)
    }

    fun setActionLabel(label: String?, action: () -> Any?) {
        if (label != null) {
            binding.tvActionLabel.text = label
        }
        // The action view is shown even when label is null, in which case it keeps its current
        // text.
        binding.tvActionLabel.visibility = View.VISIBLE
        binding.tvActionLabel.setOnClickListener {
            action.invoke()
        }
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    /** The title as a property (the member profile's observer assigns it). */
    var title: String?
        @JvmName("getTitleText") get() = binding.tvTitle.text?.toString()
        /**
         * JvmName renames the accessors because a plain property setter would have the same JVM
         * signature as setTitle(String?).
         */
        @JvmName("setTitleText") set(value) = setTitle(value)

    fun loadAvatar(url: String?) {
        // Glide center-crops the image, then rounds its corners by dpToPx(10), and falls back to
        // ic_default_avatar when the load fails.
        Glide.with(context).load(url)
            .apply(
                RequestOptions().transform(CenterCropTransform(), RoundedCornersTransform(dpToPx(10)))
                    .error(
                        R.drawable.ic_default_avatar
                    )
            ).into(binding.ivAvatar)

        binding.ivAvatar.setUrl(url)
    }

    /**
     * The primary action goes to btnSecondaryAction, and the secondary and tertiary setters below
     * likewise use btnTertiary and btnFourth.
     */
    fun setPrimaryAction(action: () -> Any?) {
        binding.btnSecondaryAction.apply {
            visibility = View.VISIBLE
            setOnClickListener { action.invoke() }
        }
    }

    fun setSecondaryAction(action: () -> Any?) {
        binding.btnTertiary.apply {
            visibility = View.VISIBLE
            setOnClickListener { action.invoke() }
        }
    }

    fun setTertiaryAction(action: () -> Any?) {
        binding.btnFourth.apply {
            visibility = View.VISIBLE
            setOnClickListener { action.invoke() }
        }
    }

    fun setNote(note: String?) {
        // Blank also covers whitespace-only notes, so "  " hides tvInfo just like null does, and
        // hiding leaves the old text in place.
        if (note == null || note.isBlank()) {
            binding.tvInfo.visibility = View.GONE
        } else {
            binding.tvInfo.visibility = View.VISIBLE
            binding.tvInfo.text = note
        }
    }

    /** The member's name, photo and role as the next-gen member detail fills the header. */
    fun setName(name: String?) = setTitle(name)

    fun setPhotoUrl(url: String?) = loadAvatar(url)

    fun setRole(role: String?) = setNote(role)

    /** An action offered under the header by its label (e.g. "Manage Role"). */
    fun addAction(label: String?, action: () -> Any?) = setActionLabel(label, action)

    companion object {
        /** The style the view is built with (it passes 0 as defStyleAttr to LinearLayout). */
        @JvmField
        val defaultStyle = 0
    }
}
