package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di2.AppComponent;
import app.di2.AppComponent2;
import app.di2.MembersInjectorImpl;
import app.di2.RetainedComponent;
import app.di2.ScreenComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class FragmentComponentManager implements GeneratedComponentManager<Object> {
    public volatile MembersInjectorImpl component;
    public final Fragment fragment;
    public final Object lock = new Object();

    public interface FragmentComponentEntryPoint {
        ScreenComponent component();
    }

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field. The component is created once per manager
        // and reused afterwards.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /**
     * The fragment must already be attached to a host that is a ComponentManager; otherwise this
     * throws.
     */
    public final MembersInjectorImpl createComponent() {
        Fragment fragment = this.fragment;
        // getHost() is null before attach, so this fails early with a clear message.
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Preconditions.checkState(fragment.getHost() instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
                fragment.getHost().getClass());
        // The component is assembled from parts of the host's screen component, reached through
        // the entry point.
        ScreenComponent screenComponent = EntryPoints.get(fragment.getHost(), FragmentComponentEntryPoint.class).component();
        RetainedComponent singletonComponent = screenComponent.singletonModule;
        AppComponent appComponent = screenComponent.appComponent;
        AppComponent2 rootComponent = screenComponent.appModule;
        return new MembersInjectorImpl(rootComponent, singletonComponent, appComponent);
    }

    /**
     * Strips wrapper layers until it reaches an Activity or a non-wrapper context. An Activity is
     * itself a ContextWrapper, so it must be returned before unwrapping.
     */
    public static final Context unwrapContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
