package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * P09 endpoints: the user's serving schedule of a ministry (the dates of a month with
 * assignments, the assignment groups of one date) and an assignment's replacement requests
 * (swaps and transfers). Data lives in p09.assignments (each with ministry_id, date yyyy-MM-dd,
 * group label/type/programcode_name) and p09.replacements (ministry_assignment_id, type, status,
 * direction my/received/other).
 */
public final class EndpointsP09 {
    private EndpointsP09() {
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
            for (Map<String, Object> a : s.<Map<String, Object>>table("p09.assignments")) {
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
            for (Map<String, Object> a : s.<Map<String, Object>>table("p09.assignments")) {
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
                for (Map<String, Object> rep : s.<Map<String, Object>>table("p09.replacements")) {
                    if (rep.get("ministry_assignment_id").equals(assignmentId) && direction.equals(rep.get("direction"))) rows.add(rep);
                }
                data.put(direction + "ministryassignmentreplacements", rows);
            }
            return s.ok(data);
        }));

        // The signed-in user and their family for registering to assignments: the assignment ids
        // come comma-separated in "name", the ministry in "group_id"; each assignment carries its
        // group's label as its program's name.
        s.get("ministry-assignment-family-members/get", s.authed(r -> {
            Map<String, Object> me = s.user(r);
            List<String> ids = List.of(String.valueOf(r.field("name")).split(","));
            List<Map<String, Object>> assignments = new ArrayList<>();
            for (Map<String, Object> a : s.<Map<String, Object>>table("p09.assignments")) {
                if (!a.get("ministry_id").equals(r.intField("group_id")) || !ids.contains(String.valueOf(a.get("id")))) continue;
                Map<String, Object> assignment = map("id", a.get("id"));
                assignment.put("description", a.get("description"));
                assignment.put("program", map("name", a.get("label")));
                assignments.add(assignment);
            }
            Map<String, Object> user = map("id", me.get("id"));
            user.put("fullname", me.get("name"));
            user.put("email", me.get("email"));
            user.put("ministryassignments", assignments);
            Map<String, Object> data = map("user", user);
            data.put("userfamilymembers", s.table("p09.family"));
            data.put("userfamilychilds", new ArrayList<>());
            return s.ok(data);
        }));
    }

    private static void seed(StubServer s) {
        Map<String, Object> spouse = map("user", map("fullname", "Mary One"));
        spouse.put("programs", new ArrayList<>());
        s.table("p09.family").add(spouse);
        List<Map<String, Object>> assignments = s.table("p09.assignments");
        if (!assignments.isEmpty()) return;
        assignments.add(assignment(s, 10, "2026-12-20", 1, "Sunday Service 1", "open", "Usher"));
        assignments.add(assignment(s, 10, "2026-12-20", 2, "Sunday Service 2", "assigned", "Greeter"));
        assignments.add(assignment(s, 10, "2026-12-27", 3, "Christmas Service", "open", "Usher"));
        List<Map<String, Object>> replacements = s.table("p09.replacements");
        replacements.add(replacement(s, 500, "Swap", "my"));
        replacements.add(replacement(s, 500, "Swap", "received"));
        replacements.add(replacement(s, 500, "Transfer", "other"));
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
