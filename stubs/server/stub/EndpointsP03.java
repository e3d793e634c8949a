package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * P03 endpoints: log-in with e-mail and password, the start's login data (user, church, feature groups),
 * and the signed-in user's password change. The stored users live in the shared "users" table; one
 * member is there from the start so the app can log in. A row in "p03.maintenance" puts the server
 * into maintenance: the start's call answers 503 with its message.
 */
public final class EndpointsP03 {

    private EndpointsP03() {
    }

    public static void register(StubServer s) {
        List<Map<String, Object>> users = s.table("users");
        if (users.isEmpty()) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", s.nextId());
            user.put("church_id", 1);
            user.put("fullname", "Member One");
            user.put("email", "member@example.org");
            user.put("password", "secret");
            users.add(user);
        }
        seedFeatureGroups(s);
        // LoginViewModel.login (auth/login): username = e-mail, password; the answer carries the
        // token the later calls send, and the user.
        s.post("auth/login", r -> {
            String email = r.field("username");
            String password = r.field("password");
            for (Map<String, Object> user : users) {
                if (String.valueOf(user.get("email")).equalsIgnoreCase(email)
                        && String.valueOf(user.get("password")).equals(password)) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("token", s.issueToken(user));
                    data.put("user", shown(user));
                    data.put("church", church());
                    return s.ok(data, "Login success");
                }
            }
            return s.fail("Email or password is incorrect.", null);
        });
        // HomeLoadJob (the start's profile load): the signed-in user, the church and the feature groups
        // that become MainActivity's tabs.
        s.get("login-data/get", r -> {
            List<Map<String, Object>> maintenance = s.table("p03.maintenance");
            if (!maintenance.isEmpty()) {
                return s.error(503, String.valueOf(maintenance.get(0).get("message")));
            }
            Map<String, Object> user = s.user(r);
            if (user == null) {
                return s.error(401, "Unauthenticated.");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user", shown(user));
            data.put("church", church());
            data.put("applicationfeaturegroups", s.table("p03.featuregroups"));
            data.put("pincreated", user.get("pin") != null);
            data.put("loadingmessage", "Welcome back, " + user.get("fullname"));
            return s.ok(data);
        });
        // AccountViewModel.submit: the signed-in user changes their password; the current one must
        // match the stored one.
        s.post("password/update", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            if (!String.valueOf(user.get("password")).equals(r.field("current_password"))) {
                return s.fail("Current password is incorrect.", null);
            }
            user.put("password", r.field("new_password"));
            return s.ok(null, "Your password has been changed.");
        }));
    }

    /** The user as the app sees it: the stored record without its password. */
    private static Map<String, Object> shown(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        copy.remove("pin");
        return copy;
    }

    private static Map<String, Object> church() {
        Map<String, Object> church = new LinkedHashMap<>();
        church.put("id", 1);
        church.put("name", "Grace Church");
        church.put("shortname", "Grace");
        return church;
    }

    /**
     * The five mobile feature groups MainActivity's tabs are named after (group name = tab key, shown
     * name = tab title); the home group holds the home tab's features.
     */
    private static void seedFeatureGroups(StubServer s) {
        List<Map<String, Object>> groups = s.table("p03.featuregroups");
        if (!groups.isEmpty()) {
            return;
        }
        String[][] tabs = {{"home", "Home"}, {"community", "Groups"}, {"ministry", "Serve"}, {"giving", "Give"},
            {"resources", "Listen"}};
        for (int i = 0; i < tabs.length; i++) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", tabs[i][0]);
            group.put("type", "mobile");
            group.put("showorder", i + 1);
            group.put("applicationfeaturegroupchurches", List.of(churchEntry(s, i + 1, tabs[i][1], null)));
            List<Map<String, Object>> features = new ArrayList<>();
            if (i == 0) {
                String[] names = {"Events", "Devotion", "Prayer", "Inbox", "Support"};
                for (int f = 0; f < names.length; f++) {
                    Map<String, Object> feature = new LinkedHashMap<>();
                    feature.put("name", names[f].toLowerCase());
                    feature.put("type", "mobile");
                    feature.put("showorder", f + 1);
                    feature.put("applicationfeaturechurches",
                        List.of(churchEntry(s, f + 1, names[f], "https://example.org/" + names[f].toLowerCase())));
                    features.add(feature);
                }
            }
            group.put("applicationfeatures", features);
            groups.add(group);
        }
    }

    private static Map<String, Object> churchEntry(StubServer s, int order, String shownName, String url) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", s.nextId());
        entry.put("isactive", true);
        entry.put("showorder", order);
        entry.put("showname", shownName);
        entry.put("description", shownName);
        entry.put("redirect_url", url);
        return entry;
    }
}
