package com.beltelix.account.soap.mbvid;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IUnmarshaller;

/** Field marshaller/unmarshaller implementation reconstructed from
 marshalling information for classes(s)
 AuthUser, MbvIdException, JiBXMapMapper.
 */
public class JiBX_soap_mbvid_bindingJiBXMapMapper extends JiBXMapMapper implements
        IUnmarshaller, IMarshaller
{
    /**
     * Constructor.
     */
    public JiBX_soap_mbvid_bindingJiBXMapMapper() {
        // Passes no namespace, index 0 and the element name "meta" to JiBXMapMapper.
        super(null, 0, "meta");
    }
}
