package com.beltelix.account.soap.auth;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.impl.BindingFactoryBase;

public class JiBX_soap_auth_bindingFactory extends BindingFactoryBase implements IBindingFactory {
	// static instance of factory
	private static IBindingFactory m_inst;

	// construct an instance of the factory class
	private JiBX_soap_auth_bindingFactory() {
		super("soap_auth_binding", 0, 0, getClassList(),
				"com.beltelix.services.auth.MetaDataObject|..account.soap.auth.InvokeError|{https://www.wallet.example/account/soap/Session/}:SessionType|com.beltelix.account.soap.session.SessionError",
				"com.beltelix.account.soap.auth.JiBX_soap_auth_bindingMetaTypeMapper|.....JiBX_soap_auth_bindingInvokeError_access||",
				"com.beltelix.account.soap.auth.JiBX_soap_auth_bindingMetaTypeMapper|.....JiBX_soap_auth_bindingInvokeError_access||",
				new String[] { "", "http://www.w3.org/XML/1998/namespace", "http://www.w3.org/2001/XMLSchema-instance",
						"https://www.wallet.example/account/soap/Auth/" }, new String[] { "", "xml", "xsi", "auth" },
				"MetaData|InvokeError||", "\u0005\u0005\u0001\u0001", null, "", "", "", "", "", new String[] {});
	}

	/**
	 * Get version code associated with generated classes.
	 */
	public int getCompilerVersion() {
		return 196608;
	}

	/**
	 * Get compiler identity string associated with generated classes. This is embedded in the generated classes to
	 * identify them for runtime checks by the component binding process.
	 */
	public String getCompilerDistribution() {
		return "jibx_1_2_1";
	}

	/**
	 * Get index for a type name.
	 */
	public int getTypeIndex(String name) {
		return -1;
	}

	/**
	 * Get singleton instance of binding factory.
	 * 
	 * @return instance
	 */
	public static IBindingFactory getInstance() {
		if (m_inst == null)
			m_inst = new JiBX_soap_auth_bindingFactory();
		return m_inst;
	}

	/**
	 * Get list of class entries handled by this binding.
	 * 
	 * @return delimited list of strings
	 */
	private static String getClassList() {
		return "com.beltelix.account.soap.auth.InvokeError|.....JiBX_soap_auth_bindingFactory|.....JiBX_soap_auth_bindingInvokeError_access|.....JiBX_soap_auth_bindingInvokeError_access1|.....JiBX_soap_auth_bindingMetaTypeMapper|....session.JiBX_soap_session_bindingFactory|.....JiBX_soap_session_bindingMetaTypeMapper|.....JiBX_soap_session_bindingSessionError_access|.....JiBX_soap_session_bindingSessionError_access1|.....SessionError|..services.auth.MetaDataObject|...session.JiBX_soap_session_bindingSessionInfo_access|....JiBX_soap_session_bindingSessionInfo_access1|....SessionInfo";
	}
}
