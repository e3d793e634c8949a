/*
 * Holds the views of an inflated fragment_invite_friend hierarchy whose root is a
 * ConstraintLayout, plus one required TextView. Both inflate overloads lead into bind, which does
 * the lookup and creates the only instance. All fields are final, so a binding always reflects the
 * hierarchy it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout/fragment_invite_friend.xml (app.invite.InviteFriendFragment). */
public final class FragmentInviteFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final TextView tvDescription;

    private FragmentInviteFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The hierarchy is always inflated unattached and then added by hand. When a parent is
        // given, it still supplies the layout params. With attachToParent true and a null parent,
        // the call fails at addView.
        View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup happens here because the container is the root itself, so clContainer and
            // getRoot() are the same view. A root that is not a ConstraintLayout throws
            // ClassCastException before any ID is checked.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            return new FragmentInviteFriendBinding((ConstraintLayout) rootView, clContainer, tvDescription);
        }
        // This is reached only through the break, so id still holds tv_description and the message
        // gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
