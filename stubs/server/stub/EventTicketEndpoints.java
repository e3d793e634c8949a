/*
 * Serves the signed-in user's event tickets, events, companions (guardians) and pickups from
 * in-memory tables shared with the StubServer, with every handler wrapped by s.authed. register
 * calls seed first, which fills the tables only when no ticket exists yet and at least one user
 * does: two campuses, two events, a discount code, three tickets and two guardians, all for the
 * first user. The handlers then read and change those same maps in place, so a cancel, a new
 * pickup or a guardian edit shows in later answers. Tickets are matched to the user by comparing
 * ids as strings through mine and find. Date-based answers group tickets by the first ten
 * characters of their first attendance's start time.
 */
package stub;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Endpoints: the signed-in user's tickets. The ticket dates (paged), a date's tickets, one
 * program's tickets, cancelling tickets and the payment page of a ticket waiting for payment.
 * Tickets belong to a user id (seeded for the first user); a cancelled ticket stays listed with
 * status "Canceled".
 */
public final class EventTicketEndpoints {

    private EventTicketEndpoints() {
    }

    public static void register(StubServer s) {
        seed(s);

        // p1 = the program type ("Event"): the events screen's filters (the campuses to choose).
        s.get("events/get", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("programtypes", new ArrayList<>());
            data.put("programcodes", new ArrayList<>());
            data.put("campuses", s.table("events.campuses"));
            return s.ok(data);
        }));

        // program_id = an event: whether the user may get a ticket (a registered user may not twice).
        s.get("program-eligible-by-id/check", s.authed(r -> {
            Integer programId = r.intField("program_id");
            Map<String, Object> event = null;
            for (Map<String, Object> e : s.<Map<String, Object>>table("events.events")) {
                if (programId != null && programId.equals(e.get("id"))) event = e;
            }
            if (event == null) {
                return s.error(404, "Event not found.");
            }
            boolean registered = false;
            for (Map<String, Object> ticket : mine(s, id(s.user(r)))) {
                registered |= programId.equals(ticket.get("program_id")) && !"Canceled".equals(ticket.get("status"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("eligible_status", !registered);
            data.put("eligible_data", null);
            data.put("programhybridtypes", new ArrayList<>());
            return s.ok(data);
        }));

        // One page (page, page_size) of the events, newest first (p5 = "created_at", p6 = "DESC"),
        // matching query in the title, of one campus (category_id) or all; with the highlights.
        s.get("event-page/get", s.authed(r -> {
            String query = r.field("query");
            Integer campusId = r.intField("category_id");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> event : s.<Map<String, Object>>table("events.events")) {
                boolean inCampus = campusId == null || campusId.equals(event.get("campus_id"));
                boolean matches = query == null || query.isEmpty()
                        || String.valueOf(event.get("title")).toLowerCase().contains(query.toLowerCase());
                if (inCampus && matches) {
                    found.add(0, event);
                }
            }
            Integer page = r.intField("page");
            Integer size = r.intField("page_size");
            int n = size == null || size <= 0 ? 10 : size;
            int from = Math.min(found.size(), Math.max(0, ((page == null ? 1 : page) - 1) * n));
            Map<String, Object> all = new LinkedHashMap<>();
            all.put("data", new ArrayList<>(found.subList(from, Math.min(found.size(), from + n))));
            all.put("total", found.size());
            List<Map<String, Object>> highlights = new ArrayList<>();
            for (Map<String, Object> event : found) {
                if (Boolean.TRUE.equals(event.get("highlight"))) highlights.add(event);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("allprograms", all);
            data.put("program_highlights", highlights);
            return s.ok(data);
        }));

        // index = page (1-based), count = page size; one row per date the user holds tickets on.
        s.get("program-history-by-date/get", s.authed(r -> {
            Object userId = id(s.user(r));
            TreeMap<String, List<Map<String, Object>>> byDate = new TreeMap<>();
            for (Map<String, Object> ticket : mine(s, userId)) {
                byDate.computeIfAbsent(day(ticket), d -> new ArrayList<>()).add(ticket);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            int n = 0;
            for (Map.Entry<String, List<Map<String, Object>>> e : byDate.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", ++n);
                row.put("date", e.getKey() + "T00:00:00Z");
                row.put("date_readable", e.getKey());
                List<String> names = new ArrayList<>();
                int approved = 0;
                int pending = 0;
                for (Map<String, Object> t : e.getValue()) {
                    names.add(String.valueOf(program(t).get("name")));
                    if ("Approved".equals(t.get("status"))) approved++;
                    if ("Pending".equals(t.get("status"))) pending++;
                }
                row.put("program_names", names);
                row.put("programtickets_approved_count", approved);
                row.put("programtickets_pending_count", pending);
                rows.add(row);
            }
            Integer index = r.intField("index");
            Integer count = r.intField("count");
            int size = count == null || count <= 0 ? 10 : count;
            int from = Math.min(rows.size(), Math.max(0, ((index == null ? 1 : index) - 1) * size));
            Map<String, Object> dates = new LinkedHashMap<>();
            dates.put("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("program_type", r.field("p3"));
            data.put("program_dates", dates);
            data.put("informations", new ArrayList<>());
            return s.ok(data);
        }));

        // name = the date (yyyy-MM-dd): that day's tickets of the user.
        s.get("available-program-tickets-by-date/get", s.authed(r -> {
            String date = r.field("name");
            List<Map<String, Object>> tickets = new ArrayList<>();
            for (Map<String, Object> ticket : mine(s, id(s.user(r)))) {
                if (date == null || date.isEmpty() || date.startsWith(day(ticket))) {
                    tickets.add(ticket);
                }
            }
            return s.ok(detail(tickets, null));
        }));

        // index = the program id: the user's tickets of that program, with the program.
        s.get("available-program-tickets/get", s.authed(r -> {
            Integer programId = r.intField("index");
            List<Map<String, Object>> tickets = new ArrayList<>();
            Map<String, Object> program = null;
            for (Map<String, Object> ticket : mine(s, id(s.user(r)))) {
                if (programId != null && programId.equals(ticket.get("program_id"))) {
                    tickets.add(ticket);
                    program = program(ticket);
                }
            }
            return s.ok(detail(tickets, program));
        }));

        // query = one ticket id or several, comma separated. Attended or already cancelled
        // tickets can't be cancelled.
        s.post("program-ticket/cancel", s.authed(r -> {
            Object userId = id(s.user(r));
            String query = r.field("query");
            if (query == null || query.trim().isEmpty()) {
                return s.fail("Please select at least one.", null);
            }
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (String part : query.split(",")) {
                Map<String, Object> ticket = find(s, userId, part.trim());
                if (ticket == null) {
                    return s.error(404, "Ticket not found.");
                }
                if ("Canceled".equals(ticket.get("status")) || Boolean.TRUE.equals(ticket.get("attended"))) {
                    return s.fail("This ticket can no longer be cancelled.", null);
                }
                chosen.add(ticket);
            }
            for (Map<String, Object> ticket : chosen) {
                ticket.put("previousstatus", ticket.get("status"));
                ticket.put("status", "Canceled");
                ticket.put("canceled_at", Instant.now().toString());
            }
            return s.ok(chosen.get(0), "Ticket cancelled.");
        }));

        // p1 = "mobile", index = the ticket id, key = a client key: the payment page of a ticket
        // that waits for payment.
        s.post("espay-payment-url-for-ticket/generate", s.authed(r -> {
            Map<String, Object> ticket = find(s, id(s.user(r)), r.field("index"));
            if (ticket == null) {
                return s.error(404, "Ticket not found.");
            }
            if (!"Pending".equals(ticket.get("statuspayment"))) {
                return s.fail("This ticket has no payment waiting.", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("payment_url", s.baseUrl() + "pay/ticket/" + ticket.get("id"));
            return s.ok(data);
        }));

        // program_id (+ programhybridtype_id, hari_id): a program's pre-registration form and PIN
        // settings, read before its registration starts.
        s.get("program-preform/get", s.authed(r -> {
            String programId = r.field("program_id");
            // Classes are registered the same way as events.
            List<Map<String, Object>> programs = new ArrayList<>(s.<Map<String, Object>>table("events.events"));
            programs.addAll(s.<Map<String, Object>>table("course.classes"));
            for (Map<String, Object> program : programs) {
                if (String.valueOf(id(program)).equals(programId)) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("iscreatepin", false);
                    data.put("isrequirepin", false);
                    Object questions = program.get("programpreformquestions");
                    data.put("programpreformquestions", questions == null ? new ArrayList<>() : questions);
                    data.put("server_time", Instant.now().toString());
                    return s.ok(data);
                }
            }
            return s.error(404, "Program not found.");
        }));

        // ticket_code = a ticket's booking code (event_code, program_ticket_id narrow it when
        // given): that ticket of the signed-in user, as the registration screen reads it.
        s.get("program-ticket-by-code/get", s.authed(r -> {
            String code = r.field("ticket_code");
            String ticketId = r.field("program_ticket_id");
            for (Map<String, Object> ticket : mine(s, id(s.user(r)))) {
                if (String.valueOf(ticket.get("bookingcode")).equals(code)
                        && (ticketId == null || ticketId.isEmpty() || String.valueOf(ticket.get("id")).equals(ticketId))) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("iscreatepin", false);
                    data.put("isrequirepin", false);
                    data.put("program_name", program(ticket).get("name"));
                    data.put("iswaitinglist", false);
                    return s.ok(data);
                }
            }
            return s.error(404, "Ticket not found.");
        }));

        // is_active = which list (1: the participant step's): the signed-in user's extra
        // participants (none are seeded).
        s.get("user-extra-participants/get", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userextraparticipants", new ArrayList<>(s.<Map<String, Object>>table("events.extraparticipants")));
            return s.ok(data);
        }));

        // A companion who is not a user: first_source = full name, second_source = e-mail,
        // third_source = phone, fourth_source = the family member, ppFile = a photo; it joins that family's guardians.
        s.post("multipart-form/upload", s.authed(r -> {
            Map<String, Object> g = guardian(s, id(s.user(r)), r.intField("fourth_source"), r.field("first_source"));
            g.put("email", r.field("second_source"));
            g.put("phone", r.field("third_source"));
            g.put("photo", r.field("ppFile"));
            s.<Map<String, Object>>table("events.guardians").add(g);
            return s.ok(g, "Companion added.");
        }));

        // index = a ticket, start = the family member, end = one of that family's guardians: the
        // guardian becomes a pickup (companion) of the ticket.
        s.post("program-ticket-pickup/create", s.authed(r -> {
            Object userId = id(s.user(r));
            Map<String, Object> ticket = find(s, userId, r.field("index"));
            Map<String, Object> guardian = null;
            for (Map<String, Object> g : s.<Map<String, Object>>table("events.guardians")) {
                if (String.valueOf(g.get("id")).equals(r.field("end")) && String.valueOf(g.get("user_id")).equals(String.valueOf(userId))) {
                    guardian = g;
                }
            }
            if (ticket == null || guardian == null) {
                return s.error(404, "Companion not found.");
            }
            Map<String, Object> pickup = new LinkedHashMap<>();
            pickup.put("id", s.nextId());
            pickup.put("userfamilyguardian", guardian);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> pickups = (List<Map<String, Object>>) ticket.computeIfAbsent("programticketpickups", k -> new ArrayList<>());
            pickups.add(pickup);
            return s.ok(pickup, "Companion assigned.");
        }));

        // user_id = a pickup of one of the user's tickets: the companion is released (no longer picks up).
        s.post("program-ticket-pickup/delete", s.authed(r -> {
            for (Map<String, Object> ticket : mine(s, id(s.user(r)))) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> pickups = (List<Map<String, Object>>) ticket.get("programticketpickups");
                if (pickups != null && pickups.removeIf(p -> String.valueOf(p.get("id")).equals(r.field("user_id")))) {
                    return s.ok(null, "Companion released.");
                }
            }
            return s.error(404, "Companion not found.");
        }));

        // A companion's details: first_attribute = full name, second_attribute = e-mail,
        // third_attribute = phone, fourth_attribute = the companion (guardian) id.
        s.post("user-family-guardian/update", s.authed(r -> {
            for (Map<String, Object> g : s.<Map<String, Object>>table("events.guardians")) {
                if (String.valueOf(g.get("id")).equals(r.field("fourth_attribute"))
                        && String.valueOf(g.get("user_id")).equals(String.valueOf(id(s.user(r))))) {
                    g.put("fullname", r.field("first_attribute"));
                    g.put("email", r.field("second_attribute"));
                    g.put("phone", r.field("third_attribute"));
                    return s.ok(g, "Companion updated.");
                }
            }
            return s.error(404, "Companion not found.");
        }));

        // start_page = a registered user, end_page = the family member: that user becomes one of
        // the family's guardians (companions).
        s.post("user-family-guardian/create", s.authed(r -> {
            for (Map<String, Object> u : s.<Map<String, Object>>table("users")) {
                if (String.valueOf(u.get("id")).equals(r.field("start_page"))) {
                    Map<String, Object> g = guardian(s, id(s.user(r)), r.intField("end_page"), String.valueOf(u.get("fullname")));
                    g.put("user", u);
                    s.<Map<String, Object>>table("events.guardians").add(g);
                    return s.ok(g, "Companion added.");
                }
            }
            return s.error(404, "User not found.");
        }));

        // index = a family id: the guardians (companions) of that family of the signed-in user,
        // the people a ticket's pickups are chosen from.
        s.get("user-family-guardians/get", s.authed(r -> {
            Object userId = id(s.user(r));
            String familyId = r.field("index");
            List<Map<String, Object>> guardians = new ArrayList<>();
            for (Map<String, Object> g : s.<Map<String, Object>>table("events.guardians")) {
                if (String.valueOf(g.get("user_id")).equals(String.valueOf(userId))
                        && String.valueOf(g.get("userfamily_id")).equals(familyId)) {
                    guardians.add(g);
                }
            }
            // The meal credits left: the meals of the family's tickets not claimed yet.
            int credits = 0;
            for (Map<String, Object> t : s.<Map<String, Object>>table("events.tickets")) {
                if (!String.valueOf(t.get("user_id")).equals(String.valueOf(userId))
                        || !String.valueOf(t.get("userfamily_id")).equals(familyId) || t.get("programticketmeals") == null) continue;
                for (Map<String, Object> meal : (List<Map<String, Object>>) t.get("programticketmeals")) {
                    if (!Boolean.TRUE.equals(meal.get("is_claimed"))) credits++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("iscreatepin", false);
            data.put("isrequirepin", false);
            data.put("userfamilyguardians", guardians);
            data.put("availablecredits", credits);
            return s.ok(data);
        }));
    }

    private static void seed(StubServer s) {
        List<Map<String, Object>> tickets = s.table("events.tickets");
        List<Map<String, Object>> users = s.table("users");
        if (!tickets.isEmpty() || users.isEmpty()) {
            return;
        }
        Object userId = users.get(0).get("id");
        String soon = LocalDate.now(ZoneOffset.UTC).plusDays(7).toString();
        String later = LocalDate.now(ZoneOffset.UTC).plusDays(14).toString();
        List<Map<String, Object>> campuses = s.table("events.campuses");
        campuses.add(campus(1, "North Campus"));
        campuses.add(campus(2, "South Campus"));
        Map<String, Object> concert = program(s, "Christmas Concert", soon);
        concert.put("iscompanionenabled", true);
        concert.put("startdate", soon + "T19:00:00Z");
        concert.put("enddate", soon + "T21:00:00Z");
        Map<String, Object> camp = program(s, "Youth Camp", later);
        camp.put("startdate", later + "T08:00:00Z");
        camp.put("enddate", later + "T17:00:00Z");
        List<Map<String, Object>> events = s.table("events.events");
        events.add(event(concert, 1, 0));
        events.add(event(camp, 2, 150000));
        // The camp's discount code (the program registration's discount check and registration read it).
        Map<String, Object> discount = new LinkedHashMap<>();
        discount.put("id", s.nextId());
        discount.put("program_id", camp.get("id"));
        discount.put("code", "CAMP10");
        discount.put("name", "Early bird");
        discount.put("value", 10);
        s.table("registration.discounts").add(discount);
        tickets.add(ticket(s, userId, concert, "Approved", "Paid", 0));
        tickets.add(ticket(s, userId, concert, "Approved", "Paid", 0));
        tickets.add(ticket(s, userId, camp, "Pending", "Pending", 150000));
        List<Map<String, Object>> guardians = s.table("events.guardians");
        guardians.add(guardian(s, userId, 1, "Maria Santoso"));
        guardians.add(guardian(s, userId, 1, "Budi Santoso"));
    }

    private static Map<String, Object> campus(int id, String name) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("name", name);
        return c;
    }

    /** An event as the events list and the event's detail read it (a program of type Event). */
    private static Map<String, Object> event(Map<String, Object> program, int campusId, int price) {
        Map<String, Object> e = new LinkedHashMap<>(program);
        e.put("campus_id", campusId);
        Map<String, Object> kind = new LinkedHashMap<>();
        kind.put("name", "Event");
        e.put("type", kind);
        e.put("canenroll", true);
        e.put("registrationstatus", "Open");
        e.put("openregistration", true);
        e.put("ticketregistration", true);
        e.put("ispaymentrequired", price > 0);
        e.put("isfree", price == 0);
        e.put("requiresapproval", false);
        Map<String, Object> cost = new LinkedHashMap<>();
        cost.put("price", price);
        e.put("price", cost);
        e.put("program", new LinkedHashMap<>());
        return e;
    }

    private static Map<String, Object> guardian(StubServer s, Object userId, int familyId, String name) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", s.nextId());
        g.put("user_id", userId);
        g.put("userfamily_id", familyId);
        g.put("fullname", name);
        return g;
    }

    private static Map<String, Object> program(StubServer s, String name, String date) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", s.nextId());
        p.put("name", name);
        p.put("title", name);
        p.put("date", date + "T00:00:00Z");
        return p;
    }

    static Map<String, Object> ticket(StubServer s, Object userId, Map<String, Object> program,
            String status, String payment, int price) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", s.nextId());
        t.put("user_id", userId);
        t.put("program_id", program.get("id"));
        t.put("price", price);
        t.put("status", status);
        t.put("statuspayment", payment);
        t.put("statusapproval", true);
        t.put("bookingcode", "TK" + t.get("id"));
        t.put("userfamily_id", 1);
        Map<String, Object> attendance = new LinkedHashMap<>();
        attendance.put("id", s.nextId());
        attendance.put("name", "Day 1");
        attendance.put("programbreakoutdate", session(program));
        t.put("programticketattendances", new ArrayList<>(List.of(attendance)));
        t.put("program", program);
        return t;
    }

    /** The session a ticket is for: its program's first breakout date (with its breakout), else the program's own start and end. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> session(Map<String, Object> program) {
        Map<String, Object> date = new LinkedHashMap<>();
        date.put("timestart_at", program.getOrDefault("startdate", program.get("date")));
        date.put("timeend_at", program.getOrDefault("enddate", program.get("date")));
        List<Map<String, Object>> breakouts = (List<Map<String, Object>>) program.get("programbreakouts");
        if (breakouts != null && !breakouts.isEmpty()) {
            Map<String, Object> breakout = new LinkedHashMap<>(breakouts.get(0));
            List<Map<String, Object>> dates = (List<Map<String, Object>>) breakout.remove("programbreakoutdates");
            if (dates != null && !dates.isEmpty()) date.putAll(dates.get(0));
            date.put("programbreakout", breakout);
        }
        return date;
    }

    /** The tickets as answered: each meal coupon carries when it is valid (its ticket's session start). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> detail(List<Map<String, Object>> tickets, Map<String, Object> program) {
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> ticket : tickets) {
            Map<String, Object> t = new LinkedHashMap<>(ticket);
            List<Map<String, Object>> meals = (List<Map<String, Object>>) ticket.get("programticketmeals");
            if (meals != null) {
                Object start = start(ticket);
                List<Map<String, Object>> coupons = new ArrayList<>();
                for (Map<String, Object> meal : meals) {
                    Map<String, Object> coupon = new LinkedHashMap<>(meal);
                    coupon.put("meal_available_readable", readable(start));
                    coupons.add(coupon);
                }
                t.put("programticketmeals", coupons);
            }
            shown.add(t);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("programtickets", shown);
        data.put("program", program);
        data.put("cancel_order_message", "Cancelled tickets can't be restored.");
        return data;
    }

    /** A time as the app's texts read it ("26 Dec 2026 07:00 PM"), in the server's zone. */
    private static String readable(Object at) {
        return at == null ? null : java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", java.util.Locale.US)
                .format(Instant.parse(String.valueOf(at)).atZone(java.time.ZoneId.systemDefault()));
    }

    private static List<Map<String, Object>> mine(StubServer s, Object userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ticket : s.<Map<String, Object>>table("events.tickets")) {
            if (String.valueOf(userId).equals(String.valueOf(ticket.get("user_id")))) {
                out.add(ticket);
            }
        }
        return out;
    }

    private static Map<String, Object> find(StubServer s, Object userId, String ticketId) {
        for (Map<String, Object> ticket : mine(s, userId)) {
            if (String.valueOf(ticket.get("id")).equals(ticketId)) {
                return ticket;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> program(Map<String, Object> ticket) {
        return (Map<String, Object>) ticket.get("program");
    }

    /** When a ticket's session starts (a class's breakout day, else its program's start or date). */
    @SuppressWarnings("unchecked")
    private static Object start(Map<String, Object> ticket) {
        Map<String, Object> attendance = ((List<Map<String, Object>>) ticket.get("programticketattendances")).get(0);
        return ((Map<String, Object>) attendance.get("programbreakoutdate")).get("timestart_at");
    }

    /** The day a ticket is for: the day its session starts. */
    private static String day(Map<String, Object> ticket) {
        return String.valueOf(start(ticket)).substring(0, 10);
    }

    @SuppressWarnings("unchecked")
    private static Object id(Object user) {
        return user instanceof Map ? ((Map<String, Object>) user).get("id") : null;
    }
}
