package app.remote

import ob.A_2
import ob.u_2
import app.menu.CoroutineRunner

/**
 * koTypeKey may be null. All arguments reach local.updateUserFamilyChild in declared order.
 */
suspend fun RemoteApiService.batchUpdateCoroutine(name: A_2, email: A_2, password: A_2, confirmPwd: A_2, rmKey: A_2, pushKey: A_2, koTypeKey: u_2.c_2?) = CoroutineRunner.runSuspending { local.updateUserFamilyChild(name, email, password, confirmPwd, rmKey, pushKey, koTypeKey) }
