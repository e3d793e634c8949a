package support

import app.menu.CoroutineRunner
import app.remote.ServiceHolder

/** One page of the user's support requests with the status label (null or "": all), [paginate] a page. */
suspend fun ServiceHolder.getSupports(status: String?, needResponse: Int?, page: Int, paginate: Int) =
    CoroutineRunner.runSuspending { service.getChurchInquiries(status, needResponse, page, paginate) }

/** The categories a support request can be raised in. */
suspend fun ServiceHolder.getSupportCategories() =
    CoroutineRunner.runSuspending { service.getChurchInquiryCategories() }

/** The statuses the support list can be filtered by. */
suspend fun ServiceHolder.getSupportStatuses() =
    CoroutineRunner.runSuspending { service.getChurchInquiryStatuses() }

/** A plain Retrofit answer as a resource, for the support screens that call the service directly. */
fun <T> retrofit2.Response<out app.api.ApiResponse<out T>?>.toResource(): app.menu.Resource2<T> =
    app.menu.toResource(app.menu.ApiResult.fromResponse(this))
