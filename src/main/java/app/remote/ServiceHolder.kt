package app.remote

import app.api.ApiService
import app.api.ChurchInquiryService
import app.data.dao.AppPreferences

/**
 * service and apiService are properties; preferences is just a constructor parameter. The support
 * screens' inquiries go through service, their list and cache calls through apiService.
 */
class ServiceHolder(val service: ChurchInquiryService, preferences: AppPreferences, val apiService: ApiService)
