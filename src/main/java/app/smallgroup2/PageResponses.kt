package app.smallgroup2

/** The group overview page's answer: the member overview the overview screen shows. */
typealias SmallGroupOverviewResponse = app.response.SmallGroupMemberOverviewResponse

/** The answer of the group's page load (LoadPageAction). */
class SmallGroupOutputPageModel

/** The answer of the group's page reload (ReloadPageAction). */
class SmallGroupMemberListResponse
