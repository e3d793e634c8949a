/*
 * Binds the main activity's layout: it finds the bottom navigation, the toolbar and the view pager
 * under a LinearLayout root and holds them for the activity. inflate builds the layout and passes
 * it to bind. bind looks up each required view in turn and throws, naming the first one missing.
 * It binds the toolbar through MainToolbarBinding.bind, whose own check can throw for the
 * toolbar's children.
 */
package id_.norrilor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id_.norrilor.android.R;

/**
 * View binding of activity_main.xml. The bottom navigation is reached under two names: callers
 * use bottomNavigation for its menu and navView for its item views.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final BottomNavigationView navView;
    @NonNull
    public final MainToolbarBinding toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView navView,
            @NonNull MainToolbarBinding toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        // Both fields get the same nav_view instance, so a change made through either name is seen
        // through the other.
        this.bottomNavigation = navView;
        this.navView = navView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent still supplies layout params, and then adds
        // the view itself. Calling with attachToParent true and a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so when a check breaks out of the block, the
        // message names exactly the view that was not found.
        int id = R.id.nav_view;
        missingId:
        {
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }
            id = R.id.main_toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            MainToolbarBinding toolbar = MainToolbarBinding.bind(toolbarView);
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, navView, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
