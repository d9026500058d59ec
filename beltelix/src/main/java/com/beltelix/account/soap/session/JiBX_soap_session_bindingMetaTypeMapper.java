package com.beltelix.account.soap.session;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IUnmarshaller;

/**
 * Mapper for the MetaData element in the session binding.
 */
public class JiBX_soap_session_bindingMetaTypeMapper extends MetaTypeMapper implements IUnmarshaller, IMarshaller {

	public JiBX_soap_session_bindingMetaTypeMapper() {
		super(null, 0, "MetaData");
	}
}
