package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: the signed-in user's own profile data (the baptism card's save), account deletion
 * and family (a child without an account added to it and listed with the family).
 */
public final class ProfileFamilyEndpoints {

    private ProfileFamilyEndpoints() {
    }

    @SuppressWarnings("unchecked")
    public static void register(StubServer s) {
        // The profile (DashboardViewModel via RemoteApi.getUser): the signed-in user's record, bare,
        // without its password and PIN.
        // Signed out with a token (the log-in's account lookup, LoginSignUpEndpoints.findAccount) it looks the
        // account up instead.
        StubServer.Handler profile = s.authed(r -> {
            Map<String, Object> user = new LinkedHashMap<>(s.<Map<String, Object>>user(r));
            user.remove("password");
            user.remove("pin");
            return new StubServer.Reply(200, s.gson.toJson(user));
        });
        s.get("user/get", r -> s.user(r) == null && r.field("token") != null ? LoginSignUpEndpoints.findAccount(s, r) : profile.handle(r));

        // Only the signed-in user's own record changes; another user id is refused.
        s.post("user-baptism/update", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            if (!String.valueOf(user.get("id")).equals(r.field("user_id"))) {
                return s.fail("User not found", null);
            }
            user.put("baptismchurch", r.field("church_name"));
            user.put("baptismcity", r.field("city"));
            user.put("baptismdate", r.field("date"));
            return s.ok(user, "Baptism data saved");
        }));

        // The education form's choices, and its save (page_number: the user, start_index: the
        // level, end_index: the field of study) onto the signed-in user's own record.
        List<Map<String, Object>> educations = List.of(item(31, "Engineering"), item(32, "Medicine"), item(33, "Theology"));
        List<Map<String, Object>> levels = List.of(item(41, "High School"), item(42, "Bachelor"), item(43, "Master"));
        s.get("education-list/get", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("educations", educations);
            data.put("educationlevels", levels);
            return s.ok(data);
        }));
        s.post("user-education/update", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            Map<String, Object> level = pick(levels, r.field("start_index"));
            Map<String, Object> education = pick(educations, r.field("end_index"));
            if (!String.valueOf(user.get("id")).equals(r.field("page_number")) || level == null || education == null) {
                return s.fail("Please choose your education", null);
            }
            user.put("educationlevel", level);
            user.put("education", education);
            return s.ok(null, "Education saved");
        }));

        // The occupation form's choices, and the user's occupations ("useroccupations") it adds
        // to or changes (by the entry's id).
        List<Map<String, Object>> occupationFields = List.of(item(51, "Information Technology"), item(52, "Education"), item(53, "Health"));
        List<Map<String, Object>> types = List.of(item(61, "Employee"), item(62, "Entrepreneur"), item(63, "Student"));
        s.get("occupations/get", s.authed(r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("occupations", occupationFields);
            data.put("occupationtypes", types);
            return s.ok(data);
        }));
        s.post("user-occupation/create", s.authed(r -> {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", s.nextId());
            Map<String, Object> user = s.user(r);
            if (user.get("useroccupations") == null) {
                user.put("useroccupations", new ArrayList<Map<String, Object>>());
            }
            ((List<Map<String, Object>>) user.get("useroccupations")).add(entry);
            return occupation(s, entry, pick(occupationFields, r.field("occupation_field_id")), pick(types, r.field("occupation_type_id")), r.field("company_name"));
        }));
        s.post("user-occupation/update", s.authed(r -> {
            Object entries = s.<Map<String, Object>>user(r).get("useroccupations");
            Map<String, Object> entry = entries == null ? null : pick((List<Map<String, Object>>) entries, r.field("id"));
            if (entry == null) {
                return s.fail("Occupation not found", null);
            }
            return occupation(s, entry, pick(occupationFields, r.field("occupation_field_id")), pick(types, r.field("occupation_type_id")), r.field("company_name"));
        }));

        // The personal info card's save: only the signed-in user's own record changes.
        s.post("user-personal-info/update", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            if (!String.valueOf(user.get("id")).equals(r.field("user_id"))) {
                return s.fail("User not found", null);
            }
            String[][] fields = {{"gender", "gender"}, {"birthday", "birthdate"}, {"birthplace", "birthplace"},
                {"address", "address"}, {"city", "addresscity"}, {"postal_code", "postalcode"}, {"blood_type", "bloodtype"}};
            for (String[] field : fields) {
                if (r.field(field[0]) != null) {
                    user.put(field[1], r.field(field[0]));
                }
            }
            return s.ok(null, "Personal info saved");
        }));

        // Deleting the account (EditAccountFragment's check before the code is asked): refused
        // while the user leads a small group (role 3 in the small groups' members).
        s.get("allow-deletion/check", s.authed(r -> {
            Object userId = s.<Map<String, Object>>user(r).get("id");
            for (Map<String, Object> m : s.<Map<String, Object>>table("smallgroup.members")) {
                Object role = m.get("smallgroupmemberrole") instanceof Map ? ((Map<?, ?>) m.get("smallgroupmemberrole")).get("id") : null;
                if (userId.equals(m.get("user_id")) && "3".equals(String.valueOf(role))) {
                    return s.fail("Please hand over your small group before deleting your account", null);
                }
            }
            return s.ok(null, "Your account can be deleted");
        }));

        // Deleting the account: the code sent to the user's e-mail (otp-by-user/send keeps it
        // as otp_email) comes back as "key" and deactivates the account, which ends its session.
        s.post("user/deactivate", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            if (user.get("otp_email") == null || !user.get("otp_email").equals(r.field("key"))) {
                return s.fail("The code is wrong", null);
            }
            user.remove("otp_email");
            user.put("isactive", false);
            s.revokeToken(StubServer.bearer(r));
            return s.ok(user, "Your account has been deactivated");
        }));

        // The e-mail verification screen sends the code it was sent (otp-by-user/send keeps it as
        // "otp_email") with "type" Email: the right code marks the e-mail verified.
        s.post("user-contact/change", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            String type = String.valueOf(r.field("type")).toLowerCase(java.util.Locale.ROOT);
            Object sent = user.get("otp_" + type);
            if (sent == null || !sent.equals(r.field("value"))) {
                return s.fail("The code is wrong", null);
            }
            user.remove("otp_" + type);
            user.put("isverif" + type, true);
            return s.ok(null, "Your " + type + " has been verified");
        }));

        // Account > Change e-mail / change phone: the signed-in user's new address, unverified until
        // the code sent to it (otp_email / otp_phone) comes back.
        s.post("user-email/update", s.authed(r -> changeContact(s, r, r.field("item_id"), "email", r.field("name"))));
        s.post("user-phone/update", s.authed(r -> changeContact(s, r, r.field("id"), "phone", r.field("phone"))));

        // The church's age groups with their ages and grades (the non-member child form's pickers, and
        // sign-up's category step, asked before any account: no token needed).
        s.get("church-age-groups/get", r -> {
            List<Map<String, Object>> groups = s.table("profile.agegroups");
            if (groups.isEmpty()) {
                Map<String, Object> junior = age(6, "Junior");
                junior.put("churchagegrades", List.of(item(71, "Grade 4"), item(72, "Grade 5")));
                groups.add(named(1, "Kids", List.of(age(5, "Primary"), junior)));
                groups.add(named(2, "Youth", List.of(age(7, "Teen"))));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("churchagegroups", groups);
            return s.ok(data);
        });

        // The signed-in user with their family (made on first ask) and its children.
        s.get("user-family/get", s.authed(r -> {
            Map<String, Object> user = new LinkedHashMap<>(s.<Map<String, Object>>user(r));
            user.remove("password");
            user.remove("pin");
            Map<String, Object> family = null;
            for (Map<String, Object> f : s.<Map<String, Object>>table("profile.families")) {
                if (String.valueOf(user.get("id")).equals(String.valueOf(f.get("user_id")))) {
                    family = f;
                }
            }
            if (family == null) {
                family = new LinkedHashMap<>();
                family.put("id", s.nextId());
                family.put("user_id", user.get("id"));
                s.table("profile.families").add(family);
            }
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> child : s.<Map<String, Object>>table("profile.children")) {
                if (String.valueOf(family.get("id")).equals(String.valueOf(child.get("userfamily_id")))) {
                    children.add(child);
                }
            }
            List<Map<String, Object>> invites = new ArrayList<>();
            Map<String, Object> spouseInvite = null;
            for (Map<String, Object> invite : s.<Map<String, Object>>table("profile.invites")) {
                if (String.valueOf(family.get("id")).equals(String.valueOf(invite.get("userfamily_id")))) {
                    if ("spouse".equals(invite.get("type"))) {
                        spouseInvite = invite;
                    } else {
                        invites.add(invite);
                    }
                }
            }
            Map<String, Object> shown = new LinkedHashMap<>(family);
            shown.put("userfamilyinvite_spouse", spouseInvite);
            shown.put("userfamilychilds", children);
            shown.put("userfamilyinvite_childs", invites);
            user.put("userfamily", shown);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user", user);
            return s.ok(data);
        }));

        // A child without an account: name, birthday and gender are required.
        s.post("user-family-child/create", s.authed(r -> {
            for (String required : new String[] {"userfamily_id", "name", "birthday", "gender"}) {
                String value = r.field(required);
                if (value == null || value.isBlank()) {
                    return s.fail("Please input all fields", null);
                }
            }
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("id", s.nextId());
            for (String name : new String[] {"userfamily_id", "name", "birthday", "gender", "churchage_id", "churchagegrade_id"}) {
                child.put(name, r.field(name));
            }
            s.table("profile.children").add(child);
            return s.ok(child, "Child added");
        }));

        // The child's detail screen saves its fields (a name is required).
        s.post("user-family-child/update", s.authed(r -> {
            String name = r.field("name");
            if (name == null || name.isBlank()) {
                return s.fail("Please input all fields", null);
            }
            for (Map<String, Object> child : s.<Map<String, Object>>table("profile.children")) {
                if (String.valueOf(child.get("id")).equals(r.field("id"))) {
                    for (String field : new String[] {"name", "birthday", "gender", "churchage_id", "churchagegrade_id", "photo"}) {
                        if (r.field(field) != null) {
                            child.put(field, r.field(field));
                        }
                    }
                    return s.ok(child, "Child updated");
                }
            }
            return s.fail("Data not found", null);
        }));

        // The profile's photo and name screen: the signed-in user's name and (when picked) photo.
        s.post("user-profile-picture/update", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            if (!String.valueOf(user.get("id")).equals(r.field("user_id"))) {
                return s.fail("User not found", null);
            }
            user.put("fullname", r.field("name"));
            if (r.field("photo") != null) {
                user.put("photo", r.field("photo"));
            }
            return s.ok(null, "Profile updated");
        }));

        // Add spouse > Member: the picked user (user2_id) is invited as the spouse in the family of user_id.
        s.post("user-family/create", s.authed(r -> invite(s, "user_id", r.field("user_id"), r.field("user2_id"), "spouse")));

        // Add child > User: the picked user (user_id) is invited as a child of the family (userfamily_id).
        s.post("user-family-child-by-id/create", s.authed(r -> invite(s, "id", r.field("userfamily_id"), r.field("user_id"), "child")));

        // The preferred church service: the church's campuses with their service times, and the
        // user's one stored choice (created, or its id's row changed).
        // Shared as profile.campusservices (the next-gen filter options list them too).
        List<Map<String, Object>> campusServices = s.table("profile.campusservices");
        Map<String, Object> campus = item(81, "Main Campus");
        for (Object[] time : new Object[][] {{301, "09:00", "Morning Service"}, {302, "17:00", "Evening Service"}}) {
            Map<String, Object> service = item((Integer) time[0], (String) time[2]);
            service.put("servicetime", time[1]);
            service.put("campus", campus);
            campusServices.add(service);
        }
        // One route for the campuses: the prayer form's (resources.campuses) follow this church's.
        s.get("onsite-church-campuses/get", s.authed(r -> {
            Map<String, Object> shown = new LinkedHashMap<>(campus);
            shown.put("campusservices", campusServices);
            List<Object> campuses = new ArrayList<>(List.of(shown));
            campuses.addAll(s.table("resources.campuses"));
            return s.ok(Map.of("campuses", campuses));
        }));
        s.post("user-campus-service/create", s.authed(r -> {
            Map<String, Object> service = pick(campusServices, r.field("campus_service_id"));
            if (service == null) {
                return s.fail("Please input all fields", null);
            }
            s.<Map<String, Object>>user(r).put("usercampusservices", List.of(Map.of("id", s.nextId(), "campusservice", service)));
            return s.ok(null, "Preferred service saved");
        }));
        s.post("user-campus-service/update", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            Map<String, Object> service = pick(campusServices, r.field("campus_service_id"));
            Object stored = user.get("usercampusservices");
            if (service == null || !(stored instanceof List) || ((List<?>) stored).isEmpty()
                    || !String.valueOf(((Map<?, ?>) ((List<?>) stored).get(0)).get("id")).equals(r.field("id"))) {
                return s.fail("Data not found", null);
            }
            user.put("usercampusservices", List.of(Map.of("id", ((Map<?, ?>) ((List<?>) stored).get(0)).get("id"), "campusservice", service)));
            return s.ok(null, "Preferred service saved");
        }));

        // The family editor's "Delete Spouse Info": the family (by its id) loses its spouse.
        s.post("user-family/delete", s.authed(r -> {
            for (Map<String, Object> family : s.<Map<String, Object>>table("profile.families")) {
                if (String.valueOf(family.get("id")).equals(r.field("page_number")) && family.get("user2") != null) {
                    family.remove("user2");
                    return s.ok(null, "Spouse deleted");
                }
            }
            return s.fail("Data not found", null);
        }));

        // The family editor's marriage date, saved with the spouse's user id.
        s.post("user-family-marriage/update", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            for (Map<String, Object> family : s.<Map<String, Object>>table("profile.families")) {
                Object spouse = family.get("user2");
                if (String.valueOf(user.get("id")).equals(String.valueOf(family.get("user_id"))) && spouse instanceof Map
                        && String.valueOf(((Map<?, ?>) spouse).get("id")).equals(r.field("page_number"))) {
                    family.put("marriage_at", r.field("name"));
                    return s.ok(family, "Marriage date saved");
                }
            }
            return s.fail("Please input spouse data", null);
        }));

        // The family editor's delete on a child's card, and on a pending child invite's card.
        s.post("user-family-child/delete", s.authed(r -> remove(s, r, "profile.children", "subject_id", "Child deleted")));
        s.post("user-family-invite/cancel", s.authed(r -> remove(s, r, "profile.invites", "item_id", "Invitation canceled")));
    }

    /** A pending [type] invite of the user [userId] into the family whose [familyKey] is [familyValue]; unknown ones fail. */
    private static StubServer.Reply invite(StubServer s, String familyKey, String familyValue, String userId, String type) {
        for (Map<String, Object> user : s.<Map<String, Object>>table("users")) {
            for (Map<String, Object> family : s.<Map<String, Object>>table("profile.families")) {
                if (String.valueOf(user.get("id")).equals(userId) && String.valueOf(family.get(familyKey)).equals(familyValue)) {
                    Map<String, Object> invite = new LinkedHashMap<>();
                    invite.put("id", s.nextId());
                    invite.put("userfamily_id", family.get("id"));
                    invite.put("type", type);
                    invite.put("status", "pending");
                    invite.put("user", Map.of("id", user.get("id"), "fullname", String.valueOf(user.get("fullname"))));
                    s.table("profile.invites").add(invite);
                    return s.ok(null, "Invitation sent");
                }
            }
        }
        return s.fail("Data not found", null);
    }

    /** The signed-in user's (whose id the app sent) new [type] address, with a code sent to it. */
    private static StubServer.Reply changeContact(StubServer s, StubServer.Request r, String userId, String type, String value) {
        Map<String, Object> user = s.user(r);
        if (!String.valueOf(user.get("id")).equals(userId) || value == null || value.isBlank()) {
            return s.fail("Please input your " + type, null);
        }
        user.put(type, value);
        user.put("isverif" + type, false);
        user.put("otp_" + type, String.valueOf(1000 + s.nextId() % 9000));
        return s.ok(null, "The code has been sent to your new " + type);
    }

    /** Removes the row of [table] whose id the app sent in [field]; unknown ids fail. */
    private static StubServer.Reply remove(StubServer s, StubServer.Request r, String table, String field, String done) {
        boolean removed = s.<Map<String, Object>>table(table).removeIf(row -> String.valueOf(row.get("id")).equals(r.field(field)));
        return removed ? s.ok(null, done) : s.fail("Data not found", null);
    }

    private static Map<String, Object> named(int id, String name, List<Map<String, Object>> ages) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", id);
        group.put("name", name);
        group.put("churchages", ages);
        return group;
    }

    /** Fills an occupation entry; a field and type must be chosen. */
    private static StubServer.Reply occupation(StubServer s, Map<String, Object> entry, Map<String, Object> field, Map<String, Object> type, String company) {
        if (field == null || type == null) {
            return s.fail("Please choose your occupation", null);
        }
        entry.put("occupation", field);
        entry.put("occupationtype", type);
        entry.put("companyname", company);
        return s.ok(entry, "Occupation saved");
    }

    private static Map<String, Object> item(int id, String name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("name", name);
        return item;
    }

    private static Map<String, Object> pick(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (String.valueOf(item.get("id")).equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static Map<String, Object> age(int id, String name) {
        Map<String, Object> age = new LinkedHashMap<>();
        age.put("id", id);
        age.put("name", name);
        age.put("churchagegrades", new ArrayList<>());
        return age;
    }
}
