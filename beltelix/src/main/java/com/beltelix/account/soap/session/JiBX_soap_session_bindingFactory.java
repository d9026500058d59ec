package com.beltelix.account.soap.session;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

/**
 * Binding factory definition class.
 */
public class JiBX_soap_session_bindingFactory extends BindingFactoryBase implements IBindingFactory
{
    /**
     * Instance of this class.
     */
    private static IBindingFactory m_inst;

    /**
     * Constructor, passes binding definition information to superclass.
     */
    private JiBX_soap_session_bindingFactory() {
        super("soap_session_binding", 0, 0, getClassList(), 
            "com.beltelix.services.auth.MetaDataObject|..account.soap.auth.InvokeError|{https://www.wallet-host.example/account/soap/Session/}:SessionType|com.beltelix.account.soap.session.SessionError|" +
            "java.util.Map", "||" +
            "com.beltelix.services.session.JiBX_soap_session_bindingSessionInfo_access|..account.soap.session.JiBX_soap_session_binding" +
            "SessionError_access|.....JiBX_soap_session_bindingMetaTypeMapper", "||" +
            "com.beltelix.services.session.JiBX_soap_session_bindingSessionInfo_access|..account.soap.session.JiBX_soap_session_binding" +
            "SessionError_access|.....JiBX_soap_session_bindingMetaTypeMapper", new String[] { "",
            "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance",
            "https://www.wallet-host.example/account/soap/Session/"}, new String[] { "", "xml",
            "xsi", "sess"}, "|||SessionError", "\u0001\u0001\u0001\u0005", null,
            "{https://www.wallet-host.example/account/soap/Session/}:SessionType|com.beltelix.services.session.SessionInfo|....SessionInfo.J" +
            "iBX_soap_session_binding_newinstance_2_0||||||.....JiBX_soap_session_binding_test_2_0|.....JiBX_soap_session_binding_" +
            "unmarshal_2_0|.....JiBX_soap_session_binding_marshal_2_0", "\u0003\u0004\u0003", "", "", "", new String[] { }
        );
    }

    /**
     * Get binding compiler version used to generate binding classes.
     * @return compiler version
     */
    public int getCompilerVersion() {
        return 196608;
    }

    /**
     * Get binding compiler distribution of JiBX used to generate binding classes.
     * @return compiler distribution
     */
    public String getCompilerDistribution() {
        return "";
    }

    /**
     * Get type name to user type index lookup method for this factory. This looks up the index for a per-type name
     * and namespace. The name is checked against all bound types to see if they match the name and namespace. If a
     * match is found the index of that type is returned.
     * @param typeName qualified type name
     * @return index of matching type, <code>-1</code> if no match found
     */
    public int getTypeIndex(String typeName) {
        if (typeName.equals("{https://www.wallet-host.example/account/soap/Session/}:SessionType")) {
            return 2;
        }
        return -1;
    }

    /**
     * Factory method to retrieve instance of this implementation.
     * @return instance of this factory implementation
     */
    public static IBindingFactory getInstance() {
        if (m_inst == null) {
            m_inst = new JiBX_soap_session_bindingFactory();
        }
        return m_inst;
    }

    /**
     * Get class list in compressed form.
     * @return compressed class list
     */
    private static String getClassList() {
        return "com.beltelix.account.soap.auth.InvokeError|.....JiBX_soap_auth_binding" +
            "Factory|.....JiBX_soap_auth_bindingInvokeError_access|.....JiBX_soap_auth_bindingInvokeErr" +
            "or_access1|.....JiBX_soap_auth_bindingMetaTypeMapper|....session.JiBX_soap_session_bindingFactory" +
            "|.....JiBX_soap_session_bindingMetaTypeMapper|.....JiBX_soap_session_bindingSessio" +
            "nError_access|.....JiBX_soap_session_bindingSessionError_access1|.....SessionError" +
            "|..services.auth.MetaDataObject|...session.JiBX_soap_session_bindingSessi" +
            "onInfo_access|....JiBX_soap_session_bindingSessionInfo_access1|....SessionInfo";
    }
}
