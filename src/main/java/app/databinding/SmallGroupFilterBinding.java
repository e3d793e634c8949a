/*
 * Binds the small_group_filter layout: eight RecyclerView lists and an apply button found under a
 * LinearLayout root. inflate creates the layout and always ends in bind, which resolves the nine
 * children one by one and builds the binding only if none is missing. One accessor resolves a
 * further view at call time, outside bind, so that view is not among the ones bind requires.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout small_group_filter. */
public final class SmallGroupFilterBinding implements ViewBinding {
    /**
     * All nine child fields are final and set once in the constructor. Callers reuse the same view
     * objects for the binding's lifetime.
     */
    private final LinearLayout rootView;
    public final RecyclerView districtList;
    public final RecyclerView areaList;
    public final RecyclerView zoneList;
    public final RecyclerView levelList;
    public final RecyclerView tagList;
    public final RecyclerView genderList;
    public final RecyclerView statusList;
    public final RecyclerView categoryList;
    public final AppCompatButton applyButton;

    private SmallGroupFilterBinding(LinearLayout rootView, RecyclerView districtList, RecyclerView areaList, RecyclerView zoneList, RecyclerView levelList, RecyclerView tagList, RecyclerView genderList, RecyclerView statusList, RecyclerView categoryList, AppCompatButton applyButton) {
        this.rootView = rootView;
        this.districtList = districtList;
        this.areaList = areaList;
        this.zoneList = zoneList;
        this.levelList = levelList;
        this.tagList = tagList;
        this.genderList = genderList;
        this.statusList = statusList;
        this.categoryList = categoryList;
        this.applyButton = applyButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmallGroupFilterBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has no parent until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    public static SmallGroupFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root rather
        // than parent. Attaching, when asked, happens separately through addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.small_group_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupFilterBinding bind(View rootView) {
        int id = 0;
        // The lookups run in the order the fields are declared, and the first null ends the block.
        // For example, if all eight lists are found but the apply button is not, id is left at
        // small_group_filter_apply_button and the eight lists are dropped. The exception then
        // names only that id.
        missingId: {
            id = R.id.small_group_filter_district_list;
            RecyclerView districtList = ViewBindings.findChildViewById(rootView, id);
            if (districtList == null) break missingId;
            id = R.id.small_group_filter_area_list;
            RecyclerView areaList = ViewBindings.findChildViewById(rootView, id);
            if (areaList == null) break missingId;
            id = R.id.small_group_filter_zone_list;
            RecyclerView zoneList = ViewBindings.findChildViewById(rootView, id);
            if (zoneList == null) break missingId;
            id = R.id.small_group_filter_level_list;
            RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
            if (levelList == null) break missingId;
            id = R.id.small_group_filter_tag_list;
            RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) break missingId;
            id = R.id.small_group_filter_gender_list;
            RecyclerView genderList = ViewBindings.findChildViewById(rootView, id);
            if (genderList == null) break missingId;
            id = R.id.small_group_filter_status_list;
            RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
            if (statusList == null) break missingId;
            id = R.id.small_group_filter_category_list;
            RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
            if (categoryList == null) break missingId;
            id = R.id.small_group_filter_apply_button;
            AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) break missingId;
            // Only reached with every child non-null. The root must be a LinearLayout, or the cast
            // throws ClassCastException.
            return new SmallGroupFilterBinding((LinearLayout) rootView, districtList, areaList, zoneList, levelList, tagList, genderList, statusList, categoryList, applyButton);
        }
        // The message is built from the id left by the failed step, in the package:type/entry form
        // that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** tvSelected: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvSelected() {
        // Resolved with findViewById on the root at each call instead of being stored as a field.
        // Every call repeats the tree search, and bind does not depend on this view being present.
        return getRoot().findViewById(R.id.tv_selected);
    }
}
