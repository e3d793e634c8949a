package stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: post-event forms (a ticket's form users of a form group, their answers sent once,
 * then the group sent whole), and a leader's answer to a program ticket's approval request (the
 * "Approve & Upload" screen). Approval requests are seeded as pending for the first program ticket;
 * an answer sets the request's status ("Accept" gives "Accepted", "Reject" gives "Rejected") once,
 * and an unknown or already answered request is refused.
 */
public final class ProgramRegistrationEndpoints {

    private ProgramRegistrationEndpoints() {
    }

    @SuppressWarnings("unchecked")
    public static void register(StubServer s) {
        seed(s);

        // The discount check of an order: program_id, course_id = the code typed in, title = the
        // participants (JSON; none = the user alone). Answers the price before and after the
        // program's discount of that code; an unknown code is refused.
        s.get("program-discount/check", s.authed(r -> {
            Map<String, Object> event = event(s, r.intField("program_id"));
            if (event == null) {
                return s.error(404, "Event not found.");
            }
            Map<String, Object> discount = discount(s, event, r.field("course_id"), null);
            if (discount == null) {
                return s.fail("The discount code is not valid for this event.", null);
            }
            int original = price(event) * Math.max(1, participants(r.field("title")).size());
            int off = original * (Integer) discount.get("value") / 100;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("programdiscount", discount);
            data.put("original_price", original);
            data.put("additional_items_price", 0);
            data.put("discounted_price", original - off);
            data.put("total_price", original - off);
            return s.ok(data, "Discount applied.");
        }));

        // The registration of a confirmed order (RegistrationType.refresh): user_id = the program,
        // title = the participants (JSON: {"user_id"} or {"userfamilychild_id"}; none = the user
        // alone), latitude = the discount checked, name = the pre-registration answers (JSON),
        // photo_url = the seats chosen (JSON: [{"programbreakout_id", "seats": [{"x", "y"}]}]),
        // extra = the meals and merchandise added (JSON).
        // One ticket a participant, for the user; a
        // program the user holds a ticket of is refused.
        s.post("program-with-participants/register", s.authed(r -> {
            Map<String, Object> event = event(s, r.intField("user_id"));
            if (event == null) {
                return s.error(404, "Event not found.");
            }
            Object userId = ((Map<String, Object>) s.user(r)).get("id");
            for (Map<String, Object> t : s.<Map<String, Object>>table("events.tickets")) {
                if (String.valueOf(userId).equals(String.valueOf(t.get("user_id"))) && event.get("id").equals(t.get("program_id"))
                        && !"Canceled".equals(t.get("status"))) {
                    return s.fail("You already hold a ticket for this event.", null);
                }
            }
            Map<String, Object> discount = discount(s, event, null, r.intField("latitude"));
            int price = price(event) - (discount == null ? 0 : price(event) * (Integer) discount.get("value") / 100);
            List<Map<String, Object>> people = participants(r.field("title"));
            if (people.isEmpty()) {
                people.add(new LinkedHashMap<>());
            }
            List<Map<String, Object>> created = new java.util.ArrayList<>();
            for (Map<String, Object> person : people) {
                Map<String, Object> ticket = EventTicketEndpoints.ticket(s, userId, event, price > 0 ? "Pending" : "Approved",
                        price > 0 ? "Pending" : "Paid", price);
                ticket.put("participant_user_id", person.get("user_id"));
                ticket.put("userfamilychild_id", person.get("userfamilychild_id"));
                ticket.put("preform", r.field("name"));
                ticket.put("seats", r.field("photo_url"));
                ticket.put("additionals", r.field("extra"));
                s.<Map<String, Object>>table("events.tickets").add(ticket);
                created.add(ticket);
            }
            Map<String, Object> createdData = new LinkedHashMap<>();
            createdData.put("programtickets", created);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("createdData", createdData);
            data.put("paymenturl", price > 0 ? s.baseUrl() + "pay/ticket/" + created.get(0).get("id") : null);
            return s.ok(data, "Registration successful.");
        }));

        // The pre-registration answers' check: idx = the program, query = the answers (JSON:
        // [{"id": question, "answers": {"answertext"}}]). Every required question of the program's
        // pre-form needs a non-blank answer.
        s.post("program-preforms/validate", s.authed(r -> {
            Map<String, Object> event = event(s, r.intField("idx"));
            if (event == null) {
                return s.error(404, "Event not found.");
            }
            Map<Object, Object> given = new LinkedHashMap<>();
            for (Map<String, Object> a : participants(r.field("query"))) {
                Object text = a.get("answers") instanceof Map ? ((Map<String, Object>) a.get("answers")).get("answertext") : null;
                given.put(a.get("id"), text);
            }
            Object questions = event.get("programpreformquestions");
            for (Map<String, Object> q : questions == null ? List.<Map<String, Object>>of() : (List<Map<String, Object>>) questions) {
                Object text = given.get(q.get("id"));
                if (Boolean.TRUE.equals(q.get("isrequired")) && (text == null || String.valueOf(text).trim().isEmpty())) {
                    return s.fail("Please answer every required question.", null);
                }
            }
            return s.ok(null, "Answers accepted.");
        }));

        // index = the program: the meals and the merchandise offered with its tickets (the
        // registration's additional step), as the program carries them.
        s.get("program-meals/get", s.authed(r -> offered(s, r.intField("index"), "programmeals")));
        s.get("program-merchandise/get", s.authed(r -> offered(s, r.intField("index"), "programmerchandises")));

        // code = the meals chosen (JSON: [{"id", "quantity"}]): each must be a meal some program
        // offers, at most its max_per_ticket.
        s.get("program-meal/check", s.authed(r -> {
            for (Map<String, Object> chosen : participants(r.field("code"))) {
                Map<String, Object> meal = null;
                for (Map<String, Object> e : s.<Map<String, Object>>table("events.events")) {
                    for (Map<String, Object> m : e.get("programmeals") == null ? List.<Map<String, Object>>of() : (List<Map<String, Object>>) e.get("programmeals")) {
                        if (m.get("id").equals(chosen.get("id"))) {
                            meal = m;
                        }
                    }
                }
                if (meal == null) {
                    return s.fail("This meal is no longer offered.", null);
                }
                if ((Integer) chosen.get("quantity") > (Integer) meal.get("max_per_ticket")) {
                    return s.fail("Too many of " + meal.get("name") + ".", null);
                }
            }
            return s.ok(null, "Meals available.");
        }));

        // code = the merchandise variants chosen (JSON: [{"id", "quantity"}]): each must be a
        // variant some program's merchandise offers, with that many left (remaining_count); the
        // last check's choice is kept in registration.variant_checks.
        s.get("program-merchandise-variant/check", s.authed(r -> {
            List<Map<String, Object>> chosen = participants(r.field("code"));
            for (Map<String, Object> c : chosen) {
                Map<String, Object> variant = null;
                for (Map<String, Object> e : s.<Map<String, Object>>table("events.events")) {
                    for (Map<String, Object> m : e.get("programmerchandises") == null ? List.<Map<String, Object>>of() : (List<Map<String, Object>>) e.get("programmerchandises")) {
                        for (Map<String, Object> v : m.get("programmerchandisevariants") == null ? List.<Map<String, Object>>of() : (List<Map<String, Object>>) m.get("programmerchandisevariants")) {
                            if (v.get("id").equals(c.get("id"))) {
                                variant = v;
                            }
                        }
                    }
                }
                if (variant == null) {
                    return s.fail("This size is no longer offered.", null);
                }
                if ((Integer) c.get("quantity") > (Integer) variant.get("remaining_count")) {
                    return s.fail("Not enough of " + variant.get("name") + " left.", null);
                }
            }
            s.<Object>table("registration.variant_checks").add(chosen);
            return s.ok(null, "Merchandise available.");
        }));

        // The provinces and their regencies (the registration's user confirmation lists them).
        s.get("regency-provinces/get", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("regencyprovinces", s.table("registration.provinces"));
            return s.ok(data, "");
        }));

        // The user confirmation's address: page_index = the user, key = phone, value = address,
        // attr_id = the regency, parties = the name; kept in registration.addresses.
        s.post("user-address/update", s.authed(r -> {
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("phone", r.field("key"));
            address.put("address", r.field("value"));
            address.put("regency_id", r.intField("attr_id"));
            address.put("name", r.field("parties"));
            s.<Map<String, Object>>table("registration.addresses").add(address);
            return s.ok(null, "Address saved.");
        }));

        // from = the program: the signed-in user and their family as the participants step
        // lists them (all eligible), and the onsite children of registration.children.
        s.get("program-children/get", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            List<Map<String, Object>> members = new java.util.ArrayList<>();
            members.add(member(user.get("id"), user.get("fullname") != null ? user.get("fullname") : user.get("name")));
            for (Map<String, Object> relative : s.<Map<String, Object>>table("registration.family")) {
                if (String.valueOf(user.get("id")).equals(String.valueOf(relative.get("family_of")))) {
                    members.add(member(relative.get("id"), relative.get("fullname")));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userfamilymembers", members);
            data.put("userfamilychilds", new java.util.ArrayList<>(s.table("registration.children")));
            return s.ok(data);
        }));

        // first = the program: its tickets left (a quota of 100 less the tickets not cancelled).
        s.get("program-remaining-quota/get", s.authed(r -> {
            Map<String, Object> event = event(s, r.intField("first"));
            if (event == null) {
                return s.error(404, "Event not found.");
            }
            int held = 0;
            for (Map<String, Object> t : s.<Map<String, Object>>table("events.tickets")) {
                if (event.get("id").equals(t.get("program_id")) && !"Canceled".equals(t.get("status"))) held++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total_quota", 100);
            data.put("remaining_quota", 100 - held);
            data.put("iswaitinglist", false);
            data.put("waitinglist_quota", 0);
            return s.ok(data);
        }));

        // index = the ticket approval: the leader's documents, the ticket's documents and the request.
        s.get("leader-approval-document/get", s.authed(r -> {
            Map<String, Object> approval = find(s, r.intField("index"));
            if (approval == null) {
                return s.error(404, "Approval request not found.");
            }
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("id", approval.get("id"));
            request.put("status", approval.get("status"));
            request.put("description", approval.get("description"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("documents_programleaderapproval", approval.get("leader_documents"));
            data.put("documents_programticketapproval", approval.get("ticket_documents"));
            data.put("warning_messages", approval.get("warning_messages"));
            data.put("programticketapproval", request);
            return s.ok(data);
        }));

        // Multipart: first_source = the ticket approval, second_source = "upload", file = the
        // document; it joins the approval's ticket documents.
        s.post("program-ticket-approval-document-file/update", s.authed(r -> {
            Map<String, Object> approval = find(s, r.intField("first_source"));
            if (approval == null) {
                return s.error(404, "Approval request not found.");
            }
            String content = r.field("file");
            if (content == null) {
                return s.fail("Please choose a document.", null);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(r.body);
            Map<String, Object> document = document(s, name.find() ? name.group(1) : "document");
            document.put("size", (content.length() + 1023) / 1024);
            Map<String, Object> link = new LinkedHashMap<>();
            link.put("id", s.nextId());
            document.put("programticketapprovaldocument", link);
            ((List<Object>) approval.get("ticket_documents")).add(document);
            Map<String, Object> created = new LinkedHashMap<>();
            created.put("programticketapprovaldocument", link);
            created.put("document", document);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("createdData", created);
            return s.ok(data, "Document uploaded.");
        }));

        // request_id = the ticket approval, timeout = the inbox message it came with, p3 = answer.
        s.post("program-ticket-approval/respond", s.authed(r -> {
            Integer requestId = r.intField("request_id");
            Map<String, Object> approval = find(s, requestId);
            if (approval == null) {
                return s.error(404, "Approval request not found.");
            }
            if (!"Pending".equals(approval.get("status"))) {
                return s.fail("This request has already been answered.", null);
            }
            String answer = r.field("p3");
            if (!"Accept".equals(answer) && !"Reject".equals(answer)) {
                return s.error(422, "Unknown answer.");
            }
            approval.put("status", "Accept".equals(answer) ? "Accepted" : "Rejected");
            approval.put("inbox_id", r.intField("timeout"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("iscreatepin", false);
            data.put("isrequirepin", false);
            return s.ok(data, "Approval " + String.valueOf(approval.get("status")).toLowerCase() + ".");
        }));

        // A ticket's post-event form of one group (index = the ticket, count = the form group):
        // one form user a form of the group, created on the first call, then the same ones.
        s.post("or-get-program-ticket-form-answers/create", s.authed(r -> {
            Integer ticketId = r.intField("index");
            Map<String, Object> group = row(s.table("registration.formgroups"), r.intField("count"));
            if (ticketId == null || group == null) {
                return s.error(404, "Form not found.");
            }
            List<Map<String, Object>> formUsers = new java.util.ArrayList<>();
            for (Map<String, Object> formUser : s.<Map<String, Object>>table("registration.formusers")) {
                if (ticketId.equals(formUser.get("programticket_id")) && formUser.get("formgroup").equals(group)) {
                    formUsers.add(formUser);
                }
            }
            if (formUsers.isEmpty()) {
                for (Map<String, Object> form : (List<Map<String, Object>>) group.get("forms")) {
                    Map<String, Object> formUser = new LinkedHashMap<>();
                    formUser.put("id", s.nextId());
                    formUser.put("programticket_id", ticketId);
                    formUser.put("status", "Pending");
                    formUser.put("form", form);
                    formUser.put("formgroup", group);
                    s.<Map<String, Object>>table("registration.formusers").add(formUser);
                    formUsers.add(formUser);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("formusers", formUsers);
            return s.ok(data);
        }));

        // file = a post-event form answer's document (multipart): stored, answered with its id
        // (the id the form's attachment answer then sends).
        s.post("program-ticket-form-answers/upload", s.authed(r -> {
            if (r.field("file") == null) {
                return s.fail("Please choose a document.", null);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(r.body);
            Map<String, Object> document = document(s, name.find() ? name.group(1) : "document");
            s.<Map<String, Object>>table("registration.formdocuments").add(document);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("document", document);
            return s.ok(data, "Document uploaded.");
        }));

        // formuser = one form user's answers as JSON ({"id", "formuseranswers": [{"formquestion_id",
        // "formquestionchoice_id", "answertext"}]}); a required question left out, or a form
        // already sent, is refused.
        s.post("program-ticket-form-user/submit", s.authed(r -> {
            Map<String, Object> sent = new com.google.gson.Gson().fromJson(r.field("formuser"), Map.class);
            Object id = sent == null ? null : sent.get("id");
            Map<String, Object> formUser = row(s.table("registration.formusers"), id instanceof Double ? ((Double) id).intValue() : null);
            if (formUser == null) {
                return s.error(404, "Form not found.");
            }
            if ("Completed".equals(formUser.get("status"))) {
                return s.fail("This form has already been submitted.", null);
            }
            List<Map<String, Object>> answers = sent.get("formuseranswers") == null ? new java.util.ArrayList<>()
                    : (List<Map<String, Object>>) sent.get("formuseranswers");
            java.util.Set<Object> answered = new java.util.HashSet<>();
            for (Map<String, Object> answer : answers) {
                answered.add(((Double) answer.get("formquestion_id")).intValue());
            }
            for (Map<String, Object> question : (List<Map<String, Object>>) ((Map<String, Object>) formUser.get("form")).get("formquestions")) {
                if (Boolean.TRUE.equals(question.get("isrequired")) && !answered.contains(question.get("id"))) {
                    return s.fail("Please answer: " + question.get("question"), null);
                }
            }
            formUser.put("formuseranswers", answers);
            formUser.put("status", "Completed");
            formUser.put("fillend_at", java.time.Instant.now().toString());
            return s.ok(null, "Form submitted.");
        }));

        // The whole form group of a ticket sent (start_value = the ticket, end_value = the group),
        // once every form of it is filled.
        s.post("program-ticket-form-answers/submit", s.authed(r -> {
            List<Map<String, Object>> formUsers = new java.util.ArrayList<>();
            for (Map<String, Object> formUser : s.<Map<String, Object>>table("registration.formusers")) {
                if (formUser.get("programticket_id").equals(r.intField("start_value"))
                        && ((Map<String, Object>) formUser.get("formgroup")).get("id").equals(r.intField("end_value"))) {
                    formUsers.add(formUser);
                }
            }
            if (formUsers.isEmpty()) {
                return s.error(404, "Form not found.");
            }
            for (Map<String, Object> formUser : formUsers) {
                if (!"Completed".equals(formUser.get("status"))) {
                    return s.fail("Please fill every form first.", null);
                }
            }
            formUsers.forEach(formUser -> formUser.put("submitted", true));
            return s.ok(null, "Post-event form sent.");
        }));
    }

    /** A participant row: a user (id, name) eligible for the program. */
    private static Map<String, Object> member(Object id, Object name) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id);
        user.put("fullname", name);
        user.put("program_eligibility", new LinkedHashMap<>(Map.of("eligible_status", true)));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user", user);
        return row;
    }

    /** The event of that id, or the class (classes are registered the same way). */
    private static Map<String, Object> event(StubServer s, Integer id) {
        for (Map<String, Object> e : s.<Map<String, Object>>table("events.events")) {
            if (id != null && id.equals(e.get("id"))) {
                return e;
            }
        }
        return CourseEndpoints.find(s.table("course.classes"), id);
    }

    /** The program's (id) list under [key] (none when it has no such list), as the program's lists answer. */
    private static StubServer.Reply offered(StubServer s, Integer id, String key) {
        Map<String, Object> event = event(s, id);
        if (event == null) {
            return s.error(404, "Event not found.");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, event.get(key) == null ? new java.util.ArrayList<>() : event.get(key));
        return s.ok(data);
    }

    @SuppressWarnings("unchecked")
    private static int price(Map<String, Object> event) {
        return (Integer) ((Map<String, Object>) event.get("price")).get("price");
    }

    /** The event's discount of that code, or of that id. */
    private static Map<String, Object> discount(StubServer s, Map<String, Object> event, String code, Integer id) {
        for (Map<String, Object> d : s.<Map<String, Object>>table("registration.discounts")) {
            if (event.get("id").equals(d.get("program_id")) && (code != null ? code.equalsIgnoreCase((String) d.get("code")) : d.get("id").equals(id))) {
                return d;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> participants(String json) {
        List<Map<String, Object>> out = new java.util.ArrayList<>();
        if (json != null && json.trim().startsWith("[")) {
            for (Object o : new com.google.gson.Gson().fromJson(json, List.class)) {
                Map<String, Object> p = new LinkedHashMap<>();
                ((Map<String, Object>) o).forEach((k, v) -> p.put(k, v instanceof Double ? ((Double) v).intValue() : v));
                out.add(p);
            }
        }
        return out;
    }

    private static Map<String, Object> find(StubServer s, Integer id) {
        if (id == null) {
            return null;
        }
        List<Map<String, Object>> approvals = s.table("registration.approvals");
        for (Map<String, Object> approval : approvals) {
            if (id.equals(approval.get("id"))) {
                return approval;
            }
        }
        return null;
    }

    private static Map<String, Object> row(List<Map<String, Object>> rows, Integer id) {
        for (Map<String, Object> row : rows) {
            if (id != null && id.equals(row.get("id"))) {
                return row;
            }
        }
        return null;
    }

    /** A post-form question: a required free text (no choices) or a single choice. */
    private static Map<String, Object> question(StubServer s, String text, String type, String... choices) {
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("id", s.nextId());
        question.put("question", text);
        question.put("isrequired", choices.length == 0);
        question.put("formquestiontype", new LinkedHashMap<>(Map.of("type", type)));
        List<Map<String, Object>> rows = new java.util.ArrayList<>();
        for (String choice : choices) {
            rows.add(new LinkedHashMap<>(Map.of("id", s.nextId(), "name", choice)));
        }
        question.put("formquestionchoices", rows);
        return question;
    }

    private static Map<String, Object> document(StubServer s, String name) {
        Map<String, Object> document = new LinkedHashMap<>();
        document.put("id", s.nextId());
        document.put("name", name);
        document.put("url", "files/" + name.replace(' ', '-'));
        document.put("size", 1024);
        return document;
    }

    private static void seed(StubServer s) {
        List<Map<String, Object>> users = s.table("users");
        if (s.table("registration.family").isEmpty() && !users.isEmpty()) {
            Map<String, Object> spouse = new LinkedHashMap<>();
            spouse.put("id", s.nextId());
            spouse.put("family_of", users.get(0).get("id"));
            spouse.put("fullname", "Maria Santoso");
            s.table("registration.family").add(spouse);
        }
        if (s.table("registration.formgroups").isEmpty()) {
            // The post-event form group of a finished class or event: one feedback form.
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", 1);
            group.put("name", "Course Feedback");
            Map<String, Object> form = new LinkedHashMap<>();
            form.put("id", 1);
            form.put("name", "Feedback");
            form.put("formgroup", new LinkedHashMap<>(Map.of("id", 1, "name", "Course Feedback")));
            form.put("formquestions", new java.util.ArrayList<>(List.of(question(s, "What did you learn?", "text"),
                    question(s, "Would you recommend it?", "radio", "Yes", "No"))));
            group.put("forms", new java.util.ArrayList<>(List.of(form)));
            s.table("registration.formgroups").add(group);
        }
        List<Map<String, Object>> approvals = s.table("registration.approvals");
        if (!approvals.isEmpty()) {
            return;
        }
        Map<String, Object> approval = new LinkedHashMap<>();
        approval.put("id", 1);
        approval.put("programticket_id", 1);
        approval.put("status", "Pending");
        approval.put("description", "Parent consent for Youth Camp");
        List<Map<String, Object>> leaderDocuments = new java.util.ArrayList<>();
        leaderDocuments.add(document(s, "Consent form.pdf"));
        approval.put("leader_documents", leaderDocuments);
        approval.put("ticket_documents", new java.util.ArrayList<>());
        approval.put("warning_messages", new java.util.ArrayList<>(List.of("Bring the signed form on the first day.")));
        approvals.add(approval);
    }
}
