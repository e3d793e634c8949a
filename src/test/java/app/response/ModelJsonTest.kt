/*
 * Parses JSON strings with a plain Gson into CourseListResponse, SmallGroupRole and
 * SmallGroupMember. The checks confirm that lower-case server keys, nested objects included, land
 * on the camel-case properties the screens read.
 */
package app.response

import app.model.SmallGroupMember
import com.google.gson.Gson
import id_.norrilor.android.data.model.SmallGroupRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The course list and small group screens read what Gson fills from the annotated keys. */
@RunWith(RobolectricTestRunner::class)
class ModelJsonTest {

    @Test
    fun courseListReadsNestedTicketAndBreakoutKeys() {
        val json = """{"isfacilitator":true,"ongoings":[{"id":5,"title":"Alpha","statusdescription":"Open",
            "programticket":{"statuspass":"passed","progress_percentage":80},
            "programbreakouts":[{"onlinelocation":"Zoom","campusroom":null}]}],"upcomings":[],"onpendings":[]}"""
        val response = Gson().fromJson(json, CourseListResponse::class.java)
        val course = response.onGoings.single()
        assertEquals(true, response.isFacilitator)
        assertEquals("Alpha", course.title)
        assertEquals("Open", course.statusDescription)
        assertEquals("passed", course.programTicket?.statusPass)
        assertEquals(80, course.programTicket?.progressPercentage)
        assertEquals("Zoom", course.programBreakouts?.first()?.onlineLocation)
        // programTickets is absent from the JSON, yet an empty list is expected rather than null.
        assertTrue(course.programTickets.isEmpty())
    }

    @Test
    fun memberRoleAndCoreTeamComeFromServerCodes() {
        val gson = Gson()
        assertEquals(SmallGroupRole.Core, gson.fromJson("\"Small Group Core Team\"", SmallGroupRole::class.java))
        // The role's toString is the server's full text for it, not the constant's name.
        assertEquals("Small Group Leader", SmallGroupRole.Leader.toString())
        // A role string that matches nothing reads as null instead of throwing.
        assertNull(gson.fromJson("\"Usher\"", SmallGroupRole::class.java))
        val member = gson.fromJson("""{"id":3,"iscoreteam":true,"smallgroupmemberrole":{"name":"Leader","level":1}}""",
            SmallGroupMember::class.java)
        assertEquals(true, member.isCoreTeam)
        assertEquals(1, member.smallGroupMemberRole?.level)
    }
}
