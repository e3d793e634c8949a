package stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * P11 endpoints: a leader's answer to a program ticket's approval request (the "Approve & Upload"
 * screen). Approval requests are seeded as pending for the first program ticket; an answer sets
 * the request's status ("Accept" gives "Accepted", "Reject" gives "Rejected") once, and an unknown
 * or already answered request is refused.
 */
public final class EndpointsP11 {

    private EndpointsP11() {
    }

    public static void register(StubServer s) {
        seed(s);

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
    }

    private static Map<String, Object> find(StubServer s, Integer id) {
        if (id == null) {
            return null;
        }
        List<Map<String, Object>> approvals = s.table("p11.approvals");
        for (Map<String, Object> approval : approvals) {
            if (id.equals(approval.get("id"))) {
                return approval;
            }
        }
        return null;
    }

    private static void seed(StubServer s) {
        List<Map<String, Object>> approvals = s.table("p11.approvals");
        if (!approvals.isEmpty()) {
            return;
        }
        Map<String, Object> approval = new LinkedHashMap<>();
        approval.put("id", 1);
        approval.put("programticket_id", 1);
        approval.put("status", "Pending");
        approvals.add(approval);
    }
}
