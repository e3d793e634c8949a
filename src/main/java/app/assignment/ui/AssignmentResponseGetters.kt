package app.assignment.ui

import app.response.CourseAssignmentHistory
import app.response.CourseAssignmentResponse

/*
 * The assignment lists of a response, in the getter form the state observer reads them.
 */

fun CourseAssignmentResponse.getOngoings() = ongoings

fun CourseAssignmentResponse.getUpcomings() = upcomings

fun CourseAssignmentResponse.getHistories() = histories

/** One page of the history: its assignments. */
fun CourseAssignmentHistory.getAssignments() = data
