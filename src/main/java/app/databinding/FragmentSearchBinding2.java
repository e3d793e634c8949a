package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class FragmentSearchBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final LinearLayout tabContainer;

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

    @NonNull
    public final RecyclerView rvEvents;

    @NonNull
    public final RecyclerView rvPrayerRequests;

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

    @NonNull
    public final RecyclerView rvUsers;

    private FragmentSearchBinding2(@NonNull ConstraintLayout rootView, @NonNull SearchView searchView, @NonNull LinearLayout tabContainer, @NonNull TextView tabAll, @NonNull TextView tabEvents, @NonNull TextView tabPrayerRequests, @NonNull TextView tabPrayerPraises, @NonNull TextView tabMinistries, @NonNull TextView tabCourses, @NonNull TextView tabEnrolledCourses, @NonNull TextView tabNextGenMembers, @NonNull LinearLayout sectionContainer, @NonNull LinearLayout sectionEvents, @NonNull LinearLayout sectionPrayerRequests, @NonNull LinearLayout sectionPrayerPraises, @NonNull LinearLayout sectionMinistries, @NonNull LinearLayout sectionCourses, @NonNull LinearLayout sectionEnrolledCourses, @NonNull LinearLayout sectionNextGenMembers, @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvPrayerRequests, @NonNull RecyclerView rvPraiseReports, @NonNull RecyclerView rvMinistries, @NonNull RecyclerView rvCourses, @NonNull RecyclerView rvMembers, @NonNull RecyclerView rvNextGen, @NonNull RecyclerView rvUsers) {
        this.rootView = rootView;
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
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            return new FragmentSearchBinding2((ConstraintLayout) rootView, searchView, tabContainer, tabAll, tabEvents, tabPrayerRequests, tabPrayerPraises, tabMinistries, tabCourses, tabEnrolledCourses, tabNextGenMembers, sectionContainer, sectionEvents, sectionPrayerRequests, sectionPrayerPraises, sectionMinistries, sectionCourses, sectionEnrolledCourses, sectionNextGenMembers, rvEvents, rvPrayerRequests, rvPraiseReports, rvMinistries, rvCourses, rvMembers, rvNextGen, rvUsers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
