package stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * P06 endpoints: small groups. Groups ("p06.groups", seeded), their members ("p06.members": group,
 * user, role) and join requests ("p06.requests": group, user, status Pending / Cancelled). A user
 * finds groups, asks to join one, cancels the request; a leader sees the requests, removes a member.
 */
public final class EndpointsP06 {

    private EndpointsP06() {
    }

    public static void register(StubServer s) {
        List<Map<String, Object>> groups = s.table("p06.groups");
        List<Map<String, Object>> members = s.table("p06.members");
        List<Map<String, Object>> requests = s.table("p06.requests");
        if (groups.isEmpty()) {
            String[][] seed = {{"Young Adults", "Youth"}, {"Couples", "Family"}, {"Students", "Youth"},
                {"Professionals", "Work"}, {"Parents", "Family"}, {"Seniors", "Family"}, {"Creatives", "Work"},
                {"Sports", "Youth"}, {"Readers", "Work"}, {"Musicians", "Youth"}, {"Hikers", "Youth"}, {"Cooks", "Family"}};
            for (String[] g : seed) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("id", s.nextId());
                group.put("name", g[0]);
                group.put("description", "A small group for " + g[0].toLowerCase());
                group.put("address", "Jakarta");
                group.put("status", "Open");
                group.put("smallgroupcategory", named(g[1].equals("Youth") ? 1 : g[1].equals("Family") ? 2 : 3, g[1]));
                groups.add(group);
            }
        }

        // SmallGroupActivity's first screen: the user's memberships, transfer requests and own
        // pending join request.
        s.get("small-group-members-for-user/get", s.authed(r -> {
            Object userId = id(s.user(r));
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> m : members) {
                if (userId.equals(m.get("user_id"))) {
                    Map<String, Object> row = new LinkedHashMap<>(m);
                    row.put("smallgroup", find(groups, m.get("small_group_id")));
                    mine.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("smallgroupmembers", mine);
            data.put("smallgrouprequests_transfer", new ArrayList<>());
            data.put("smallgrouprequest", pending(requests, groups, userId));
            return s.ok(data);
        }));

        // The search list (SmallGroupPagingSource): name search, category and status filters,
        // one group left out, paged by page and limit.
        s.get("filtered-small-groups/get", s.authed(r -> {
            String query = r.field("query");
            List<String> categories = split(r.field("category_ids"));
            List<String> statuses = split(r.field("group_status"));
            String excluded = r.field("excluded_small_group_id");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : groups) {
                String category = String.valueOf(((Map<?, ?>) g.get("smallgroupcategory")).get("id"));
                if ((query == null || String.valueOf(g.get("name")).toLowerCase().contains(query.toLowerCase()))
                        && (categories.isEmpty() || categories.contains(category))
                        && (statuses.isEmpty() || statuses.contains(String.valueOf(g.get("status"))))
                        && !String.valueOf(g.get("id")).equals(excluded)) {
                    found.add(g);
                }
            }
            Integer page = r.intField("page");
            Integer limit = r.intField("limit");
            int size = limit == null || limit <= 0 ? 10 : limit;
            int from = page == null ? 0 : Math.min(found.size(), Math.max(0, (page - 1) * size));
            List<Map<String, Object>> slice = page == null ? found
                : new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)));
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("data", slice);
            list.put("total", found.size());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("smallgroups", list);
            return s.ok(data);
        }));

        // The filter sheet's chips: the categories the groups have.
        s.get("small-group-filter-options/get", s.authed(r -> {
            List<Object> categories = new ArrayList<>();
            for (Map<String, Object> g : groups) {
                if (!categories.contains(g.get("smallgroupcategory"))) {
                    categories.add(g.get("smallgroupcategory"));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("categories", categories);
            return s.ok(data);
        }));

        s.get("small-group-description-by-church/get", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("smallgroupdescriptions", s.table("p06.descriptions"));
            return s.ok(data);
        }));

        // A group's profile, with its members besides the leader (the leader's members list).
        s.get("small-group-detail/get", s.authed(r -> {
            Map<String, Object> group = find(groups, r.intField("small_group_id"));
            if (group == null) {
                return s.fail("Small group not found", null);
            }
            Object leader = group.get("smallgroupleader") == null ? null : ((Map<?, ?>) group.get("smallgroupleader")).get("id");
            List<Map<String, Object>> inGroup = new ArrayList<>();
            for (Map<String, Object> m : members) {
                if (String.valueOf(group.get("id")).equals(String.valueOf(m.get("small_group_id")))
                        && !String.valueOf(m.get("id")).equals(String.valueOf(leader))) {
                    Map<String, Object> row = new LinkedHashMap<>(m);
                    row.put("user", find(s.table("users"), m.get("user_id")));
                    inGroup.add(row);
                }
            }
            Map<String, Object> shown = new LinkedHashMap<>(group);
            shown.put("smallgroupmembers", inGroup);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("smallgroup", shown);
            return s.ok(data);
        }));

        // The join form: one pending request at a time, none while already a member.
        s.post("small-group-request-with-church/submit", s.authed(r -> {
            Object userId = id(s.user(r));
            Map<String, Object> group = find(groups, r.intField("group_id"));
            if (group == null) {
                return s.fail("Small group not found", null);
            }
            if (pending(requests, groups, userId) != null) {
                return s.fail("You already have a pending request", null);
            }
            for (Map<String, Object> m : members) {
                if (userId.equals(m.get("user_id"))) {
                    return s.fail("You are already in a small group", null);
                }
            }
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("id", s.nextId());
            request.put("user_id", userId);
            request.put("small_group_id", group.get("id"));
            request.put("status", "Pending");
            request.put("previouschurch", r.field("note"));
            requests.add(request);
            return s.ok(request, "Your request has been sent");
        }));

        // Cancelling the user's own pending join request (its id goes as group_id), with the
        // reason picked.
        s.post("small-group-request-with-reason/respond", s.authed(r -> {
            Object userId = id(s.user(r));
            for (Map<String, Object> q : requests) {
                if (userId.equals(q.get("user_id")) && "Pending".equals(q.get("status"))
                        && String.valueOf(q.get("id")).equals(r.field("group_id"))) {
                    q.put("status", r.field("p1"));
                    q.put("reason", r.field("message"));
                    return s.ok(null, "Your request has been cancelled");
                }
            }
            return s.fail("Request not found", null);
        }));

        // The transition screen: a group's join requests (pending, probation) with their users,
        // as the group's leader sees them. The screen sends the group's id as small_group_member_id.
        s.get("small-group-requests/get", s.authed(r -> {
            Object userId = id(s.user(r));
            Map<String, Object> group = find(groups, r.field("small_group_member_id"));
            if (group == null) {
                return s.fail("Small group not found", null);
            }
            boolean leads = false;
            for (Map<String, Object> m : members) {
                Object role = m.get("smallgroupmemberrole") instanceof Map ? ((Map<?, ?>) m.get("smallgroupmemberrole")).get("id") : null;
                leads |= userId.equals(m.get("user_id")) && String.valueOf(group.get("id")).equals(String.valueOf(m.get("small_group_id")))
                    && "3".equals(String.valueOf(role));
            }
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> q : requests) {
                if (String.valueOf(group.get("id")).equals(String.valueOf(q.get("small_group_id")))
                        && ("Pending".equals(q.get("status")) || "Probation".equals(q.get("status")))) {
                    Map<String, Object> row = new LinkedHashMap<>(q);
                    row.put("user", find(s.table("users"), q.get("user_id")));
                    shown.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("view_type", leads ? "Leader" : "Member");
            data.put("smallgroup_name", group.get("name"));
            data.put("smallgrouprequests", leads ? shown : new ArrayList<>());
            return s.ok(data);
        }));

        // A leader removes a member from the group.
        s.post("small-group-member/delete", s.authed(r -> {
            for (Map<String, Object> m : members) {
                if (String.valueOf(m.get("id")).equals(r.field("small_group_id"))) {
                    members.remove(m);
                    return s.ok(null, "Member removed");
                }
            }
            return s.fail("Member not found", null);
        }));
    }

    private static Object id(Map<String, Object> user) {
        return user.get("id");
    }

    private static Map<String, Object> named(int id, String name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("name", name);
        return item;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, Object id) {
        for (Map<String, Object> row : rows) {
            if (String.valueOf(row.get("id")).equals(String.valueOf(id))) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> pending(List<Map<String, Object>> requests, List<Map<String, Object>> groups, Object userId) {
        for (Map<String, Object> q : requests) {
            if (userId.equals(q.get("user_id")) && "Pending".equals(q.get("status"))) {
                Map<String, Object> row = new LinkedHashMap<>(q);
                row.put("smallgroup", find(groups, q.get("small_group_id")));
                return row;
            }
        }
        return null;
    }

    private static List<String> split(String csv) {
        return csv == null || csv.isBlank() ? List.of() : Arrays.asList(csv.split(","));
    }
}
