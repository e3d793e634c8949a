/*
 * Builds a card whose tappable header shows or hides a details panel of rows and optional edit
 * controls. The constructor inflates the layout, binds its views, enables change animations and
 * reads the header text from XML. It then toggles once so the card starts open. Callers fill the
 * panel with addStatusRow, addDetailRow or addRow and empty it with clearRows. expanded and
 * toggleExpanded share state: after each toggle the flag holds the opposite of what is on screen,
 * so the next toggle flips the display.
 */
package id_.norrilor.android.feature.common.ui

import id_.norrilor.android.R
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat as ContextColors
import app.databinding.CollapsibleCardBinding as CardBinding
import app.resources.AttrIds
import androidx.viewbinding.ViewBindings
import widget.DetailRowView

class CollapsibleCardView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr, 0) {
    /**
     * Assigned in init before any setter or toggle runs there; every method reaches its views
     * through it.
     */
    lateinit var binding: CardBinding

    /** The form the default-argument bridge calls with its mask; the mask is not read. */
    constructor(context: Context, attr: AttributeSet?, mask: Int) : this(context, attr)
    /**
     * Read by toggleExpanded as the action for the next toggle: true opens the panel, false closes
     * it. Starting true makes the toggle in init open the panel and leave the flag false.
     */
    var expanded = true
    /**
     * Setting it shows or hides the edit row and button at once, even while the panel is closed;
     * opening the panel shows them only when this is true.
     */
    var editable = false
        set(value) {
            field = value
            binding.editRow.isVisible = value
            binding.editButton.isVisible = value
        }
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.collapsible_card, this, false)
        addView(view)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup throws a NullPointerException naming the resource when the id is absent, so
        // a layout missing any of these views fails at construction.
        val card = ViewBindings.findChildViewById(view, R.id.card) as CardView?
            ?: throw missingView(R.id.card)
        val container = ViewBindings.findChildViewById(view, R.id.container) as ConstraintLayout?
            ?: throw missingView(R.id.container)
        val arrow = ViewBindings.findChildViewById(view, R.id.arrow) as AppCompatImageView?
            ?: throw missingView(R.id.arrow)
        val rootLayout = view as LinearLayout
        val editRow = ViewBindings.findChildViewById(view, R.id.edit_row) as LinearLayout?
            ?: throw missingView(R.id.edit_row)
        val detailsPanel = ViewBindings.findChildViewById(view, R.id.details_panel) as LinearLayout?
            ?: throw missingView(R.id.details_panel)
        val content = ViewBindings.findChildViewById(view, R.id.content) as LinearLayout?
            ?: throw missingView(R.id.content)
        val header = ViewBindings.findChildViewById(view, R.id.header) as AppCompatTextView?
            ?: throw missingView(R.id.header)
        val divider = ViewBindings.findChildViewById<View>(view, R.id.dividerView)
            ?: throw missingView(R.id.dividerView)
        val editButton = ViewBindings.findChildViewById<View>(view, R.id.edit_button)
            ?: throw missingView(R.id.edit_button)
        binding = CardBinding(
            card,
            container,
            arrow,
            rootLayout,
            editRow,
            detailsPanel,
            content,
            header,
            divider,
            editButton
        )
        // CHANGING animates size changes that are not adds or removes, such as the panel going
        // GONE. The zero delay lets siblings move as soon as the panel starts hiding. This needs
        // the layout to give these three views a LayoutTransition.
        rootLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        rootLayout.layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)

        card.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        card.layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)

        detailsPanel.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        detailsPanel.layoutTransition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
        // Index 0 is the first attribute of the CollapsibleCardView styleable; an unset attribute
        // leaves the header empty.
        val ta = context.theme.obtainStyledAttributes(attr, R.styleable.CollapsibleCardView, 0, 0)
        val customText = ta.getString(0)
        ta.recycle()
        setHeader(customText ?: "")
        container.setOnClickListener {
            toggleExpanded()
        }

        toggleExpanded()
    }

    /**
     * Adds a one-text row: fourthText shows admin_and_accepted when both flags hold, admin when
     * only admin holds, and registered otherwise, including when neither does.
     */
    fun addStatusRow(admin: Boolean, registered: Boolean) {
        val row = DetailRowView(context)
        row.binding.firstText.isVisible = false
        row.binding.fourthText.isVisible = true
        if (admin && registered) {
            row.binding.fourthText.text = row.context.getString(R.string.admin_and_accepted)
        } else {
            if (admin) {
                row.binding.fourthText.text = row.context.getString(R.string.admin)
            } else {
                row.binding.fourthText.text = row.context.getString(R.string.registered)
            }
        }
        binding.content.addView(row)
    }

    fun addDetailRow(label: String, value: String, labelBold: Int = 0, progress: Int? = null) {
        // The callers name the alignment labelBold and the value colour progress.
        val alignment = labelBold
        val color = progress
        val row = DetailRowView(context)
        row.binding.fourthText.isVisible = false
        row.binding.secondText.text = label
        row.binding.thirdText.text = value
        // 1 hides firstText and aligns the value to the text end; 0 aligns it to the start; any
        // other value leaves the row's own alignment.
        when (alignment) {
            1 -> {
                row.binding.firstText.isVisible = false
                row.binding.thirdText.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }
            0 -> {
                row.binding.thirdText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
        }
        // color is a colour resource id resolved with the row's context; passing one also hides
        // firstText.
        if (color != null) {
            row.binding.firstText.isVisible = false
            row.binding.thirdText.setTextColor(ContextColors.getColor(row.context, color))
        }
        binding.content.addView(row)
    }

    /** [addDetailRow] under the name the member profile's state observer uses. */
    fun addRow(label: String, value: String, alignment: Int, color: Int?) = addDetailRow(label, value, alignment, color)

    /**
     * Removes every child of content, which includes each row the add methods placed there; the
     * panel stays open or closed as it was.
     */
    fun clearRows() {
        binding.content.removeAllViews()
    }

    /** The edit controls' switch under the name the profile screens set it by. */
    var isEditable: Boolean
        get() = editable
        /**
         * Renamed because this setter and editable's setter would both compile to
         * setEditable(Boolean) on the JVM.
         */
        @JvmName("setEditableFlag")
        set(value) {
            editable = value
        }

    /**
     * Shows ([expanded] true) or hides the details panel. The panel's layout transition runs
     * either way; [animate] is the callers' wish and changes nothing here.
     */
    fun setExpanded(expanded: Boolean, animate: Boolean) {
        // toggleExpanded shows the panel when the flag is true, so the flag is set to the wanted
        // state first.
        this.expanded = expanded
        toggleExpanded()
    }

    /**
     * Opening turns the arrow to 180 degrees and shows the panel and content, with the edit row
     * and button only when editable; closing turns the arrow back to 0 and hides all four.
     */
    fun toggleExpanded() {
        if (expanded) {
            expanded = false
            binding.arrow.rotation = 180f
            binding.detailsPanel.visibility = VISIBLE
            binding.editRow.visibility = if (editable) VISIBLE else GONE
            binding.content.visibility = VISIBLE
            binding.editButton.visibility = if (editable) VISIBLE else GONE
        } else {
            expanded = true
            binding.arrow.rotation = 0f
            binding.detailsPanel.visibility = GONE
            binding.editRow.visibility = GONE
            binding.content.visibility = GONE
            binding.editButton.visibility = GONE
        }
    }

    fun setHeader(header: String) {
        binding.header.text = header
    }

    fun setOnEditClickListener(edit: () -> Unit) {
        binding.editButton.setOnClickListener {
            edit.invoke()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
