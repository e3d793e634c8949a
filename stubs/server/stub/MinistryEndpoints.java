package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: ministry campuses, the ministries of a campus by group, a ministry's profile and
 * updates, the user's own ministries with their requests and invitations, and answering an
 * invitation, a ministry's positions and asking to serve in them, the reasons a form offers, and
 * cancelling a request or invitation with a reason, a leader accepting or rejecting a request. Data lives in ministry.campuses, ministry.groups,
 * ministry.ministries, ministry.positions, ministry.updates, ministry.members, ministry.requests, ministry.invites, ministry.files and reasons; an accepted invitation becomes a membership, a declined or cancelled one goes.
 */
public final class MinistryEndpoints {
    private MinistryEndpoints() {
    }

    public static void register(StubServer s) {
        seed(s);

        s.get("ministry-campuses/get", s.authed(r -> s.ok(map("campuses", s.table("ministry.campuses")))));

        // Groups of the ministries of one campus, as the app sends them: the campus id in
        // "keyword", the search text in "description", "Open" in "description2" for open ones only.
        s.get("ministry-groups/get", s.authed(r -> {
            Integer campusId = r.intField("keyword");
            String keyword = r.field("description");
            boolean openOnly = "Open".equals(r.field("description2"));
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> group : s.<Map<String, Object>>table("ministry.groups")) {
                List<Map<String, Object>> ministries = new ArrayList<>();
                for (Map<String, Object> ministry : s.<Map<String, Object>>table("ministry.ministries")) {
                    if (!group.get("id").equals(ministry.get("ministrygroup_id"))) continue;
                if (openOnly && !"open".equalsIgnoreCase(String.valueOf(ministry.get("status")))) continue;
                    if (campusId != null && !campusId.equals(((Map<?, ?>) ministry.get("campus")).get("id"))) continue;
                    if (keyword != null && !keyword.isEmpty()
                            && !String.valueOf(ministry.get("name")).toLowerCase().contains(keyword.toLowerCase())) continue;
                    ministries.add(ministry);
                }
                if (ministries.isEmpty()) continue;
                Map<String, Object> row = new LinkedHashMap<>(group);
                row.put("ministries", ministries);
                groups.add(row);
            }
            return s.ok(map("ministrygroups", groups));
        }));

        // The ministries of the chosen groups ("group_ids", comma-joined) on the chosen campuses
        // ("campus_ids"; none chosen means every campus), the assist-me wizard's second step.
        s.get("ministries-by-filter/get", s.authed(r -> {
            List<String> groups = java.util.Arrays.asList(String.valueOf(r.field("group_ids")).split(","));
            String campusIds = r.field("campus_ids");
            List<String> campuses = campusIds == null || campusIds.isEmpty() ? null : java.util.Arrays.asList(campusIds.split(","));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> ministry : s.<Map<String, Object>>table("ministry.ministries")) {
                if (!groups.contains(String.valueOf(ministry.get("ministrygroup_id")))) continue;
                if (campuses != null && !campuses.contains(String.valueOf(((Map<?, ?>) ministry.get("campus")).get("id")))) continue;
                rows.add(ministry);
            }
            return s.ok(map("ministrymasters", rows));
        }));

        // The assist-me wizard's positions and requirements steps: the chosen campuses ("primary_key",
        // none means every campus) with the chosen ministries ("secondary_key") and their positions,
        // and the requirements of those positions that ask for a portfolio.
        s.get("ministry-positions-by-campus/get", s.authed(r -> {
            String campusIds = r.field("primary_key");
            List<String> chosenCampuses = campusIds == null || campusIds.isEmpty() ? null : java.util.Arrays.asList(campusIds.split(","));
            List<String> chosenMinistries = java.util.Arrays.asList(String.valueOf(r.field("secondary_key")).split(","));
            List<Map<String, Object>> campuses = new ArrayList<>();
            for (Map<String, Object> campus : s.<Map<String, Object>>table("ministry.campuses")) {
                if (chosenCampuses != null && !chosenCampuses.contains(String.valueOf(campus.get("id")))) continue;
                List<Map<String, Object>> ministries = new ArrayList<>();
                List<Map<String, Object>> requirements = new ArrayList<>();
                for (Map<String, Object> ministry : s.<Map<String, Object>>table("ministry.ministries")) {
                    if (!chosenMinistries.contains(String.valueOf(ministry.get("id")))
                            || !campus.get("id").equals(((Map<?, ?>) ministry.get("campus")).get("id"))) continue;
                    List<Map<String, Object>> positions = new ArrayList<>();
                    for (Map<String, Object> position : s.<Map<String, Object>>table("ministry.positions")) {
                        if (!ministry.get("id").equals(position.get("ministry_id"))) continue;
                        positions.add(position);
                        if (!Boolean.TRUE.equals(position.get("isrequireportfolio"))) continue;
                        Map<String, Object> requirement = map("id", position.get("id"));
                        requirement.put("name", position.get("name"));
                        requirement.put("requirement", "Portfolio link");
                        requirement.put("require_portfolio", true);
                        requirements.add(requirement);
                    }
                    Map<String, Object> row = new LinkedHashMap<>(ministry);
                    row.put("ministrypositions", positions);
                    ministries.add(row);
                }
                Map<String, Object> row = new LinkedHashMap<>(campus);
                row.put("ministries", ministries);
                row.put("ministry_requirements", requirements);
                campuses.add(row);
            }
            return s.ok(map("campuses", campuses));
        }));

        s.get("ministry-detail/get", s.authed(r -> {
            Map<String, Object> ministry = find(s.table("ministry.ministries"), r.intField("request_id"));
            if (ministry == null) return s.fail("Ministry not found", null);
            Map<String, Object> out = map("ministry", ministry);
            out.put("ministrymember", memberOf(s, ministry));
            // The user's own pending request to serve in it, which the profile shows with its positions.
            Object me = s.user(r) == null ? null : ((Map<?, ?>) s.user(r)).get("id");
            for (Map<String, Object> request : s.<Map<String, Object>>table("ministry.requests")) {
                Map<?, ?> user = (Map<?, ?>) request.get("user");
                if (user != null && String.valueOf(user.get("id")).equals(String.valueOf(me))
                        && ministry.equals(request.get("ministry")) && "pending".equals(request.get("status"))) out.put("ministryrequest", request);
            }
            return s.ok(out);
        }));

        // Updates of one ministry ("sort_order" is the ministry id), paged by from_id/to_id.
        s.get("ministry-updates/get", s.authed(r -> {
            Integer ministryId = r.intField("sort_order");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> update : s.<Map<String, Object>>table("ministry.updates")) {
                if (ministryId == null || ministryId.equals(update.get("ministry_id"))) rows.add(update);
            }
            Integer page = r.intField("from_id");
            Integer size = r.intField("to_id");
            List<Map<String, Object>> slice = rows;
            if (page != null && size != null && size > 0) {
                int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
                slice = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
            }
            Map<String, Object> data = map("data", slice);
            data.put("total", rows.size());
            return s.ok(map("ministryupdates", data));
        }));

        s.get("my-ministry/get", s.authed(r -> {
            List<Map<String, Object>> ministries = new ArrayList<>();
            for (Map<String, Object> member : s.<Map<String, Object>>table("ministry.members")) {
                Map<String, Object> ministry = find(s.table("ministry.ministries"), (Integer) member.get("ministry_id"));
                if (ministry == null) continue;
                // A membership holding its own role (a leader's) lists the ministry with that role.
                if (member.get("ministrymemberrole") != null) {
                    ministry = new LinkedHashMap<>(ministry);
                    ministry.put("ministrymemberrole", member.get("ministrymemberrole"));
                }
                ministries.add(ministry);
            }
            Map<String, Object> out = map("ministries", ministries);
            List<Map<String, Object>> mine = new ArrayList<>();
            Object me = s.user(r) == null ? null : ((Map<?, ?>) s.user(r)).get("id");
            for (Map<String, Object> request : s.<Map<String, Object>>table("ministry.requests")) {
                Map<?, ?> user = (Map<?, ?>) request.get("user");
                if (user != null && String.valueOf(user.get("id")).equals(String.valueOf(me))) mine.add(request);
            }
            out.put("ministryrequests", mine);
            out.put("ministryinvites", s.table("ministry.invites"));
            out.put("informations", new ArrayList<>());
            return s.ok(out);
        }));

        // Answers an invitation: "campus_id" is the invitation (request) id, "p3" Accept or Decline.
        s.post("ministry-invite/respond", s.authed(r -> {
            List<Map<String, Object>> invites = s.table("ministry.invites");
            Map<String, Object> invite = find(invites, r.intField("campus_id"));
            if (invite == null) return s.fail("Invitation not found", null);
            invites.remove(invite);
            if ("Accept".equalsIgnoreCase(r.field("p3"))) {
                Map<String, Object> member = map("id", s.nextId());
                member.put("ministry_id", ((Map<?, ?>) invite.get("ministry")).get("id"));
                s.table("ministry.members").add(member);
                return s.ok(map("ministryrequest", invite), "Invitation accepted");
            }
            return s.ok(map("ministryrequest", invite), "Invitation declined");
        }));

        // The positions of one ministry ("query" is the ministry id).
        s.get("ministry-positions/get", s.authed(r -> {
            Integer ministryId = r.intField("query");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> position : s.<Map<String, Object>>table("ministry.positions")) {
                if (ministryId == null || ministryId.equals(position.get("ministry_id"))) rows.add(position);
            }
            return s.ok(map("ministrypositions", rows));
        }));

        // Asks to serve: "title" is the JSON list of the chosen positions with their portfolio links
        // ({"ministryposition_id", "portfoliourl"}); one pending request per ministry is recorded.
        s.post("ministry-request/send", s.authed(r -> sendRequests(s, r, r.field("title"), "Request sent")));

        // The assist-me wizard's last step: "requirements" is the same JSON list of the chosen positions
        // with their portfolio links, recorded as the requests to serve in them.
        s.post("ministry-requirements/update", s.authed(r -> sendRequests(s, r, r.field("requirements"), "Requirements saved")));

        // A leader's list of the pending requests to serve in one ministry ("request_id" is the ministry
        // id), paged by page/per_page.
        s.get("ministry-requests/get", s.authed(r -> {
            Integer ministryId = r.intField("request_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> request : s.<Map<String, Object>>table("ministry.requests")) {
                Map<?, ?> ministry = (Map<?, ?>) request.get("ministry");
                if (ministry != null && ministry.get("id").equals(ministryId) && "pending".equals(request.get("status"))) rows.add(request);
            }
            Integer page = r.intField("page");
            Integer size = r.intField("per_page");
            List<Map<String, Object>> slice = rows;
            if (page != null && size != null && size > 0) {
                int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
                slice = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
            }
            return s.ok(map("ministryrequests", map("data", slice)));
        }));

        // One applicant's request, for the leader's view of the applicant ("request_id").
        s.get("ministry-request-detail/get", s.authed(r -> {
            Map<String, Object> request = find(s.table("ministry.requests"), r.intField("request_id"));
            if (request == null) return s.fail("Request not found", null);
            Map<String, Object> out = map("ministryrequest", request);
            out.put("ministrymembers", new ArrayList<>());
            return s.ok(out);
        }));

        // The reasons a form offers: "p1" is the feature (Ministry, Smallgroup, ...), "role_name" the action.
        s.get("reasons/get", s.authed(r -> {
            String action = r.field("role_name");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> reason : s.<Map<String, Object>>table("reasons")) {
                if (!String.valueOf(reason.get("type")).equalsIgnoreCase(r.field("p1"))) continue;
                if (action != null && !action.equalsIgnoreCase(String.valueOf(reason.get("action")))) continue;
                rows.add(reason);
            }
            return s.ok(map("reasons", rows));
        }));

        // A leader accepts a pending request to serve ("ministry_id" is the request's id) into the
        // positions listed in "position_ids" ("20,21"), which the request keeps.
        s.get("ministry-applicants/get", s.authed(r -> {
            Map<String, Object> request = find(s.table("ministry.requests"), r.intField("ministry_id"));
            if (request == null || !"pending".equals(request.get("status"))) return s.fail("Request not found", null);
            List<Integer> positions = new ArrayList<>();
            for (String id : String.valueOf(r.field("position_ids")).split(",")) {
                Map<String, Object> position = find(s.table("ministry.positions"), id.matches("\\d+") ? Integer.valueOf(id) : null);
                if (position == null) return s.fail("Position not found", null);
                positions.add((Integer) position.get("id"));
            }
            request.put("status", "accepted");
            request.put("accepted_position_ids", positions);
            return s.ok(null, "Candidate accepted");
        }));

        // The member's small-group leader approves their pending request to serve ("department_id" is
        // the request's id) with notes ("church_id"); the ministry decides next.
        s.post("ministry-request-as-leader/approve", s.authed(r -> {
            Map<String, Object> request = find(s.table("ministry.requests"), r.intField("department_id"));
            if (request == null || !"pending".equals(request.get("status"))) return s.fail("Request not found", null);
            request.put("leader_status", "approved");
            request.put("leader_notes", r.field("church_id"));
            return s.ok(null, "Request approved");
        }));

        // A ministry's files ("start_index" is the ministry id, "end_index" the member's role id):
        // its document groups and loose documents, kept in ministry.files with their ministry_id.
        s.get("ministry-files/get", s.authed(r -> {
            Integer ministryId = r.intField("start_index");
            List<Map<String, Object>> groups = new ArrayList<>();
            List<Map<String, Object>> documents = new ArrayList<>();
            for (Map<String, Object> file : s.<Map<String, Object>>table("ministry.files")) {
                if (ministryId == null || !ministryId.equals(file.get("ministry_id"))) continue;
                (file.containsKey("documents") ? groups : documents).add(file);
            }
            Map<String, Object> out = map("documentgroups", groups);
            out.put("documents", documents);
            return s.ok(out);
        }));

        // A leader rejects a pending request to serve ("request_id") with the reason chosen.
        s.post("ministry-request/reject", s.authed(r -> {
            Map<String, Object> request = find(s.table("ministry.requests"), r.intField("request_id"));
            if (request == null || !"pending".equals(request.get("status"))) return s.fail("Request not found", null);
            request.put("status", "rejected");
            request.put("reason", r.field("reason"));
            return s.ok(null, "Candidate rejected");
        }));

        // Cancels the user's ministry request, or declines an invitation, with a reason: "volunteer_id" is
        // its id, "program_id" the reason.
        s.post("ministry-request/cancel", s.authed(r -> {
            Integer id = r.intField("volunteer_id");
            for (String table : new String[] {"ministry.requests", "ministry.invites"}) {
                Map<String, Object> request = find(s.table(table), id);
                if (request == null) continue;
                s.table(table).remove(request);
                request.put("status", "cancelled");
                request.put("reason", r.field("program_id"));
                return s.ok(map("ministryrequest", request), "Request cancelled");
            }
            return s.fail("Request not found", null);
        }));
    }

    /** Records one pending request per ministry of the chosen positions ([json], as the app sends them). */
    @SuppressWarnings("unchecked")
    private static StubServer.Reply sendRequests(StubServer s, StubServer.Request r, String json, String message) {
        Map<Object, Map<String, Object>> byMinistry = new LinkedHashMap<>();
        for (com.google.gson.JsonElement element : com.google.gson.JsonParser.parseString(json).getAsJsonArray()) {
            com.google.gson.JsonObject chosen = element.getAsJsonObject();
            Map<String, Object> position = find(s.table("ministry.positions"), chosen.get("ministryposition_id").getAsInt());
            if (position == null) return s.fail("Position not found", null);
            Map<String, Object> request = byMinistry.get(position.get("ministry_id"));
            if (request == null) {
                request = map("id", s.nextId());
                request.put("status", "pending");
                request.put("user", s.user(r));
                request.put("ministry", find(s.table("ministry.ministries"), (Integer) position.get("ministry_id")));
                request.put("ministryrequestpositions", new ArrayList<Map<String, Object>>());
                byMinistry.put(position.get("ministry_id"), request);
            }
            Map<String, Object> requestPosition = map("ministryposition", position);
            requestPosition.put("portfoliourl", chosen.has("portfoliourl") ? chosen.get("portfoliourl").getAsString() : "");
            ((List<Map<String, Object>>) request.get("ministryrequestpositions")).add(requestPosition);
        }
        if (byMinistry.isEmpty()) return s.fail("Choose at least one position", null);
        s.table("ministry.requests").addAll(byMinistry.values());
        return s.ok(null, message);
    }

    private static void seed(StubServer s) {
        if (!s.table("ministry.campuses").isEmpty()) return;
        Map<String, Object> campus = map("id", 1);
        campus.put("name", "Central Campus");
        campus.put("shortname", "Central");
        campus.put("backgroundcolor", "#1565C0");
        s.table("ministry.campuses").add(campus);
        Map<String, Object> group = map("id", 1);
        group.put("name", "Worship");
        group.put("shortname", "WS");
        s.table("ministry.groups").add(group);
        Map<String, Object> role = map("id", 3);
        role.put("name", "Volunteer");
        String[] names = {"Choir", "Multimedia"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> ministry = map("id", 10 + i);
            ministry.put("name", names[i]);
            ministry.put("status", "open");
            ministry.put("ministrygroup_id", 1);
            ministry.put("campus", campus);
            ministry.put("ministrymemberrole", role);
            ministry.put("show_eligible", true);
            s.table("ministry.ministries").add(ministry);
            Map<String, Object> update = map("id", 100 + i);
            update.put("ministry_id", 10 + i);
            update.put("title", names[i] + " practice moved to Friday");
            s.table("ministry.updates").add(update);
        }
        String[][] positions = {{"20", "10", "Singer", "false"}, {"22", "11", "Video Editor", "true"}};
        for (String[] p : positions) {
            Map<String, Object> position = map("id", Integer.parseInt(p[0]));
            position.put("ministry_id", Integer.parseInt(p[1]));
            position.put("name", p[2]);
            position.put("isrequireportfolio", Boolean.parseBoolean(p[3]));
            position.put("isrecruiting", true);
            position.put("eligible_status", true);
            s.table("ministry.positions").add(position);
        }
        // Someone else's pending request to sing in the choir, for the leaders' applicants list.
        Map<String, Object> applicant = map("id", 9001);
        applicant.put("fullname", "Budi Santoso");
        Map<String, Object> request = map("id", 60);
        request.put("status", "pending");
        request.put("user", applicant);
        request.put("ministry", find(s.table("ministry.ministries"), 10));
        List<Map<String, Object>> requestPositions = new ArrayList<>();
        requestPositions.add(map("ministryposition", find(s.table("ministry.positions"), 20)));
        request.put("ministryrequestpositions", requestPositions);
        s.table("ministry.requests").add(request);
        Map<String, Object> sheet = map("id", 80);
        sheet.put("name", "Song Sheets.pdf");
        sheet.put("url", "https://example.org/songs.pdf");
        List<Map<String, Object>> sheets = new ArrayList<>();
        sheets.add(sheet);
        Map<String, Object> files = map("id", 81);
        files.put("ministry_id", 10);
        files.put("name", "Rehearsal");
        files.put("documents", sheets);
        s.table("ministry.files").add(files);
        Map<String, Object> roster = map("id", 82);
        roster.put("ministry_id", 10);
        roster.put("name", "Roster.pdf");
        roster.put("url", "https://example.org/roster.pdf");
        s.table("ministry.files").add(roster);
        Map<String, Object> invite = map("id", 50);
        invite.put("userinbox_id", 500);
        invite.put("status", "pending");
        invite.put("ministry", find(s.table("ministry.ministries"), 11));
        s.table("ministry.invites").add(invite);
        String[][] reasons = {{"Cancel Invitation", "Schedule conflict"}, {"Cancel Invitation", "Not ready yet"},
                {"Cancel Request", "Changed my mind"}, {"Reject Request", "Position is full"}};
        for (String[] reason : reasons) {
            Map<String, Object> row = map("id", s.nextId());
            row.put("type", "Ministry");
            row.put("action", reason[0]);
            row.put("reason", reason[1]);
            s.table("reasons").add(row);
        }
    }

    private static Map<String, Object> memberOf(StubServer s, Map<String, Object> ministry) {
        for (Map<String, Object> member : s.<Map<String, Object>>table("ministry.members")) {
            if (ministry.get("id").equals(member.get("ministry_id"))) return member;
        }
        return null;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, Integer id) {
        if (id == null) return null;
        for (Map<String, Object> row : rows) {
            if (id.equals(row.get("id"))) return row;
        }
        return null;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(key, value);
        return out;
    }
}
