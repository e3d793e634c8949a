/*
 * Applies Resource2 states to one of three fragments and can be used both as an androidx.lifecycle
 * Observer and as a plain function, since onChanged only forwards to invoke. kind 0 drives a paged
 * audio list on FavouritesFragment, 1 a paged member list plus an invited list on MembersFragment,
 * and any other value fills the child list of CompanionRegisterFragment. Both paged branches
 * follow one pattern. On page 1, loading dots appear on a view and Success replaces the adapter
 * contents. On later pages, Loading appends a placeholder row at the end, and Success or Error
 * removes the last row before new rows are added, so calls must arrive in Loading-then-result
 * order.
 */
package app.fragments.audio

import androidx.core.view.isVisible
import app.family.ui.MembersFragment
import app.program.CompanionRegisterFragment
import app.response.NextGenMembersResponse
import app.response.ResourceAudiosPaginateResponse
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import id_.norrilor.android.data.model.NextGenMemberFamily
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.data.model.User
import id_.norrilor.android.data.model.UserFamilyChild

/**
 * kind has no default here, and each branch casts the target, so kind must match the fragment's
 * type.
 */
class ResourceResultHandler(
    private val target: BaseFragment,
    private val kind: Int,
) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> downloadResult(target, result as Resource2<*>)
            1 -> memberResult(target, result as Resource2<*>)
            else -> preformResult(target, result as Resource2<*>)
        }
    }

    private fun preformResult(
        fragment: BaseFragment,
        result: Resource2<*>,
    ) {
        // Loading does nothing here, so this branch never adds the dots that Success and Error
        // remove from contentLayout.
        when (result) {
            is Resource2.Loading -> Unit
            is Resource2.Success -> {
                val fragmentCast =
                    fragment as CompanionRegisterFragment
                LoadingIndicator.removeLoadingDots(fragmentCast.binding!!.contentLayout)
                val user = result.data as User?
                val children = user?.userFamily?.userFamilyChilds
                // Copies the children into a new ArrayList, so the adapter always gets a non-null
                // list even when the user, the family or the child list is null.
                val children2 = ArrayList<UserFamilyChild>()
                if (children != null) {
                    children2.addAll(children)
                }
                val adapter = fragmentCast.preformAdapter
                adapter.updateLocalChildList(children2)
            }
            is Resource2.Error -> {
                val fragmentCast = fragment as CompanionRegisterFragment
                LoadingIndicator.removeLoadingDots(fragmentCast.binding!!.contentLayout)
                fragmentCast.handleError(result.throwable, fragmentCast.binding!!.contentLayout)
            }
        }
    }

    private fun memberResult(
        baseFragment: BaseFragment,
        result: Resource2<*>,
    ) {
        when (result) {
            is Resource2.Loading -> {
                val fragment = baseFragment as MembersFragment
                fragment.viewModel.isLoading = true

                // Page 1 shows dots on the divider and returns early, so no placeholder row is
                // added for a first load.
                if (fragment.viewModel.page == 1) {
                    val binding = fragment.binding
                    LoadingIndicator.addLoadingDots(binding.divider)
                    return
                }

                // The placeholder uses -1 for its first two fields and null for the rest. With 5
                // rows it goes to index 5, and notifyItemInserted(5) is called.
                fragment.memberAdapter.run {
                    val invited = items
                    // Placeholder row shown at the end while the next page loads
                    NextGenMemberFamily(
                        -1,
                        -1,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    ).let { invited.add(it) }
                    notifyItemInserted(invited.size - 1)
                }
            }

            is Resource2.Success -> {
                val fragment = baseFragment as MembersFragment
                fragment.viewModel.isLoading = false

                val nextGenMembersResponse = result.data as NextGenMembersResponse?
                val nextGenInvites = nextGenMembersResponse?.nextGenInvites
                val data = nextGenMembersResponse?.nextGenMembers?.data

                // The invited list is fully replaced on every Success, whatever the page, and null
                // invites leave it empty.
                fragment.memberInvitedAdapter.run {
                    val list = nextGenInvites ?: ArrayList<NextGenMemberFamily>()
                    members.clear()
                    members.addAll(list)
                    notifyDataSetChanged()
                }

                // On a first page, the old rows are cleared and the overlay and showEmpty both
                // follow whether the data is empty; the return skips the next-page path below.
                if (fragment.viewModel.page == 1) {
                    val binding = fragment.binding
                    LoadingIndicator.removeLoadingDots(binding.divider)

                    fragment.memberAdapter.run {
                        items.clear()
                        notifyDataSetChanged()
                        if (data.isNullOrEmpty()) {
                            val overlay = fragment.binding.overlay
                            overlay.isVisible = true
                            fragment.viewModel.showEmpty = true
                        } else {
                            val overlay = fragment.binding.overlay
                            overlay.isVisible = false
                            fragment.viewModel.showEmpty = false
                            items.addAll(data)
                            notifyDataSetChanged()
                        }
                    }
                    return
                }

                fragment.memberAdapter.run {
                    // Removes whichever row is last, which is the placeholder Loading appended for
                    // this page.
                    items.removeAt(items.size - 1)
                    notifyDataSetChanged()
                    // On later pages the overlay stays hidden because earlier rows remain, while
                    // showEmpty still records that this page came back empty.
                    if (data.isNullOrEmpty()) {
                        val overlay = fragment.binding.overlay
                        overlay.isVisible = false
                        fragment.viewModel.showEmpty = true
                    } else {
                        val overlay = fragment.binding.overlay
                        overlay.isVisible = false
                        fragment.viewModel.showEmpty = false
                        items.addAll(data)
                        notifyDataSetChanged()
                    }
                }
            }

            is Resource2.Error -> {
                val fragment = baseFragment as MembersFragment
                fragment.viewModel.isLoading = false

                // Both paths report the error at the divider: page 1 first removes the dots, and
                // later pages first drop the placeholder row.
                if (fragment.viewModel.page == 1) {
                    val binding = fragment.binding
                    LoadingIndicator.removeLoadingDots(binding.divider)
                    fragment.handleError(result.throwable, fragment.binding.divider)
                    return
                }

                fragment.memberAdapter.run {
                    items.removeAt(items.size - 1)
                    notifyDataSetChanged()
                }
                fragment.handleError(result.throwable, fragment.binding.divider)
            }
        }
    }

    private fun downloadResult(
        fragment: BaseFragment,
        result: Resource2<*>,
    ) {
        when (result) {
            is Resource2.Loading -> {
                val fragmentCast = fragment as FavouritesFragment
                val viewModel = fragmentCast.viewModel.apply { isLoading = true }
                val adapter = fragmentCast.adapter
                // Only later pages get a placeholder; page 1 shows dots on the container and
                // returns.
                if (viewModel.page == 1) {
                    LoadingIndicator.addLoadingDots(fragmentCast.binding!!.container)
                    return
                }
                // With no adapter, the placeholder goes into a throwaway list and the ?. call
                // skips the notify.
                val items = adapter?.items
                val list: MutableList<ResourceAudio> = items ?: mutableListOf()

                // Placeholder row shown at the end while the next page loads
                list.add(ResourceAudio(-1))
                adapter?.notifyItemInserted(list.size - 1)
            }

            is Resource2.Success -> {
                val fragmentCast = fragment as FavouritesFragment
                fragmentCast.apply {
                    viewModel.isLoading = false
                }
                // Page 1 clears the adapter, then appends the new audios. resources is replaced
                // with the raw data, which may be null, and isEmpty follows the copied list.
                if (fragment.viewModel.page == 1) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.container)
                    fragment.adapter?.let { adapter ->
                        adapter.items.clear()
                        adapter.notifyDataSetChanged()
                    }

                    val data = (result.data as ResourceAudiosPaginateResponse?)?.audios?.data
                    val mutableList = mutableListOf<ResourceAudio>()
                    if (data != null) {
                        mutableList.addAll(data)
                    }
                    fragment.adapter?.let { adapter ->
                        adapter.items += mutableList
                        adapter.notifyDataSetChanged()
                    }

                    fragment.viewModel.run {
                        resources = data
                        isEmpty = mutableList.isEmpty()
                    }
                } else {
                    // Later pages remove the trailing placeholder, append this page's audios, and
                    // add them to resources only if resources is non-null.
                    val adapter = fragment.adapter
                    adapter?.let { x ->
                        val items = x.items
                        items.removeAt(items.size - 1)
                        x.notifyDataSetChanged()
                    }

                    val data = (result.data as ResourceAudiosPaginateResponse?)?.audios?.data
                    val mutableList = mutableListOf<ResourceAudio>()
                    if (data != null) {
                        mutableList.addAll(data)
                    }
                    adapter?.let { x ->
                        x.items += mutableList
                        x.notifyDataSetChanged()
                    }

                    fragment.viewModel.apply {
                        resources?.addAll(data ?: mutableListOf())
                        // isEmpty reflects only this page: page 2 with 0 audios sets it true even
                        // though page 1 rows are still shown.
                        isEmpty = mutableList.isEmpty()
                    }
                }
            }

            is Resource2.Error -> {
                val fragmentCast = fragment as FavouritesFragment
                fragmentCast.apply {
                    viewModel.isLoading = false
                }

                if (fragment.viewModel.page == 1) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.container)
                } else {
                    // Drops the trailing placeholder before the error is reported in the
                    // container.
                    with(fragment.adapter!!) {
                        items.removeAt(items.size - 1)
                        notifyDataSetChanged()
                    }
                }
                fragmentCast.handleError(
                    result.throwable,
                    fragment.binding!!.container
                )
            }
        }
    }
}
