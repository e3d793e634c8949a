/*
 * Shows a NextGen's section menu and its lower-level groups, and passes their clicks to callbacks
 * that the owner registers. The view is the click listener for both the section adapter and the
 * SnapshotAdapter it creates. A snapshot click shows the nested below-profile view, and
 * FormSubmitClickListener with kind 0 hides it again.
 */
package app.feature.api

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.feature.api.NextGenSectionMenuBinding as NextGenBelowProfileBinding
import app.menu.MenuSectionAdapter
import app.nextgen.view.SnapshotAdapter
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.data.model.NextGenLowerLevelSnapshot

class NextGenSectionMenuView(context: Context): HiltViewBase(context, null, 0), MenuSectionAdapter.OnMenuSectionClickListener,
    SnapshotAdapter.SnapshotClickListener {
    /**
     * Stays null until sectionAdapter is assigned, so reading sectionAdapter before that throws
     * NullPointerException.
     */
    private var presenter: MenuSectionAdapter? = null
    /**
     * Created with this view as its listener, so snapshot clicks arrive at onSnapshotClick.
     */
    private val snapshotPresenter = SnapshotAdapter(this)

    val binding =
        NextGenBelowProfileBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These four fields are the storage behind the named section properties below, which only read
     * and write them.
     */
    var firstSection: MenuSection? = null
    var secondSection: MenuSection? = null
    var thirdSection: MenuSection? = null
    var fourthSection: MenuSection? = null

    /** The section grid's adapter, as the level observer sets it. */
    var sectionAdapter: MenuSectionAdapter
        get() = presenter!!
        set(value) { presenter = value }
    /** The four sections under the names the level observer builds them by. */
    var attendanceSection: MenuSection?
        get() = firstSection
        set(value) { firstSection = value }
    var fileSection: MenuSection?
        get() = secondSection
        set(value) { secondSection = value }
    var birthdaysSection: MenuSection?
        get() = thirdSection
        set(value) { thirdSection = value }
    var memberSection: MenuSection?
        get() = fourthSection
        set(value) { fourthSection = value }
    /** The lower groups' adapter. */
    val delegate get() = snapshotPresenter

    var nextGen: NextGen? = null
    var sectionClickListener: ((MenuSection, NextGen) -> Unit)? = null
    var belowLevelClickListener: ((Int?) -> Unit)? = null
    var backClickListener: (() -> Unit)? = null

    override fun onMenuSectionClick(menuSection: MenuSection) {
        // Without a current nextGen the click is dropped, because the callback needs both values.
        nextGen?.let {
            sectionClickListener?.invoke(menuSection, it)
        }
    }

    override fun onSnapshotClick(snapshot: NextGenLowerLevelSnapshot) {
        // The nested view is shown before the callback runs, so it appears even when no callback
        // is set; nextGenId may be null.
        binding.belowProfileView.binding.root.visibility = View.VISIBLE
        belowLevelClickListener?.invoke(snapshot.nextGenId)
    }

    fun setOnBackClick(function: () -> Unit) {
        backClickListener = function
    }

    fun setOnBelowLevelClick(function: (Int?) -> Unit) {
        belowLevelClickListener = function
    }

    fun setOnSectionClick(function: (MenuSection, NextGen) -> Unit) {
        sectionClickListener = function
    }
}
