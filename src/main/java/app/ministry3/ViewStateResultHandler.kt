/*
 * A callback that works both as a LiveData observer and as a plain function, sending each value to
 * one of three fragments picked by a fixed branch number. Branch 0 loads pages of ministry member
 * positions into AddMemberFragment's adapter. It uses viewModel.adapterItemCount to tell the first
 * page (1) from later ones, and it shares adapter.items with a placeholder row. That row is
 * appended on Loading and removed on Success or Error, so each page must emit Loading before its
 * result. Branch 1 shows the outcome of an email check on SignUpFragment5, with its own layout for
 * error code 421. Any other branch drives DeclinePartnerFragment's submit dialogs.
 */
package app.ministry3

import androidx.lifecycle.Observer

import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.CheckUserResponse
import app.response.MinistryMemberPositionsResponse
import app.signup.AutoFillEmailDialogListener
import app.signup.SignUpFragment5
import app.smallgroup3.DeclinePartnerFragment
import app.ui.BaseFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryMemberPosition
import id_.norrilor.android.util.ServerFailedException

class MinistryPositionResultHandler(private val branch: Int, private val target: BaseFragment) : Function1<Any?, Unit>, Observer<Any?> {
    constructor(target: BaseFragment, branch: Int = 0) : this(branch, target)

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val state = p1 as Resource<*>?
                (target as AddMemberFragment).apply {
                    if (state is Resource.Loading) {
                        // A count above 1 means a later page: for example, with a count of 3 a
                        // placeholder row is appended. The first page shows loading dots over the
                        // list instead.
                        if (viewModel.adapterItemCount > 1) {
                            // Placeholder row shown at the end of the list while the next page loads
                            adapter.items.add(MinistryMemberPosition(-1))
                            adapter.notifyItemInserted(adapter.items.size - 1)
                        } else {
                            LoadingIndicator.addLoadingDots(binding!!.recyclerView)
                        }
                    } else if (state is Resource.Success) {
                        viewModel.stateLiveData.value = null
                        val backingField = viewModel.adapterItemCount
                        // On the first page, the dots are removed and the selection and items are
                        // cleared before the response fills the list. Any earlier rows are
                        // replaced, not appended to.
                        if (backingField == 1) {
                            LoadingIndicator.removeLoadingDots(binding!!.recyclerView)
                            adapter.selectedMember = null
                            adapter.selectedPosition = null
                            adapter.items.clear()
                            adapter.notifyDataSetChanged()

                            val response = state.data as MinistryMemberPositionsResponse?

                            val listData = response?.ministryMemberPositions?.data

                            // The empty layout shows when the data is null or has no entries.
                            binding!!.layoutEmpty.visibility = if (listData == null || listData.isEmpty()) View.VISIBLE else View.GONE
                            // Null data becomes an empty list, so the addAll and refresh below
                            // still run.
                            val list = listData ?: ArrayList()
                            adapter.items.addAll(list)
                            adapter.notifyDataSetChanged()
                        } else {
                            // Drop the placeholder row before appending the next page
                            try {
                                // Removes the last row, assuming it is the placeholder added on
                                // Loading. On an empty list, removeAt(-1) throws, and the empty
                                // catch swallows it.
                                adapter.items.removeAt(adapter.items.size - 1)
                                adapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                            }

                            val response = state.data as MinistryMemberPositionsResponse?

                            val listData = response?.ministryMemberPositions?.data
                            // An empty later page adds nothing; its placeholder has already been
                            // removed.
                            if (listData != null && !listData.isEmpty()) {
                                adapter.items.addAll(listData)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } else if (state is Resource.Error) {
                        // Mirrors the Loading step: on the first page the dots go, on later pages
                        // the last row goes. Then a snackbar anchored to the list reports the
                        // error.
                        if (viewModel.adapterItemCount == 1) {
                            LoadingIndicator.removeLoadingDots(binding!!.recyclerView)
                        } else {
                            try {
                                adapter.items.removeAt(adapter.items.size - 1)
                                adapter.notifyDataSetChanged()
                            } catch (e: Exception) {
                            }
                        }
                        handleErrorWithSnackbar(state.throwable, binding!!.recyclerView, null)
                    }
                }
            }
            1 -> {
                val state = p1 as Resource<*>?
                (target as SignUpFragment5).apply {
                    if (state is Resource.Loading) {
                        // Hides the email card, the ok icon and the email text while the check
                        // runs.
                        LoadingIndicator.showDialogForFragment(this)
                        binding!!.cvViaEmail.visibility = View.GONE
                        binding!!.ivOk.visibility = View.GONE
                        binding!!.tvEmail.visibility = View.GONE
                    } else if (state is Resource.Success) {
                        LoadingIndicator.dismissDialog()
                        binding!!.cvViaEmail.visibility = View.GONE
                        binding!!.ivOk.visibility = View.GONE
                        binding!!.tvEmail.visibility = View.VISIBLE
                        binding!!.tvEmail.text = state.message
                    } else if (state is Resource.Error) {
                        LoadingIndicator.dismissDialog()
                        if (state.throwable is ServerFailedException) {
                            // If errorBody is not a CheckUserResponse, an empty one is used. Its
                            // email fields are then null, so the code below takes the first case
                            // with null text.
                            val errorBody: CheckUserResponse = try {
                                (state.throwable as ServerFailedException).errorBody as CheckUserResponse
                            } catch (e: Exception) {
                                CheckUserResponse()
                            }
                            var errorMessage: String? = errorBody.email?.type
                            val code = errorBody.email?.typeCode

                            // Any code other than 421, including a missing one, shows the server's
                            // type text. For example, code 400 shows errorBody.email.type.
                            if (code == null || code != 421) {
                                binding!!.cvViaEmail.visibility = View.GONE
                                binding!!.ivOk.visibility = View.GONE
                                binding!!.tvEmail.visibility = View.VISIBLE
                                binding!!.tvEmail.text = errorMessage
                            } else {
                                binding!!.cvViaEmail.visibility = View.VISIBLE
                                binding!!.ivOk.visibility = View.VISIBLE
                                binding!!.tvEmail.visibility = View.VISIBLE
                                // A missing phone number becomes "" in the WhatsApp OTP template.
                                val phoneStr = errorBody.email!!.user?.phone ?: ""
                                errorMessage = getString(R.string.templateOtpSentWhatsApp, phoneStr)
                                binding!!.tvEmail.text = errorMessage

                                // Tapping the ok icon hands this fragment to
                                // AutoFillEmailDialogListener.
                                binding!!.ivOk.setOnClickListener(AutoFillEmailDialogListener(this))
                            }
                        } else {
                            // Failures that are not a ServerFailedException hide the card and the
                            // text. ivOk keeps its visibility, which the Loading step already set
                            // to GONE.
                            binding!!.cvViaEmail.visibility = View.GONE
                            binding!!.tvEmail.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {
                val state = p1 as Resource<*>?
                (target as DeclinePartnerFragment).apply {
                    if (state is Resource.Loading) {
                        LoadingIndicator.showDialogForFragment(this)
                    } else if (state is Resource.Success) {
                        LoadingIndicator.dismissDialog()
                        // Confirming the dialog navigates back, which closes this screen.
                        showSuccessDialog(state.message, null, { requireActivity().onBackPressed() })
                    } else if (state is Resource.Error) {
                        LoadingIndicator.dismissDialog()

                        handleErrorWithDialog(state.throwable, null)
                    }
                }
            }
        }
    }
}
