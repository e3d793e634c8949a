/*
 * Turns each Resource2 state from a LiveData into UI for one of three fragments. Loading shows the
 * shared indicator. Success and Error hide it, then either navigate, open an audio player dialog,
 * or show a message. onChanged passes each value to invoke, so one instance works both as an
 * Observer and as a Kotlin Function1.
 */
package app.pin;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.artist.SpeakerFragment;
import app.family.DeleteSpouseFunction;
import app.nextgen.CatalogFragment;
import app.resources.player.PlayerFragment;
import app.response.ResourceAudioResponse;
import app.ui.BaseFragment;

import id_.norrilor.android.data.model.ResourceAudio;
import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.menu.LoadingIndicator;
import app.menu.Resource2;

import app.toast.ToastHelper;

/**
 * Observer for load results. kind 0 means ConfirmPinFragment, 1 means SpeakerFragment, and any
 * other value means CatalogFragment. A mismatched fragment throws ClassCastException on the first
 * event.
 */
public final class EventObserver implements Function1, Observer {
    /**
     * LiveData calls this method, and it just forwards to invoke, so both paths share the same
     * handling.
     */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    /**
     * This field selects the branch in invoke. It must match the fragment's real class, or the
     * cast throws when the first event arrives.
     */
    public final int kind;
    public final BaseFragment fragment;

    public EventObserver(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Values that are not a Resource2 throw ClassCastException. A null value matches none of
        // the instanceof checks, so it changes nothing and returns Unit.
        Resource2 resource = (Resource2) obj;
        switch (i) {
            case 0: {
                boolean loading = resource instanceof Resource2.Loading;
                ConfirmPinFragment confirmPinFragment = (ConfirmPinFragment) this.fragment;
                if (loading) {
                    LoadingIndicator.show(confirmPinFragment);
                } else if (resource instanceof Resource2.Success) {
                    LoadingIndicator.hide();
                    // Both flags are copied from the view model as Booleans, which may be null.
                    // The loading screen reads them from its arguments under "from_reset" and
                    // "from_change_pin".
                    Boolean fromReset = confirmPinFragment.getViewModel().fromReset;
                    Boolean fromChangePin = confirmPinFragment.getViewModel().fromChangePin;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("from_reset", fromReset);
                    bundle.putSerializable("from_change_pin", fromChangePin);
                    LoadingFragment pinResultFragment = new LoadingFragment();
                    pinResultFragment.setArguments(bundle);
                    // The confirm step has no back-stack entry of its own (PinCompletionWatcher): it goes before the
                    // loading step's entry is made, so the pops after the loading step do not show it again.
                    confirmPinFragment.getParentFragmentManager().beginTransaction().remove(confirmPinFragment).commit();
                    // The slide transition opens LoadingFragment after the remove is committed.
                    ScreenNavigator.NavigatorDefaults.attachSlideNavigation$default(confirmPinFragment.getNavigationController(), pinResultFragment, false, 14);
                } else if (resource instanceof Resource2.Error) {
                    LoadingIndicator.hide();
                    // An Error hides the indicator and shows a dialog built from the error's
                    // throwable.
                    confirmPinFragment.showErrorDialog(((Resource2.Error) resource).getThrowable(), null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean loading = resource instanceof Resource2.Loading;
                SpeakerFragment speakerFragment = (SpeakerFragment) this.fragment;
                if (loading) {
                    LoadingIndicator.show(speakerFragment);
                } else if (resource instanceof Resource2.Success) {
                    LoadingIndicator.hide();
                    ResourceAudioResponse response = (ResourceAudioResponse) ((Resource2.Success) resource).getData();
                    // If the success data is missing, audio becomes null and the player still
                    // opens with a null "audio" argument.
                    ResourceAudio audio = response != null ? response.getAudio() : null;
                    Fragment currentDialog = speakerFragment.playerDialog;
                    // A new player opens only when none exists or the earlier one is no longer
                    // added. This stops repeated Success events from stacking dialogs.
                    if (currentDialog == null || !currentDialog.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("audio", audio);
                        PlayerFragment playerFragment = new PlayerFragment();
                        playerFragment.setArguments(bundle);
                        speakerFragment.playerDialog = playerFragment;
                        // The dialog is set non-cancelable, so back presses and outside taps
                        // cannot close it. Only the player itself can.
                        playerFragment.setCancelable(false);
                        // The field is read back after it is set, and the null check guards that
                        // read before showing the dialog under the tag "audio_play".
                        DialogFragment dialog = speakerFragment.playerDialog;
                        if (dialog != null) {
                            dialog.show(speakerFragment.getParentFragmentManager(), "audio_play");
                        }
                    }
                } else if (resource instanceof Resource2.Error) {
                    LoadingIndicator.hide();
                    Context context = speakerFragment.getContext();
                    // A speaker error shows a toast instead of a dialog, using the fragment's
                    // context. That context may be null if the fragment is detached.
                    ToastHelper.show(((Resource2.Error) resource).getThrowable(), context, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean loading = resource instanceof Resource2.Loading;
                BaseFragment menuFragment = (CatalogFragment) this.fragment;
                if (loading) {
                    LoadingIndicator.show(menuFragment);
                } else if (resource instanceof Resource2.Success) {
                    LoadingIndicator.hide();
                    // A catalog success shows the server's message in a dialog and passes a
                    // DeleteSpouseFunction built from this fragment with the value 1.
                    BaseFragment.showSuccessDialog(menuFragment, ((Resource2.Success) resource).getMessage(), null, new DeleteSpouseFunction(menuFragment, 1), 6);
                } else if (resource instanceof Resource2.Error) {
                    LoadingIndicator.hide();
                    menuFragment.showErrorDialog(((Resource2.Error) resource).getThrowable(), null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
