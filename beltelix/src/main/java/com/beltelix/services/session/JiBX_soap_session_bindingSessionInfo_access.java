/*
 * Plugs SessionInfo into the JiBX runtime as an abstract mapping, reading into and writing from an
 * existing SessionInfo by delegating to the static binding methods on that class.
 */
package com.beltelix.services.session;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_soap_session_bindingSessionInfo_access
    implements IUnmarshaller, IMarshaller
{
    
    
    public JiBX_soap_session_bindingSessionInfo_access() {
    }
    
    /**
     * The caller must supply the target instance; the parser is advanced by one event before the
     * fields are read into it.
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
        SessionInfo inst = (SessionInfo)obj;
        UnmarshallingContext ictx = (UnmarshallingContext)ctx;
        if (inst == null) {
            throw new JiBXException(
                "Abstract mapping requires instance to be supplied for class com.beltelix.services.session.SessionInfo");
        }
        ictx.next();
        return SessionInfo.JiBX_soap_session_binding_unmarshal_2_0(inst, ictx);
    }
    
    public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
        SessionInfo inst = (SessionInfo)obj;
        MarshallingContext mctx = (MarshallingContext)ctx;
        // Finishes the open start tag so the child elements written next go inside it.
        mctx.closeStartContent();
        SessionInfo.JiBX_soap_session_binding_marshal_2_0(inst, mctx);
    }
    
    /**
     * Presence is always reported; isExtension accepts only the single fixed type name.
     */
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return true;
    }
    
    public final boolean isExtension(String type) {
        return type.equals("{https://www.mobivi.vn/account/soap/Session/}:SessionType");
    }
    
}
