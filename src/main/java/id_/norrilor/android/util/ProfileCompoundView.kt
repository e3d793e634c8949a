/*
 * Inflates a profile row layout into a LinearLayout and exposes setters that fill its avatar,
 * description, subtitle and action controls. Each setter writes the bound views directly. The
 * action setters show their control and replace any earlier click listener, and nothing here hides
 * them again. The text setters set visibility on every call, so they can be called again when the
 * content changes.
 */
package id_.norrilor.android.util

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.databinding.ViewProfileBinding
import id_.norrilor.android.R
import kotlin.jvm.JvmOverloads
import app.util3.dpToPx

/**
 * Reusable profile compound view for rendering avatar + text + action.
 */
class ProfileCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    val binding: ViewProfileBinding = let {
        val view = LayoutInflater.from(context).inflate(R.layout.view_profile, this, false)
        addView(view)
        ViewProfileBinding.bind(view)
    }

    /**
     * Glide loads url asynchronously, center-crops it and rounds its corners by 10 dp, showing the
     * placeholder while loading.
     */
    fun loadAvatar(url: String?) {
        val request = Glide.with(context).load(url)
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
            .placeholder(R.drawable.avatar_placeholder)
        request.apply(options).into(binding.thumbnail)
        binding.thumbnail.setImageUrl(url)
    }

    fun setActionButton(text: CharSequence? = null, listener: () -> Unit) {
        // A null text keeps the label the button already has, but the button is still shown.
        text?.let { binding.actionButton.text = it }
        binding.actionButton.visibility = View.VISIBLE
        binding.actionButton.setOnClickListener { listener() }
    }

    fun setDescription(description: SpannableString) {
        // isBlank treats empty and whitespace-only text alike, so "  " hides the line and leaves
        // the old text in place.
        if (description.isBlank()) {
            binding.description.visibility = View.GONE
        } else {
            binding.description.visibility = View.VISIBLE
            binding.description.text = description
        }
    }

    /** The name as plain text; null or blank hides the line. */
    fun setDescription(text: String?) = setDescription(SpannableString(text ?: ""))

    /** The line under the name; null hides it. */
    fun setSubTitle(text: CharSequence?) {
        // Only null hides the line; an empty string keeps it visible but empty.
        binding.subtitle.visibility = if (text == null) View.GONE else View.VISIBLE
        binding.subtitle.text = text
    }

    /** Shows the first action icon, which runs [action]. */
    fun setOnPrimaryAction(action: () -> Unit) {
        binding.primaryAction.visibility = View.VISIBLE
        binding.primaryAction.setOnClickListener { action() }
    }

    /** Shows the second action icon, which runs [action]. */
    fun setOnSecondaryAction(action: () -> Unit) {
        binding.secondaryAction.visibility = View.VISIBLE
        binding.secondaryAction.setOnClickListener { action() }
    }

    companion object {
        private const val DEFAULT_VISIBILITY = View.VISIBLE
    }
}
