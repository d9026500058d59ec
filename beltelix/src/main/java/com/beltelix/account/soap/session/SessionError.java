package com.beltelix.account.soap.session;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Class <code>SessionError</code> describes an error returned by the session service. It
 * implements interfaces defined in the JiBX framework for binding to and from XML using
 * mapping details taken from the binding definition.
 */
public class SessionError implements IUnmarshallable, IMarshallable {
    
    String name;
    
    String detail;
    
    /**
     * Constant used to identify intended binding for contained classes. Value is a concatenated list of the names for
     * the classes in the binding, preceded and followed by the vertical pipe ("|") character. The first listed name is
     * always the one used in the "use" attribute of the per-binding class factory method for this class.
     */
    public static final String JiBX_bindingList = "|com.beltelix.account.soap.session.JiBX_soap_session_bindingFactory|";
    
    public SessionError(final String name, final String detail) {
		super();
		this.name = name;
		this.detail = detail;
	}

	public String getName() {
		return name;
	}

	public String getDetail() {
		return detail;
	}

	/**
     * Default constructor.
     */
    public SessionError() {
    }
    
    /**
     * Virtual constructor method. This is called before unmarshalling to obtain an object instance. It simply
     * returns the passed object, creating a new instance if the object passed is <code>null</code>.
     * @param obj unmarshalled instance if running in unmarshal-update mode, <code>null</code> if creating a new
     * instance
     * @param ctx unmarshalling context
     * @return unmarshalled object instance
     * @throws JiBXException 
     */
    public static SessionError JiBX_soap_session_binding_newinstance_1_0(SessionError obj, UnmarshallingContext ctx) throws JiBXException {
        if (obj == null) {
            obj = new SessionError();
        }
        return obj;
    }
    
    /**
     * Unmarshalling. This method extracts data for the object from an XML document. This does <b>not</b> recheck the
     * element name, so the caller is responsible for verifying a match.
     * @param obj existing instance to fill
     * @param ctx unmarshalling context
     * @return unmarshalled instance
     * @throws JiBXException 
     */
    public static SessionError JiBX_soap_session_binding_unmarshal_1_0(SessionError obj, UnmarshallingContext ctx) throws JiBXException {
        ctx.pushTrackedObject(obj);
        boolean siflag[] = new boolean[2];
        while (true) {
            if (ctx.isAt(null, "Name")) {
                if (siflag[0]) {
                    ctx.throwNameException("Duplicate element ", null, "Name");
                }
                String temp;
                siflag[0] = true;
                if (ctx.isAt(null, "Name")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        temp = ctx.parseElementText(null, "Name");
                    } else {
                        ctx.parsePastEndTag(null, "Name");
                        temp = null;
                    }
                } else {
                    temp = null;
                }
                obj.name = temp;
            } else if (ctx.isAt(null, "Detail")) {
                if (siflag[1]) {
                    ctx.throwNameException("Duplicate element ", null, "Detail");
                }
                String temp;
                siflag[1] = true;
                if (ctx.isAt(null, "Detail")) {
                    if (!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        temp = ctx.parseElementText(null, "Detail");
                    } else {
                        ctx.parsePastEndTag(null, "Detail");
                        temp = null;
                    }
                } else {
                    temp = null;
                }
                obj.detail = temp;
            } else {
                ctx.popObject();
                return obj;
            }
        }
    }
    
    /**
     * Unmarshalling. This method extracts data for the object from an XML document using the unmarshaller
     * registered for this class.
     * @param ctx unmarshalling context
     * @throws JiBXException 
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.beltelix.account.soap.session.SessionError").unmarshal(this, ctx);
    }

    @Override
    public String JiBX_getName() {
        return "com.beltelix.account.soap.session.SessionError";
    }

    public String JiBX_className() {
        return "com.beltelix.account.soap.session.SessionError";
    }
    
    /**
     * Marshalling. This method handles the class-specific mapping of data to a binding document.
     * @param obj object instance to be marshalled
     * @param ctx marshalling context
     * @throws JiBXException 
     */
    public static void JiBX_soap_session_binding_marshal_1_0(SessionError obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        if (obj.name != null) {
            ctx.element(0, "Name", obj.name);
        }
        if (obj.detail != null) {
            ctx.element(0, "Detail", obj.detail);
        }
        ctx.popObject();
    }
    
    /**
     * Marshalling. This method writes the XML document for an object using the marshaller registered for this
     * class.
     * @param octx marshalling context
     * @throws JiBXException 
     */
    public void marshal(IMarshallingContext octx) throws JiBXException {
        octx.getMarshaller("com.beltelix.account.soap.session.SessionError").marshal(this, octx);
    }
}
