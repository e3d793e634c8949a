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

    @SuppressWarnings("unchecked")
    public static void register(StubServer s) {
        seed(s);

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
            document.put("size", content.length() / 1024);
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

    private static Map<String, Object> document(StubServer s, String name) {
        Map<String, Object> document = new LinkedHashMap<>();
        document.put("id", s.nextId());
        document.put("name", name);
        document.put("url", "files/" + name.replace(' ', '-'));
        document.put("size", 1024);
        return document;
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
        approval.put("description", "Parent consent for Youth Camp");
        List<Map<String, Object>> leaderDocuments = new java.util.ArrayList<>();
        leaderDocuments.add(document(s, "Consent form.pdf"));
        approval.put("leader_documents", leaderDocuments);
        approval.put("ticket_documents", new java.util.ArrayList<>());
        approval.put("warning_messages", new java.util.ArrayList<>(List.of("Bring the signed form on the first day.")));
        approvals.add(approval);
    }
}
