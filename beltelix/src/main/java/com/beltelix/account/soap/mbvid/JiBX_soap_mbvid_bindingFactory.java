package com.beltelix.account.soap.mbvid;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/** Binding factory implementation reconstructed from marshalling information
 for classes(s)
 AuthUser, MbvIdException.
 */
public class JiBX_soap_mbvid_bindingFactory extends BindingFactoryBase implements
        IBindingFactory
{
    private static IBindingFactory m_inst;
    /** Constructor. */
    private JiBX_soap_mbvid_bindingFactory() {
        super("soap_mbvid_binding", 0, 0, getClassList(), "{https://www.mobivi.vn/account/id/}:UserType|com.beltelix.account.soap.mbvid.MbvIdException|java.util.Map", "com.beltelix.services.mbvid.JiBX_soap_mbvid_bindingAuthUser_access|..account.soap.mbvid.JiBX_soap_mbvid_bindingMbvIdException_access|.....JiBX_soap_mbvid_bindingJiBXMapMapper", "com.beltelix.services.mbvid.JiBX_soap_mbvid_bindingAuthUser_access|..account.soap.mbvid.JiBX_soap_mbvid_bindingMbvIdException_access|.....JiBX_soap_mbvid_bindingJiBXMapMapper", new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance", "https://www.mobivi.vn/account/id/" }, new String[] { "", "xml", "xsi", "mid" }, "|mbvIdException", "\u0001\u0005", null, "{https://www.mobivi.vn/account/id/}:UserType|com.beltelix.services.mbvid.AuthUser|....AuthUser.JiBX_soap_mbvid_binding_newinstance_2_0||||||.....JiBX_soap_mbvid_binding_test_2_0|.....JiBX_soap_mbvid_binding_unmarshal_2_0|.....JiBX_soap_mbvid_binding_marshal_2_0", "\u0003\u0004\u0003", "", "", "", new String[]{});
    }
    /** {@inheritDoc} */
    public int getCompilerVersion() {
        return 196608;
    }
    /** {@inheritDoc} */
    public String getCompilerDistribution() {
        return "jibx_1_2_1";
    }
    /** {@inheritDoc} */
    public int getTypeIndex(String name) {
        if(name.equals("{https://www.mobivi.vn/account/id/}:UserType")) {
            return 0;
        }
        return -1;
    }
    /**
     * Get singleton instance of factory.
     * @return instance
     */
    public static IBindingFactory getInstance() {
        if(m_inst == null) {
            m_inst = new JiBX_soap_mbvid_bindingFactory();
        }
        return m_inst;
    }
    /** My class list. */
    private static String getClassList() {
        return "com.beltelix.account.soap.mbvid.JiBX_soap_mbvid_bindingFactory|.....JiBX_soap_mbvid_bindingJiBXMapMapper|.....JiBX_soap_mbvid_bindingMbvIdException_access|.....MbvIdException|..services.mbvid.AuthUser|....JiBX_soap_mbvid_bindingAuthUser_access";
    }
}
