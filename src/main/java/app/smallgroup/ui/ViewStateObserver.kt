package app.smallgroup.ui

import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.nextgen3.TransitionListFragment
import app.profile2.RequestActionHandler
import app.response.NextGenTransitionResponse
import app.response.UserResponse
import app.ui.BaseFragment
import app.util3.formatLongDate
import id_.norrilor.android.feature.common.ui.CollapsibleCardView

class ViewStateObserver(
    val target: BaseFragment, val type: Int
    ) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
        /** The transitions list's observer (the else branch). */
        constructor(target: BaseFragment) : this(target, 1)

        override fun onChanged(value: Any?) {
            invoke(value)
        }

        override fun invoke(value: Any?) {
            val w = value as Resource2<*>
            when(type) {
                0 -> {
                    val fragment = target as MemberProfileFragment
                    when (w) {
                        is app.menu.Resource2.Loading -> {
                            LoadingIndicator.add(fragment.binding!!.clSmallGroupMemberDetailContainer)
                        }
                        is app.menu.Resource2.Success -> {
                            LoadingIndicator.remove(fragment.binding!!.clSmallGroupMemberDetailContainer)

                            // Member details
                            val memberInfo = w.data as UserResponse?
                            memberInfo?.let { info ->
                                val d = info.user

                                // Name
                                val memberName = d?.fullName
                                fragment.binding!!.memberProfileView.title = memberName

                                // Avatar
                                fragment.binding!!.memberProfileView.loadAvatar(d?.document?.documentUrl?:"")

                                fragment.binding!!.memberProfileView.setPrimaryAction(
                                    RequestActionHandler(fragment, 2),
                                )

                                // Secondary action (contact button)
                                fragment.binding!!.memberProfileView.setSecondaryAction(
                                    ContactMemberAction(d, fragment),
                                )

                                fragment.binding!!.memberProfileView.setTertiaryAction(
                                    RequestStatusAction(fragment),
                                )

                                val dob = d?.dob?.formatLongDate()

                                // Add personal info
                                val personalCard = CollapsibleCardView(fragment.requireContext()).apply {
                                    setHeader("Personal")

                                    val personalPairs = listOf(
                                        Pair("Birthdate", dob),
                                        Pair("Phone Number", d?.phoneNumber),
                                        Pair("Email", d?.email),
                                        Pair("Gender", d?.gender),
                                        Pair("Status", d?.maritalStatus?.name)
                                    )
                                    personalPairs.forEach { (label, value) ->
                                        addRow(
                                            label,
                                            value ?: "-",
                                            0,
                                            null
                                        )
                                    }

                                }
                                fragment.binding!!.llContent.addView(personalCard, fragment.binding!!.llContent.childCount - 1)

                                fragment.binding!!.cvAction.setOnClickListener(RequestDialogClickListener(fragment))
                            }

                        }
                    
                        is app.menu.Resource2.Error -> {
                            LoadingIndicator.remove(fragment.binding!!.clSmallGroupMemberDetailContainer)
                            fragment.handleErrorWithDialog(w.throwable, null)
                        }
                    }
                }

                else -> {
                    val fragment = target as TransitionListFragment
                    when (w) {
                        is Resource2.Loading -> {
                            if (!fragment.binding!!.swipeRefresh.isRefreshing) {
                                LoadingIndicator.add(fragment.binding!!.clNextGenTransition)
                            }
                        }

                        is Resource2.Success -> {
                            LoadingIndicator.remove(fragment.binding!!.clNextGenTransition)

                            // Stop loading
                            fragment.binding!!.swipeRefresh.run { isRefreshing = false }

                            val response = w.data as NextGenTransitionResponse?
                            val n = response?.nextGenTransfers ?: ArrayList()
                            val leaveTypes = response?.nextGenRequests ?: ArrayList()

                            if (n.isEmpty() && leaveTypes.isEmpty()) {
                                fragment.showEmptyPage(
                                    fragment.binding!!.layoutEmpty,
                                    message = "No requests available."
                                )
                                return
                            }
                            if (n.isEmpty()) {
                                fragment.setLoadingState(false)
                            } else {
                                fragment.setLoadingState(true)
                                // Update the items in the RecyclerView Adapter
                                fragment.transferedAdapter.run {
                                    items.clear()
                                    items.addAll(n)
                                    notifyDataSetChanged()
                                }
                            }

                            if (leaveTypes.isEmpty()) {
                                fragment.binding!!.requestedHeader.run { visibility = View.GONE }
                                fragment.binding!!.requestedList.run { visibility = View.GONE }
                            } else {
                                // Update the items in the RecyclerView Adapter
                                fragment.binding!!.requestedHeader.run { visibility = View.VISIBLE }
                                fragment.binding!!.requestedList.run { visibility = View.VISIBLE }
                                fragment.requestedAdapter.run {
                                    items.clear()
                                    items.addAll(leaveTypes)
                                    notifyDataSetChanged()
                                }
                            }
                        }

                        is Resource2.Error -> {
                            // Stop loading
                            LoadingIndicator.remove(fragment.binding!!.clNextGenTransition)
                            fragment.binding!!.swipeRefresh.run { isRefreshing = false }

                            // Handle the error
                            fragment.handleError(w.throwable, fragment.binding!!.clNextGenTransition, null)
                        }
                    }
                }
            }
        }
    }
