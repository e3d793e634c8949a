package stub;

import java.util.Map;

/**
 * P05 endpoints: the signed-in user's own profile data (the baptism card's save).
 */
public final class EndpointsP05 {

    private EndpointsP05() {
    }

    public static void register(StubServer s) {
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
    }
}
