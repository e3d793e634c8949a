/*
 * Turns one observed value into UI changes on a fragment, chosen by mode. In mode 0 the value is a
 * paged news Resource, and the handler drives a NewsListFragment. The first page uses the loading
 * dots, the pull-to-refresh spinner and the empty view, while later pages use a loading row at the
 * end of the adapter. Any other mode expects a User and writes its email, underlined, into a
 * CompanionRegisterFragment title. Because it is a function type, an instance can be passed
 * wherever an (Any?) -> Unit callback is expected.
 */
package app.injection

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import app.menu.Resource2 as Resource
import app.menu.LoadingIndicator
import app.program.CompanionRegisterFragment
import app.response.InformationPagedResponse
import app.ui.BaseFragment
import id_.norrilor.android.data.model.Information
import id_.norrilor.android.data.model.User

class StateHandler(val target: BaseFragment, val mode: Int) : (Any?) -> Unit {
    /** The news list's form: mode 0. */
    constructor(target: NewsListFragment) : this(target, 0)

    /**
     * Named entry point for callers that do not call the object as a function; it does exactly
     * what invoke does.
     */
    fun handle(p1: Any?) = invoke(p1)

    override fun invoke(p1: Any?) {
        // Mode 0 renders the paged news list state, any other mode underlines the user's text
        when (mode) {
            0 -> {
                // In this mode any value that is not a Resource throws ClassCastException here.
                when (val resource = p1 as Resource<*>) {
                    is Resource.Loading -> {
                        // The cast fails unless target is a NewsListFragment, and it smart-casts
                        // target so that binding, adapter and getViewModel resolve below.
                        when (this.target as NewsListFragment) {
                            else -> {
                                target.getViewModel()
                                if (target.getViewModel().page == 1) {
                                    // While the user's pull-to-refresh spinner is showing, the
                                    // dots are skipped, so only one indicator appears.
                                    if (!target.binding!!.swipeRefresh.isRefreshing)
                                        LoadingIndicator.addLoadingDots(target.binding!!.clNews)
                                } else {
                                    val adapter = target.adapter
                                    with(adapter) {
                                        // For page 2 and later, an empty Information is appended
                                        // as a loading row. The Success and Error branches remove
                                        // the last item for such pages, so each Loading must
                                        // arrive before its result, or a real item is removed
                                        // instead.
                                        items.add(Information())
                                        notifyItemInserted(items.size - 1)
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Success -> {

                        when (this.target as NewsListFragment) {
                            else -> {

                                target.getViewModel()
                                val page = target.getViewModel().page
                                val adapter = target.adapter
                                // Page 1 replaces the list: the indicators go off and the items
                                // are cleared. Then either the news fills the list, or the empty
                                // view takes the place of the refresh layout.
                                if (page == 1) {
                                    LoadingIndicator.removeLoadingDots(target.binding!!.clNews)
                                    target.binding!!.swipeRefresh.isRefreshing = false
                                    adapter.items.clear()
                                    adapter.notifyDataSetChanged()
                                    val response = resource.data as InformationPagedResponse?
                                    val news = response?.information?.data
                                    if (!news.isNullOrEmpty()) {
                                        target.binding!!.emptyView.visibility = View.GONE
                                        target.binding!!.swipeRefresh.visibility = View.VISIBLE
                                        val adapter = target.adapter
                                        with(adapter) {
                                            items.addAll(news)
                                            notifyDataSetChanged()
                                        }


                                    } else {
                                        target.binding!!.emptyView.visibility = View.VISIBLE
                                        target.binding!!.swipeRefresh.visibility = View.GONE
                                    }
                                    target.getViewModel()
                                    if (news.isNullOrEmpty()) {


                                    }

                                } else {
                                    with(adapter) {
                                        // Removes the loading row added on Loading. Example: with
                                        // 10 items, Loading for page 2 makes 11, this makes 10
                                        // again, and 10 new news items make 20.
                                        items.removeAt(items.size - 1)
                                        notifyDataSetChanged()
                                    }
                                    val data = (resource as? Resource.Success)?.data
                                    // Null data or a null nested list counts as no new items, so
                                    // the list only loses its loading row.
                                    val news =
                                        (data as InformationPagedResponse?)?.information?.data
                                            ?: arrayListOf()

                                    with(adapter) {
                                        items.addAll(news)
                                        notifyDataSetChanged()
                                    }
                                    target.getViewModel()
                                    if (news.isEmpty()) {

                                    }
                                }


                            }
                        }
                    }
                    is Resource.Error -> {
                        when (this.target as NewsListFragment) {
                            else -> {
                                target.getViewModel()
                                if (target.getViewModel().page == 1) {
                                    // A failed first page only clears the indicators and leaves
                                    // the current items in place.
                                    LoadingIndicator.removeLoadingDots(target.binding!!.clNews)
                                    target.binding!!.swipeRefresh.isRefreshing = false
                                } else {
                                    val adapter = target.adapter
                                    // The same removal of the trailing loading row as on success.
                                    adapter.items.removeAt(adapter.items.size - 1)
                                    adapter.notifyDataSetChanged()
                                }

                                // The throwable is reported with clNews passed as the view
                                // argument.
                                target.handleError(
                                    (resource as Resource.Error).throwable,
                                    target.binding!!.clNews,
                                    null,
                                )
                            }

                        }
                    }
                }
            }
            else -> {
                // Any mode other than 0 requires a User; any other type throws ClassCastException.
                val user = p1 as User
                val spanableText = SpannableString(user.email)
                // The underline covers the whole email, from 0 to its length, so an empty email
                // gets an empty range.
                spanableText.setSpan(UnderlineSpan(), 0, spanableText.length, 0)
                (this.target as CompanionRegisterFragment).binding!!.titleText.setText(spanableText)
            }
        }
        return
    }

}
