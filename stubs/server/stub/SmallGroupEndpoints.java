package stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: small groups. Groups ("smallgroup.groups", seeded), their members ("smallgroup.members": group,
 * user, role) and join requests ("smallgroup.requests": group, user, status Pending / Cancelled). A user
 * finds groups, asks to join one, cancels the request; a leader sees the requests, removes a member.
 */
public final class SmallGroupEndpoints {

    private SmallGroupEndpoints() {
    }

    @SuppressWarnings("unchecked")
    public static void register(StubServer s) {
        List<Map<String, Object>> groups = s.table("smallgroup.groups");
        List<Map<String, Object>> members = s.table("smallgroup.members");
        List<Map<String, Object>> requests = s.table("smallgroup.requests");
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
                group.put("regency", g[0].equals("Sports") || g[0].equals("Hikers") ? named(2, "Bandung") : named(1, "Jakarta"));
                Map<String, Object> campus = g[0].equals("Readers") || g[0].equals("Cooks") ? named(2, "South") : named(1, "North");
                campus.put("shortname", campus.get("name"));
                group.put("campus", campus);
                // When and how it meets (weekday 0 = Sunday, 24-hour time) and the ages it is for, as its rows show them.
                group.put("appointmentdefaultday", groups.size() % 7);
                group.put("appointmentdefaulttime", groups.size() % 2 == 0 ? "19:00" : "10:30");
                group.put("smallgroupmeetingpreference", groups.size() % 3 == 0 ? named(2, "Online") : named(1, "Onsite"));
                int[] ages = g[0].equals("Seniors") ? new int[] {3, 60, 0} : g[1].equals("Youth") ? new int[] {1, 13, 24} : new int[] {2, 25, 60};
                Map<String, Object> ageRange = named(ages[0], ages[2] == 0 ? "> " + ages[1] : ages[1] + " - " + ages[2]);
                ageRange.put("agemin", ages[1]);
                ageRange.put("agemax", ages[2] == 0 ? null : ages[2]);
                group.put("smallgroupageranges", List.of(Map.of("id", ages[0], "agerange", ageRange)));
                List<Object> occupations = new ArrayList<>();
                if (g[0].equals("Professionals") || g[0].equals("Creatives")) {
                    occupations.add(Map.of("id", 1, "occupationtype", named(2, "Employee")));
                }
                group.put("smallgroupoccupationtypes", occupations);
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

        // The search list (SmallGroupPagingSource): name search, category, location, occupation,
        // campus and status filters, one group left out, paged by page and limit. The paging source
        // sends the occupations under marital_status_ids and the campuses under occupation_ids.
        s.get("filtered-small-groups/get", s.authed(r -> {
            String query = r.field("query");
            List<String> categories = split(r.field("category_ids"));
            List<String> locations = split(r.field("location_ids"));
            List<String> occupations = split(r.field("marital_status_ids"));
            List<String> campuses = split(r.field("occupation_ids"));
            List<String> statuses = split(r.field("group_status"));
            String excluded = r.field("excluded_small_group_id");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : groups) {
                String category = String.valueOf(((Map<?, ?>) g.get("smallgroupcategory")).get("id"));
                if ((query == null || String.valueOf(g.get("name")).toLowerCase().contains(query.toLowerCase()))
                        && (categories.isEmpty() || categories.contains(category))
                        && (locations.isEmpty() || locations.contains(String.valueOf(((Map<?, ?>) g.get("regency")).get("id"))))
                        && (occupations.isEmpty() || ((List<?>) g.get("smallgroupoccupationtypes")).stream().anyMatch(o ->
                            occupations.contains(String.valueOf(((Map<?, ?>) ((Map<?, ?>) o).get("occupationtype")).get("id")))))
                        && (campuses.isEmpty() || campuses.contains(String.valueOf(((Map<?, ?>) g.get("campus")).get("id"))))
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

        // The filter sheet's chips: the categories and regencies the groups have, two marital statuses,
        // two occupation types and the two campuses.
        s.get("small-group-filter-options/get", s.authed(r -> {
            List<Object> categories = new ArrayList<>();
            List<Object> regencies = new ArrayList<>();
            for (Map<String, Object> g : groups) {
                if (!categories.contains(g.get("smallgroupcategory"))) {
                    categories.add(g.get("smallgroupcategory"));
                }
                if (!regencies.contains(g.get("regency"))) {
                    regencies.add(g.get("regency"));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("categories", categories);
            data.put("regencies2", regencies);
            data.put("maritalstatuses", List.of(named(1, "Single"), named(2, "Married")));
            data.put("occupationtypes", List.of(named(1, "Student"), named(2, "Employee")));
            data.put("campuses", List.of(named(1, "North"), named(2, "South")));
            return s.ok(data);
        }));

        s.get("small-group-description-by-church/get", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("smallgroupdescriptions", s.table("smallgroup.descriptions"));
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
            request.put("previouschurch", r.field("previous_church"));
            request.put("lengthinjpcc", r.field("length"));
            request.put("serveinpreviouschurch", "true".equals(r.field("serve_in_previous_church")));
            requests.add(request);
            return s.ok(request, "Your request has been sent");
        }));

        // Cancelling the user's own pending join request (its id goes as group_id), with the
        // reason picked; or the leader rejecting one (p1 "Rejected").
        s.post("small-group-request-with-reason/respond", s.authed(r -> {
            Object userId = id(s.user(r));
            boolean reject = "Rejected".equals(r.field("p1"));
            for (Map<String, Object> q : requests) {
                if ((reject || userId.equals(q.get("user_id"))) && "Pending".equals(q.get("status"))
                        && String.valueOf(q.get("id")).equals(r.field("group_id"))) {
                    q.put("status", r.field("p1"));
                    q.put("reason", r.field("message"));
                    return s.ok(null, reject ? "The request has been rejected" : "Your request has been cancelled");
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

        // An invitation to a group ("smallgroup.invites": id, user_id, small_group_id, status Pending):
        // the invited user accepts it (and becomes a member) or declines it. The decline goes to
        // small-group-invite/respond with the invite id in the form's first field (group_id).
        s.post("small-group-invite-with-action/respond", s.authed(r ->
            respondInvite(s, members, id(s.user(r)), r.field("invite_id"), "Accept".equals(r.field("p3")))));
        s.post("small-group-invite/respond", s.authed(r ->
            respondInvite(s, members, id(s.user(r)), r.field("group_id"), "Accept".equals(r.field("p3")))));

        // The birthdays screen: the users of a group's members (the leader's included).
        s.get("small-group-member-birthdays/get", s.authed(r -> {
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> m : inGroup(members, r.field("index"))) {
                Map<String, Object> user = find(s.table("users"), m.get("user_id"));
                if (user != null) {
                    users.add(user);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("users", users);
            return s.ok(data);
        }));

        // The group's files ("smallgroup.files", seeded with a guide): its documents and document groups.
        List<Map<String, Object>> files = s.table("smallgroup.files");
        if (files.isEmpty()) {
            Map<String, Object> guide = new LinkedHashMap<>();
            guide.put("id", s.nextId());
            guide.put("name", "Leader Guide");
            guide.put("url", "https://files.example.org/leader-guide.pdf");
            guide.put("size", 120);
            guide.put("viewers", 0);
            files.add(guide);
        }
        s.get("small-group-files/get", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("documentgroups", s.table("smallgroup.filegroups"));
            data.put("documents", files);
            return s.ok(data);
        }));

        // Opening a document counts one view of it.
        s.get("document-viewer/count", s.authed(r -> {
            Map<String, Object> file = find(files, r.field("document_id"));
            if (file == null) {
                return s.fail("Document not found", null);
            }
            file.put("viewers", ((Number) file.get("viewers")).intValue() + 1);
            return s.ok(null);
        }));

        // A group's overview: its line of parent groups with their leaders, the parent leader who
        // multiplied it, and the leaders of the groups multiplied from it ("parent_id" links them).
        s.post("page/refresh", s.authed(r -> {
            Map<String, Object> group = find(groups, r.field("page"));
            if (group == null) {
                return s.fail("Small group not found", null);
            }
            List<Map<String, Object>> line = new ArrayList<>();
            for (Map<String, Object> g = group; g != null; g = find(groups, g.get("parent_id"))) {
                line.add(g);
            }
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> g : groups) {
                if (g.get("smallgroupleader") != null && String.valueOf(group.get("id")).equals(String.valueOf(g.get("parent_id")))) {
                    Map<String, Object> leader = new LinkedHashMap<>((Map<String, Object>) g.get("smallgroupleader"));
                    leader.put("smallgroups", g);
                    children.add(leader);
                }
            }
            Map<String, Object> parent = find(groups, group.get("parent_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("smallgroup_lists", line);
            data.put("smallgroupmembers_multiplicator", parent == null ? null : parent.get("smallgroupleader"));
            data.put("smallgroupmembers_multiplication", children);
            return s.ok(data);
        }));

        // The leader's dashboard: the figures of the group and of every group multiplied from it.
        s.get("small-group-dashboard/get", s.authed(r -> {
            Map<String, Object> group = find(groups, r.field("page_number"));
            if (group == null) {
                return s.fail("Small group not found", null);
            }
            List<Map<String, Object>> tree = tree(groups, group);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : tree) {
                List<Map<String, Object>> in = inGroup(members, g.get("id"));
                int core = 0;
                for (Map<String, Object> m : in) {
                    core += Boolean.TRUE.equals(m.get("iscoreteam")) ? 1 : 0;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("title", g.get("name"));
                row.put("leader", g.get("smallgroupleader"));
                row.put("category", g.get("smallgroupcategory"));
                row.put("total_all_groups", tree(groups, g).size());
                row.put("total_members_and_leaders", in.size());
                row.put("total_members_non_ct", in.size() - core);
                row.put("total_members_core_team", core);
                row.put("pending_requests", requestsOf(requests, g.get("id"), "Pending"));
                row.put("probation", requestsOf(requests, g.get("id"), "Probation"));
                rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("smallgroups", rows);
            return s.ok(data);
        }));

        // Anomalies: the groups in a group's line of multiplication that break a rule (fewer than
        // three members, no core team), with their counts and what is wrong.
        s.get("small-group-dashboard-anomaly/get", s.authed(r -> {
            Map<String, Object> group = find(groups, r.field("index"));
            if (group == null) {
                return s.fail("Small group not found", null);
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : tree(groups, group)) {
                List<Map<String, Object>> in = inGroup(members, g.get("id"));
                int core = 0;
                for (Map<String, Object> m : in) {
                    core += Boolean.TRUE.equals(m.get("iscoreteam")) ? 1 : 0;
                }
                List<String> errors = new ArrayList<>();
                if (in.size() < 3) {
                    errors.add("Fewer than 3 members");
                }
                if (core == 0) {
                    errors.add("No core team");
                }
                if (!errors.isEmpty()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", g.get("id"));
                    row.put("name", g.get("name"));
                    row.put("status", g.get("status"));
                    row.put("smallgroupleader", g.get("smallgroupleader"));
                    row.put("members_count", in.size());
                    row.put("coreteams_count", core);
                    row.put("noncoreteams_count", in.size() - core);
                    row.put("requests_pending_count", requestsOf(requests, g.get("id"), "Pending"));
                    row.put("requests_probation_count", requestsOf(requests, g.get("id"), "Probation"));
                    row.put("errors", errors);
                    found.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("smallgroups", found);
            return s.ok(data);
        }));

        // One member of a group, with their user and group (a leader's view of the member).
        s.get("small-group-member-detail/get", s.authed(r -> {
            Map<String, Object> member = find(members, r.field("small_group_member_id"));
            if (member == null) {
                return s.fail("Member not found", null);
            }
            Map<String, Object> shown = new LinkedHashMap<>(member);
            shown.put("user", find(s.table("users"), member.get("user_id")));
            shown.put("smallgroup", find(groups, member.get("small_group_id")));
            return s.ok(shown);
        }));

        // A leader answers a join request ("id"): Approved makes the user a member of the group,
        // Rejected closes the request.
        s.post("request-status/update", s.authed(r -> {
            Map<String, Object> request = find(requests, r.field("id"));
            if (request == null || !("Pending".equals(request.get("status")) || "Probation".equals(request.get("status")))) {
                return s.fail("Request not found", null);
            }
            request.put("status", r.field("p2"));
            if ("Approved".equals(r.field("p2"))) {
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("id", s.nextId());
                member.put("user_id", request.get("user_id"));
                member.put("small_group_id", request.get("small_group_id"));
                member.put("iscoreteam", false);
                member.put("smallgroupmemberrole", named(1, "Member"));
                members.add(member);
            }
            return s.ok(null, "The request has been " + String.valueOf(r.field("p2")).toLowerCase());
        }));

        // A leader sets a member in or out of the group's core team.
        s.post("small-group-member-core-team/update", s.authed(r -> {
            Map<String, Object> member = find(members, r.field("member_id"));
            if (member == null) {
                return s.fail("Member not found", null);
            }
            member.put("iscoreteam", Boolean.valueOf(r.field("core_team")));
            return s.ok(null, "The member's role has been changed");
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

        // The leader's member search: users whose name holds the keyword, page by page (page_size).
        s.get("users/search", s.authed(r -> {
            String keyword = r.field("keyword") == null ? "" : r.field("keyword").toLowerCase();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> u : s.<Map<String, Object>>table("users")) {
                if (String.valueOf(u.get("fullname")).toLowerCase().contains(keyword)) {
                    found.add(u);
                }
            }
            int page = r.intField("page") == null ? 1 : r.intField("page");
            int size = r.intField("page_size") == null ? 10 : r.intField("page_size");
            int from = Math.min(found.size(), (page - 1) * size);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("data", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user", user);
            return s.ok(data);
        }));

        // A leader transfers a member ("member_id") to another group ("id"); the transfer screen's
        // reason comes as the call's last field ("small_group_id").
        s.post("small-group-request-for-member/respond", s.authed(r -> {
            Map<String, Object> member = find(members, r.intField("member_id"));
            if (member == null || find(groups, r.intField("id")) == null || !"Transfered".equals(r.field("status"))) {
                return s.fail("Member not found", null);
            }
            member.put("small_group_id", r.intField("id"));
            member.put("transfer_reason", r.field("small_group_id"));
            return s.ok(null, "The member has been transferred");
        }));

        // A leader saves the group's edit form: its status, category and addresses.
        s.post("small-group/update", s.authed(r -> {
            Map<String, Object> group = find(groups, r.intField("small_group_id"));
            if (group == null) {
                return s.fail("Small group not found", null);
            }
            for (Map<String, Object> g : groups) {
                Map<?, ?> category = (Map<?, ?>) g.get("smallgroupcategory");
                if (String.valueOf(category.get("id")).equals(r.field("small_group_category_id"))) {
                    group.put("smallgroupcategory", category);
                }
            }
            group.put("status", r.field("status"));
            group.put("addresspostalcode", r.field("address_postal_code"));
            group.put("addressfull", r.field("address_full"));
            group.put("address", r.field("address"));
            group.put("appointmentdefaulttime", r.field("appointment_default_time"));
            return s.ok(null, "The small group has been updated");
        }));

        // A leader invites a user to the group (p3 "Invite"): a pending invitation for him.
        s.post("small-group-invite-by-user/respond", s.authed(r -> {
            for (Map<String, Object> i : s.<Map<String, Object>>table("smallgroup.invites")) {
                if (String.valueOf(i.get("user_id")).equals(r.field("user_id")) && "Pending".equals(i.get("status"))) {
                    return s.fail("This user has already been invited", null);
                }
            }
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("id", s.nextId());
            invite.put("user_id", r.intField("user_id"));
            invite.put("small_group_id", r.intField("group_id"));
            invite.put("status", "Pending");
            s.<Map<String, Object>>table("smallgroup.invites").add(invite);
            return s.ok(null, "The invitation has been sent");
        }));
    }

    private static StubServer.Reply respondInvite(StubServer s, List<Map<String, Object>> members, Object userId, String inviteId, boolean accept) {
        for (Map<String, Object> invite : s.<Map<String, Object>>table("smallgroup.invites")) {
            if (String.valueOf(invite.get("id")).equals(inviteId) && userId.equals(invite.get("user_id"))
                    && "Pending".equals(invite.get("status"))) {
                invite.put("status", accept ? "Accepted" : "Declined");
                if (accept) {
                    Map<String, Object> member = new LinkedHashMap<>();
                    member.put("id", s.nextId());
                    member.put("user_id", userId);
                    member.put("small_group_id", invite.get("small_group_id"));
                    member.put("iscoreteam", false);
                    member.put("smallgroupmemberrole", named(1, "Member"));
                    members.add(member);
                }
                return s.ok(null, accept ? "You have joined the group" : "The invitation has been declined");
            }
        }
        return s.fail("Invitation not found", null);
    }

    /** The group and every group multiplied from it, down the line ("parent_id"). */
    private static List<Map<String, Object>> tree(List<Map<String, Object>> groups, Map<String, Object> root) {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(root);
        for (int i = 0; i < out.size(); i++) {
            for (Map<String, Object> g : groups) {
                if (String.valueOf(out.get(i).get("id")).equals(String.valueOf(g.get("parent_id")))) {
                    out.add(g);
                }
            }
        }
        return out;
    }

    private static List<Map<String, Object>> inGroup(List<Map<String, Object>> members, Object groupId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : members) {
            if (String.valueOf(groupId).equals(String.valueOf(m.get("small_group_id")))) {
                out.add(m);
            }
        }
        return out;
    }

    private static int requestsOf(List<Map<String, Object>> requests, Object groupId, String status) {
        int n = 0;
        for (Map<String, Object> q : requests) {
            n += String.valueOf(groupId).equals(String.valueOf(q.get("small_group_id"))) && status.equals(q.get("status")) ? 1 : 0;
        }
        return n;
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
