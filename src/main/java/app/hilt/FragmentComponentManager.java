/*
 * Lazily builds and caches one component object per fragment through the Hilt fragment component
 * builder that the fragment's host exposes. It also offers static helpers that wrap a fragment's
 * context or inflater and walk a context chain back to an Activity. generatedComponent uses
 * double-checked locking on a volatile field, so createComponent runs at most once even when
 * several threads ask together. createComponent needs the fragment to be attached, so the first
 * generatedComponent call must come after attach.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class FragmentComponentManager implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call; volatile so a thread reading it outside the
     * lock sees the reference set by the thread that built it.
     */
    public volatile Object component;
    public final Fragment fragment;
    public final Object lock = new Object();

    public interface FragmentComponentEntryPoint {
        Object component();
    }

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock because another thread may have built the component
                // while this one waited for it.
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * The fragment must already be attached to a host that is a ComponentManager; otherwise this
     * throws. The host's component builds the fragment component (AppComponentBase's builder makes
     * the MembersInjectorImpl from its ScreenComponent).
     */
    public final Object createComponent() {
        Fragment fragment = this.fragment;
        // getHost is null before attach and after detach, so there is no host component to build
        // from at those times.
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Preconditions.checkState(fragment.getHost() instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                fragment.getHost().getClass());
        return EntryPoints.get(fragment.getHost(),
                        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint.class)
                .fragmentComponentBuilder()
                .fragment(fragment)
                .build();
    }

    /** The fragment's context wrapper, through which its views reach the fragment component. */
    public static final ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, fragment);
    }

    public static final ContextWrapper createContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        return dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, fragment);
    }

    /** The Activity a (wrapped) fragment context stands for, as unwrapContext finds it. */
    public static final Context findActivity(Context context) {
        return unwrapContext(context);
    }

    public static final Context unwrapContext(Context context) {
        // A null context, or one that is not a ContextWrapper, comes back as is; if no Activity
        // appears in the chain, the innermost non-wrapper base context is returned, which need not
        // be an Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
