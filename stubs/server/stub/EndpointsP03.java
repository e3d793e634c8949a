package stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * P03 endpoints: log-in with e-mail and password, and the signed-in user's password change. The stored users live in the shared "users"
 * table; one member is there from the start so the app can log in.
 */
public final class EndpointsP03 {

    private EndpointsP03() {
    }

    public static void register(StubServer s) {
        List<Map<String, Object>> users = s.table("users");
        if (users.isEmpty()) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", s.nextId());
            user.put("name", "Member One");
            user.put("email", "member@example.org");
            user.put("password", "secret");
            users.add(user);
        }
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
                    data.put("user", user);
                    return s.ok(data, "Login success");
                }
            }
            return s.fail("Email or password is incorrect.", null);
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
}
