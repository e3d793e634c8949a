/*
 * Starts FetchPageCoroutine in the assignment view model's scope, using the member id captured by
 * RemoveMemberClickListener.
 */
package app.ministry3;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveMemberCallback implements Function0 {

  public final AssignmentDetailFragment owner;

  public final Integer memberId;

  public RemoveMemberCallback(AssignmentDetailFragment owner, Integer memberId) {
    this.owner = owner;
    this.memberId = memberId;
  }

  @Override
  public final Object invoke() {
    MinistryViewModel viewModel = owner.getViewModel();
    Integer id = memberId;
    // A null member id becomes -1, so the coroutine always receives a plain int.
    Integer memberId1;
    if (id != null) {
      memberId1 = id.intValue();
    } else {
      memberId1 = -1;
    }
    CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new FetchPageCoroutine(viewModel, memberId1, null), 3);
    return Unit.INSTANCE;
  }
}
