/*
 * Custom layout for a small group's menu that inflates its binding into itself, holds the
 * sections, the current group and the click callbacks, and forwards adapter events to them. A
 * section click reaches the section listener with the current group. A loaded snapshot reveals the
 * below-level view and passes its group id on. Callers set the sections, adapter and group through
 * the properties, and the listeners through the setters, before events arrive.
 */
package app.smallgroup4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.SmallGroupLayoutBinding
import app.model.SmallGroup
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.data.model.SmallGroupSnapshot
import app.menu.MenuSectionAdapter

class SmallGroupMenuView(context: Context) : BaseSmallGroupLayout(context, null, 0),
    MenuSectionAdapter.OnMenuSectionClickListener, SmallGroupMemberAdapter.OnDisclaimerListener {
    val binding: SmallGroupLayoutBinding
    private lateinit var presenter: MenuSectionAdapter
    private var currentGroup: SmallGroup? = null

    lateinit var transitionSection: MenuSection
    lateinit var appointmentSection: MenuSection
    lateinit var birthdaysSection: MenuSection
    private lateinit var reportSection: MenuSection
    lateinit var anomalySection: MenuSection
    private lateinit var filesSection: MenuSection
    lateinit var librarySection: MenuSection
    lateinit var overviewSection: MenuSection
    private lateinit var membersSection: MenuSection
    lateinit var dashboardSection: MenuSection

    /** The sections and the group under the names the group-menu observer sets them by. */
    var memberSection: MenuSection
        get() = membersSection
        set(value) { membersSection = value }
    var fileSection: MenuSection
        get() = filesSection
        set(value) { filesSection = value }
    /**
     * Reading this before it is set throws, since presenter is lateinit.
     */
    var sectionAdapter: MenuSectionAdapter
        get() = presenter
        set(value) { presenter = value }
    var smallGroup: SmallGroup?
        get() = currentGroup
        set(value) { currentGroup = value }

    var backClickListener: (() -> Unit)? = null
    private var belowLevelClickListener: ((smallGroupId: Int) -> Unit)? = null
    private var sectionClickListener: ((section: MenuSection, group: SmallGroup) -> Unit)? = null

    /**
     * Attaches the inflated layout to this view, so the binding's content becomes this layout's
     * child.
     */
    init {
        binding = SmallGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Built after init, so the binding already exists; this view serves as the adapter's
     * disclaimer listener.
     */
    val menuListener: SmallGroupMemberAdapter = SmallGroupMemberAdapter(this)

    override fun onSnapshotLoaded(smallGroup: SmallGroupSnapshot) {
        this.binding.belowProfile.binding.belowLevelView.visibility = View.VISIBLE
        belowLevelClickListener?.invoke(smallGroup.smallGroupId)
    }

    override fun onMenuSectionClick(section: MenuSection) {
        // Without a current group the click is dropped, since the listener takes a non-null group.
        sectionClickListener?.invoke(section, currentGroup?:return)
    }

    fun setOnBackClick(listener: () -> Unit) {
        backClickListener = listener
    }

    fun setOnBelowLevelClick(listener: (smallGroupId: Int) -> Unit) {
        belowLevelClickListener = listener
    }

    /**
     * Each setter replaces any earlier listener.
     */
    fun setOnSectionClick(listener: (section: MenuSection, group: SmallGroup) -> Unit) {
        sectionClickListener = listener
    }

}
