/*
 * Handles a click in one of two fragments, chosen by the index it was built with. Index 0 asks the
 * add-user screen's view model to add the selected user under the "user_id" argument. Any other
 * index opens the audio list's player in full screen with every audio id.
 */
package app.family

import app.family.FamilyUserAddViewModel

import android.view.View
import android.widget.Toast
import app.model.SmallGroupUser
import app.resources.audio.ResourceAudioListFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.resources.ResourcesActivity
class ActionClickListener3(
  val baseFragment: BaseFragment,
  val i: Int,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // Each branch casts the fragment without checking, so a fragment that doesn't match its index
    // throws ClassCastException.
    when(i) {
      0 -> {
        val fragment: FamilyUserAddFragment = (baseFragment as FamilyUserAddFragment)
        val viewModel: FamilyUserAddViewModel = fragment.viewModel
        val user: SmallGroupUser? = viewModel.selectedUser
        // Without a "user_id" argument the member is added under -1.
        val currentUserId: Int = fragment.arguments?.getInt("user_id")?:-1

        if(user != null) {
          // A selected user with a null id is sent as child -1.
          viewModel.addMember(userId = currentUserId, childId = user.userId?:-1)
        } else {
          Toast.makeText(
            baseFragment.context,
            "Please select user",
            Toast.LENGTH_SHORT
          ).show()
        }
      }
      else -> {
        (baseFragment as ResourceAudioListFragment).run {
          (activity as ResourcesActivity).isFullScreenView(enable = true)

          (activity as ResourcesActivity)
            .launchPlayer(
              id = null,
              title = null,
              playlist = ArrayList(
                viewModel
                  ?.audios
                  ?.map { audio -> audio.id?:-1 } ?: arrayListOf()
              )
            )
        }
      }
    }
  }
}
