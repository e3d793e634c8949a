package app.course.list

import android.content.Context
import app.api.ApiService
import app.features.FeatureFinder

/**
 * The course repository the course-list calls run on: each call class and extension here reaches
 * the server through [api]. Built by the app component from the ApiService, the feature finder
 * and the application.
 */
class CourseRemoteService(val api: ApiService, val features: FeatureFinder, val app: Context)
