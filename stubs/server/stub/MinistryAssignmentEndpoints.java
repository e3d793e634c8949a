package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: the user's serving schedule of a ministry (the dates of a month with
 * assignments, the assignment groups of one date) and an assignment's replacement requests
 * (swaps and transfers). Data lives in assignment.assignments (each with ministry_id, date yyyy-MM-dd,
 * group label/type/programcode_name, the user's own assignment members) and assignment.replacements
 * (ministry_assignment_id, type, status, direction my/received/other).
 */
public final class MinistryAssignmentEndpoints {
    private MinistryAssignmentEndpoints() {
    }

    public static void register(StubServer s) {
        seed(s);

        // The dates of one month with assignments of the ministry, as the app sends them: the
        // ministry id in "sort_by", the month (1-12) in "limit", the year in "offset".
        s.get("ministry-assignment-dates/get", s.authed(r -> {
            Integer ministryId = r.intField("sort_by");
            String month = String.format("%s-%02d-", r.field("offset"), r.intField("limit"));
            List<Map<String, Object>> dates = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> a : s.<Map<String, Object>>table("assignment.assignments")) {
                String date = String.valueOf(a.get("date"));
                if (!a.get("ministry_id").equals(ministryId) || !date.startsWith(month) || seen.contains(date)) continue;
                seen.add(date);
                Map<String, Object> d = map("date", date);
                d.put("date_readable", date);
                d.put("has_pending", "open".equals(a.get("type")));
                dates.add(d);
            }
            return s.ok(map("ministryassignmentdates", dates));
        }));

        // The assignment groups of one date: ministry id in "sort_by", the date in "limit".
        s.get("ministry-assignments/get", s.authed(r -> {
            Integer ministryId = r.intField("sort_by");
            String date = r.field("limit");
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> a : s.<Map<String, Object>>table("assignment.assignments")) {
                if (!a.get("ministry_id").equals(ministryId) || !a.get("date").equals(date)) continue;
                Map<String, Object> group = groups.computeIfAbsent(String.valueOf(a.get("label")), k -> {
                    Map<String, Object> g = map("id", a.get("group_id"));
                    g.put("type", a.get("type"));
                    g.put("label", a.get("label"));
                    g.put("programcode_name", a.get("programcode_name"));
                    g.put("ministryassignments", new ArrayList<>());
                    return g;
                });
                Map<String, Object> assignment = map("id", a.get("id"));
                assignment.put("description", a.get("description"));
                assignment.put("ministryassignmentmembers", a.get("ministryassignmentmembers"));
                ((List<Object>) group.get("ministryassignments")).add(assignment);
            }
            Map<String, Object> data = map("ministryassignment_groups", new ArrayList<>(groups.values()));
            data.put("isleader", false);
            return s.ok(data);
        }));

        // An assignment's replacement requests ("sort_by" is the assignment id), split into the
        // user's own, the ones received and the others.
        s.get("ministry-assignment-replacement-users/get", s.authed(r -> {
            Integer assignmentId = r.intField("sort_by");
            Map<String, Object> data = new LinkedHashMap<>();
            for (String direction : new String[] {"my", "received", "other"}) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> rep : s.<Map<String, Object>>table("assignment.replacements")) {
                    if (rep.get("ministry_assignment_id").equals(assignmentId) && direction.equals(rep.get("direction"))) rows.add(rep);
                }
                data.put(direction + "ministryassignmentreplacements", rows);
            }
            return s.ok(data);
        }));

        // One assignment ("request_id") with its ministry and its group's service as its program.
        s.get("ministry-assignment-detail/get", s.authed(r -> {
            for (Map<String, Object> a : s.<Map<String, Object>>table("assignment.assignments")) {
                if (!a.get("id").equals(r.intField("request_id"))) continue;
                Map<String, Object> assignment = map("id", a.get("id"));
                assignment.put("description", a.get("description"));
                assignment.put("ministry", map("id", a.get("ministry_id")));
                assignment.put("program", program(a));
                return s.ok(map("ministryassignment", assignment));
            }
            return s.fail("Assignment not found", null);
        }));

        // The members of an assignment ("lang") with a status ("sort_by"), as the replacement form's
        // member pick asks for them.
        s.get("ministry-assignment-members/get", s.authed(r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : s.<Map<String, Object>>table("assignment.assignment_members")) {
                if (m.get("assignment_id").equals(r.intField("lang")) && m.get("status").equals(r.field("sort_by"))) rows.add(m);
            }
            Map<String, Object> list = map("total", rows.size());
            list.put("data", rows);
            return s.ok(map("ministryassignmentmembers", list));
        }));

        // The approved members ("p1") an assignment may be transferred to, by name ("query"): the
        // volunteers as member positions.
        s.get("ministry-member-positions/get", s.authed(r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String query = r.field("query");
            for (Map<String, Object> volunteer : s.<Map<String, Object>>table("assignment.volunteers")) {
                String name = String.valueOf(((Map<?, ?>) volunteer.get("user")).get("fullname"));
                if (query != null && !name.toLowerCase().contains(query.toLowerCase())) continue;
                Map<String, Object> position = map("id", volunteer.get("id"));
                position.put("ministrymember", volunteer);
                rows.add(position);
            }
            Map<String, Object> list = map("total", rows.size());
            list.put("data", rows);
            return s.ok(map("ministrymemberpositions", list));
        }));

        // A replacement request of the assignment form ("p1" Request): its kind in "text", the
        // assignment member in "first_id", the member to swap with in "second_id", the member to
        // transfer to in "third_id", the reason in "first_value" and the note in "second_value".
        s.get("ministries/search", s.authed(r -> {
            if (!"Request".equals(r.field("p1"))) return s.fail("Unknown request", null);
            Map<String, Object> request = map("id", s.nextId());
            request.put("ministry_assignment_member_id", r.intField("first_id"));
            request.put("type", r.field("text"));
            request.put("status", "Pending");
            request.put("direction", "my");
            request.put("swap_member_id", r.intField("second_id"));
            request.put("transfer_member_id", r.intField("third_id"));
            request.put("reason", r.field("first_value"));
            request.put("note", r.field("second_value"));
            s.table("assignment.requests").add(request);
            return s.ok(null, "Replacement requested");
        }));

        // The signed-in user and their family for registering to assignments: the assignment ids
        // come comma-separated in "name", the ministry in "group_id"; each assignment carries its
        // group's label as its program's name.
        s.get("ministry-assignment-family-members/get", s.authed(r -> {
            Map<String, Object> me = s.user(r);
            List<String> ids = List.of(String.valueOf(r.field("name")).split(","));
            List<Map<String, Object>> assignments = new ArrayList<>();
            for (Map<String, Object> a : s.<Map<String, Object>>table("assignment.assignments")) {
                if (!a.get("ministry_id").equals(r.intField("group_id")) || !ids.contains(String.valueOf(a.get("id")))) continue;
                Map<String, Object> assignment = map("id", a.get("id"));
                assignment.put("description", a.get("description"));
                assignment.put("isseatingallowed", true);
                assignment.put("program", program(a));
                assignments.add(assignment);
            }
            Map<String, Object> user = map("id", me.get("id"));
            user.put("fullname", me.get("name"));
            user.put("email", me.get("email"));
            user.put("ministryassignments", assignments);
            Map<String, Object> data = map("user", user);
            data.put("userfamilymembers", s.table("assignment.family"));
            data.put("userfamilychilds", new ArrayList<>());
            return s.ok(data);
        }));

        // A ministry's volunteers ("course_id"), by name ("query"), a page ("min_year") of a size
        // ("max_year") at a time.
        s.get("ministry-members/get", s.authed(r -> {
            List<Map<String, Object>> members = ofMinistry(s, "assignment.volunteers", r.intField("course_id"), r.field("query"));
            Integer page = r.intField("min_year");
            Integer size = r.intField("max_year");
            List<Map<String, Object>> slice = members;
            if (page != null && size != null && size > 0) {
                int from = Math.min(members.size(), Math.max(0, (page - 1) * size));
                slice = new ArrayList<>(members.subList(from, Math.min(members.size(), from + size)));
            }
            Map<String, Object> data = map("data", slice);
            data.put("total", members.size());
            return s.ok(map("ministrymembers", data));
        }));

        // The seats already taken at one date ("end_id") of a breakout ("start_id").
        s.get("seated-program-ticket-attendance/get", s.authed(r -> {
            List<Map<String, Object>> taken = new ArrayList<>();
            for (Map<String, Object> seat : s.<Map<String, Object>>table("assignment.seats")) {
                if (seat.get("breakout_id").equals(r.intField("start_id")) && seat.get("date_id").equals(r.intField("end_id"))) taken.add(seat);
            }
            return s.ok(map("programticketattendances", taken));
        }));

        // A ministry's teams (its id in "campus_id"); the user's own teams carry their role in them.
        s.get("ministry-teams/get", s.authed(r -> {
            List<Map<String, Object>> teams = new ArrayList<>();
            for (Map<String, Object> team : s.<Map<String, Object>>table("assignment.teams")) {
                if (team.get("ministry_id").equals(r.intField("campus_id"))) teams.add(team);
            }
            return s.ok(map("ministryteams", teams));
        }));

        // The members of one team ("ministry_id" is the team's id) with their role in it.
        s.get("ministry-team-members/get", s.authed(r -> {
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> member : s.<Map<String, Object>>table("assignment.team_members")) {
                if (member.get("team_id").equals(r.intField("ministry_id"))) members.add(member);
            }
            return s.ok(map("ministryteammembers", members));
        }));

        // One volunteer ("id"), with the ministry they serve in.
        s.get("ministry-member-detail/get", s.authed(r -> {
            for (Map<String, Object> volunteer : s.<Map<String, Object>>table("assignment.volunteers")) {
                if (!volunteer.get("id").equals(r.intField("id"))) continue;
                Map<String, Object> member = new LinkedHashMap<>(volunteer);
                for (Map<String, Object> ministry : s.<Map<String, Object>>table("ministry.ministries")) {
                    if (ministry.get("id").equals(volunteer.get("ministry_id"))) member.put("ministry", ministry);
                }
                return s.ok(map("ministrymember", member));
            }
            return s.fail("Member not found", null);
        }));

        // The people invited to a ministry ("category_id") who have not answered, by name ("search_text").
        s.get("ministry-invites/get", s.authed(r ->
            s.ok(map("ministryinvites", ofMinistry(s, "assignment.invited", r.intField("category_id"), r.field("search_text"))))));

        // A leader invites a user ("user_id") to a ministry's positions ("ministry_position_ids", "3,7"):
        // a pending invitation, listed among the ministry's invited.
        s.post("ministry-invite/send", s.authed(r -> {
            Map<String, Object> invited = map("id", s.nextId());
            invited.put("ministry_id", r.intField("ministry_id"));
            invited.put("user", CourseEndpoints.find(s.<Map<String, Object>>table("users"), r.intField("user_id")));
            invited.put("ministry_position_ids", r.field("ministry_position_ids"));
            s.table("assignment.invited").add(invited);
            return s.ok(invited, "Invitation sent");
        }));
    }

    /** The ministry's (id) rows of [table] whose user's name holds [search] (any when empty). */
    private static List<Map<String, Object>> ofMinistry(StubServer s, String table, Integer ministryId, String search) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : s.<Map<String, Object>>table(table)) {
            String name = String.valueOf(((Map<?, ?>) row.get("user")).get("fullname")).toLowerCase();
            if (row.get("ministry_id").equals(ministryId) && (search == null || name.contains(search.toLowerCase()))) rows.add(row);
        }
        return rows;
    }

    /** The program (service) of an assignment's group: its one breakout and date seat the volunteers. */
    private static Map<String, Object> program(Map<String, Object> assignment) {
        int id = 950 + (Integer) assignment.get("group_id");
        Map<String, Object> program = map("id", id);
        program.put("name", assignment.get("label"));
        Map<String, Object> breakout = map("id", id);
        // Two rows (1-2) of four seats.
        breakout.put("seatx", 4);
        breakout.put("minseaty", 1);
        breakout.put("maxseaty", 2);
        breakout.put("programbreakoutdates", new ArrayList<>(List.of(map("id", id))));
        program.put("programbreakouts", new ArrayList<>(List.of(breakout)));
        return program;
    }

    private static void seed(StubServer s) {
        Map<String, Object> mary = map("id", 77);
        mary.put("fullname", "Mary One");
        Map<String, Object> spouse = map("user", mary);
        // The service Mary may serve at with the family (eligible).
        Map<String, Object> service = map("id", 900);
        service.put("name", "Sunday Service 1");
        service.put("programeligibility", map("eligible_status", true));
        spouse.put("programs", new ArrayList<>(List.of(service)));
        s.table("assignment.family").add(spouse);
        List<Map<String, Object>> assignments = s.table("assignment.assignments");
        if (!assignments.isEmpty()) return;
        assignments.add(assignment(s, 10, "2026-12-20", 1, "Sunday Service 1", "open", "Usher"));
        assignments.add(assignment(s, 10, "2026-12-20", 2, "Sunday Service 2", "assigned", "Greeter"));
        assignments.add(assignment(s, 10, "2026-12-27", 3, "Christmas Service", "open", "Usher"));
        assignments.add(assignment(s, 10, "2026-12-27", 3, "Christmas Service", "open", "Greeter"));
        Map<String, Object> prayer = assignment(s, 10, "2026-12-20", 4, "Evening Prayer", "responded", "Reader");
        assignments.add(prayer);
        // A volunteer serving the same assignment, whom the user may swap with.
        Map<String, Object> colleague = map("id", s.nextId());
        colleague.put("assignment_id", prayer.get("id"));
        colleague.put("status", "Approved");
        Map<String, Object> member = map("id", s.nextId());
        member.put("user", map("fullname", "Budi Santoso"));
        colleague.put("ministrymember", member);
        s.table("assignment.assignment_members").add(colleague);
        Map<String, Object> reason = map("id", s.nextId());
        reason.put("type", "Ministry");
        reason.put("action", "Request Swap Assignment");
        reason.put("reason", "Out of town");
        s.table("reasons").add(reason);
        Map<String, Object> transferReason = map("id", s.nextId());
        transferReason.put("type", "Ministry");
        transferReason.put("action", "Request Switch Assignment");
        transferReason.put("reason", "Moving away");
        s.table("reasons").add(transferReason);
        List<Map<String, Object>> replacements = s.table("assignment.replacements");
        replacements.add(replacement(s, 500, "Swap", "my"));
        replacements.add(replacement(s, 500, "Swap", "received"));
        replacements.add(replacement(s, 500, "Transfer", "other"));
        // A volunteer of assignment 500, whom the replacement form's member pick offers.
        Map<String, Object> partner = map("id", s.nextId());
        partner.put("assignment_id", 500);
        partner.put("status", "Approved");
        partner.put("ministrymember", map("user", map("fullname", "Rina Kartika")));
        s.table("assignment.assignment_members").add(partner);
        // Another volunteer of it, whom the swap's partner pick offers.
        Map<String, Object> swapPartner = map("id", s.nextId());
        swapPartner.put("assignment_id", 500);
        swapPartner.put("status", "Approved");
        swapPartner.put("ministrymember", map("user", map("fullname", "Joko Susilo")));
        s.table("assignment.assignment_members").add(swapPartner);
        for (String name : new String[] {"Andi Wijaya", "Citra Lestari"}) {
            Map<String, Object> volunteer = map("id", s.nextId());
            volunteer.put("ministry_id", 10);
            volunteer.put("user", map("fullname", name));
            volunteer.put("ministrymemberrole", map("name", "Volunteer"));
            s.table("assignment.volunteers").add(volunteer);
        }
        String[] teams = {"Sound Team", "Camera Team"};
        for (String name : teams) {
            Map<String, Object> team = map("id", s.nextId());
            team.put("ministry_id", 10);
            team.put("name", name);
            team.put("ministryteammembers_count", 3);
            if (name.startsWith("Sound")) team.put("ministryteammemberrole", map("name", "Member"));
            s.table("assignment.teams").add(team);
            if (!name.startsWith("Sound")) continue;
            for (String[] m : new String[][] {{"Citra Lestari", "Leader"}, {"Andi Wijaya", "Member"}}) {
                Map<String, Object> teammate = map("id", s.nextId());
                teammate.put("team_id", team.get("id"));
                teammate.put("ministrymember", map("user", map("fullname", m[0])));
                teammate.put("ministryteammemberrole", map("name", m[1]));
                s.table("assignment.team_members").add(teammate);
            }
        }
        // Seat A1 of the first service is taken.
        Map<String, Object> seat = map("breakout_id", 951);
        seat.put("date_id", 951);
        seat.put("seatx", 1);
        seat.put("seaty", 1);
        s.table("assignment.seats").add(seat);
        Map<String, Object> invited = map("id", s.nextId());
        invited.put("ministry_id", 10);
        invited.put("user", map("fullname", "Dewi Invited"));
        s.table("assignment.invited").add(invited);
        // The user's own place in each assignment they serve (a swap or transfer is asked for it).
        for (Map<String, Object> a : assignments) {
            if ("open".equals(a.get("type"))) continue;
            Map<String, Object> mine = map("id", s.nextId());
            mine.put("status", "Approved");
            a.put("ministryassignmentmembers", new ArrayList<>(List.of(mine)));
        }
    }

    private static Map<String, Object> assignment(StubServer s, int ministryId, String date, int groupId, String label, String type, String description) {
        Map<String, Object> a = map("id", s.nextId());
        a.put("ministry_id", ministryId);
        a.put("date", date);
        a.put("group_id", groupId);
        a.put("label", label);
        a.put("type", type);
        a.put("programcode_name", "SVC");
        a.put("description", description);
        return a;
    }

    private static Map<String, Object> replacement(StubServer s, int assignmentId, String type, String direction) {
        Map<String, Object> r = map("id", s.nextId());
        r.put("ministry_assignment_id", assignmentId);
        r.put("type", type);
        r.put("status", "Pending");
        r.put("direction", direction);
        return r;
    }

    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
