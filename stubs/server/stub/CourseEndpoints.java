package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: the user's classes by status and one class's detail. Data lives in course.classes
 * (a class's "status" is pending, ongoing or upcoming).
 */
public final class CourseEndpoints {
    private CourseEndpoints() {
    }

    public static void register(StubServer s) {
        seed(s);

        // The class list: the pending, ongoing and upcoming classes, and one page (page, page_size)
        // of all classes.
        s.get("all-program-list/get", s.authed(r -> {
            List<Map<String, Object>> classes = s.table("course.classes");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("onpendings", withStatus(classes, "pending"));
            data.put("ongoings", withStatus(classes, "ongoing"));
            data.put("upcomings", withStatus(classes, "upcoming"));
            Integer page = r.intField("page");
            Integer size = r.intField("page_size");
            List<Map<String, Object>> slice = classes;
            if (page != null) {
                int n = size == null || size <= 0 ? 10 : size;
                int from = Math.min(classes.size(), Math.max(0, (page - 1) * n));
                slice = new ArrayList<>(classes.subList(from, Math.min(classes.size(), from + n)));
            }
            Map<String, Object> all = new LinkedHashMap<>();
            all.put("data", slice);
            all.put("total", classes.size());
            data.put("allprograms", all);
            // A facilitator is one who leads a class's group (the class says so).
            boolean facilitates = false;
            for (Map<String, Object> c : classes) facilitates |= Boolean.TRUE.equals(c.get("isfacilitator"));
            data.put("isfacilitator", facilitates);
            return s.ok(data);
        }));

        // The facilitator's class assignments (page, page_size; p3 the program type): the ongoing
        // one is their Foundations of Faith group, its participant with the person in charge.
        s.get("program-tickets-for-facilitator/get", s.authed(r -> {
            Map<String, Object> assignment = map("id", 401);
            assignment.put("username", "Ann Lee");
            assignment.put("user2name", "Mr. Park");
            assignment.put("program", find(s.table("course.classes"), 201));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ongoings", new ArrayList<>(List.of(assignment)));
            data.put("upcomings", new ArrayList<>());
            return s.ok(data);
        }));

        // One assignment's detail ("course_assignment_id"): its program ticket, the participant
        // with their phone.
        s.get("course-assignment-announcements/get", s.authed(r -> {
            if (!Integer.valueOf(401).equals(r.intField("course_assignment_id"))) return s.fail("Assignment not found", null);
            Map<String, Object> ticket = map("id", 401);
            ticket.put("username", "Ann Lee");
            ticket.put("userphone", "0812-555-0101");
            ticket.put("user2name", "Mr. Park");
            ticket.put("program", find(s.table("course.classes"), 201));
            return s.ok(map("programticket", ticket));
        }));

        // One class's (or event's: events are programs too, kept in events.events) detail; the id
        // comes as "file_id".
        s.get("course-detail/fetch", s.authed(r -> {
            Map<String, Object> course = find(s.table("course.classes"), r.intField("file_id"));
            if (course == null) course = find(s.table("events.events"), r.intField("file_id"));
            if (course == null) return s.fail("Class not found", null);
            return s.ok(map("program", course));
        }));

        // The classes the user has finished, a page of ten at a time; answered bare (no envelope).
        s.get("program-history/get", s.authed(r -> {
            List<Map<String, Object>> history = s.table("course.history");
            Integer page = r.intField("page");
            int from = Math.min(history.size(), Math.max(0, ((page == null ? 1 : page) - 1) * 10));
            Map<String, Object> programs = map("data", new ArrayList<>(history.subList(from, Math.min(history.size(), from + 10))));
            programs.put("total", history.size());
            return new StubServer.Reply(200, s.gson.toJson(map("programs", programs)));
        }));

        // A facilitator's program group (its id comes as "major_area"): the class and the group
        // with its facilitators and one page of its participants (page in "filter", size in
        // "floor", a name to search in "ceiling").
        s.get("program-group-members/get", s.authed(r -> {
            Map<String, Object> group = find(s.table("course.groups"), r.intField("major_area"));
            if (group == null) return s.fail("Group not found", null);
            Map<String, Object> data = map("program", find(s.table("course.classes"), (Integer) group.get("program_id")));
            Map<String, Object> out = new LinkedHashMap<>(group);
            List<Map<String, Object>> participants = new ArrayList<>();
            String search = r.field("ceiling");
            for (Map<String, Object> p : (List<Map<String, Object>>) group.get("participants")) {
                String name = String.valueOf(((Map<?, ?>) p.get("user")).get("fullname"));
                if (search == null || search.isEmpty() || name.toLowerCase().contains(search.toLowerCase())) participants.add(p);
            }
            out.put("total_participants", participants.size());
            Integer page = r.intField("filter");
            Integer size = r.intField("floor");
            if (page != null && size != null && size > 0) {
                int from = Math.min(participants.size(), (page - 1) * size);
                participants = new ArrayList<>(participants.subList(from, Math.min(participants.size(), from + size)));
            }
            out.put("participants", participants);
            data.put("programgroup", out);
            return s.ok(data);
        }));

        // A facilitator's group (its id in "period_id"): its participants who moved in from
        // another group, a page ("course_id") of a size ("unit_id") at a time.
        s.get("program-group-members-list/get", s.authed(r -> {
            Map<String, Object> group = find(s.table("course.groups"), r.intField("period_id"));
            if (group == null) return s.fail("Group not found", null);
            List<Map<String, Object>> transitions = (List<Map<String, Object>>) group.get("transitions");
            Integer page = r.intField("course_id");
            Integer size = r.intField("unit_id");
            if (page != null && size != null && size > 0) {
                int from = Math.min(transitions.size(), (page - 1) * size);
                transitions = new ArrayList<>(transitions.subList(from, Math.min(transitions.size(), from + size)));
            }
            Map<String, Object> out = map("id", group.get("id"));
            out.put("transitions", transitions);
            return s.ok(map("programgroup", out));
        }));

        // A scanned ticket QR ("query", the ticket's token) checks its holder in: the attendance
        // is recorded once a ticket; an unknown code is refused.
        s.post("qr-code/scan", s.authed(r -> {
            Map<String, Object> ticket = null;
            for (Map<String, Object> t : s.<Map<String, Object>>table("course.tickets")) {
                if (t.get("token").equals(r.field("query"))) ticket = t;
            }
            if (ticket == null) {
                // A class's own check-in code: the scanner holds no ticket of it, so the answer is whether they may
                // take part (they meet its requirements, "checkin_requirements": title and descriptions, or not).
                for (Map<String, Object> course : s.<Map<String, Object>>table("course.classes")) {
                    if (!String.valueOf(r.field("query")).equals(course.get("checkin_code"))) continue;
                    List<?> unmet = (List<?>) course.getOrDefault("checkin_requirements", new ArrayList<>());
                    Map<String, Object> data = map("program", course);
                    data.put("eligiblestatus", unmet.isEmpty());
                    data.put("eligibledata", unmet);
                    if (!unmet.isEmpty()) data.put("action", "profile");
                    return s.ok(data);
                }
                return s.fail("QR code not recognised", null);
            }
            List<Map<String, Object>> attendances = s.table("course.attendances");
            for (Map<String, Object> a : attendances) {
                if (!a.get("programticket_id").equals(ticket.get("id"))) continue;
                // A checked-in child whose program requires checking out is offered the check-out.
                if (ticket.get("userfamilychild") == null) return s.fail(ticket.get("fullname") + " has already checked in", null);
                Map<String, Object> shown = new LinkedHashMap<>(a);
                shown.put("userfamilychild", ticket.get("userfamilychild"));
                shown.put("programbreakoutdate", map("programbreakout", map("program", ticket.get("program"))));
                Map<String, Object> data = map("programticketattendance", shown);
                data.put("ischeckoutallowed", true);
                return s.ok(data, ticket.get("fullname") + " can check out");
            }
            Map<String, Object> attendance = map("id", s.nextId());
            attendance.put("programticket_id", ticket.get("id"));
            attendance.put("ispresent", true);
            attendances.add(attendance);
            Map<String, Object> data = map("programticketattendance", attendance);
            data.put("action", "checkin");
            data.put("program", find(s.table("course.classes"), (Integer) ticket.get("program_id")));
            return s.ok(data, ticket.get("fullname") + " checked in");
        }));

        // A couple's registration (RegistrationType.refresh with a partner): user_id = the class,
        // status = the partner's user id, p9 = the partner's name, description = the partner form
        // (JSON). One ticket for the user, naming the partner.
        s.post("program/register", s.authed(r -> {
            Map<String, Object> course = find(s.table("course.classes"), r.intField("user_id"));
            if (course == null) return s.error(404, "Class not found.");
            // A priced class stays unpaid until its payment is made (as the program registration does).
            Object listed = course.get("price");
            int price = listed instanceof Map ? (Integer) ((Map<?, ?>) listed).get("price") : 0;
            Map<String, Object> ticket = EventTicketEndpoints.ticket(s, ((Map<?, ?>) s.user(r)).get("id"), course,
                    price > 0 ? "Pending" : "Approved", price > 0 ? "Pending" : "Paid", price);
            ticket.put("partner_user_id", r.intField("status"));
            ticket.put("partner_name", r.field("p9"));
            ticket.put("partner_form", r.field("description"));
            s.<Map<String, Object>>table("events.tickets").add(ticket);
            Map<String, Object> data = map("createdData", map("programtickets", new ArrayList<>(List.of(ticket))));
            data.put("paymenturl", price > 0 ? s.baseUrl() + "pay/ticket/" + ticket.get("id") : null);
            return s.ok(data, "Registration successful.");
        }));

        // A facilitator's transfer (ParticipantTransferFragment): participant_id = the picked
        // participants' ticket ids (joined by ", "), member_id = the program they go to. They leave
        // their group; the transfer is kept in course.transfers.
        s.post("program-group-members/transfer", s.authed(r -> {
            List<String> ids = List.of(String.valueOf(r.field("participant_id")).split(",\\s*"));
            for (Map<String, Object> group : s.<Map<String, Object>>table("course.groups")) {
                ((List<Map<String, Object>>) group.get("participants")).removeIf(p ->
                        ids.contains(String.valueOf(((Map<?, ?>) p.get("programticket")).get("id"))));
            }
            Map<String, Object> transfer = map("program_id", r.intField("member_id"));
            transfer.put("programticket_ids", ids);
            s.table("course.transfers").add(transfer);
            return s.ok(transfer, "Participants transferred.");
        }));

        // The scanned attendance ("couple_id") checked in or out (the action, "checkin" or
        // "checkout", in "p2"): the time of it is kept on the attendance.
        s.post("program-ticket-attendance/update", s.authed(r -> {
            Map<String, Object> attendance = find(s.table("course.attendances"), r.intField("couple_id"));
            if (attendance == null) return s.fail("Attendance not found", null);
            attendance.put(r.field("p2") + "_at", java.time.Instant.now().toString());
            return s.ok(map("programticketattendance", attendance), "Attendance updated");
        }));

        // A program's tasks for its facilitators (the program in "parent_id"), by title
        // ("program_version"), a page ("start_program") of a size ("id") at a time.
        s.get("program-contents/get", s.authed(r -> {
            List<Map<String, Object>> tasks = new ArrayList<>();
            String search = r.field("program_version");
            for (Map<String, Object> task : s.<Map<String, Object>>table("course.tasks")) {
                String title = String.valueOf(task.get("title")).toLowerCase();
                if (task.get("program_id").equals(r.intField("parent_id")) && (search == null || title.contains(search.toLowerCase()))) tasks.add(task);
            }
            Integer page = r.intField("start_program");
            Integer size = r.intField("id");
            if (page != null && size != null && size > 0) {
                int from = Math.min(tasks.size(), (page - 1) * size);
                tasks = new ArrayList<>(tasks.subList(from, Math.min(tasks.size(), from + size)));
            }
            return s.ok(map("programcontents", map("data", tasks)));
        }));

        // The signed-in user's profile of a kind ("phone": e.g. "family", what a registration
        // reads), without its password and PIN.
        s.get("user-profile-by-type/get", s.authed(r -> {
            Map<String, Object> user = new LinkedHashMap<>(s.<Map<String, Object>>user(r));
            user.remove("password");
            user.remove("pin");
            return s.ok(map("user", user));
        }));

        // The submissions of a task ("id") of a program ("program_id"), by name ("parent") and
        // status ("module_content_id").
        s.get("program-challenge-participants/get", s.authed(r -> {
            List<Map<String, Object>> submissions = new ArrayList<>();
            String search = r.field("parent");
            String status = r.field("module_content_id");
            for (Map<String, Object> sub : s.<Map<String, Object>>table("course.submissions")) {
                if (!sub.get("programcontent_id").equals(r.intField("id"))) continue;
                if (search != null && !String.valueOf(sub.get("fullname")).toLowerCase().contains(search.toLowerCase())) continue;
                if (status != null && !String.valueOf(sub.get("status")).equalsIgnoreCase(status)) continue;
                submissions.add(sub);
            }
            return s.ok(map("programticketcontents", submissions));
        }));

        // A submission's attempts: those of a ticket ("unit_id") at a task ("course_id"), each
        // with its task and its ticket's holder.
        s.get("program-ticket-content/get", s.authed(r -> {
            List<Map<String, Object>> attempts = new ArrayList<>();
            for (Map<String, Object> sub : s.<Map<String, Object>>table("course.submissions")) {
                if (!sub.get("programcontent_id").equals(r.intField("course_id")) || !sub.get("programticket_id").equals(r.intField("unit_id"))) continue;
                Map<String, Object> attempt = new LinkedHashMap<>(sub);
                attempt.put("programcontent", find(s.table("course.tasks"), (Integer) sub.get("programcontent_id")));
                attempt.put("programticket", map("user", map("fullname", sub.get("fullname"))));
                attempts.add(attempt);
            }
            return s.ok(map("programticketcontents", attempts));
        }));

        // The statuses a submission can have (the submissions' filter).
        s.get("program-ticket-content-status/get", s.authed(r ->
            s.ok(map("statuses", new ArrayList<>(List.of("In Review", "Completed", "Not Completed"))))));

        // The certificates of a program ticket ("id"), each with its address.
        s.get("program-ticket-certificate/get", s.authed(r -> {
            List<Map<String, Object>> certificates = new ArrayList<>();
            for (Map<String, Object> c : s.<Map<String, Object>>table("course.certificates")) {
                if (c.get("programticket_id").equals(r.intField("id"))) certificates.add(c);
            }
            return s.ok(map("programticketcertificates", certificates));
        }));

        // first_body = a program ticket, file = a document for its class's files (multipart):
        // added to that ticket's documents, kept with its text.
        s.post("program-ticket-document/update", s.authed(r -> {
            for (Map<String, Object> c : s.<Map<String, Object>>table("course.classes")) {
                Map<String, Object> ticket = (Map<String, Object>) c.get("programticket");
                if (ticket == null || !ticket.get("id").equals(r.intField("first_body")) || r.field("file") == null) continue;
                Map<String, Object> document = map("id", s.nextId());
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(r.body);
                document.put("name", name.find() ? name.group(1) : "document");
                document.put("content", r.field("file"));
                ((List<Map<String, Object>>) ticket.get("programticketdocuments")).add(map("document", document));
                return s.ok(document, "File uploaded.");
            }
            return s.fail("Please choose a file.", null);
        }));
    }

    private static void seed(StubServer s) {
        List<Map<String, Object>> groups = s.table("course.groups");
        if (groups.isEmpty()) {
            Map<String, Object> group = map("id", 301);
            group.put("program_id", 201);
            group.put("participants", new ArrayList<>(List.of(participant(1, "Ann Lee", 88), participant(2, "Ben Cho", 89))));
            group.put("facilitators", new ArrayList<>());
            // Cara moved in from Mr. Park's group.
            Map<String, Object> transition = map("id", 1);
            transition.put("programgroupmember", map("user", map("fullname", "Cara Diaz")));
            Map<String, Object> facilitator = map("user", map("fullname", "Mr. Park"));
            facilitator.put("programfacilitator", map("programfacilitatorrole", map("name", "Leader")));
            transition.put("previousgroup", map("facilitators", new ArrayList<>(List.of(facilitator))));
            group.put("transitions", new ArrayList<>(List.of(transition)));
            group.put("total_transitions", 1);
            groups.add(group);
        }
        List<Map<String, Object>> history = s.table("course.history");
        if (history.isEmpty()) history.add(course(101, "Alpha Course", "passed"));
        List<Map<String, Object>> classes = s.table("course.classes");
        if (!classes.isEmpty()) return;
        Map<String, Object> foundations = course(201, "Foundations of Faith", "ongoing");
        // The member facilitates its group 301.
        foundations.put("isfacilitator", true);
        foundations.put("facilitator", map("programgroup_id", 301));
        Map<String, Object> day = map("id", 1);
        day.put("timestart_at", "2026-12-20T09:00:00Z");
        day.put("timeend_at", "2026-12-20T11:00:00Z");
        day.put("timetype", "Morning");
        Map<String, Object> breakout = map("id", 1);
        breakout.put("name", "Room A");
        breakout.put("programbreakoutdates", new ArrayList<>(List.of(day)));
        foundations.put("programbreakouts", new ArrayList<>(List.of(breakout)));
        classes.add(foundations);
        String[][] tasks = {{"Week 1 Reflection", "Assignment"}, {"Course Feedback", "Survey"}};
        for (String[] t : tasks) {
            Map<String, Object> task = map("id", s.nextId());
            task.put("program_id", 201);
            task.put("title", t[0]);
            task.put("contenttype", map("name", t[1]));
            task.put("total_submit_users", 2);
            task.put("total_completed", 1);
            s.table("course.tasks").add(task);
            Map<String, Object> submission = map("id", s.nextId());
            submission.put("programcontent_id", task.get("id"));
            submission.put("programticket_id", 88);
            submission.put("fullname", "Ann Lee");
            submission.put("attempt", 1);
            submission.put("status", "In Review");
            s.table("course.submissions").add(submission);
        }
        Map<String, Object> annsTicket = map("id", 88);
        annsTicket.put("token", "TICKET-88");
        annsTicket.put("program_id", 201);
        annsTicket.put("fullname", "Ann Lee");
        s.table("course.tickets").add(annsTicket);
        // A child's ticket of a program that requires checking the child out.
        Map<String, Object> kidsTicket = map("id", 95);
        kidsTicket.put("token", "TICKET-95");
        kidsTicket.put("fullname", "Ben Lee");
        kidsTicket.put("userfamilychild", map("name", "Ben Lee"));
        Map<String, Object> kidsChurch = map("name", "Kids Church");
        kidsChurch.put("ischeckoutrequired", true);
        kidsTicket.put("program", kidsChurch);
        s.table("course.tickets").add(kidsTicket);
        // The upcoming classes meet on their date (they have no breakout sessions).
        String upcoming = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(21) + "T00:00:00Z";
        Map<String, Object> leadership = course(202, "Leadership 101", "upcoming");
        leadership.put("date", upcoming);
        classes.add(leadership);
        // Registered, the ticket waiting for its payment.
        Map<String, Object> marriage = course(203, "Marriage Course", "pending");
        marriage.put("coursetype", "onpending");
        Map<String, Object> marriageTicket = map("id", 91);
        marriageTicket.put("status", "Pending");
        marriageTicket.put("statuspayment", "pending");
        marriage.put("programticket", marriageTicket);
        classes.add(marriage);
        Map<String, Object> finished = course(204, "Discipleship 1", "ongoing");
        Map<String, Object> ticket = map("id", 77);
        ticket.put("program_completed_at", "2026-11-30");
        Map<String, Object> handout = map("id", 1);
        handout.put("name", "Week 1 Handout.pdf");
        handout.put("url", "https://example.org/files/week1.pdf");
        ticket.put("programticketdocuments", new ArrayList<>(List.of(map("document", handout))));
        finished.put("isonline", true);
        finished.put("programticket", ticket);
        classes.add(finished);
        // Open to volunteers, free: registered from its detail.
        Map<String, Object> training = course(205, "Worship Team Training", "upcoming");
        training.put("coursetype", "volunteer");
        training.put("price", map("price", 0));
        training.put("date", upcoming);
        classes.add(training);
        Map<String, Object> certificate = map("id", 1);
        certificate.put("name", "Discipleship 1");
        certificate.put("programticket_id", 77);
        certificate.put("certificate_url", "https://example.org/certificates/77.pdf");
        s.table("course.certificates").add(certificate);
    }

    private static Map<String, Object> course(int id, String title, String status) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("title", title);
        c.put("name", title);
        c.put("status", status);
        c.put("canenroll", true);
        c.put("program", new LinkedHashMap<>());
        return c;
    }

    private static Map<String, Object> participant(int id, String name, int ticketId) {
        Map<String, Object> p = map("id", id);
        p.put("user", map("fullname", name));
        p.put("programticket", map("id", ticketId));
        return p;
    }

    private static List<Map<String, Object>> withStatus(List<Map<String, Object>> rows, String status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) if (status.equals(row.get("status"))) out.add(row);
        return out;
    }

    static Map<String, Object> find(List<Map<String, Object>> rows, Integer id) {
        if (id == null) return null;
        for (Map<String, Object> row : rows) if (id.equals(row.get("id"))) return row;
        return null;
    }

    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
