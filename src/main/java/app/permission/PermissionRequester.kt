/*
 * Registers, on construction, a permission-request launcher on the host fragment whose results go
 * to a PermissionResultHandler wrapping this requester.
 */
package app.permission

import activityhost.ResultLauncher
import app.ui.BaseFragment
import contracts.RequestPermissionsContract
import permissionflow.CallbackHolder

class PermissionRequester(
    val host: BaseFragment,
    val permissions: Array<String>,
    val callback: CallbackHolder,
) {
    val launcher = host.registerForResult(
        PermissionResultHandler(this),
        RequestPermissionsContract(),
    ) as ResultLauncher
}
