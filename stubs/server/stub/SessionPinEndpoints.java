package stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints: the end of a token's session and the signed-in user's PIN. The PIN is kept on the user's record ("pin"); a reset
 * request marks the record ("pin_reset") so the next pin/reset may set a new one; a verified or created PIN clears
 * "pin_required" (StubServer.authed asks for the PIN while it is set).
 */
public final class SessionPinEndpoints {

    private SessionPinEndpoints() {
    }

    public static void register(StubServer s) {
        // UserRepositoryImpl.queryByRange (LogoutWorker, after the log-out): ends the session of the token it sends
        // (field token = "Bearer <token>"; the app has forgotten it, so no header carries it). Answered bare
        // (LoginResponse, no envelope) with nothing for the app to keep; an unknown token gets 401.
        s.post("login", r -> {
            String token = r.field("token");
            return token != null && s.revokeToken(token.replaceFirst("(?i)^Bearer ", ""))
                ? new StubServer.Reply(200, "{}") : s.error(401, "Unauthenticated.");
        });

        s.get("pin/get", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            Map<String, Object> data = new LinkedHashMap<>();
            boolean hasPin = user.get("pin") != null;
            data.put("isrequirepin", hasPin);
            data.put("iscreatepin", !hasPin);
            return s.ok(data);
        }));

        s.post("pin/verify", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            if (user.get("pin") == null) {
                return s.pinRequired(false);
            }
            if (!user.get("pin").equals(r.field("pin"))) {
                return s.fail("Wrong PIN.", null);
            }
            user.remove("pin_required");
            return s.ok(null, "PIN verified.");
        }));

        s.post("pin/create", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            String pin = r.field("pin");
            if (!valid(pin)) {
                return s.fail("The PIN must be 6 digits.", null);
            }
            if (!pin.equals(r.field("confirm_pin"))) {
                return s.fail("The PINs do not match.", null);
            }
            user.put("pin", pin);
            user.remove("pin_required");
            return s.ok(null, "PIN created.");
        }));

        s.post("pin-reset/request", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            user.put("pin_reset", true);
            return s.ok(null, "A PIN reset code was sent.");
        }));

        s.post("pin/reset", s.authed(r -> {
            Map<String, Object> user = s.user(r);
            if (!Boolean.TRUE.equals(user.get("pin_reset"))) {
                return s.fail("No PIN reset was requested.", null);
            }
            String pin = r.field("pin");
            if (!valid(pin)) {
                return s.fail("The PIN must be 6 digits.", null);
            }
            user.put("pin", pin);
            user.remove("pin_reset");
            return s.ok(null, "PIN reset.");
        }));
    }

    private static boolean valid(String pin) {
        return pin != null && pin.matches("\\d{6}");
    }
}
