// Stand-in for the real session server: sessions kept in memory by SessionId while it runs.
package com.beltelix.stubs;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * setSession stores the session element it was sent; getSession gives it back.
 */
final class SessionStandIn extends SoapStandIn {
    static final String NS = "https://www.wallet-host.example/account/soap/Session/";

    private final Document store = newDocument();
    private final Map<String, Element> sessions = new HashMap<>();

    @Override
    Element answer(Element request, Document doc) throws Fault {
        String operation = request.getLocalName();
        Element reply = doc.createElementNS(NS, "sess:" + operation + "Response");
        if (operation.equals("setSession")) {
            Element session = child(request, "session");
            String id = text(session, "SessionId");
            if (id == null || id.isEmpty()) {
                throw error("SESSION_ID_REQUIRED", "setSession needs a SessionId");
            }
            sessions.put(id, (Element) store.importNode(session, true));
        } else if (operation.equals("getSession")) {
            String id = text(request, "SessionId");
            Element session = sessions.get(id);
            if (session == null) {
                throw error("SESSION_NOT_FOUND", "No session " + id);
            }
            reply.appendChild(doc.importNode(session, true));
        } else {
            throw error("UNKNOWN_OPERATION", "No operation " + operation);
        }
        return reply;
    }

    private static Fault error(String code, String message) {
        return fault(NS, "sess:SessionError", code, "Name", "Detail", message);
    }
}
