package app.signup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;

/**
 * Base for AlbumViewModel; the one-time check casts this to AlbumViewModel, which throws for any
 * other subclass.
 */
public abstract class InjectableAlbumFragment extends BaseFragment implements B7.b_2 {
    public y7.g_2.a_2 contextWrapper;
    public boolean hasBaseContext;
    public volatile y7.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context W() {
        // Returns null only while there is no host context and none was present when the wrapper
        // was built.
        if (super.W() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentWrapper();
        return contextWrapper;
    }

    @Override
    public final Object e() {
        // Double-checked locking; componentManager is volatile so another thread never sees a
        // half-built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new y7.e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void ensureComponentWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new y7.g_2.a_2(super.W(), this);
            hasBaseContext = v7.a_2.a(super.W());
        }
    }

    @Override
    public final androidx.lifecycle.X_2 k() {
        return x7.a_2.b(this, super.k());
    }

    @Override
    public final void n0(Activity activity) {
        X = true;
        y7.g_2.a_2 componentContextWrapper = contextWrapper;
        // Attaching again to a different activity fails once the wrapper exists.
        B7.c_2.a(componentContextWrapper == null || y7.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentWrapper();
        if (!injected) {
            // The flag is set before the cast, so a failed check is not retried on a later attach.
            injected = true;
            // Only checks the component and this fragment's type; nothing is injected here.
            AddMemberViewModel addMemberViewModel = (AddMemberViewModel) e();
            AlbumViewModel albumViewModel = (AlbumViewModel) this;
            addMemberViewModel.getClass();
        }
    }

    @Override
    public final void o0(Context context) {
        super.o0(context);
        ensureComponentWrapper();
        if (!injected) {
            injected = true;
            AddMemberViewModel addMemberViewModel = (AddMemberViewModel) e();
            AlbumViewModel albumViewModel = (AlbumViewModel) this;
            addMemberViewModel.getClass();
        }
    }

    @Override
    public final LayoutInflater v0(Bundle bundle) {
        LayoutInflater layoutInflater = super.v0(bundle);
        // Views inflated with this inflater get a context that wraps this fragment.
        return layoutInflater.cloneInContext(new y7.g_2.a_2(layoutInflater, this));
    }
}
