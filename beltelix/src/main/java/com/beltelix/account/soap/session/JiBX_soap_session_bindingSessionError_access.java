/*
 * Reads and writes the SessionError element in the session namespace, passing the child fields to
 * SessionError's static binding methods; the factory's class list names this accessor as a
 * marshaller and unmarshaller for SessionError.
 */
package com.beltelix.account.soap.session;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_soap_session_bindingSessionError_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt("https://www.wallet-host.example/account/soap/Session/", "SessionError");
    }
    
    /**
     * Creates a SessionError when none is supplied, then steps past the start tag before filling
     * fields, because the field reader does not check the element name itself, and finally
     * consumes the matching end tag.
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if (obj == null) {
            obj = SessionError.JiBX_soap_session_binding_newinstance_1_0(null, ctx);
        }
        SessionError objt = (SessionError)obj;
        ctx.parsePastStartTag("https://www.wallet-host.example/account/soap/Session/", "SessionError");
        objt = SessionError.JiBX_soap_session_binding_unmarshal_1_0(objt, ctx);
        ctx.parsePastCurrentEndTag("https://www.wallet-host.example/account/soap/Session/", "SessionError");
        return objt;
    }
    
    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        MarshallingContext ctx = (MarshallingContext)ictx;
        SessionError objt = (SessionError)obj;
        // Namespace indexes 3 and 2 are the session and XMLSchema-instance entries of the
        // factory's namespace list, declared here with the prefixes sess and xsi.
        ctx.startTagNamespaces(3, "SessionError", new int[] {3, 2}, new String[] { "sess", "xsi" }).closeStartContent();
        SessionError.JiBX_soap_session_binding_marshal_1_0(objt, ctx);
        ctx.endTag(3, "SessionError");
    }
    
    public final boolean isExtension(String mapped) {
        return mapped.equals("com.beltelix.account.soap.session.SessionError");
    }
}
