/*
 * Callback whose kind picks one of two jobs. Kind 0 routes a Firebase pending dynamic link for a
 * DeepLinkActivity. Any other kind reacts to a Resource2 result inside a RoleSelectFragment. The
 * target must match the kind, since each branch casts it without a check.
 */
package app.onboarding

import android.net.Uri
import app.ui.BaseFragment
import id_.norrilor.android.feature.onboarding.DeepLinkActivity
import app.menu.LoadingIndicator
import app.menu.Resource2
import androidx.appcompat.app.AppCompatActivity
import app.smallgroup5.PopBackStackAction
import app.smallgroup5.RoleSelectFragment
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class NavigationHandler(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val uri: Uri? = (data as PendingDynamicLinkData?)?.link

                val act: DeepLinkActivity = target as DeepLinkActivity

                // A link with a URI is routed. A null result, or a link without a URI, falls back
                // to opening the main activity.
                uri?.let { act.routeDeepLink(it) } ?: act.openMainActivity()
            }

            else -> {
                val res = data as Resource2<String>
                val fragment = target as RoleSelectFragment

                when (res) {
                    is Resource2.Success -> {
                        LoadingIndicator.dismissDialog()

                        BaseFragment.showSuccessDialog(
                            fragment,
                            res.message,
                            null,
                            PopBackStackAction(fragment),
                            6
                        )
                    }

                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(res.throwable, null)
                    }

                    is Resource2.Loading -> {
                        // Loading shows a blocking dialog. Success and Error both dismiss it
                        // before showing their own dialog.
                        LoadingIndicator.showDialogForActivity(fragment.activity as AppCompatActivity)
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
