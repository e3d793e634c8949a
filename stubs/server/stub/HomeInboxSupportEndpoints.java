/*
 * Registers handlers, each wrapped in s.authed, that answer from and change the server's named
 * in-memory tables of maps: support requests with their categories and progress rows, inbox
 * messages, version notes, counselings, discover items, givings, event tickets and small groups.
 * register seeds the home tables first, and only while the category table is empty, so a second
 * call adds no duplicate rows. Handlers edit the shared rows in place, so a new status, a read
 * mark or a confirmed ticket shows up in later answers such as the unread count or the
 * pending-ticket list.
 */
package stub;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: support requests (church inquiries) with their categories, statuses and progress,
 * the home greeting, the inbox unread count, the "what's new" notes, the search over every feature's lists,
 * counseling, discover, giving and the confirmation of tickets the server would cancel.
 */
public final class HomeInboxSupportEndpoints {

    private HomeInboxSupportEndpoints() {
    }

    public static void register(StubServer s) {
        seed(s);

        s.get("churchinquirycategory/get", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("churchinquirycategories", s.table("home.categories"));
            data.put("contact_center_operational_hours_flattened", "Monday - Friday, 09:00 - 17:00");
            data.put("upperleader_smallgroupmemberrole", upperLeaderRole(s, id(s.user(r))));
            return s.ok(data);
        }));

        s.get("churchinquirystatus/get", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("inquiry_statuses", List.of("Open", "In Progress", "Resolved", "Closed"));
            return s.ok(data);
        }));

        // The "Need Responses" list clears the server's cached lists under cache_key first; the answer is
        // the statuses its filter chips show (ApiService.clearCache reads a SupportStatusesResponse).
        s.post("cache/clear", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("inquiry_statuses", List.of("Open", "In Progress", "Resolved", "Closed"));
            return s.ok(data);
        }));

        // The author sees their own requests; "need_response=1" lists the ones waiting for them: their own
        // in progress, and, for the upper leader the request names, their members' open or in progress.
        s.get("churchinquiry/get", s.authed(r -> {
            Object userId = id(s.user(r));
            String status = r.field("status");
            boolean needResponse = "1".equals(r.field("need_response"));
            List<Map<String, Object>> rows = new ArrayList<>();
            int waiting = 0;
            boolean upperLeader = false;
            for (Map<String, Object> inquiry : s.<Map<String, Object>>table("home.inquiries")) {
                boolean mine = same(userId, id(inquiry.get("user")));
                Object leader = inquiry.get("upperleadersmallgroupmember");
                boolean led = leader instanceof Map && same(userId, id(((Map<?, ?>) leader).get("user")));
                upperLeader |= led;
                boolean waits = mine && "In Progress".equals(inquiry.get("status"))
                        || led && List.of("Open", "In Progress").contains(inquiry.get("status"));
                if (waits) {
                    waiting++;
                }
                if (needResponse ? !waits : !mine) {
                    continue;
                }
                if (status != null && !status.isEmpty() && !status.equalsIgnoreCase((String) inquiry.get("status"))) {
                    continue;
                }
                rows.add(inquiry);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("churchinquiries", s.page(rows, r));
            data.put("is_upperleader", upperLeader);
            data.put("need_response_count", waiting);
            return s.ok(data);
        }));

        s.get("churchinquiry/detail", s.authed(r -> {
            Map<String, Object> inquiry = find(s, r.intField("id"));
            if (inquiry == null) {
                return s.fail("Request not found", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("churchinquiry", inquiry);
            return s.ok(data);
        }));

        s.post("churchinquiry/create", s.authed(r -> {
            Map<String, Object> category = category(s, r.intField("churchinquirycategory_id"));
            String title = r.field("title");
            if (category == null) {
                return s.fail("Choose a category", null);
            }
            if (title == null || title.trim().isEmpty()) {
                return s.fail("The title is required", null);
            }
            Map<String, Object> inquiry = new LinkedHashMap<>();
            inquiry.put("id", s.nextId());
            inquiry.put("title", title);
            inquiry.put("remarks", r.field("remarks"));
            inquiry.put("status", "Open");
            inquiry.put("inquiry_information", category.get("inquiry_information"));
            inquiry.put("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            inquiry.put("churchinquirycategory", category);
            inquiry.put("user", s.user(r));
            inquiry.put("churchinquirydetails", new ArrayList<>(List.of(progress(s, "Open", r.field("remarks"), s.user(r)))));
            inquiry.put("upperleadersmallgroupmember", upperLeader(s, id(s.user(r))));
            s.table("home.inquiries").add(0, inquiry);
            return s.ok(null, "Your request has been sent.");
        }));

        // A new status and remark; each update adds a progress row on top.
        s.post("churchinquiry/update", s.authed(r -> {
            Map<String, Object> inquiry = find(s, r.intField("id"));
            String status = r.field("status");
            if (inquiry == null) {
                return s.fail("Request not found", null);
            }
            if (status == null || status.isEmpty()) {
                return s.fail("The status is required", null);
            }
            inquiry.put("status", status);
            @SuppressWarnings("unchecked")
            List<Object> details = (List<Object>) inquiry.get("churchinquirydetails");
            details.add(0, progress(s, status, r.field("remarks"), s.user(r)));
            return s.ok(null, "The request is now " + status + ".");
        }));

        s.get("user-greetings/get", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("greetings", "Good day");
            return s.ok(data);
        }));

        // One page of the inbox, of one category (category_id) or all; ApiService reads this answer
        // as a plain InboxResponse, so it goes without the envelope.
        s.get("user-inbox-page/get", s.authed(r -> {
            Integer categoryId = r.intField("category_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> message : s.<Map<String, Object>>table("home.inbox")) {
                Object category = ((Map<?, ?>) message.get("userinboxcategory")).get("id");
                if (categoryId == null || categoryId.equals(category)) {
                    rows.add(message);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userinboxes", s.page(rows, r));
            return new StubServer.Reply(200, s.gson.toJson(data));
        }));

        // The inbox's category groups (one group holding every category), each with its unread count.
        s.get("user-inbox-category-groups/get", s.authed(r -> {
            Map<Object, Map<String, Object>> categories = new LinkedHashMap<>();
            int unread = 0;
            for (Map<String, Object> message : s.<Map<String, Object>>table("home.inbox")) {
                Map<?, ?> category = (Map<?, ?>) message.get("userinboxcategory");
                categories.put(category.get("id"), new LinkedHashMap<>(castMap(category)));
                if (!Boolean.TRUE.equals(message.get("isread"))) {
                    unread++;
                }
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", 1);
            group.put("name", "Inbox");
            group.put("unread_count", unread);
            group.put("userinboxcategories", new ArrayList<>(categories.values()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userinboxcategorygroups", List.of(group));
            return s.ok(data);
        }));

        // One message by id ("page" is the parameter the app sends it in); opening it marks it read.
        s.get("inbox-detail/get", s.authed(r -> {
            Integer id = r.intField("page");
            for (Map<String, Object> message : s.<Map<String, Object>>table("home.inbox")) {
                if (id != null && id.equals(message.get("id"))) {
                    message.put("isread", true);
                    return s.ok(message);
                }
            }
            return s.fail("The message is not found", null);
        }));

        // A message's button whose url points here answers the message (id) with its status (e.g. accepted).
        s.get("user-inbox-button/respond", s.authed(r -> {
            Integer id = r.intField("id");
            for (Map<String, Object> message : s.<Map<String, Object>>table("home.inbox")) {
                if (id != null && id.equals(message.get("id"))) {
                    message.put("status", r.field("status"));
                    return s.ok(null, "Your answer is sent.");
                }
            }
            return s.fail("The message is not found", null);
        }));

        // "What's new": the notes of versions newer than the one the app last ran (sent as device_id).
        s.get("application-changes/get", s.authed(r -> {
            List<Map<String, Object>> notes = new ArrayList<>();
            for (Map<String, Object> note : s.<Map<String, Object>>table("home.changes")) {
                if (newer(String.valueOf(note.get("version")), r.field("device_id"))) {
                    notes.add(note);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("applicationchanges", notes);
            return s.ok(data);
        }));

        // The member's tickets the server will cancel unless confirmed (auto-cancel status pending).
        s.get("pending-cancel-program-tickets/get", s.authed(r -> {
            Object userId = id(s.user(r));
            List<Map<String, Object>> pending = new ArrayList<>();
            for (Map<String, Object> ticket : s.<Map<String, Object>>table("events.tickets")) {
                if (String.valueOf(userId).equals(String.valueOf(ticket.get("user_id")))
                        && "pending".equalsIgnoreCase(String.valueOf(ticket.get("autocancelstatus")))) {
                    pending.add(ticket);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("autocanceltitle", "Confirm your tickets");
            data.put("autocancelmessage", "Tickets not confirmed are cancelled automatically.");
            data.put("programtickets", pending);
            return s.ok(data);
        }));

        // The search screen's one query over eight sections (type = rows per section): what each feature's
        // tables hold whose name or title holds the keyword, with each section's full count.
        s.get("mobile/search", s.authed(r -> {
            String keyword = String.valueOf(r.field("keyword")).toLowerCase();
            Integer size = r.intField("type");
            Map<String, Object> data = new LinkedHashMap<>();
            section(data, "devotions", matching(s.table("resources.informations"), keyword, null), size);
            section(data, "prayers", matching(s.table("resources.prayers"), keyword, false), size);
            section(data, "praises", matching(s.table("resources.prayers"), keyword, true), size);
            section(data, "events", matching(s.table("events.events"), keyword, null), size);
            section(data, "classes", matching(s.table("course.classes"), keyword, null), size);
            section(data, "ministries", matching(s.table("ministry.ministries"), keyword, null), size);
            section(data, "smallgroups", matching(s.table("smallgroup.groups"), keyword, null), size);
            section(data, "nextgensmallgroups", matching(s.table("nextgen.groups"), keyword, null), size);
            return s.ok(data);
        }));

        // The member keeps tickets the server would cancel: one (page_index = its id) or all the notice
        // listed (name = "id, id").
        s.post("program-ticket-cancel-soon/update", s.authed(r -> confirmTickets(s, r, List.of(String.valueOf(r.field("page_index"))))));
        s.post("program-tickets-bulk/update", s.authed(r -> confirmTickets(s, r, List.of(String.valueOf(r.field("name")).split(",\\s*")))));

        // The giving tab's payment page for this device (p1 = "mobile", phone = the device id).
        s.post("espay-payment-url/generate", s.authed(r -> {
            Map<String, Object> giving = new LinkedHashMap<>();
            giving.put("id", s.nextId());
            giving.put("user_id", id(s.user(r)));
            giving.put("source", r.field("p1"));
            giving.put("device_id", r.field("phone"));
            s.table("home.givings").add(giving);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("payment_url", s.baseUrl() + "pay/giving/" + giving.get("id"));
            return s.ok(data);
        }));

        // Counseling: a page of the counselings whose name holds "search".
        s.get("counseling/get", s.authed(r -> {
            String search = r.field("search") == null ? "" : r.field("search").toLowerCase();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> counseling : s.<Map<String, Object>>table("home.counselings")) {
                if (String.valueOf(counseling.get("name")).toLowerCase().contains(search)) {
                    rows.add(counseling);
                }
            }
            return s.ok(s.page(rows, r));
        }));

        // Discover: the information categories with their items.
        s.get("catalog-content/discover", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("informationcategories", s.table("home.discover"));
            return s.ok(data);
        }));

        s.get("unread-inbox-count/get", s.authed(r -> {
            int unread = 0;
            for (Map<String, Object> message : s.<Map<String, Object>>table("home.inbox")) {
                if (!Boolean.TRUE.equals(message.get("isread"))) {
                    unread++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("unread_count", unread);
            return s.ok(data);
        }));
    }

    /** Rows whose name or title holds the keyword; praise = true/false keeps only praises/prayers (prayer type 2). */
    private static List<Map<String, Object>> matching(List<Map<String, Object>> rows, String keyword, Boolean praise) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            String name = (String.valueOf(row.get("name")) + " " + row.get("title")).toLowerCase();
            Object type = row.get("prayertype") instanceof Map ? ((Map<?, ?>) row.get("prayertype")).get("id") : null;
            if (name.contains(keyword) && (praise == null || praise == Integer.valueOf(2).equals(type))) {
                found.add(row);
            }
        }
        return found;
    }

    private static void section(Map<String, Object> data, String name, List<Map<String, Object>> rows, Integer size) {
        data.put(name, size == null ? rows : rows.subList(0, Math.min(size, rows.size())));
        data.put(name + "_count", rows.size());
    }

    /** Whether version a (e.g. "3.7.26") comes after b; every version comes after none. */
    private static boolean newer(String a, String b) {
        if (b == null || b.isEmpty()) {
            return true;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static void seed(StubServer s) {
        List<Map<String, Object>> categories = s.table("home.categories");
        if (!categories.isEmpty()) {
            return;
        }
        Map<String, Object> app = category(s, "Application", "Problems with the app", null);
        Map<String, Object> login = category(s, "Log in", "Cannot log in", "Tell us the e-mail you use.");
        app.put("categorychild", new ArrayList<>(List.of(login)));
        categories.add(app);
        Map<String, Object> care = category(s, "Pastoral care", "Ask for a visit or a call", null);
        care.put("inquiry_email", "care@example.org");
        categories.add(care);

        for (String name : new String[] {"Marriage counseling", "Grief counseling", "Youth counseling"}) {
            Map<String, Object> counseling = new LinkedHashMap<>();
            counseling.put("id", s.nextId());
            counseling.put("name", name);
            counseling.put("description", name + " with a pastor.");
            s.table("home.counselings").add(counseling);
        }
        s.table("home.discover").add(discoverCategory(s, "Get to know us", "Our story", "Our beliefs"));
        s.table("home.discover").add(discoverCategory(s, "Next steps", "Baptism", "Serve"));

        Map<String, Object> events = inboxCategory(s, "Events");
        Map<String, Object> groups = inboxCategory(s, "Small groups");
        List<Map<String, Object>> inbox = s.table("home.inbox");
        inbox.add(message(s, "Easter service times", events));
        inbox.add(message(s, "Your group meets on Friday", groups));
        inbox.add(message(s, "Youth camp registration is open", events));
    }

    private static StubServer.Reply confirmTickets(StubServer s, StubServer.Request r, List<String> ids) {
        Object userId = id(s.user(r));
        int confirmed = 0;
        for (Map<String, Object> ticket : s.<Map<String, Object>>table("events.tickets")) {
            if (ids.contains(String.valueOf(ticket.get("id"))) && String.valueOf(userId).equals(String.valueOf(ticket.get("user_id")))) {
                ticket.put("autocancelstatus", "confirmed");
                confirmed++;
            }
        }
        return confirmed == 0 ? s.fail("The ticket is not found", null) : s.ok(null, "Your tickets are confirmed.");
    }

    private static Map<String, Object> discoverCategory(StubServer s, String name, String... items) {
        List<Map<String, Object>> informations = new ArrayList<>();
        for (String item : items) {
            Map<String, Object> information = new LinkedHashMap<>();
            information.put("id", s.nextId());
            information.put("name", item);
            information.put("url", "https://example.org/" + item.toLowerCase().replace(' ', '-'));
            information.put("status", "published");
            informations.add(information);
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", s.nextId());
        c.put("name", name);
        c.put("informations", informations);
        return c;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Map<?, ?> map) {
        return (Map<String, Object>) map;
    }

    private static Map<String, Object> inboxCategory(StubServer s, String name) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", s.nextId());
        c.put("name", name);
        return c;
    }

    private static Map<String, Object> message(StubServer s, String title, Map<String, Object> category) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.nextId());
        m.put("title", title);
        m.put("description", title + ".");
        m.put("isread", false);
        m.put("userinboxcategory", category);
        return m;
    }

    private static Map<String, Object> category(StubServer s, String name, String description, String information) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", s.nextId());
        c.put("name", name);
        c.put("description", description);
        c.put("disabled", false);
        c.put("inquiry_information", information);
        c.put("disclaimer", null);
        c.put("smallgroupmember_only", false);
        c.put("is_send_device_spec", false);
        c.put("categorychild", new ArrayList<>());
        return c;
    }

    private static Map<String, Object> progress(StubServer s, String status, String remarks, Object user) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", s.nextId());
        p.put("is_admin", false);
        p.put("status", status);
        p.put("remarks", remarks);
        p.put("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        p.put("user", user);
        return p;
    }

    private static Map<String, Object> find(StubServer s, Integer id) {
        for (Map<String, Object> inquiry : s.<Map<String, Object>>table("home.inquiries")) {
            if (id != null && id.equals(inquiry.get("id"))) {
                return inquiry;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> category(StubServer s, Integer id) {
        for (Map<String, Object> c : s.<Map<String, Object>>table("home.categories")) {
            if (id != null && id.equals(c.get("id"))) {
                return c;
            }
            for (Map<String, Object> child : (List<Map<String, Object>>) c.get("categorychild")) {
                if (id != null && id.equals(child.get("id"))) {
                    return child;
                }
            }
        }
        return null;
    }

    /** The role of the user's upper leader (the one their requests go to). */
    private static Object upperLeaderRole(StubServer s, Object userId) {
        Object leader = upperLeader(s, userId);
        return leader == null ? null : ((Map<?, ?>) ((Map<?, ?>) leader).get("smallgroupmemberrole")).get("name");
    }

    /** The user's upper leader: the leader of the first small group they are a member of, led by another. */
    private static Object upperLeader(StubServer s, Object userId) {
        for (Map<String, Object> member : s.<Map<String, Object>>table("smallgroup.members")) {
            for (Map<String, Object> group : s.<Map<String, Object>>table("smallgroup.groups")) {
                Object leader = group.get("smallgroupleader");
                if (same(userId, member.get("user_id")) && same(group.get("id"), member.get("small_group_id")) && leader instanceof Map
                        && !same(userId, id(((Map<?, ?>) leader).get("user"))) && ((Map<?, ?>) leader).get("smallgroupmemberrole") instanceof Map) {
                    return leader;
                }
            }
        }
        return null;
    }

    private static boolean same(Object a, Object b) {
        return a != null && String.valueOf(a).equals(String.valueOf(b));
    }

    @SuppressWarnings("unchecked")
    private static Object id(Object user) {
        return user instanceof Map ? ((Map<String, Object>) user).get("id") : null;
    }
}
