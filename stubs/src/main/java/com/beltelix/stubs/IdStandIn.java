// Stand-in for the real id server: users kept in memory by userId while it runs.
package com.beltelix.stubs;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Login, user records, passwords and activation; every user call answers with the stored user.
 */
final class IdStandIn extends SoapStandIn {
    private final Document store = newDocument();
    private final Map<String, Element> users = new HashMap<>();
    /** The id service's namespace, as the request being answered names it. */
    private String ns;

    @Override
    Element answer(Element request, Document doc) throws Fault {
        String operation = request.getLocalName();
        ns = request.getNamespaceURI();
        Element reply = doc.createElementNS(ns, "mid:" + operation + "Response");
        Element sent = child(request, "user");
        Element user;
        switch (operation) {
        case "hello":
            add(reply, "return", "Hello, " + text(request, "name") + "!");
            return reply;
        case "saveUser":
            user = save(sent);
            break;
        case "authenticate":
            user = users.get(text(request, "loginId"));
            if (user == null || !Objects.equals(text(user, "password"), text(request, "credentials"))
                    || "true".equals(text(user, "isDeleted"))) {
                throw error("AUTHENTICATION_FAILED", "Wrong login id or credentials");
            }
            break;
        case "resetPassword":
            user = known(text(request, "loginId"));
            set(user, "password", generated());
            break;
        case "getUser":
            user = known(text(sent, "userId"));
            break;
        case "changePassword":
            user = known(text(sent, "userId"));
            set(user, "password", text(sent, "password"));
            break;
        case "activateUser":
            user = known(text(sent, "userId"));
            if (!Objects.equals(text(sent, "activationCode"), text(user, "activationCode"))) {
                throw error("INVALID_ACTIVATION_CODE", "The activation code does not match");
            }
            set(user, "isActivated", "true");
            break;
        case "deleteUser":
            user = known(text(sent, "userId"));
            set(user, "isDeleted", "true");
            break;
        default:
            throw error("UNKNOWN_OPERATION", "No operation " + operation);
        }
        reply.appendChild(doc.importNode(user, true));
        return reply;
    }

    private Element save(Element sent) throws Fault {
        String userId = text(sent, "userId");
        if (userId == null || userId.isEmpty()) {
            throw error("USER_ID_REQUIRED", "saveUser needs a userId");
        }
        Element user = users.get(userId);
        boolean isNew = user == null;
        if (isNew) {
            user = store.createElementNS(null, "user");
            users.put(userId, user);
        }
        for (Node n = sent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element old = child(user, n.getLocalName());
                if (old != null) {
                    user.removeChild(old);
                }
                user.appendChild(store.importNode(n, true));
            }
        }
        String now = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
        if (isNew) {
            set(user, "id", UUID.randomUUID().toString());
            set(user, "createdAt", now);
            set(user, "isActivated", "false");
            set(user, "isDeleted", "false");
            set(user, "activationCode", generated());
        } else {
            set(user, "modifiedAt", now);
        }
        return user;
    }

    private Element known(String userId) throws Fault {
        Element user = users.get(userId);
        if (user == null) {
            throw error("USER_NOT_FOUND", "No user " + userId);
        }
        return user;
    }

    private static void set(Element user, String name, String value) {
        Element old = child(user, name);
        if (old != null) {
            user.removeChild(old);
        }
        add(user, name, value);
    }

    private static String generated() {
        return UUID.randomUUID().toString().substring(0, 8);
    }

    private Fault error(String code, String message) {
        return fault(ns, "mid:mbvIdException", code, "code", "message", message);
    }
}
