package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: a next-gen group member's appointment attendances and answering one (attend or
 * decline), the groups (search and its filter options, detail, members), asking to join one, inviting a member's child and an appointment's participants. Data lives in nextgen.groups,
 * nextgen.grades, nextgen.attendances, nextgen.members (with nextgensmallgroup_id and user_id), nextgen.participants, nextgen.requests, nextgen.invites, nextgen.roles, nextgen.files, nextgen.sgattendances, nextgen.appointments, nextgen.sgmembers and nextgen.sgtypes; answering sets the attendance's status ("Attend" makes it
 * present, "Canceled" absent), a join request is listed with the user's selections and can be canceled.
 */
public final class NextGenAppointmentEndpoints {
    private NextGenAppointmentEndpoints() {
    }

    public static void register(StubServer s) {
        seed(s);

        // The user's appointment attendances, with the group they belong to; "p1" is the page.
        s.get("small-group-appointment-attendances/get", s.authed(r -> {
            Map<String, Object> out = map("nextgensmallgroup", s.table("nextgen.groups").get(0));
            out.put("nextgensmallgroupappointmentattendances", s.table("nextgen.attendances"));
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

        // The signed-in user's next-gen memberships (nextgen.members rows of that user), requests and other children.
        s.get("next-gen-small-group-members-for-user/get", s.authed(r -> {
            Object userId = s.<Map<String, Object>>user(r).get("id");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> member : s.<Map<String, Object>>table("nextgen.members")) {
                if (userId.equals(member.get("user_id"))) mine.add(member);
            }
            Map<String, Object> out = map("nextgensmallgroupmembers", mine);
            out.put("nextgensmallgrouprequests", s.table("nextgen.requests"));
            out.put("otherchilds", s.table("nextgen.children"));
            return s.ok(out);
        }));

        // What the church says about its next-gen groups (the cards of the next-gen home).
        s.get("next-gen-small-group-description-by-church/get", s.authed(r ->
                s.ok(map("churchnextgensmallgroupdescriptions", s.table("nextgen.descriptions")))));

        // The next-gen search's filter options: the church's grades (nextgen.grades), the groups' genders and the church's
        // campus services (ProfileFamilyEndpoints').
        s.get("next-gen-small-group-filter-options/get", s.authed(r -> {
            Map<String, Object> out = map("churchagegrades", s.table("nextgen.grades"));
            List<Object> genders = new ArrayList<>();
            for (Map<String, Object> group : s.<Map<String, Object>>table("nextgen.groups")) {
                if (group.get("gender") != null && !genders.contains(group.get("gender"))) genders.add(group.get("gender"));
            }
            out.put("gender", genders);
            out.put("campusservices", s.table("profile.campusservices"));
            return s.ok(out);
        }));

        // The next-gen groups whose name holds "query" and, when "gender" is sent, whose gender is that one, and when
        // "min_grade"/"max_grade" are sent (the picked grade's age bounds), whose grade lies within them (a group with
        // no gender or grade takes any), a page ("page", size "p11") under "nextgensmallgroups" beside the envelope (the list call reads
        // that key from the body).
        s.get("next-gen-small-groups/get", s.authed(r -> {
            String query = r.field("query");
            String gender = r.field("gender");
            Integer minGrade = r.intField("min_grade");
            Integer maxGrade = r.intField("max_grade");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> group : s.<Map<String, Object>>table("nextgen.groups")) {
                if (gender != null && !gender.isEmpty() && group.get("gender") != null && !gender.equals(group.get("gender"))) continue;
                Map<?, ?> grade = (Map<?, ?>) group.get("churchagegrade");
                if (grade != null && minGrade != null && grade.get("agemin") instanceof Number && ((Number) grade.get("agemin")).intValue() < minGrade) continue;
                if (grade != null && maxGrade != null && grade.get("agemax") instanceof Number && ((Number) grade.get("agemax")).intValue() > maxGrade) continue;
                if (query == null || String.valueOf(group.get("name")).toLowerCase().contains(query.toLowerCase())) rows.add(group);
            }
            Integer page = r.intField("page");
            Integer size = r.intField("p11");
            int n = size == null || size <= 0 ? 10 : size;
            int from = page == null ? 0 : Math.min(rows.size(), Math.max(0, (page - 1) * n));
            Map<String, Object> list = map("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + n))));
            list.put("total", rows.size());
            Map<String, Object> body = map("api_status", true);
            body.put("status_code", 200);
            body.put("nextgensmallgroups", list);
            return new StubServer.Reply(200, s.gson.toJson(body));
        }));

        // One group ("id") with the signed-in user's requests to join it.
        s.get("next-gen-small-group-detail/get", s.authed(r -> {
            Map<String, Object> group = find(s.table("nextgen.groups"), r.intField("id"));
            if (group == null) return s.fail("Group not found", null);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> request : s.<Map<String, Object>>table("nextgen.requests")) {
                if (group.get("id").equals(request.get("nextgensmallgroup_id"))) mine.add(request);
            }
            Map<String, Object> out = map("nextgensmallgroup", group);
            out.put("myrequests", mine);
            // The signed-in user's role in the group, if a member of it.
            Object userId = s.<Map<String, Object>>user(r).get("id");
            for (Map<String, Object> member : s.<Map<String, Object>>table("nextgen.members")) {
                if (userId.equals(member.get("user_id")) && group.get("id").equals(member.get("nextgensmallgroup_id"))) {
                    out.put("memberrole", member.get("nextgensmallgroupmemberrole"));
                }
            }
            return s.ok(out);
        }));

        // One group member ("page" is its id), as a leader opens it from the members list.
        s.get("next-gen-small-group-member-detail/get", s.authed(r -> {
            Map<String, Object> member = find(s.table("nextgen.members"), r.intField("page"));
            if (member == null) return s.fail("Member not found", null);
            Map<String, Object> out = map("nextgensmallgroupmember", member);
            // A group's leader stays with it; any other member may be moved out.
            out.put("is_transferable", !Boolean.TRUE.equals(member.get("isleader")));
            return s.ok(out);
        }));

        // A group's ("group_id") members, a page ("page", "page_size") of nextgen.members, and its invitations still open.
        s.get("next-gen-small-group-members/get", s.authed(r -> {
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> member : s.<Map<String, Object>>table("nextgen.members")) {
                if (member.get("nextgensmallgroup_id").equals(r.intField("group_id"))) members.add(member);
            }
            List<Map<String, Object>> invited = new ArrayList<>();
            for (Map<String, Object> invite : s.<Map<String, Object>>table("nextgen.invites")) {
                if (invite.get("nextgensmallgroup_id").equals(r.intField("group_id")) && "Invited".equals(invite.get("status"))) invited.add(invite);
            }
            Integer page = r.intField("page");
            Integer size = r.intField("page_size");
            int n = size == null || size <= 0 ? 10 : size;
            int from = page == null ? 0 : Math.min(members.size(), Math.max(0, (page - 1) * n));
            Map<String, Object> list = map("data", new ArrayList<>(members.subList(from, Math.min(members.size(), from + n))));
            list.put("total", members.size());
            Map<String, Object> out = map("nextgensmallgroupmembers", list);
            out.put("nextgensmallgroupinvites", invited);
            return s.ok(out);
        }));

        // Asks for a child or the user ("user_id") to join a group ("group_id"): status "Requested"
        // ("p4") records a pending request, listed with the user's next-gen selections.
        s.post("next-gen-small-group-request/respond", s.authed(r -> {
            // Status "Canceled" takes back a request: the app sends the request's id as "group_id"
            // and its group's as "user_id".
            if ("Canceled".equals(r.field("p4"))) {
                boolean removed = s.<Map<String, Object>>table("nextgen.requests").removeIf(q -> q.get("id").equals(r.intField("group_id"))
                        && q.get("nextgensmallgroup_id").equals(r.intField("user_id")));
                return removed ? s.ok(null, "Request canceled") : s.fail("Request not found", null);
            }
            Map<String, Object> group = find(s.table("nextgen.groups"), r.intField("group_id"));
            if (group == null) return s.fail("Group not found", null);
            if (!"Requested".equals(r.field("p4"))) return s.fail("Unknown status", null);
            for (Map<String, Object> request : s.<Map<String, Object>>table("nextgen.requests")) {
                if (group.get("id").equals(request.get("nextgensmallgroup_id")) && r.intField("user_id").equals(request.get("user_id"))) {
                    return s.fail("Already requested", null);
                }
            }
            Map<String, Object> request = map("id", s.nextId());
            request.put("user_id", r.intField("user_id"));
            request.put("nextgensmallgroup_id", group.get("id"));
            request.put("status", "Requested");
            request.put("reason", r.field("reason"));
            request.put("nextgensmallgroup", group);
            s.table("nextgen.requests").add(request);
            return s.ok(null, "Request sent");
        }));

        // Invites a member ("send_to", as an assistant when "invite_type" is 1) or one of their children
        // ("user_input_id", -1 for none) into a group ("next_gen_small_group_id"); a second invitation of the same one is refused.
        s.post("ngs-community-member-with-child/invite", s.authed(r -> {
            Map<String, Object> group = find(s.table("nextgen.groups"), r.intField("next_gen_small_group_id"));
            if (group == null) return s.fail("Group not found", null);
            Integer child = r.intField("user_input_id");
            Map<String, Object> invite = map("id", s.nextId());
            invite.put("nextgensmallgroup_id", group.get("id"));
            invite.put("user_id", r.intField("send_to"));
            invite.put("userfamilychild_id", child == null || child == -1 ? null : child);
            invite.put("status", r.field("member_status"));
            invite.put("assistant", "1".equals(r.field("invite_type")));
            for (Map<String, Object> other : s.<Map<String, Object>>table("nextgen.invites")) {
                if (other.get("nextgensmallgroup_id").equals(invite.get("nextgensmallgroup_id"))
                        && java.util.Objects.equals(other.get("user_id"), invite.get("user_id"))
                        && java.util.Objects.equals(other.get("userfamilychild_id"), invite.get("userfamilychild_id"))) {
                    return s.fail("Already invited", null);
                }
            }
            s.table("nextgen.invites").add(invite);
            return s.ok(null, "Invitation sent");
        }));

        // A group's ("id") transitions: the requests to join it still pending, and its transfers. Join
        // requests share the server's one request store (smallgroup.requests), as "request-status/update"
        // (served with the small groups' stand-in) answers them all.
        s.get("next-gen-small-group-requests/get", s.authed(r -> {
            List<Map<String, Object>> requests = new ArrayList<>();
            for (Map<String, Object> t : s.<Map<String, Object>>table("smallgroup.requests")) {
                if (r.intField("id").equals(t.get("nextgensmallgroup_id")) && "Pending".equals(t.get("status"))) requests.add(t);
            }
            Map<String, Object> out = map("nextgensmallgrouprequests", requests);
            out.put("nextgensmallgrouptransfers", new ArrayList<>());
            return s.ok(out);
        }));

        // One transition ("id") with the requester.
        s.get("next-gen-small-group-request-detail/get", s.authed(r -> {
            Map<String, Object> t = find(s.table("smallgroup.requests"), r.intField("id"));
            return t == null ? s.fail("Request not found", null) : s.ok(map("nextgensmallgrouprequest", t));
        }));

        // A leader answers a join request ("i") from its decline form: status "p3" with the reason picked.
        s.post("next-gen-small-group-request-with-reason/respond", s.authed(r -> {
            Map<String, Object> t = find(s.table("smallgroup.requests"), r.intField("i"));
            if (t == null || !"Pending".equals(t.get("status"))) return s.fail("Request not found", null);
            t.put("status", r.field("p3"));
            t.put("reason", r.field("reason"));
            return s.ok(null, "The request has been " + String.valueOf(r.field("p3")).toLowerCase());
        }));

        // A next-gen group's files: its documents (nextgen.files) and document groups (nextgen.filegroups).
        s.get("next-gen-small-group-files/get", s.authed(r -> {
            Map<String, Object> out = map("documentgroups", s.table("nextgen.filegroups"));
            out.put("documents", s.table("nextgen.files"));
            return s.ok(out);
        }));

        // A small-group appointment ("page_number" is its id) with its attendances (nextgen.sgattendances).
        s.get("small-group-appointment-detail/get", s.authed(r -> {
            List<Map<String, Object>> attendances = new ArrayList<>();
            for (Map<String, Object> a : s.<Map<String, Object>>table("nextgen.sgattendances")) {
                if (a.get("appointment_id").equals(r.intField("page_number"))) attendances.add(a);
            }
            Map<String, Object> appointment = map("id", r.intField("page_number"));
            // One scheduled from the form shows what it was saved with (the date-time in this machine's zone).
            Map<String, Object> saved = find(s.table("nextgen.sgappointments"), r.intField("page_number"));
            if (saved != null) {
                appointment.put("name", saved.get("description"));
                appointment.put("description", saved.get("notes"));
                appointment.put("appointmentdatetime", java.time.LocalDateTime.parse(String.valueOf(saved.get("name")).replace(' ', 'T'))
                        .atZone(java.time.ZoneId.systemDefault()).toOffsetDateTime().toString());
                // Its type as the types list (nextgen.sgtypes) names it.
                appointment.put("smallgroupappointmenttype", find(s.table("nextgen.sgtypes"), Integer.valueOf(String.valueOf(saved.get("type_id")))));
            }
            appointment.put("smallgroupappointmentattendances", attendances);
            return s.ok(map("smallgroupappointment", appointment));
        }));

        // A small-group member's ("limit") attendances of the group's ("page") appointments, for the group's appointment list.
        s.get("filtered-small-group-appointment-attendances/get", s.authed(r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> a : s.<Map<String, Object>>table("nextgen.sgattendances")) {
                if (!r.intField("page").equals(a.get("smallgroup_id")) || !r.intField("limit").equals(a.get("smallgroupmember_id"))) continue;
                // Its appointment with the counts of its attendances: all, and those present.
                Object given = a.get("smallgroupappointment");
                Map<String, Object> appointment = given == null ? map("id", a.get("appointment_id")) : new LinkedHashMap<>((Map<String, Object>) given);
                int all = 0, present = 0;
                for (Map<String, Object> other : s.<Map<String, Object>>table("nextgen.sgattendances")) {
                    if (!String.valueOf(a.get("appointment_id")).equals(String.valueOf(other.get("appointment_id")))) continue;
                    all++;
                    if ("Present".equalsIgnoreCase(String.valueOf(other.get("status")))) present++;
                }
                appointment.put("smallgroupappointmentattendances_count", all);
                appointment.put("smallgroupappointmentattendances_present_count", present);
                Map<String, Object> shown = new LinkedHashMap<>(a);
                shown.put("smallgroupappointment", appointment);
                mine.add(shown);
            }
            Map<String, Object> out = map("smallgroupappointmentattendances", mine);
            // The member's role in that group (smallgroup.members; role 3 leads it) decides the view.
            String view = "Member";
            for (Map<String, Object> m : s.<Map<String, Object>>table("smallgroup.members")) {
                Object role = m.get("smallgroupmemberrole") instanceof Map ? ((Map<?, ?>) m.get("smallgroupmemberrole")).get("id") : null;
                if (r.intField("limit").equals(m.get("id")) && String.valueOf(r.intField("page")).equals(String.valueOf(m.get("small_group_id")))
                        && "3".equals(String.valueOf(role))) view = "Leader";
            }
            out.put("viewtype", view);
            return s.ok(out);
        }));

        // Takes an attendee off its appointment ("appointment_id" is the attendance's id, "status" "Remove"); "Present" or
        // "Canceled" answers the signed-in user's invitation to the appointment "appointment_id", or else marks the
        // attendance of that id (a leader taking the attendance): the attendance takes that status.
        s.post("small-group-appointment-status/update", s.authed(r -> {
            String status = r.field("status");
            if ("Present".equals(status) || "Canceled".equals(status)) {
                Object userId = s.<Map<String, Object>>user(r).get("id");
                Map<String, Object> marked = find(s.table("nextgen.sgattendances"), r.intField("appointment_id"));
                for (Map<String, Object> a : s.<Map<String, Object>>table("nextgen.sgattendances")) {
                    if (r.intField("appointment_id").equals(a.get("appointment_id")) && userId.equals(a.get("user_id"))) marked = a;
                }
                if (marked == null) return s.fail("Attendance not found", null);
                marked.put("status", status);
                return s.ok(null, "Attendance updated");
            }
            if (!"Remove".equals(status)) return s.fail("Unknown status", null);
            boolean removed = s.<Map<String, Object>>table("nextgen.sgattendances").removeIf(a -> a.get("id").equals(r.intField("appointment_id")));
            return removed ? s.ok(null, "Attendee removed") : s.fail("Attendee not found", null);
        }));

        // Accepts an invitation: the app sends the invitation's id as "user_id" (its inbox message's as "request_id").
        s.post("next-gen-small-group-member/invite", s.authed(r -> {
            Map<String, Object> invite = find(s.table("nextgen.invites"), r.intField("user_id"));
            if (invite == null) return s.fail("Invitation not found", null);
            invite.put("status", "Accepted");
            return s.ok(null, "Invitation accepted");
        }));

        // Declines an invitation ("member_status" "Rejected"): its id comes as "next_gen_small_group_id".
        s.post("ngs-community-member-by-status/invite", s.authed(r -> {
            Map<String, Object> invite = find(s.table("nextgen.invites"), r.intField("next_gen_small_group_id"));
            if (invite == null) return s.fail("Invitation not found", null);
            invite.put("status", r.field("member_status"));
            return s.ok(null, "Invitation " + r.field("member_status"));
        }));

        // Gives a member ("user_id") a role ("role_id", status "p4" "AddRole") in a group ("event_id"),
        // listed in nextgen.roles; a second one of the same member and group is refused.
        s.post("next-gen-small-group-member-role/update", s.authed(r -> {
            Map<String, Object> group = find(s.table("nextgen.groups"), r.intField("event_id"));
            if (group == null) return s.fail("Group not found", null);
            for (Map<String, Object> role : s.<Map<String, Object>>table("nextgen.roles")) {
                if (group.get("id").equals(role.get("nextgensmallgroup_id")) && r.intField("user_id").equals(role.get("user_id"))) {
                    return s.fail("Already has a role", null);
                }
            }
            Map<String, Object> role = map("user_id", r.intField("user_id"));
            role.put("role_id", r.intField("role_id"));
            role.put("nextgensmallgroup_id", group.get("id"));
            s.table("nextgen.roles").add(role);
            return s.ok(null, "Role added");
        }));

        // The small-group members an appointment ("id") can take as attendees, from nextgen.sgmembers.
        s.get("small-group-appointment-members/get", s.authed(r -> {
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> member : s.<Map<String, Object>>table("nextgen.sgmembers")) {
                if (member.get("appointment_id").equals(r.intField("id"))) members.add(member);
            }
            return s.ok(map("smallgroupmembers", members));
        }));

        // Invites ("p4" "Invite") the small-group members listed in "list" ("7001, 7002") to the appointment "id": each
        // becomes one of its attendances (nextgen.sgattendances).
        s.post("small-group-appointment-attendance/update", s.authed(r -> {
            List<Map<String, Object>> invited = new ArrayList<>();
            for (String id : r.field("list") == null ? new String[0] : r.field("list").replace(" ", "").split(",")) {
                if (id.isEmpty()) continue;
                Map<String, Object> member = find(s.table("nextgen.sgmembers"), Integer.valueOf(id));
                if (member != null) invited.add(map("smallgroupmember", member));
            }
            if (invited.isEmpty()) return s.fail("No member to invite", null);
            for (Map<String, Object> attendance : invited) {
                attendance.put("id", s.nextId());
                attendance.put("appointment_id", r.intField("id"));
                attendance.put("status", "Invited");
                s.table("nextgen.sgattendances").add(attendance);
            }
            return s.ok(null, "Participants invited");
        }));

        // The roles a member can be given: "Member" (level 1) and "Assistant" (level 2).
        s.get("next-gen-small-group-member-role-user/get", s.authed(r -> {
            List<Map<String, Object>> roles = new ArrayList<>();
            String[] names = {"Member", "Assistant"};
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> role = map("id", 3 + i);
                role.put("name", names[i]);
                role.put("level", 1 + i);
                roles.add(role);
            }
            return s.ok(map("availableRoles", roles));
        }));

        // A member's role changed ("p4" "ChangeRole"); the app sends the member as "group_id", the role as "user_id" and
        // the group as "role_id". Kept in nextgen.roles.
        // "Remove" takes the member of user "user_id" out of the group "group_id" (the member's detail sends those).
        s.post("next-gen-small-group-member-action/update", s.authed(r -> {
            if ("Remove".equals(r.field("p4"))) {
                boolean removed = s.<Map<String, Object>>table("nextgen.members").removeIf(m -> java.util.Objects.equals(r.intField("group_id"), m.get("nextgensmallgroup_id"))
                        && java.util.Objects.equals(r.intField("user_id"), m.get("user_id")) && !Boolean.TRUE.equals(m.get("isleader")));
                return removed ? s.ok(null, "Member removed") : s.fail("Member not found", null);
            }
            if (!"ChangeRole".equals(r.field("p4"))) return s.fail("Unknown action", null);
            Map<String, Object> role = map("user_id", r.intField("group_id"));
            role.put("role_id", r.intField("user_id"));
            role.put("nextgensmallgroup_id", r.intField("role_id"));
            s.table("nextgen.roles").add(role);
            return s.ok(null, "Role changed");
        }));

        // The members taking part in an appointment ("group_id" is the appointment's id).
        s.get("next-gen-small-group-appointment-members/get", s.authed(r -> {
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> participant : s.<Map<String, Object>>table("nextgen.participants")) {
                if (participant.get("appointment_id").equals(r.intField("group_id"))) members.add(participant);
            }
            return s.ok(map("nextgensmallgroupmembers", members));
        }));

        // Saves an appointment's ("invitee_id") participants: the members whose ids are listed in
        // "ids" ("[7, 8]") stay, the others are taken off it.
        s.post("next-gen-small-group-appointment-attendance-members/update", s.authed(r -> {
            Integer appointment = r.intField("invitee_id");
            List<Integer> ids = new ArrayList<>();
            for (String id : r.field("ids").replaceAll("[\\[\\] ]", "").split(",")) {
                if (!id.isEmpty()) ids.add(Integer.parseInt(id));
            }
            List<Map<String, Object>> participants = s.table("nextgen.participants");
            participants.removeIf(p -> p.get("appointment_id").equals(appointment) && !ids.contains((Integer) p.get("id")));
            return s.ok(null, "Participants updated");
        }));

        // The next-gen appointment types (the form's category dropdown).
        s.get("default/fetch", s.authed(r -> {
            Map<String, Object> type = map("id", 5);
            type.put("name", "Gathering");
            return s.ok(map("nextgensmallgroupappointmenttypes", List.of(type)));
        }));

        // A next-gen appointment created from its form, kept in nextgen.appointments: the app sends the group as
        // "appointment_id", the type as "member_id", the date and time as "subject", the name as "description" and the
        // notes as "location".
        s.post("next-gen-small-group-appointment/create", s.authed(r -> {
            Map<String, Object> appointment = map("id", s.nextId());
            appointment.put("group_id", r.intField("appointment_id"));
            appointment.put("type_id", r.intField("member_id"));
            appointment.put("datetime", r.field("subject"));
            appointment.put("name", r.field("description"));
            appointment.put("notes", r.field("location"));
            s.table("nextgen.appointments").add(appointment);
            return s.ok(map("createdData", map("nextgensmallgroupappointment", map("id", appointment.get("id")))), "Appointment created");
        }));

        // A next-gen appointment changed from its form ("appointment_id"; the name comes as "description", the notes as
        // "location", the date-time as "subject"): the attendances of nextgen.attendances show it.
        s.post("next-gen-small-group-appointment/update", s.authed(r -> {
            boolean found = false;
            for (Map<String, Object> attendance : s.<Map<String, Object>>table("nextgen.attendances")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> appointment = (Map<String, Object>) attendance.get("nextgensmallgroupappointment");
                if (!appointment.get("id").equals(r.intField("appointment_id"))) continue;
                appointment.put("name", r.field("description"));
                appointment.put("description", r.field("location"));
                appointment.put("datetime", r.field("subject"));
                found = true;
            }
            return found ? s.ok(null, "Appointment updated") : s.fail("Appointment not found", null);
        }));

        // The small-group appointment types (the small-group appointment form's type dropdown).
        s.get("small-group-appointment-types-raw/get", s.authed(r -> s.ok(map("smallgroupappointmenttypes", s.table("nextgen.sgtypes")))));

        // A small-group appointment scheduled from its form: the group as "item_id", the member as "parent_id", the
        // date-time as "name", the name as "description"; kept in nextgen.sgappointments.
        s.post("small-group-appointment/create", s.authed(r -> {
            Map<String, Object> appointment = map("id", s.nextId());
            for (String field : List.of("item_id", "parent_id", "type_id", "name", "description", "notes")) appointment.put(field, r.field(field));
            s.table("nextgen.sgappointments").add(appointment);
            return s.ok(map("createdData", map("smallgroupappointment", map("id", appointment.get("id")))), "Appointment created");
        }));

        // A small-group appointment ("codes") changed from its form: the type as "last_ref", the date-time as "active",
        // the name as "with_members", the notes as "min_offset"; stored under the create's names in nextgen.sgappointments.
        s.post("small-group-appointment/update", s.authed(r -> {
            Map<String, Object> appointment = find(s.table("nextgen.sgappointments"), r.intField("codes"));
            if (appointment == null) return s.fail("Appointment not found", null);
            appointment.put("type_id", r.field("last_ref"));
            appointment.put("name", r.field("active"));
            appointment.put("description", r.field("with_members"));
            appointment.put("notes", r.field("min_offset"));
            return s.ok(null, "Appointment updated");
        }));

        // A next-gen appointment ("id") with its participants' attendances (nextgen.participants), as its detail shows it.
        s.get("by-id/fetch", s.authed(r -> {
            Map<String, Object> appointment = appointment(s, r.intField("id"));
            if (appointment == null) return s.fail("Appointment not found", null);
            Map<String, Object> shown = new LinkedHashMap<>(appointment);
            List<Map<String, Object>> attendances = new ArrayList<>();
            for (Map<String, Object> participant : s.<Map<String, Object>>table("nextgen.participants")) {
                if (!participant.get("appointment_id").equals(appointment.get("id"))) continue;
                Map<String, Object> attendance = map("id", participant.get("id"));
                attendance.put("status", participant.getOrDefault("status", "invited"));
                attendance.put("nextgensmallgroupmember", participant);
                attendances.add(attendance);
            }
            shown.put("nextgensmallgroupappointmentattendances", attendances);
            return s.ok(map("nextgensmallgroupappointment", shown));
        }));

        // Cancels a next-gen appointment ("id"): it is no longer active.
        s.post("item/create", s.authed(r -> {
            Map<String, Object> appointment = appointment(s, r.intField("id"));
            if (appointment == null) return s.fail("Appointment not found", null);
            appointment.put("isactive", false);
            return s.ok(null, "Appointment canceled");
        }));

        // An attendance ("id": the user's own in nextgen.attendances, else a participant's in nextgen.participants) takes
        // the status sent: "Attend" or "Present" makes it present, "Canceled" absent.
        s.post("event-attendance/update", s.authed(r -> {
            Map<String, Object> attendance = find(s.table("nextgen.attendances"), r.intField("id"));
            if (attendance == null) attendance = find(s.table("nextgen.participants"), r.intField("id"));
            if (attendance == null) return s.fail("Attendance not found", null);
            String status = r.field("status");
            if ("Attend".equals(status) || "Present".equals(status)) attendance.put("status", "present");
            else if ("Canceled".equals(status)) attendance.put("status", "absent");
            else return s.fail("Unknown status", null);
            return s.ok(null, "Attendance updated");
        }));
    }

    private static void seed(StubServer s) {
        if (!s.table("nextgen.groups").isEmpty()) return;
        Map<String, Object> group = map("id", 70);
        group.put("name", "Kids Grade 3");
        Map<String, Object> role = map("id", 2);
        role.put("name", "Leader");
        role.put("mobilecolor1", "#1565C0");
        role.put("mobilecolor2", "#BBDEFB");
        group.put("nextgensmallgroupmemberrole", role);
        s.table("nextgen.groups").add(group);
        Map<String, Object> meeting = map("id", 8);
        meeting.put("name", "Meeting");
        s.table("nextgen.sgtypes").add(meeting);
        Map<String, Object> grade = map("id", 3);
        grade.put("name", "Grade 3");
        grade.put("agemin", 8);
        grade.put("agemax", 9);
        s.table("nextgen.grades").add(grade);
        String[][] participants = {{"7", "1001", "Member One", "Leader"}, {"8", "1002", "Sari Dewi", "Member"}};
        for (String[] p : participants) {
            Map<String, Object> participant = map("id", Integer.parseInt(p[0]));
            participant.put("appointment_id", 71);
            Map<String, Object> user = map("id", Integer.parseInt(p[1]));
            user.put("fullname", p[2]);
            participant.put("user", user);
            participant.put("nextgensmallgroupmemberrole", map("name", p[3]));
            s.table("nextgen.participants").add(participant);
        }
        Map<String, Object> reason = map("id", s.nextId());
        reason.put("type", "Cancel Request");
        reason.put("reason", "Schedule changed");
        s.table("reasons").add(reason);
        Map<String, Object> description = map("title", "What is NextGen?");
        description.put("description", "Small groups for children from kindergarten to grade 12.");
        s.table("nextgen.descriptions").add(description);
        String[][] appointments = {{"71", "Sunday Gathering", "invited"}, {"72", "Family Picnic", "invited"}};
        for (String[] a : appointments) {
            Map<String, Object> appointment = map("id", Integer.parseInt(a[0]));
            appointment.put("name", a[1]);
            appointment.put("isactive", true);
            appointment.put("description", a[1] + " with the group");
            Map<String, Object> type = map("id", 5);
            type.put("name", "Gathering");
            appointment.put("nextgensmallgroupappointmenttype", type);
            Map<String, Object> attendance = map("id", Integer.parseInt(a[0]) + 100);
            attendance.put("name", a[1]);
            attendance.put("status", a[2]);
            attendance.put("nextgensmallgroupappointment", appointment);
            s.table("nextgen.attendances").add(attendance);
        }
    }

    /** The next-gen appointment [id] (the attendances of nextgen.attendances hold them). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> appointment(StubServer s, Integer id) {
        for (Map<String, Object> attendance : s.<Map<String, Object>>table("nextgen.attendances")) {
            Map<String, Object> appointment = (Map<String, Object>) attendance.get("nextgensmallgroupappointment");
            if (appointment.get("id").equals(id)) return appointment;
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
