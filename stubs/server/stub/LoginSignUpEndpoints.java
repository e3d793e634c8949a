package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: log-in with e-mail and password, the start's login data (user, church, feature groups),
 * and the signed-in user's password change. The stored users live in the shared "users" table; one
 * member is there from the start so the app can log in. A row in "auth.maintenance" puts the server
 * into maintenance: the start's call answers 503 with its message.
 */
public final class LoginSignUpEndpoints {

    private LoginSignUpEndpoints() {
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
            List<Map<String, Object>> maintenance = s.table("auth.maintenance");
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
            data.put("applicationfeaturegroups", s.table("auth.featuregroups"));
            data.put("pincreated", user.get("pin") != null);
            data.put("loadingmessage", "Welcome back, " + user.get("fullname"));
            return s.ok(data);
        });
        // The church-code step (ChurchCodeViewModel): the church whose code was typed or scanned.
        s.get("church-by-code/find", r -> {
            Map<String, Object> church = church();
            return String.valueOf(church.get("code")).equalsIgnoreCase(r.field("church_id"))
                ? s.ok(church) : s.fail("Church code is not found.", null);
        });
        // Sign-up's last step (ConfirmDialogFragment, REGISTER): the new member with their church, data
        // and password; an e-mail already taken is refused. The answer signs them in.
        s.post("register", r -> {
            String email = r.field("email");
            for (Map<String, Object> user : users) {
                if (email != null && !email.isEmpty() && email.equalsIgnoreCase(String.valueOf(user.get("email")))) {
                    return s.fail("The email has already been taken.", null);
                }
            }
            // The person the contact step created (user_id) becomes the member; without one a new record is made.
            Map<String, Object> user = byId(users, r.intField("user_id"));
            if (user == null) {
                user = new LinkedHashMap<>();
                user.put("id", s.nextId());
                users.add(user);
            }
            user.put("church_id", r.intField("church_id"));
            user.put("fullname", r.field("fullname"));
            if (email != null && !email.isEmpty()) {
                user.put("email", email);
            }
            if (r.field("phone_number") != null && !r.field("phone_number").isEmpty()) {
                user.put("phone", r.field("phone_number"));
            }
            user.put("gender", r.field("gender"));
            user.put("churchage_id", r.intField("churchage_id"));
            user.put("password", r.field("password"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", s.issueToken(user));
            data.put("user", shown(user));
            data.put("church", church());
            return s.ok(data, "Your account has been created.");
        });
        // Sign-up's contact step (SignUpFragment5): the countries for the phone's code, whether the phone
        // (entry_ref = country, service_id = number) and the e-mail (church_id = the address, as the app
        // sends it) are still free, then the person with those contacts (page_index = country, key = phone,
        // value = e-mail), whose id the next steps carry.
        s.get("countries/get", r -> s.ok(Map.of("countries", List.of(
                Map.of("id", 1, "name", "Indonesia", "iso2", "ID", "iso3", "IDN", "phonecode", 62),
                Map.of("id", 2, "name", "Singapore", "iso2", "SG", "iso3", "SGP", "phonecode", 65)))));
        s.get("phone-availability/check", r -> taken(users, "phone", r.field("service_id"))
                ? s.fail("The phone number is already registered.", Map.of("type", "The phone number is already registered.", "type_code", 421))
                : s.ok(null, "The phone number can be used."));
        s.get("username-availability/check", r -> taken(users, "email", r.field("church_id"))
                ? s.fail("The email is already registered.", Map.of("type", "The email is already registered.", "type_code", 421))
                : s.ok(null, "The email can be used."));
        s.post("non-user-data/create", r -> {
            if (taken(users, "email", r.field("value")) || taken(users, "phone", r.field("key"))) {
                return s.fail("The email or phone number is already registered.", null);
            }
            Map<String, Object> person = new LinkedHashMap<>();
            person.put("id", s.nextId());
            person.put("country_id", r.intField("page_index"));
            person.put("phone", r.field("key"));
            person.put("email", r.field("value"));
            users.add(person);
            return s.ok(Map.of("user_id", person.get("id")));
        });
        // Sign-up's contact check (SignUpContactCheckFragment): the church's contacts, the new user's e-mail and phone
        // and whether each is verified; a code sent to one of them (otp-by-user/send, type "email" or
        // "phone") verifies it when it comes back (otp-by-email/check, otp-by-phone/check).
        s.get("church-contact/get", r -> s.ok(Map.of("contactemail", "office@example.org", "contactwhatsapp", "+620000000")));
        s.get("non-user-data/get", r -> {
            Map<String, Object> user = byId(users, r.intField("user_id"));
            if (user == null) {
                return s.fail("User is not found.", null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("email", user.get("email"));
            data.put("isverifemail", Boolean.TRUE.equals(user.get("isverifemail")));
            data.put("phone", user.get("phone"));
            data.put("isverifphone", Boolean.TRUE.equals(user.get("isverifphone")));
            return s.ok(data);
        });
        s.post("otp-by-user/send", r -> {
            Map<String, Object> user = byId(users, r.intField("user_id"));
            if (user == null) {
                return s.fail("User is not found.", null);
            }
            user.put("otp_" + r.field("type"), String.valueOf(1000 + new java.util.Random().nextInt(9000)));
            return s.ok(null, "The code was sent.");
        });
        s.get("otp-by-email/check", r -> checkCode(s, users, "email", r.field("email"), r.field("code")));
        s.get("otp-by-phone/check", r -> checkCode(s, users, "phone", r.field("phone"), r.field("code")));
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

    private static boolean taken(List<Map<String, Object>> users, String contact, String value) {
        for (Map<String, Object> user : users) {
            if (value != null && !value.isEmpty() && value.equalsIgnoreCase(String.valueOf(user.get(contact)))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> users, Integer id) {
        for (Map<String, Object> user : users) {
            if (id != null && id.equals(user.get("id"))) {
                return user;
            }
        }
        return null;
    }

    /** The code last sent to the user with this e-mail/phone ([type]); a match verifies that contact. */
    private static StubServer.Reply checkCode(StubServer s, List<Map<String, Object>> users, String type, String contact, String code) {
        for (Map<String, Object> user : users) {
            if (contact != null && contact.equalsIgnoreCase(String.valueOf(user.get(type)))) {
                if (code == null || !code.equals(user.get("otp_" + type))) {
                    return s.fail("The code is wrong.", null);
                }
                user.remove("otp_" + type);
                user.put("isverif" + type, true);
                return s.ok(Map.of("user", shown(user)), "Verified.");
            }
        }
        return s.fail("The code is wrong.", null);
    }

    /** The user as the app sees it: the stored record without its password, PIN and codes sent. */
    /**
     * The log-in's "Ministry" form (EditProfileFragment, UserRepositoryImpl.queryBySort -> user/get?token=):
     * signed out, the account whose e-mail or phone is the text typed, bare as that call reads a user.
     */
    static StubServer.Reply findAccount(StubServer s, StubServer.Request r) {
        String typed = r.field("token");
        for (Map<String, Object> user : s.<Map<String, Object>>table("users")) {
            if (typed.equalsIgnoreCase(String.valueOf(user.get("email"))) || typed.equals(String.valueOf(user.get("phone")))) {
                return new StubServer.Reply(200, s.gson.toJson(shown(user)));
            }
        }
        return s.error(404, "Account not found");
    }

    private static Map<String, Object> shown(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        copy.remove("pin");
        copy.keySet().removeIf(key -> key.startsWith("otp_"));
        // The e-mail as screens that must not show it whole see it (the forgot-PIN message): "m*****@example.org".
        String email = user.get("email") == null ? "" : String.valueOf(user.get("email"));
        copy.put("email_masked", email.replaceAll("(?<=^.)[^@]*", "*****"));
        return copy;
    }

    public static Map<String, Object> church() {
        Map<String, Object> church = new LinkedHashMap<>();
        church.put("id", 1);
        church.put("name", "Grace Church");
        church.put("shortname", "Grace");
        church.put("code", "GRACE");
        // The contacts Settings' "Contact us" and feedback use.
        church.put("contactemail", "office@example.org");
        church.put("contactwhatsapp", "+620000000");
        church.put("helpdeskemail", "helpdesk@example.org");
        return church;
    }

    /**
     * The five mobile feature groups MainActivity's tabs are named after (group name = tab key, shown
     * name = tab title); the home group holds the home tab's features, the community group the Groups tab's.
     * Stored by id, the community group comes third, the one the Groups tab reads.
     */
    private static void seedFeatureGroups(StubServer s) {
        List<Map<String, Object>> groups = s.table("auth.featuregroups");
        if (!groups.isEmpty()) {
            return;
        }
        String[][] tabs = {{"home", "Home"}, {"ministry", "Serve"}, {"community", "Groups"}, {"giving", "Give"},
            {"resources", "Listen"}};
        for (int i = 0; i < tabs.length; i++) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", tabs[i][0]);
            group.put("type", "mobile");
            group.put("showorder", i + 1);
            Map<String, Object> tab = churchEntry(s, i + 1, tabs[i][1], null);
            // The tab's icons (plain and active), as the app loads them with Glide: PNG data URLs.
            tab.put("appimage", Map.of("url", icon(0xFF9E9E9E)));
            tab.put("appimage2", Map.of("url", icon(0xFF1565C0)));
            group.put("applicationfeaturegroupchurches", List.of(tab));
            List<Map<String, Object>> features = new ArrayList<>();
            if (i == 0) {
                // Every home feature the app opens a screen for; the first seven are tiles, the rest in "More".
                String[] names = {"Events", "Devotion", "Prayer", "Inbox", "Support", "Classes", "Praise", "News",
                    "Counseling", "Discover"};
                // The codes the app reads them by (the events feature is "event").
                String[] codes = {"event", "devotion", "prayer", "inbox", "support", "class", "praise", "news",
                    "counseling", "discover"};
                for (int f = 0; f < names.length; f++) {
                    features.add(feature(s, codes[f], names[f], f + 1, "https://example.org/" + names[f].toLowerCase()));
                }
            } else if (tabs[i][0].equals("community")) {
                // The Groups tab's grid: small groups (SmallGroupActivity) and next-gen groups (NextGenActivity).
                features.add(feature(s, "smallgroup", "Small Group", 1, null));
                features.add(feature(s, "nextgen-smallgroup", "NextGen", 2, null));
            }
            group.put("applicationfeatures", features);
            groups.add(group);
        }
    }

    private static Map<String, Object> feature(StubServer s, String name, String shownName, int order, String url) {
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("name", name);
        feature.put("type", "mobile");
        feature.put("showorder", order);
        feature.put("applicationfeaturechurches", List.of(churchEntry(s, order, shownName, url)));
        return feature;
    }

    /** A 24x24 solid PNG of [argb] as a data URL. */
    private static String icon(int argb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(24, 24, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 24; x++) {
            for (int y = 0; y < 24; y++) {
                image.setRGB(x, y, argb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray());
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
