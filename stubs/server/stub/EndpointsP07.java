package stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * P07 endpoints: a next-gen group member's appointment attendances and answering one (attend or
 * decline). Data lives in p07.groups and p07.attendances; answering sets the attendance's status
 * ("Attend" makes it present, "Canceled" absent).
 */
public final class EndpointsP07 {
    private EndpointsP07() {
    }

    public static void register(StubServer s) {
        seed(s);

        // The user's appointment attendances, with the group they belong to; "p1" is the page.
        s.get("small-group-appointment-attendances/get", s.authed(r -> {
            Map<String, Object> out = map("nextgensmallgroup", s.table("p07.groups").get(0));
            out.put("nextgensmallgroupappointmentattendances", s.table("p07.attendances"));
            return s.ok(out);
        }));

        // A user's profile ("user_id"; without it the signed-in user), which the next-gen screens open with.
        s.get("user-profile-by-id/get", s.authed(r -> {
            Integer id = r.intField("user_id");
            Object user = s.user(r);
            if (id != null) {
                user = null;
                for (Map<String, Object> row : s.<Map<String, Object>>table("users")) {
                    if (id.equals(row.get("id"))) user = row;
                }
                if (user == null) return s.fail("User not found", null);
            }
            return s.ok(map("user", user));
        }));

        // The signed-in user's next-gen memberships, requests and other children.
        s.get("next-gen-small-group-members-for-user/get", s.authed(r -> {
            Map<String, Object> out = map("nextgensmallgroupmembers", s.table("p07.members"));
            out.put("nextgensmallgrouprequests", s.table("p07.requests"));
            out.put("otherchilds", s.table("p07.children"));
            return s.ok(out);
        }));

        // What the church says about its next-gen groups (the cards of the next-gen home).
        s.get("next-gen-small-group-description-by-church/get", s.authed(r ->
                s.ok(map("churchnextgensmallgroupdescriptions", s.table("p07.descriptions")))));

        s.post("event-attendance/update", s.authed(r -> {
            Map<String, Object> attendance = find(s.table("p07.attendances"), r.intField("id"));
            if (attendance == null) return s.fail("Attendance not found", null);
            String status = r.field("status");
            if ("Attend".equals(status)) attendance.put("status", "present");
            else if ("Canceled".equals(status)) attendance.put("status", "absent");
            else return s.fail("Unknown status", null);
            return s.ok(null, "Attendance updated");
        }));
    }

    private static void seed(StubServer s) {
        if (!s.table("p07.groups").isEmpty()) return;
        Map<String, Object> group = map("id", 70);
        group.put("name", "Kids Grade 3");
        s.table("p07.groups").add(group);
        Map<String, Object> description = map("title", "What is NextGen?");
        description.put("description", "Small groups for children from kindergarten to grade 12.");
        s.table("p07.descriptions").add(description);
        String[][] appointments = {{"71", "Sunday Gathering", "invited"}, {"72", "Family Picnic", "invited"}};
        for (String[] a : appointments) {
            Map<String, Object> appointment = map("id", Integer.parseInt(a[0]));
            appointment.put("name", a[1]);
            appointment.put("isactive", true);
            appointment.put("description", a[1] + " with the group");
            Map<String, Object> attendance = map("id", Integer.parseInt(a[0]) + 100);
            attendance.put("name", a[1]);
            attendance.put("status", a[2]);
            attendance.put("nextgensmallgroupappointment", appointment);
            s.table("p07.attendances").add(attendance);
        }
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
