package com.beltelix.account.soap.auth;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class InvokeError implements IUnmarshallable, IMarshallable {
	String name;
	String detail;
	/**
	 * Names the binding factory that handles this class.
	 */
	public static final String JiBX_bindingList = "|com.beltelix.account.soap.auth.JiBX_soap_auth_bindingFactory|";

	public InvokeError(String name, String detail) {
		this.name = name;
		this.detail = detail;
	}

	/**
	 * Get name value.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Get detail value.
	 */
	public String getDetail() {
		return detail;
	}

	/**
	 * Default constructor. This constructor is called by the
	 * <code>JiBX_soap_auth_binding_newinstance_1_0</code> method when in unmarshalling mode.
	 * 
	 * @preserve
	 */
	public InvokeError() {
		super();
	}

	/**
	 * Factory method to create instance of InvokeError. Returns the given instance, or a new one created with the
	 * default constructor if none is given. It is called when unmarshalling an instance of the mapped class from XML.
	 * 
	 * @param instance
	 *            existing instance, or null
	 * @param ctx
	 *            unmarshalling context
	 * @return instance object
	 * @throws JiBXException
	 * @preserve
	 */
	public static InvokeError JiBX_soap_auth_binding_newinstance_1_0(InvokeError instance, UnmarshallingContext ctx)
			throws JiBXException {
		if (instance == null)
			instance = new InvokeError();
		return instance;
	}

	/**
	 * Unmarshal XML element content. Reads the optional Name and Detail child elements into the given object.
	 * 
	 * @param obj
	 *            unmarshalled object
	 * @param ictx
	 *            unmarshalling context
	 * @return unmarshalled object
	 * @throws JiBXException
	 *             on unmarshalling error
	 * @preserve
	 */
	public static InvokeError JiBX_soap_auth_binding_unmarshal_1_0(InvokeError obj, UnmarshallingContext ictx)
			throws JiBXException {
		ictx.pushTrackedObject(obj);
		// One flag per child element, Name then Detail, to reject a second occurrence; children
		// may come in either order.
		boolean[] seen = new boolean[2];
		for (;;) {
			if (ictx.isAt(null, "Name")) {
				if (seen[0])
					ictx.throwNameException("Duplicate element ", null, "Name");
				seen[0] = true;
				String content;
				if (ictx.isAt(null, "Name")) {
					// An element marked xsi:nil sets the field to null rather than an empty
					// string.
					if (!ictx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						content = ictx.parseElementText(null, "Name");
					} else {
						ictx.parsePastEndTag(null, "Name");
						content = null;
					}
				} else
					content = null;
				obj.name = content;
			} else if (ictx.isAt(null, "Detail")) {
				if (seen[1])
					ictx.throwNameException("Duplicate element ", null, "Detail");
				seen[1] = true;
				String content;
				if (ictx.isAt(null, "Detail")) {
					if (!ictx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
						content = ictx.parseElementText(null, "Detail");
					} else {
						ictx.parsePastEndTag(null, "Detail");
						content = null;
					}
				} else
					content = null;
				obj.detail = content;
			} else
				break;
		}
		ictx.popObject();
		return obj;
	}

	/**
	 * Unmarshalling method driver.
	 * 
	 * @param ctx
	 *            unmarshalling context
	 * @throws JiBXException
	 *             on unmarshalling error
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.beltelix.account.soap.auth.InvokeError").unmarshal(this, ctx);
	}

	/**
	 * Get name assigned to class. This method returns a name which is always the same, regardless of the name it is
	 * mapped to.
	 * 
	 * @return fixed name to be associated with class
	 * @preserve
	 */
	public String JiBX_getName() {
		return "com.beltelix.account.soap.auth.InvokeError";
	}

	public String JiBX_className() {
		return "com.beltelix.account.soap.auth.InvokeError";
	}

	/**
	 * Marshal instance to XML. Writes the Name and Detail child elements when they are set.
	 * 
	 * @param obj
	 *            object to be marshalled
	 * @param mctx
	 *            marshalling context
	 * @throws JiBXException
	 * @preserve
	 */
	public static void JiBX_soap_auth_binding_marshal_1_0(InvokeError obj, MarshallingContext mctx) throws JiBXException {
		mctx.pushObject(obj);
		// A null field writes no element, so the reader leaves it unset on the way back.
		if (obj.name != null) {
			mctx.element(0, "Name", obj.name);
		}
		if (obj.detail != null) {
			mctx.element(0, "Detail", obj.detail);
		}
		mctx.popObject();
	}

	/**
	 * Marshalling method driver.
	 * 
	 * @param ctx
	 *            marshalling context
	 * @throws JiBXException
	 *             on marshalling error
	 */
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.beltelix.account.soap.auth.InvokeError").marshal(this, ctx);
	}
}
