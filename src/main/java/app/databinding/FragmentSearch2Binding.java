/*
 * Binds fragment_search2, whose root is a NestedScrollView, to 67 typed view fields. They are a
 * search box, tab text views with their container, section layouts, eight RecyclerViews, a chip
 * group with nine chips, eight groups of a layout with a title and a see-all text, and the
 * containers nsvSearchInitial and clSearchResult. inflate builds the tree. bind resolves every ID
 * below the root in the order the fields are declared and stops at the first missing one with a
 * NullPointerException naming it. The class sets no adapters, listeners or visibility; it only
 * hands out references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import id_.norrilor.android.R;

/**
 * Instances come only from bind, so each one holds all 67 views non-null. There is no partial
 * binding for a layout that lacks some of them.
 */
public final class FragmentSearch2Binding implements ViewBinding {
    /**
     * Exposed through getRoot(). bind's lookups skip the view they start from, so this root is
     * never returned as a child field, not even nsvSearchInitial, which has the same type.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The androidx.appcompat SearchView, not the platform one. A layout that declares the
     * framework class under search_view fails the cast in bind.
     */
    @NonNull
    public final SearchView searchView;

    /**
     * Held apart from the eight tab text views. The binding keeps no collection of the tabs, so
     * code that walks them must name each field.
     */
    @NonNull
    public final LinearLayout tabContainer;

    /**
     * tabAll is the only tab without a section field sharing its name stem. The section fields
     * begin at sectionEvents.
     */
    @NonNull
    public final TextView tabAll;

    @NonNull
    public final TextView tabEvents;

    @NonNull
    public final TextView tabPrayerRequests;

    @NonNull
    public final TextView tabPrayerPraises;

    @NonNull
    public final TextView tabMinistries;

    @NonNull
    public final TextView tabCourses;

    @NonNull
    public final TextView tabEnrolledCourses;

    @NonNull
    public final TextView tabNextGenMembers;

    /**
     * The seven section layouts that follow are looked up on their own, each found anywhere below
     * the root. Nothing here requires them to sit inside sectionContainer.
     */
    @NonNull
    public final LinearLayout sectionContainer;

    @NonNull
    public final LinearLayout sectionEvents;

    @NonNull
    public final LinearLayout sectionPrayerRequests;

    @NonNull
    public final LinearLayout sectionPrayerPraises;

    @NonNull
    public final LinearLayout sectionMinistries;

    @NonNull
    public final LinearLayout sectionCourses;

    @NonNull
    public final LinearLayout sectionEnrolledCourses;

    @NonNull
    public final LinearLayout sectionNextGenMembers;

    /**
     * First of eight RecyclerViews. bind only finds them; this class sets no adapter on any of
     * them.
     */
    @NonNull
    public final RecyclerView rvEvents;

    @NonNull
    public final RecyclerView rvPrayerRequests;

    /**
     * The field names follow the layout IDs, so this one is praise_reports, while the matching tab
     * and section use PrayerPraises.
     */
    @NonNull
    public final RecyclerView rvPraiseReports;

    @NonNull
    public final RecyclerView rvMinistries;

    @NonNull
    public final RecyclerView rvCourses;

    @NonNull
    public final RecyclerView rvMembers;

    @NonNull
    public final RecyclerView rvNextGen;

    /**
     * rvMembers, rvNextGen and rvUsers have no tab or section with the same name stem; only their
     * IDs place them in the layout.
     */
    @NonNull
    public final RecyclerView rvUsers;

    /**
     * A ConstraintLayout separate from clSearchResult. bind requires both IDs.
     */
    @NonNull
    public final ConstraintLayout clSearch;

    /**
     * One of two separate message text views; the other is tvEmpty. The binding does not choose
     * between them.
     */
    @NonNull
    public final TextView emptyHistory;

    /**
     * The Material ChipGroup. The nine Chip fields are looked up directly rather than read from
     * this group, so bind does not require them to be its children.
     */
    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final LinearLayout layoutChips;

    @NonNull
    public final LinearLayout layoutResult;

    @NonNull
    public final TextView tvEmpty;

    /**
     * chipAll is the one chip without a layout, title and see-all group of the same stem. Each of
     * the other eight chips matches one group below.
     */
    @NonNull
    public final Chip chipAll;

    @NonNull
    public final Chip chipClasses;

    @NonNull
    public final Chip chipDevotions;

    @NonNull
    public final Chip chipEvents;

    @NonNull
    public final Chip chipMinistries;

    @NonNull
    public final Chip chipNextGen;

    @NonNull
    public final Chip chipPraises;

    @NonNull
    public final Chip chipPrayers;

    @NonNull
    public final Chip chipSmallGroups;

    /**
     * Start of eight groups with the same shape: a LinearLayout, a title TextView and a see-all
     * TextView. Fields, constructor parameters and bind all keep the same order: classes,
     * devotions, events, ministries, nextGen, praises, prayers, smallGroups.
     */
    @NonNull
    public final LinearLayout layoutClasses;

    @NonNull
    public final TextView tvClasses;

    /**
     * The see-all entries are plain TextViews. This class attaches no click handling to them.
     */
    @NonNull
    public final TextView tvClassesSeeAll;

    @NonNull
    public final LinearLayout layoutDevotions;

    @NonNull
    public final TextView tvDevotions;

    @NonNull
    public final TextView tvDevotionsSeeAll;

    @NonNull
    public final LinearLayout layoutEvents;

    @NonNull
    public final TextView tvEvents;

    @NonNull
    public final TextView tvEventsSeeAll;

    @NonNull
    public final LinearLayout layoutMinistries;

    @NonNull
    public final TextView tvMinistries;

    @NonNull
    public final TextView tvMinistriesSeeAll;

    @NonNull
    public final LinearLayout layoutNextGen;

    @NonNull
    public final TextView tvNextGen;

    @NonNull
    public final TextView tvNextGenSeeAll;

    @NonNull
    public final LinearLayout layoutPraises;

    @NonNull
    public final TextView tvPraises;

    @NonNull
    public final TextView tvPraisesSeeAll;

    @NonNull
    public final LinearLayout layoutPrayers;

    @NonNull
    public final TextView tvPrayers;

    @NonNull
    public final TextView tvPrayersSeeAll;

    @NonNull
    public final LinearLayout layoutSmallGroups;

    @NonNull
    public final TextView tvSmallGroups;

    @NonNull
    public final TextView tvSmallGroupsSeeAll;

    /** The first view of the screen, shown while no query is typed. */
    @NonNull
    public final NestedScrollView nsvSearchInitial;

    /** The results, shown once a query is typed. */
    @NonNull
    public final ConstraintLayout clSearchResult;

    /**
     * Takes 68 arguments by position, and long runs share a type: eight TextView tabs, seven
     * section LinearLayouts, eight RecyclerViews and nine Chips. Swapping two neighbours still
     * compiles yet binds views to the wrong fields, so this signature and the call in bind must
     * stay in the same order.
     */
    private FragmentSearch2Binding(@NonNull NestedScrollView rootView, @NonNull SearchView searchView, @NonNull LinearLayout tabContainer, @NonNull TextView tabAll, @NonNull TextView tabEvents, @NonNull TextView tabPrayerRequests, @NonNull TextView tabPrayerPraises, @NonNull TextView tabMinistries, @NonNull TextView tabCourses, @NonNull TextView tabEnrolledCourses, @NonNull TextView tabNextGenMembers, @NonNull LinearLayout sectionContainer, @NonNull LinearLayout sectionEvents, @NonNull LinearLayout sectionPrayerRequests, @NonNull LinearLayout sectionPrayerPraises, @NonNull LinearLayout sectionMinistries, @NonNull LinearLayout sectionCourses, @NonNull LinearLayout sectionEnrolledCourses, @NonNull LinearLayout sectionNextGenMembers, @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvPrayerRequests, @NonNull RecyclerView rvPraiseReports, @NonNull RecyclerView rvMinistries, @NonNull RecyclerView rvCourses, @NonNull RecyclerView rvMembers, @NonNull RecyclerView rvNextGen, @NonNull RecyclerView rvUsers, @NonNull ConstraintLayout clSearch, @NonNull TextView emptyHistory, @NonNull ChipGroup chipGroup, @NonNull LinearLayout layoutChips, @NonNull LinearLayout layoutResult, @NonNull TextView tvEmpty, @NonNull Chip chipAll, @NonNull Chip chipClasses, @NonNull Chip chipDevotions, @NonNull Chip chipEvents, @NonNull Chip chipMinistries, @NonNull Chip chipNextGen, @NonNull Chip chipPraises, @NonNull Chip chipPrayers, @NonNull Chip chipSmallGroups, @NonNull LinearLayout layoutClasses, @NonNull TextView tvClasses, @NonNull TextView tvClassesSeeAll, @NonNull LinearLayout layoutDevotions, @NonNull TextView tvDevotions, @NonNull TextView tvDevotionsSeeAll, @NonNull LinearLayout layoutEvents, @NonNull TextView tvEvents, @NonNull TextView tvEventsSeeAll, @NonNull LinearLayout layoutMinistries, @NonNull TextView tvMinistries, @NonNull TextView tvMinistriesSeeAll, @NonNull LinearLayout layoutNextGen, @NonNull TextView tvNextGen, @NonNull TextView tvNextGenSeeAll, @NonNull LinearLayout layoutPraises, @NonNull TextView tvPraises, @NonNull TextView tvPraisesSeeAll, @NonNull LinearLayout layoutPrayers, @NonNull TextView tvPrayers, @NonNull TextView tvPrayersSeeAll, @NonNull LinearLayout layoutSmallGroups, @NonNull TextView tvSmallGroups, @NonNull TextView tvSmallGroupsSeeAll, @NonNull NestedScrollView nsvSearchInitial, @NonNull ConstraintLayout clSearchResult) {
        this.rootView = rootView;
        // Assigning these two first, out of parameter order, changes nothing, because every field
        // is final and none is read before the constructor ends.
        this.nsvSearchInitial = nsvSearchInitial;
        this.clSearchResult = clSearchResult;
        this.searchView = searchView;
        this.tabContainer = tabContainer;
        this.tabAll = tabAll;
        this.tabEvents = tabEvents;
        this.tabPrayerRequests = tabPrayerRequests;
        this.tabPrayerPraises = tabPrayerPraises;
        this.tabMinistries = tabMinistries;
        this.tabCourses = tabCourses;
        this.tabEnrolledCourses = tabEnrolledCourses;
        this.tabNextGenMembers = tabNextGenMembers;
        this.sectionContainer = sectionContainer;
        this.sectionEvents = sectionEvents;
        this.sectionPrayerRequests = sectionPrayerRequests;
        this.sectionPrayerPraises = sectionPrayerPraises;
        this.sectionMinistries = sectionMinistries;
        this.sectionCourses = sectionCourses;
        this.sectionEnrolledCourses = sectionEnrolledCourses;
        this.sectionNextGenMembers = sectionNextGenMembers;
        this.rvEvents = rvEvents;
        this.rvPrayerRequests = rvPrayerRequests;
        this.rvPraiseReports = rvPraiseReports;
        this.rvMinistries = rvMinistries;
        this.rvCourses = rvCourses;
        this.rvMembers = rvMembers;
        this.rvNextGen = rvNextGen;
        this.rvUsers = rvUsers;
        this.clSearch = clSearch;
        this.emptyHistory = emptyHistory;
        this.chipGroup = chipGroup;
        this.layoutChips = layoutChips;
        this.layoutResult = layoutResult;
        this.tvEmpty = tvEmpty;
        this.chipAll = chipAll;
        this.chipClasses = chipClasses;
        this.chipDevotions = chipDevotions;
        this.chipEvents = chipEvents;
        this.chipMinistries = chipMinistries;
        this.chipNextGen = chipNextGen;
        this.chipPraises = chipPraises;
        this.chipPrayers = chipPrayers;
        this.chipSmallGroups = chipSmallGroups;
        this.layoutClasses = layoutClasses;
        this.tvClasses = tvClasses;
        this.tvClassesSeeAll = tvClassesSeeAll;
        this.layoutDevotions = layoutDevotions;
        this.tvDevotions = tvDevotions;
        this.tvDevotionsSeeAll = tvDevotionsSeeAll;
        this.layoutEvents = layoutEvents;
        this.tvEvents = tvEvents;
        this.tvEventsSeeAll = tvEventsSeeAll;
        this.layoutMinistries = layoutMinistries;
        this.tvMinistries = tvMinistries;
        this.tvMinistriesSeeAll = tvMinistriesSeeAll;
        this.layoutNextGen = layoutNextGen;
        this.tvNextGen = tvNextGen;
        this.tvNextGenSeeAll = tvNextGenSeeAll;
        this.layoutPraises = layoutPraises;
        this.tvPraises = tvPraises;
        this.tvPraisesSeeAll = tvPraisesSeeAll;
        this.layoutPrayers = layoutPrayers;
        this.tvPrayers = tvPrayers;
        this.tvPrayersSeeAll = tvPrayersSeeAll;
        this.layoutSmallGroups = layoutSmallGroups;
        this.tvSmallGroups = tvSmallGroups;
        this.tvSmallGroupsSeeAll = tvSmallGroupsSeeAll;
    }

    /**
     * Narrows ViewBinding's View return to the exact root type, so callers get the
     * NestedScrollView without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearch2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout params are not resolved against a
        // container, and the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches afterwards, because attaching during inflation returns
        // the parent, and bind must receive the NestedScrollView root. attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_search2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearch2Binding bind(@NonNull View rootView) {
        // Declared without a value. Java's definite-assignment rule is met because the block's
        // first statement sets id before any break can lead to the read below.
        int id;
        // Every failed lookup breaks out with id set to its own ID, so the code after the block
        // reports exactly that view. Success returns from inside.
        missingId: {
            // Checked first. With 67 required lookups, a failure reports only the first gap, so
            // adding one missing ID can expose the next one on the following run.
            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tab_container;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tab_all;
            TextView tabAll = ViewBindings.findChildViewById(rootView, id);
            if (tabAll == null) {
                break missingId;
            }

            id = R.id.tab_events;
            TextView tabEvents = ViewBindings.findChildViewById(rootView, id);
            if (tabEvents == null) {
                break missingId;
            }

            id = R.id.tab_prayer_requests;
            TextView tabPrayerRequests = ViewBindings.findChildViewById(rootView, id);
            if (tabPrayerRequests == null) {
                break missingId;
            }

            id = R.id.tab_prayer_praises;
            TextView tabPrayerPraises = ViewBindings.findChildViewById(rootView, id);
            if (tabPrayerPraises == null) {
                break missingId;
            }

            id = R.id.tab_ministries;
            TextView tabMinistries = ViewBindings.findChildViewById(rootView, id);
            if (tabMinistries == null) {
                break missingId;
            }

            id = R.id.tab_courses;
            TextView tabCourses = ViewBindings.findChildViewById(rootView, id);
            if (tabCourses == null) {
                break missingId;
            }

            id = R.id.tab_enrolled_courses;
            TextView tabEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
            if (tabEnrolledCourses == null) {
                break missingId;
            }

            id = R.id.tab_next_gen_members;
            TextView tabNextGenMembers = ViewBindings.findChildViewById(rootView, id);
            if (tabNextGenMembers == null) {
                break missingId;
            }

            // The lookup order matches the field declarations, with section_container before the
            // seven sections. A missing container is reported before any missing section.
            id = R.id.section_container;
            LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionContainer == null) {
                break missingId;
            }

            id = R.id.section_events;
            LinearLayout sectionEvents = ViewBindings.findChildViewById(rootView, id);
            if (sectionEvents == null) {
                break missingId;
            }

            id = R.id.section_prayer_requests;
            LinearLayout sectionPrayerRequests = ViewBindings.findChildViewById(rootView, id);
            if (sectionPrayerRequests == null) {
                break missingId;
            }

            id = R.id.section_prayer_praises;
            LinearLayout sectionPrayerPraises = ViewBindings.findChildViewById(rootView, id);
            if (sectionPrayerPraises == null) {
                break missingId;
            }

            id = R.id.section_ministries;
            LinearLayout sectionMinistries = ViewBindings.findChildViewById(rootView, id);
            if (sectionMinistries == null) {
                break missingId;
            }

            id = R.id.section_courses;
            LinearLayout sectionCourses = ViewBindings.findChildViewById(rootView, id);
            if (sectionCourses == null) {
                break missingId;
            }

            id = R.id.section_enrolled_courses;
            LinearLayout sectionEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
            if (sectionEnrolledCourses == null) {
                break missingId;
            }

            id = R.id.section_next_gen_members;
            LinearLayout sectionNextGenMembers = ViewBindings.findChildViewById(rootView, id);
            if (sectionNextGenMembers == null) {
                break missingId;
            }

            // Each RecyclerView lookup is typed. An ID that belongs to another view class throws
            // ClassCastException here rather than the missing-view exception.
            id = R.id.rv_events;
            RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
            if (rvEvents == null) {
                break missingId;
            }

            id = R.id.rv_prayer_requests;
            RecyclerView rvPrayerRequests = ViewBindings.findChildViewById(rootView, id);
            if (rvPrayerRequests == null) {
                break missingId;
            }

            id = R.id.rv_praise_reports;
            RecyclerView rvPraiseReports = ViewBindings.findChildViewById(rootView, id);
            if (rvPraiseReports == null) {
                break missingId;
            }

            id = R.id.rv_ministries;
            RecyclerView rvMinistries = ViewBindings.findChildViewById(rootView, id);
            if (rvMinistries == null) {
                break missingId;
            }

            id = R.id.rv_courses;
            RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvCourses == null) {
                break missingId;
            }

            id = R.id.rv_members;
            RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
            if (rvMembers == null) {
                break missingId;
            }

            id = R.id.rv_next_gen;
            RecyclerView rvNextGen = ViewBindings.findChildViewById(rootView, id);
            if (rvNextGen == null) {
                break missingId;
            }

            id = R.id.rv_users;
            RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
            if (rvUsers == null) {
                break missingId;
            }

            id = R.id.cl_search;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.empty_history;
            TextView emptyHistory = ViewBindings.findChildViewById(rootView, id);
            if (emptyHistory == null) {
                break missingId;
            }

            // A ChipGroup lookup. Declaring a plain layout under chip_group fails the cast at this
            // line.
            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.layout_chips;
            LinearLayout layoutChips = ViewBindings.findChildViewById(rootView, id);
            if (layoutChips == null) {
                break missingId;
            }

            id = R.id.layout_result;
            LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutResult == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The chip lookups require the Material Chip class. A plain button with one of these
            // IDs fails the cast.
            id = R.id.chip_all;
            Chip chipAll = ViewBindings.findChildViewById(rootView, id);
            if (chipAll == null) {
                break missingId;
            }

            id = R.id.chip_classes;
            Chip chipClasses = ViewBindings.findChildViewById(rootView, id);
            if (chipClasses == null) {
                break missingId;
            }

            id = R.id.chip_devotions;
            Chip chipDevotions = ViewBindings.findChildViewById(rootView, id);
            if (chipDevotions == null) {
                break missingId;
            }

            id = R.id.chip_events;
            Chip chipEvents = ViewBindings.findChildViewById(rootView, id);
            if (chipEvents == null) {
                break missingId;
            }

            id = R.id.chip_ministries;
            Chip chipMinistries = ViewBindings.findChildViewById(rootView, id);
            if (chipMinistries == null) {
                break missingId;
            }

            id = R.id.chip_next_gen;
            Chip chipNextGen = ViewBindings.findChildViewById(rootView, id);
            if (chipNextGen == null) {
                break missingId;
            }

            id = R.id.chip_praises;
            Chip chipPraises = ViewBindings.findChildViewById(rootView, id);
            if (chipPraises == null) {
                break missingId;
            }

            id = R.id.chip_prayers;
            Chip chipPrayers = ViewBindings.findChildViewById(rootView, id);
            if (chipPrayers == null) {
                break missingId;
            }

            id = R.id.chip_small_groups;
            Chip chipSmallGroups = ViewBindings.findChildViewById(rootView, id);
            if (chipSmallGroups == null) {
                break missingId;
            }

            // The eight groups are checked in order: layout, then title, then see-all. A missing
            // title is reported only when its layout was found.
            id = R.id.layout_classes;
            LinearLayout layoutClasses = ViewBindings.findChildViewById(rootView, id);
            if (layoutClasses == null) {
                break missingId;
            }

            id = R.id.tv_classes;
            TextView tvClasses = ViewBindings.findChildViewById(rootView, id);
            if (tvClasses == null) {
                break missingId;
            }

            id = R.id.tv_classes_see_all;
            TextView tvClassesSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvClassesSeeAll == null) {
                break missingId;
            }

            id = R.id.layout_devotions;
            LinearLayout layoutDevotions = ViewBindings.findChildViewById(rootView, id);
            if (layoutDevotions == null) {
                break missingId;
            }

            id = R.id.tv_devotions;
            TextView tvDevotions = ViewBindings.findChildViewById(rootView, id);
            if (tvDevotions == null) {
                break missingId;
            }

            id = R.id.tv_devotions_see_all;
            TextView tvDevotionsSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDevotionsSeeAll == null) {
                break missingId;
            }

            id = R.id.layout_events;
            LinearLayout layoutEvents = ViewBindings.findChildViewById(rootView, id);
            if (layoutEvents == null) {
                break missingId;
            }

            id = R.id.tv_events;
            TextView tvEvents = ViewBindings.findChildViewById(rootView, id);
            if (tvEvents == null) {
                break missingId;
            }

            id = R.id.tv_events_see_all;
            TextView tvEventsSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvEventsSeeAll == null) {
                break missingId;
            }

            id = R.id.layout_ministries;
            LinearLayout layoutMinistries = ViewBindings.findChildViewById(rootView, id);
            if (layoutMinistries == null) {
                break missingId;
            }

            id = R.id.tv_ministries;
            TextView tvMinistries = ViewBindings.findChildViewById(rootView, id);
            if (tvMinistries == null) {
                break missingId;
            }

            id = R.id.tv_ministries_see_all;
            TextView tvMinistriesSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvMinistriesSeeAll == null) {
                break missingId;
            }

            id = R.id.layout_next_gen;
            LinearLayout layoutNextGen = ViewBindings.findChildViewById(rootView, id);
            if (layoutNextGen == null) {
                break missingId;
            }

            id = R.id.tv_next_gen;
            TextView tvNextGen = ViewBindings.findChildViewById(rootView, id);
            if (tvNextGen == null) {
                break missingId;
            }

            id = R.id.tv_next_gen_see_all;
            TextView tvNextGenSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvNextGenSeeAll == null) {
                break missingId;
            }

            id = R.id.layout_praises;
            LinearLayout layoutPraises = ViewBindings.findChildViewById(rootView, id);
            if (layoutPraises == null) {
                break missingId;
            }

            id = R.id.tv_praises;
            TextView tvPraises = ViewBindings.findChildViewById(rootView, id);
            if (tvPraises == null) {
                break missingId;
            }

            id = R.id.tv_praises_see_all;
            TextView tvPraisesSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvPraisesSeeAll == null) {
                break missingId;
            }

            id = R.id.layout_prayers;
            LinearLayout layoutPrayers = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrayers == null) {
                break missingId;
            }

            id = R.id.tv_prayers;
            TextView tvPrayers = ViewBindings.findChildViewById(rootView, id);
            if (tvPrayers == null) {
                break missingId;
            }

            id = R.id.tv_prayers_see_all;
            TextView tvPrayersSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvPrayersSeeAll == null) {
                break missingId;
            }

            id = R.id.layout_small_groups;
            LinearLayout layoutSmallGroups = ViewBindings.findChildViewById(rootView, id);
            if (layoutSmallGroups == null) {
                break missingId;
            }

            id = R.id.tv_small_groups;
            TextView tvSmallGroups = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallGroups == null) {
                break missingId;
            }

            id = R.id.tv_small_groups_see_all;
            TextView tvSmallGroupsSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallGroupsSeeAll == null) {
                break missingId;
            }

            // These two containers are checked after every other view, so their absence is
            // reported only when all 65 earlier IDs resolve.
            id = R.id.nsv_search_initial;

            NestedScrollView nsvSearchInitial = ViewBindings.findChildViewById(rootView, id);

            if (nsvSearchInitial == null) {

                break missingId;

            }


            id = R.id.cl_search_result;

            ConstraintLayout clSearchResult = ViewBindings.findChildViewById(rootView, id);

            if (clSearchResult == null) {

                break missingId;

            }


            // Reached only with all 67 views found. The root cast requires a NestedScrollView
            // root, so binding a tree with another root type throws ClassCastException here.
            return new FragmentSearch2Binding((NestedScrollView) rootView, searchView, tabContainer, tabAll, tabEvents, tabPrayerRequests, tabPrayerPraises, tabMinistries, tabCourses, tabEnrolledCourses, tabNextGenMembers, sectionContainer, sectionEvents, sectionPrayerRequests, sectionPrayerPraises, sectionMinistries, sectionCourses, sectionEnrolledCourses, sectionNextGenMembers, rvEvents, rvPrayerRequests, rvPraiseReports, rvMinistries, rvCourses, rvMembers, rvNextGen, rvUsers, clSearch, emptyHistory, chipGroup, layoutChips, layoutResult, tvEmpty, chipAll, chipClasses, chipDevotions, chipEvents, chipMinistries, chipNextGen, chipPraises, chipPrayers, chipSmallGroups, layoutClasses, tvClasses, tvClassesSeeAll, layoutDevotions, tvDevotions, tvDevotionsSeeAll, layoutEvents, tvEvents, tvEventsSeeAll, layoutMinistries, tvMinistries, tvMinistriesSeeAll, layoutNextGen, tvNextGen, tvNextGenSeeAll, layoutPraises, tvPraises, tvPraisesSeeAll, layoutPrayers, tvPrayers, tvPrayersSeeAll, layoutSmallGroups, tvSmallGroups, tvSmallGroupsSeeAll, nsvSearchInitial, clSearchResult);
        }
        // Reached only through a break. getResourceName turns the int ID into its package:id/name
        // form, so a missing tv_events_see_all gives a message ending in id/tv_events_see_all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
