package com.beltelix.account.soap.auth;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Same behaviour as the other InvokeError accessor; each is registered separately with the
 * binding.
 */
public class JiBX_soap_auth_bindingInvokeError_access1 implements IUnmarshaller, IMarshaller {

	public JiBX_soap_auth_bindingInvokeError_access1() {
		super();
	}

	/**
	 * Check whether the current element is an InvokeError.
	 */
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		// Matches the InvokeError element in the Auth namespace whether at a start or end tag.
		return ctx.isAt("https://www.wallet.example/account/soap/Auth/", "InvokeError");
	}

	/**
	 * Unmarshal value definition.
	 * 
	 * @param obj
	 *            preset object
	 * @param ctx
	 *            unmarshalling context
	 * @return actual object value
	 * @throws JiBXException
	 */
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
		// Creates an instance when the caller passes none, then fills it from the element's
		// children.
		if (obj == null)
			obj = InvokeError.JiBX_soap_auth_binding_newinstance_1_0(null, (UnmarshallingContext) ctx);
		InvokeError value = (InvokeError) obj;
		((UnmarshallingContext) ctx).parsePastStartTag("https://www.wallet.example/account/soap/Auth/", "InvokeError");
		value = InvokeError.JiBX_soap_auth_binding_unmarshal_1_0(value, (UnmarshallingContext) ctx);
		((UnmarshallingContext) ctx).parsePastCurrentEndTag("https://www.wallet.example/account/soap/Auth/", "InvokeError");
		return value;
	}

	/**
	 * Marshal definition.
	 * 
	 * @param obj
	 *            object to be marshalled
	 * @param ctx
	 *            marshalling context
	 * @throws JiBXException
	 */
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
		MarshallingContext mctx = (MarshallingContext) ctx;
		InvokeError value = (InvokeError) obj;
		// Declares the auth and xsi prefixes on this element so the children need no declarations
		// of their own.
		mctx.startTagNamespaces(3, "InvokeError", new int[] { 3, 2 }, new String[] { "auth", "xsi" }).closeStartContent();
		InvokeError.JiBX_soap_auth_binding_marshal_1_0(value, mctx);
		mctx.endTag(3, "InvokeError");
	}

	/**
	 * Check for parent class extension.
	 * 
	 * @return true if the mapped name is InvokeError
	 */
	public final boolean isExtension(String mapped) {
		return mapped.equals("com.beltelix.account.soap.auth.InvokeError");
	}
}
