/*
 * Adapts the static binding methods on the user record to the JiBX marshaller and unmarshaller
 * interfaces, casting contexts to their implementation types and delegating. Unmarshalling only
 * fills a caller-supplied instance.
 */
package com.beltelix.services.mbvid;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class JiBX_soap_mbvid_bindingAuthUser_access implements IUnmarshaller, IMarshaller {
    
    public final boolean isExtension(String mapped) {
        return mapped.equals("{https://www.mobivi.vn/account/id/}:UserType");
    }
    public final boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return true;
    }
    public final Object unmarshal(Object old, IUnmarshallingContext ictx) throws JiBXException {
        AuthUser inst;
        org.jibx.runtime.impl.UnmarshallingContext ctx;
        // A null instance is rejected because this mapping never creates objects itself.
        if (old == null) throw new org.jibx.runtime.JiBXException("Abstract mapping requires instance to be supplied for class com.beltelix.services.mbvid.AuthUser");
        inst = (AuthUser)old;
        ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        ctx.next();
        return AuthUser.JiBX_soap_mbvid_binding_unmarshal_2_0(inst, ctx);
    }
    
    public final void marshal(Object uncast, IMarshallingContext ictx) throws JiBXException {
        AuthUser inst;
        org.jibx.runtime.impl.MarshallingContext ctx;
        inst = (AuthUser)uncast;
        ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Finishes the enclosing start tag before child elements are written.
        ctx.closeStartContent();
        AuthUser.JiBX_soap_mbvid_binding_marshal_2_0(inst, ctx);
    }
}
