/*
 * Decides what tapping a family child does, and always returns Unit. A child with no linked user
 * opens FamilyInfoFragment for that child. A child who has a user account gets only a message
 * dialog that includes the app name from R.string.app_name.
 */
package app.family;

import android.os.Bundle;

import id_.norrilor.android.R;
import id_.norrilor.android.data.model.UserFamilyChild;
import id_.norrilor.android.feature.common.ScreenNavigator;

import app.model.SmallGroupUser;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChildDetailFunction implements Function0 {
    public final UserFamilyChild child;
    public final EditFamilyFragment owner;

    public ChildDetailFunction(EditFamilyFragment editFamilyFragment, UserFamilyChild userFamilyChild) {
        this.child = userFamilyChild;
        this.owner = editFamilyFragment;
    }

    @Override
    public final Object invoke() {
        UserFamilyChild userFamilyChild = this.child;
        SmallGroupUser user = userFamilyChild.getUser();
        EditFamilyFragment editFamilyFragment = this.owner;
        if (user == null) {
            // The view model's isLoading value travels to FamilyInfoFragment under the "editable"
            // key, alongside the child parcelled under "data".
            Boolean editable = editFamilyFragment.getViewModel().isLoading;
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", userFamilyChild);
            bundle.putSerializable("editable", editable);
            FamilyInfoFragment familyInfoFragment = new FamilyInfoFragment();
            familyInfoFragment.setArguments(bundle);
            // The new screen replaces the current one through the fragment's navigation
            // controller.
            ScreenNavigator.NavigatorDefaults.replaceScreen(editFamilyFragment.getNavigationController(), familyInfoFragment, false, 14);
        } else {
            BaseFragment.showSuccessDialog(editFamilyFragment,
                    "Anak Anda adalah user " + editFamilyFragment.getString(R.string.app_name)
                    + ".\nUntuk perubahan data, hanya dapat dilakukan melalui akun anak Anda.", null, null, 14);
        }
        return Unit.INSTANCE;
    }
}
