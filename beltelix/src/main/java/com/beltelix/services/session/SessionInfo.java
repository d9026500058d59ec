/*
 * Carries one session's identity, login, credentials, authentication flag, timestamps, user agent
 * and per-service data beside the inherited metadata map, and converts itself to and from XML
 * elements for the JiBX runtime. The per-service map is the only state guarded by a lock; the
 * plain fields are read and written without synchronization. On the wire services travel only as a
 * comma-joined name list, and reading that list can only drop services already held, never add
 * them. The access classes call the static read and write methods, which push the instance on the
 * context and pop it when done.
 */
package com.beltelix.services.session;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class SessionInfo extends MetaDataObject
{

    private static final long serialVersionUID = -5857462500178540399L;

    String sessionId;
    String loginId;
    String credentials;

    boolean authenticated;

    Date expiredAt;
    Date createdAt;
    Date modifiedAt;

    /**
     * Keyed by service name; every access below locks this map itself, so it must stay the same
     * object for that locking to hold.
     */
    final Map<String, Object> serviceData = new HashMap<>();

    String userAgent;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public Date getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(Date expiredAt) {
        this.expiredAt = expiredAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(Date modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Because setServiceData removes the key on null, a null result means the service has no
     * entry.
     */
    public Object getServiceData(String service) {
        synchronized(this.serviceData) {
            return this.serviceData.get(service);
        }
    }

    public void setServiceData(String service, Object serviceData) {
        synchronized(this.serviceData) {
            if (serviceData == null) this.serviceData.remove(service);
            else this.serviceData.put(service, serviceData);
        }
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it while other threads change
     * the map.
     */
    public List<String> getServiceList() {
        synchronized(this.serviceData) {
            return new ArrayList<String>(this.serviceData.keySet());
        }
    }

    /**
     * Starts with a comma, appends each name followed by a comma, then drops the last character:
     * names a and b give ",a,b" (order follows HashMap iteration and is not fixed), and an empty
     * map gives "", never null.
     */
    public String getServices() {
        synchronized(this.serviceData) {
            StringBuilder buffer = new StringBuilder(",");
            for(String s : this.serviceData.keySet()) {
                buffer.append(s).append(',');
            }
            return buffer.substring(0, buffer.length() - 1);
        }
    }

    /**
     * Keeps only services already held whose names appear in the list, with their existing data;
     * unknown names are ignored and a null list changes nothing. For ",a,c" with a and b held, the
     * split yields "", "a" and "c", so only a survives.
     */
    public void setServices(String serviceList) {
        if (serviceList == null) return;
        synchronized(this.serviceData) {
            // The copy is needed because the map is cleared before the surviving entries are put
            // back.
            Map<String, Object> current = new HashMap<String, Object>(this.serviceData);
            this.serviceData.clear();
            String[] serviceNames = serviceList.split(",");
            for(String s : serviceNames) {
                if (current.containsKey(s))
                    this.serviceData.put(s, current.get(s));
            }
        }
    }

    public static final String JiBX_bindingList = "|com.beltelix.account.soap.session.JiBX_soap_session_bindingFactory|";

    /**
     * Reads child elements in any order into the given instance until it meets one that is neither
     * a known field nor accepted by the Map unmarshaller, then returns. Fields whose elements are
     * absent keep their previous values.
     */
    public static SessionInfo JiBX_soap_session_binding_unmarshal_2_0(SessionInfo instance,
                                                                  UnmarshallingContext ctx
    ) throws JiBXException
    {
        // Registers the instance with the context for the whole read; the only return path pops it
        // again.
        ctx.pushTrackedObject(instance);
        // One flag per element kind, 0 to 7 for the named fields and 8 for the metadata map, so a
        // repeated element fails with a name exception.
        boolean[] done = new boolean[9];
        // elements may come in any order; stop at the first one that is neither a field nor the metadata map
        while(true) {
            if (ctx.isAt(null, "SessionId")) {
                if (done[0]) {
                    ctx.throwNameException("Duplicate element ", null, "SessionId");
                }
                done[0] = true;
                String text;
                if (!ctx.isAt(null, "SessionId")) {
                    text = null;
                } else if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
                    "nil", false)) {
                    text = ctx.parseElementText(null, "SessionId");
                } else {
                    // An element marked xsi:nil="true" is skipped to its end tag and maps to null.
                    ctx.parsePastEndTag(null, "SessionId");
                    text = null;
                }
                instance.sessionId = text;
            } else if (ctx.isAt(null, "LoginId")) {
                if (done[1]) {
                    ctx.throwNameException("Duplicate element ", null, "LoginId");
                }
                done[1] = true;
                String text;
                if (!ctx.isAt(null, "LoginId")) {
                    text = null;
                } else if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
                    "nil", false)) {
                    text = ctx.parseElementText(null, "LoginId");
                } else {
                    ctx.parsePastEndTag(null, "LoginId");
                    text = null;
                }
                instance.loginId = text;
            } else if (ctx.isAt(null, "Credentials")) {
                if (done[2]) {
                    ctx.throwNameException("Duplicate element ", null, "Credentials");
                }
                done[2] = true;
                String text;
                if (!ctx.isAt(null, "Credentials")) {
                    text = null;
                } else if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
                    "nil", false)) {
                    text = ctx.parseElementText(null, "Credentials");
                } else {
                    ctx.parsePastEndTag(null, "Credentials");
                    text = null;
                }
                instance.credentials = text;
            } else if (ctx.isAt(null, "CreatedAt")) {
                if (done[3]) {
                    ctx.throwNameException("Duplicate element ", null, "CreatedAt");
                }
                done[3] = true;
                Date date;
                if (!ctx.isAt(null, "CreatedAt")) {
                    date = null;
                } else if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
                    "nil", false)) {
                    // The text is parsed as an XML Schema dateTime by the JiBX utility; a nil
                    // element gives null instead.
                    String text = ctx.parseElementText(null, "CreatedAt");
                    date = text == null ? null : Utility.deserializeDateTime(text);
                } else {
                    ctx.parsePastEndTag(null, "CreatedAt");
                    date = null;
                }
                instance.createdAt = date;
            } else if (ctx.isAt(null, "ModifiedAt")) {
                if (done[4]) {
                    ctx.throwNameException("Duplicate element ", null, "ModifiedAt");
                }
                done[4] = true;
                Date date;
                if (!ctx.isAt(null, "ModifiedAt")) {
                    date = null;
                } else if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
                    "nil", false)) {
                    String text = ctx.parseElementText(null, "ModifiedAt");
                    date = text == null ? null : Utility.deserializeDateTime(text);
                } else {
                    ctx.parsePastEndTag(null, "ModifiedAt");
                    date = null;
                }
                instance.modifiedAt = date;
            } else if (ctx.isAt(null, "ExpiredAt")) {
                if (done[5]) {
                    ctx.throwNameException("Duplicate element ", null, "ExpiredAt");
                }
                done[5] = true;
                Date date;
                if (!ctx.isAt(null, "ExpiredAt")) {
                    date = null;
                } else if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
                    "nil", false)) {
                    String text = ctx.parseElementText(null, "ExpiredAt");
                    date = text == null ? null : Utility.deserializeDateTime(text);
                } else {
                    ctx.parsePastEndTag(null, "ExpiredAt");
                    date = null;
                }
                instance.expiredAt = date;
            } else if (ctx.isAt(null, "Authenticated")) {
                if (done[6]) {
                    ctx.throwNameException("Duplicate element ", null, "Authenticated");
                }
                done[6] = true;
                boolean flag;
                if (!ctx.isAt(null, "Authenticated")) {
                    flag = Utility.parseBoolean(null);
                } else if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
                    "nil", false)) {
                    flag = Utility.parseBoolean(ctx.parseElementText(null, "Authenticated"));
                } else {
                    ctx.parsePastEndTag(null, "Authenticated");
                    flag = Utility.parseBoolean(null);
                }
                // The writer omits this element when the flag is false, so reading such XML leaves
                // the flag at whatever value the instance already had.
                instance.authenticated = flag;
            } else if (ctx.isAt(null, "Services")) {
                if (done[7]) {
                    ctx.throwNameException("Duplicate element ", null, "Services");
                }
                done[7] = true;
                String text;
                if (!ctx.isAt(null, "Services")) {
                    text = null;
                } else if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance",
                    "nil", false)) {
                    text = ctx.parseElementText(null, "Services");
                } else {
                    ctx.parsePastEndTag(null, "Services");
                    text = null;
                }
                // Goes through setServices, so the text only trims the existing service map and
                // cannot add entries.
                instance.setServices(text);
            } else {
                // Anything the Map unmarshaller does not accept ends the loop, and popObject
                // balances the pushTrackedObject made on entry.
                if (!ctx.getUnmarshaller("java.util.Map").isPresent(ctx)) {
                    ctx.popObject();
                    return instance;
                }
                if (done[8]) {
                    ctx.throwNameException("Duplicate element ", null, "MetaData");
                }
                done[8] = true;
                // The Map unmarshaller is given the current metadata map as its target, and the
                // field is set to whatever it returns.
                instance.metadata = !ctx.getUnmarshaller("java.util.Map").isPresent(ctx) ? null
                                       : (Map)ctx.getUnmarshaller("java.util.Map").unmarshal(instance.metadata, ctx);
            }
        }
    }

    /**
     * Writes each non-null field as a child element in a fixed order, then the metadata map
     * through the Map marshaller; the user agent is not written.
     */
    public static void JiBX_soap_session_binding_marshal_2_0(SessionInfo instance,
                                                             MarshallingContext ctx
    ) throws JiBXException
    {
        ctx.pushObject(instance);
        if (instance.sessionId != null) {
            ctx.element(0, "SessionId", instance.sessionId);
        }
        if (instance.loginId != null) {
            ctx.element(0, "LoginId", instance.loginId);
        }
        if (instance.credentials != null) {
            ctx.element(0, "Credentials", instance.credentials);
        }
        if (instance.createdAt != null) {
            ctx.element(0, "CreatedAt", Utility.serializeDateTime(instance.createdAt));
        }
        if (instance.modifiedAt != null) {
            ctx.element(0, "ModifiedAt", Utility.serializeDateTime(instance.modifiedAt));
        }
        if (instance.expiredAt != null) {
            ctx.element(0, "ExpiredAt", Utility.serializeDateTime(instance.expiredAt));
        }
        // Only true is written; false leaves the element out.
        if (instance.authenticated) {
            ctx.element(0, "Authenticated", Utility.serializeBoolean(instance.authenticated));
        }
        // getServices never returns null, so a Services element is always written, and it is empty
        // when no services are held.
        String services = instance.getServices();
        if (services != null) {
            ctx.element(0, "Services", services);
        }
        if (instance.metadata != null) {
            ctx.getMarshaller("java.util.Map").marshal(
                instance.metadata, ctx);
        }
        ctx.popObject();
    }

    /**
     * Creates a fresh SessionInfo only when the runtime supplies none; otherwise the given one is
     * reused.
     */
    public static SessionInfo JiBX_soap_session_binding_newinstance_2_0(SessionInfo instance, UnmarshallingContext ctx) throws JiBXException {
        if (instance == null) instance = new SessionInfo();
        return instance;
    }

    /**
     * True when the reader sits on any element this mapping handles, including a map the Map
     * unmarshaller accepts, matching the branches of the unmarshal loop.
     */
    public static boolean JiBX_soap_session_binding_test_2_0(UnmarshallingContext ctx) throws JiBXException {
        return (ctx.isAt(null, "SessionId")) || (ctx.isAt(null, "LoginId")) ||
            (ctx.isAt(null, "Credentials")) || (ctx.isAt(null, "CreatedAt")) ||
            (ctx.isAt(null, "ModifiedAt")) || (ctx.isAt(null, "ExpiredAt")) ||
            (ctx.isAt(null, "Authenticated")) || (ctx.isAt(null, "Services")) ||
            (ctx.getUnmarshaller("java.util.Map").isPresent(ctx));
    }

}
