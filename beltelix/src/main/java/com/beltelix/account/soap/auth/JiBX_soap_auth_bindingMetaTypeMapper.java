/*
 * Maps the MetaData element in the Auth namespace to a MetaDataObject through MetaTypeMapper.
 */
package com.beltelix.account.soap.auth;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IUnmarshaller;

public class JiBX_soap_auth_bindingMetaTypeMapper extends MetaTypeMapper implements IUnmarshaller, IMarshaller {

	public JiBX_soap_auth_bindingMetaTypeMapper() {
		super("https://www.wallet.example/account/soap/Auth/", 0, "MetaData");
	}
}
