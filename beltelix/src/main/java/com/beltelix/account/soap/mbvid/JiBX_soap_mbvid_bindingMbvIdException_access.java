/*
 * Maps MbvIdException objects to and from an mbvIdException element in the account-id namespace
 * for the JiBX runtime. Unmarshalling creates the object if none is given, steps past the start
 * tag, lets MbvIdException's static unmarshal method read the children, then steps past the end
 * tag. Marshalling mirrors this: a start tag declaring the mid and xsi prefixes, then the static
 * marshal method, then the end tag. The static methods must run between these tag steps, because
 * they only read or write child elements.
 */
package com.beltelix.account.soap.mbvid;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/** Field marshaller/unmarshaller implementation reconstructed from
 marshalling information for classes(s)
 AuthUser, MbvIdException, JiBXMapMapper.
 */
public class JiBX_soap_mbvid_bindingMbvIdException_access implements
        IUnmarshaller, IMarshaller
{
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isPresent(org.jibx.runtime.IUnmarshallingContext)
     */
    public final boolean isPresent(IUnmarshallingContext ctx)
            throws JiBXException
    {
        // Only tests the current start tag without consuming it, so a caller can check for the
        // element before calling unmarshal.
        return ctx.isAt("https://www.mobivi.vn/account/id/", "mbvIdException");
    }
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#unmarshal(java.lang.Object, org.jibx.runtime.IUnmarshallingContext)
     */
    public final Object unmarshal(Object obj, IUnmarshallingContext ctx)
            throws JiBXException
    {
        // A caller may pass an existing instance to fill; with null, a new empty MbvIdException is
        // made.
        if(obj == null) {
            obj = MbvIdException.JiBX_soap_mbvid_binding_newinstance_1_0(null,
                    (UnmarshallingContext)ctx);
        }
        MbvIdException inst = (MbvIdException)obj;
        ((UnmarshallingContext)ctx).parsePastStartTag("https://www.mobivi.vn/account/id/",
                "mbvIdException");
        // Reassigned from the static method's result, which hands back the instance it was given.
        inst = MbvIdException.
                JiBX_soap_mbvid_binding_unmarshal_1_0(inst, (UnmarshallingContext)ctx);
        ((UnmarshallingContext)ctx).parsePastCurrentEndTag("https://www.mobivi.vn/account/id/",
                "mbvIdException");
        return inst;
    }
    /* (non-Javadoc)
     * @see org.jibx.runtime.IMarshaller#marshal(java.lang.Object, org.jibx.runtime.IMarshallingContext)
     */
    public final void marshal(Object obj, IMarshallingContext ctx)
            throws JiBXException
    {
        // Namespace index 3 is the account-id URI and 2 the schema-instance URI in the factory's
        // namespace table, so the start tag declares mid and xsi. closeStartContent ends the start
        // tag before the children are written.
        MbvIdException inst = (MbvIdException)obj;
        ((MarshallingContext)ctx).startTagNamespaces(3, "mbvIdException",
                new int[] { 3, 2 }, new String[] { "mid", "xsi" }).closeStartContent();
        MbvIdException.JiBX_soap_mbvid_binding_marshal_1_0(inst,
                (MarshallingContext)ctx);
        ((MarshallingContext)ctx).endTag(3, "mbvIdException");
    }
    /* (non-Javadoc)
     * @see org.jibx.runtime.IUnmarshaller#isExtension(java.lang.String)
     */
    public final boolean isExtension(String type) {
        // Reports that this marshaller handles only the MbvIdException type name.
        return type.equals("com.beltelix.account.soap.mbvid.MbvIdException");
    }
}
