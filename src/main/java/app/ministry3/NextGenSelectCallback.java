/*
 * Callback whose kind picks between two actions. Kind 0 passes a LabeledToggleView's id to
 * AddMemberFragment.setSelectedCategory. Any other kind treats owner as a NextGenFragment and
 * selection as a NextGenSelection, checks the role level, and packs the member's ids, role and
 * flags into a Bundle. The view model's user profile and view type go in too, and
 * app.nextgen.view.NextGenFragment replaces the current screen.
 */
package app.ministry3;

import android.os.Bundle;

import app.menu.LabeledToggleView;
import app.model.SmallGroupUser;
import app.nextgen2.NextGenFragment;
import app.player.BundleFactory;
import app.ui.BaseFragment;

import id_.norrilor.android.data.model.NextGen;
import id_.norrilor.android.data.model.NextGenSelection;
import id_.norrilor.android.data.model.SmallGroupMemberRole2;
import id_.norrilor.android.feature.common.ScreenNavigator;
import id_.norrilor.android.feature.nextgen.NextGenActivity;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 picks a category on AddMemberFragment; every other kind opens the selection's group hub
 * (app.nextgen.view.NextGenFragment, which reads these keys).
 */
public final class NextGenSelectCallback implements Function0<Unit> {

  public final int kind;

  public final BaseFragment owner;

  public final Object selection;

  public NextGenSelectCallback(BaseFragment owner, Object selection, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.selection = selection;
  }

  @Override
  public final Unit invoke() {
    switch (kind) {
      case 0:
        LabeledToggleView itemView = (LabeledToggleView) selection;
        int id = itemView.getId();
        AddMemberFragment fragment = (AddMemberFragment) owner;
        fragment.setSelectedCategory(id);
        break;
      default:
        NextGenFragment fragment2 = (NextGenFragment) owner;
        NextGenSelection nextGenMember = (NextGenSelection) selection;
        SmallGroupMemberRole2 role = nextGenMember.getRole();
        // A null role gives a null level, which fails all four comparisons below and throws
        // NotImplementedError, as do levels 0 and 5. Level 3 breaks the third clause and passes.
        Integer roleLevel = role != null ? role.getLevel() : null;
        // only role levels 1 to 4 are handled
        if ((roleLevel == null || roleLevel.intValue() != 1)
            && (roleLevel == null || roleLevel.intValue() != 2)
            && (roleLevel == null || roleLevel.intValue() != 3)
            && (roleLevel == null || roleLevel.intValue() != 4)) {
          throw new NotImplementedError();
        }
        NextGen nextGen = nextGenMember.getNextGen();
        // With no NextGen, the id is null rather than a sentinel number.
        Integer nextGenId = nextGen != null ? Integer.valueOf(nextGen.getId()) : null;
        Integer memberId = nextGenMember.getMemberId();
        Integer userId = nextGenMember.getUserId();
        // getRole() is used without a null check here; this line is reached only after the level
        // check, which has already thrown for a null role.
        Integer memberRoleId = nextGenMember.getRole().getId();
        Integer memberLevel = nextGenMember.getRole().getLevel();
        Boolean isAssistant = nextGenMember.isAssistant();
        Boolean isLeader = nextGenMember.isLeader();
        SmallGroupUser profileData = fragment2.getViewModel().userProfile;
        NextGenActivity.NextGenViewType viewType = fragment2.getViewModel().viewType;
        // The next-gen id and member id go to BundleFactory.create with their two keys; each
        // remaining value is added under its own key and may be null.
        Bundle bundle = BundleFactory.create(nextGenId, memberId, "next_gen_id", "intent_next_gen_member_id");
        bundle.putSerializable("intent_user_id", userId);
        bundle.putSerializable("intent_user_role_id", memberRoleId);
        bundle.putSerializable("intent_user_role_level", memberLevel);
        bundle.putSerializable("intent_user_is_assistant", isAssistant);
        bundle.putSerializable("intent_user_is_leader", isLeader);
        bundle.putParcelable("intent_user_profile_data", profileData);
        bundle.putSerializable("intent_view_type", viewType);
        app.nextgen.view.NextGenFragment memberFragment = new app.nextgen.view.NextGenFragment();
        memberFragment.setArguments(bundle);
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment2.getNavigationController(), memberFragment, false, 14);
        break;
    }

    return Unit.INSTANCE;
  }
}
