/*
 * Failure callback for a Play services Task that shows the exception's message in a short toast,
 * using the HomeFragment's context.
 */
package app.ui.events;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public final class ToastFailureListener implements OnFailureListener {
    public final HomeFragment fragment;

    public ToastFailureListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * requireContext throws IllegalStateException if the fragment is detached when the failure
     * arrives.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // The text is the exception message, which can be null.
        Toast.makeText(this.fragment.requireContext(), exc.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
