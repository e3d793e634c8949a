package app.remote

import app.api.ChurchInquiryService
import app.data.dao.AppPreferences

/**
 * Only service is a property; preferences is just a constructor parameter.
 */
class ServiceHolder(val service: ChurchInquiryService, preferences: AppPreferences)
