/*
 * Holds an error code and a message for the mbvid SOAP binding and carries the static hooks that
 * read and write its two child elements. The access class calls newinstance, then unmarshal or
 * marshal, between the enclosing tag steps. The instance unmarshal and marshal methods find that
 * class by type name through the context. It does not extend Throwable; MbvIdFault wraps it as a
 * fault payload.
 */
package com.beltelix.account.soap.mbvid;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class MbvIdException implements IUnmarshallable, IMarshallable {
    /**
     * Package-private, so the static binding hooks set it directly; null means the element was
     * absent or nil.
     */
    String code;
    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The one-argument form uses the code as the message too: new MbvIdException("UNKNOWN_ERROR")
     * gives code and message both equal to UNKNOWN_ERROR.
     */
    public MbvIdException(String code) {
        this.code = code;
        this.message = code;
    }

    public MbvIdException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Leaves both fields null; newinstance uses it to create instances.
     */
    public MbvIdException() {
    }

    public static MbvIdException JiBX_soap_mbvid_binding_newinstance_1_0 (MbvIdException inst, UnmarshallingContext ctx) throws JiBXException
    {
        if(inst == null) {inst = new MbvIdException();}
        return inst;
    }
    public static MbvIdException JiBX_soap_mbvid_binding_unmarshal_1_0 (MbvIdException inst, UnmarshallingContext ctx) throws JiBXException
    {
        // Pushed so the context tracks the object being built; the popObject on exit balances it.
        ctx.pushTrackedObject(inst);
        boolean codeSeen = false;
        boolean messageSeen = false;
        String text;

        // elements may come in any order, each at most once
        while(true)
        {
            // Child elements are matched in the empty namespace, not in the mid namespace.
            if(ctx.isAt(null, "code"))
            {
                // A second code element fails instead of overwriting the first.
                if(codeSeen) {
                    ctx.throwNameException("Duplicate element ", null, "code");
                }
                codeSeen = true;
                text = null;
                if(ctx.isAt(null, "code"))
                {
                    // With xsi:nil true the element is skipped and code is set to null; otherwise
                    // its text is read.
                    if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        text = ctx.parseElementText(null, "code");
                    } else {
                        ctx.parsePastEndTag(null, "code");
                    }
                }
                inst.code = text;
                continue;
            }
            // There is no continue after message, but the loop repeats anyway. Any element other
            // than code or message ends the loop and is left unconsumed for the caller's end-tag
            // step.
            if(ctx.isAt(null, "message"))
            {
                if(messageSeen) {
                    ctx.throwNameException("Duplicate element ", null, "message");
                }
                messageSeen = true;
                text = null;
                if(ctx.isAt(null, "message"))
                {
                    if(!ctx.attributeBoolean("http://www.w3.org/2001/XMLSchema-instance", "nil", false)) {
                        text = ctx.parseElementText(null, "message");
                    } else {
                        ctx.parsePastEndTag(null, "message");
                    }
                }
                inst.message = text;
            } else{
                // Also reached when there are no children, and then the fields keep their prior
                // values: null for a fresh instance, or the old values for one that was passed in.
                ctx.popObject();
                return inst;
            }
        }
    }
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException
    {
        ctx.getUnmarshaller("com.beltelix.account.soap.mbvid.MbvIdException").unmarshal(this, ctx);
    }
    @Override
    public String JiBX_getName() {
        return "com.beltelix.account.soap.mbvid.MbvIdException";
    }

    public String JiBX_className() {
        return "com.beltelix.account.soap.mbvid.MbvIdException";
    }

    public static void JiBX_soap_mbvid_binding_marshal_1_0 (MbvIdException inst, MarshallingContext ctx) throws JiBXException
    {
        ctx.pushObject(inst);

        //mid:code
        if(inst.code != null) {
            // Index 0 is the empty namespace, which matches how unmarshal reads it. A null field
            // writes no element, so a null value stays null after a round trip.
            ctx.element(0, "code", inst.code);
        }

        //mid:message
        if(inst.message != null) {
            ctx.element(0, "message", inst.message);
        }
        ctx.popObject();
    }

    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.beltelix.account.soap.mbvid.MbvIdException").marshal(this, ctx);
    }

    public static final String JiBX_bindingList = "|com.beltelix.account.soap.mbvid.JiBX_soap_mbvid_bindingFactory|";
}
