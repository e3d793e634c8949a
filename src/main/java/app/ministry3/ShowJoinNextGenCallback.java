/*
 * Callback whose kind picks an action. Kind 0 passes a LabeledToggleView's id to
 * AddMemberFragment.setSelectedCategory. Any other kind opens NextGenListFragment in join mode for
 * a child's next-gen request.
 */
package app.ministry3;

import android.os.Bundle;

import app.files.vm.FilterFragment;
import app.menu.LabeledToggleView;
import app.nextgen.ui.NextGenListFragment;
import app.nextgen2.NextGenFragment;

import id_.norrilor.android.data.model.NextGen;
import id_.norrilor.android.data.model.NextGenRequest;
import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowJoinNextGenCallback implements Function0<Unit> {
  
  public final int kind;
  
  public final Object owner;
  
  public final Object arg;
  
  public ShowJoinNextGenCallback(int kind, Object owner, Object arg) {
    this.kind = kind;
    this.owner = owner;
    this.arg = arg;
  }
  
  @Override
  public final Unit invoke() {
    switch (kind) {
      case 0:
        LabeledToggleView itemView = (LabeledToggleView) arg;
        int id = itemView.getId();
        AddMemberFragment fragment = (AddMemberFragment) owner;
        fragment.setSelectedCategory(id);
        break;
      default:
        // Unlike kind 0, owner is the NextGenRequest here and arg is the NextGenFragment used for
        // navigation; passing them the other way round throws ClassCastException.
        NextGenRequest request = (NextGenRequest) owner;
        NextGen nextGen = (request.getNextGen());
        // A request without a NextGen stores -1 under "next_gen_id" rather than leaving the key
        // out.
        int nextGenId = nextGen != null ? nextGen.getId() : -1;
        Integer childId = request.getChildId();
        Bundle bundle = new Bundle();
        bundle.putInt("next_gen_id", nextGenId);
        bundle.putSerializable("page_type", FilterFragment.PageType.JOIN);
        bundle.putParcelable("user_profile_data", null);
        bundle.putBoolean("is_from_select_child", true);
        bundle.putSerializable("child_id", childId);
        NextGenListFragment newFragment = new NextGenListFragment();
        newFragment.setArguments(bundle);
        NextGenFragment fragment2 = (NextGenFragment) arg;
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment2.getNavigationController(), newFragment, false, 14);
    }
    
    return Unit.INSTANCE;
  }
}
