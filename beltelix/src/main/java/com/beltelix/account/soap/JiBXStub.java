package com.beltelix.account.soap;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.function.Consumer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.client.Stub;
import org.apache.axis2.client.async.AxisCallback;
import org.apache.axis2.context.MessageContext;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Shared part of the Axis2 stubs: request bodies are written and replies read through one JiBX
 * binding, and carried by the stub's ServiceClient with the operation name as SOAPAction. A SOAP
 * fault whose detail is the service's error element E becomes the service's declared fault F.
 */
public abstract class JiBXStub<E extends IUnmarshallable, F extends Exception> extends Stub {
    /**
     * The one binding factory every marshalling and unmarshalling context of this stub comes from,
     * so requests, replies and fault details all go through the same binding.
     */
    private final IBindingFactory factory;

    /** Writes a request body, or what goes inside its operation element. */
    protected interface Body {
        void write(MarshallingContext ctx) throws JiBXException;
    }

    /** Takes the reply body of a non-blocking call. */
    protected interface Result {
        void accept(OMElement reply) throws Exception;
    }

    /** An empty error element of the service, to be read from a fault's detail. */
    protected abstract E newError();

    /** The service's declared fault for a failure carrying error. */
    protected abstract F newFault(Exception cause, E error);

    /**
     * endPoint becomes the fixed target address, and the options set here are shared by every
     * later call made through this stub.
     */
    protected JiBXStub(String endPoint, IBindingFactory factory) throws AxisFault {
        this.factory = factory;
        _serviceClient = new ServiceClient();
        _serviceClient.getOptions().setTo(new EndpointReference(endPoint));
        // replies are read whole, so each call can hand its connection back at once
        _serviceClient.getOptions().setCallTransportCleanup(true);
    }

    /**
     * The request body; with an operation name, wrapped in that element of the binding's own
     * namespace (index 3).
     */
    protected OMElement request(String operation, Body body) throws AxisFault {
        try {
            StringWriter out = new StringWriter();
            // A fresh context for each request, since a marshalling context holds its own output
            // writer.
            MarshallingContext ctx = (MarshallingContext) factory.createMarshallingContext();
            ctx.setOutput(out);
            if (operation != null) {
                // The wrapper both uses and declares namespace index 3 with the binding's own
                // prefix for it, and leaves its content open for body to write into.
                ctx.startTagNamespaces(3, operation, new int[] { 3 },
                        new String[] { factory.getPrefixes()[3] }).closeStartContent();
            }
            body.write(ctx);
            if (operation != null) {
                ctx.endTag(3, operation);
            }
            // The writer is flushed before the buffer is read, so output still held by the writer
            // is not lost from the string.
            ctx.getXmlWriter().flush();
            // The text is parsed back into an Axiom element, the form ServiceClient sends.
            return AXIOMUtil.stringToOM(out.toString());
        } catch (JiBXException | IOException | XMLStreamException e) {
            // All three failures come out as AxisFault, the exception callers already declare.
            throw AxisFault.makeFault(e);
        }
    }

    /** Body part writing obj as the unqualified element name, through a mapping's marshaller. */
    protected static Body child(String name, IMarshaller marshaller, Object obj) {
        return ctx -> {
            ctx.startTagAttributes(0, name);
            marshaller.marshal(obj, ctx);
            ctx.endTag(0, name);
        };
    }

    /** Reads the reply's element name into obj through a mapping's unmarshaller. */
    protected Object child(OMElement reply, String name, IUnmarshaller unmarshaller, Object obj) throws AxisFault {
        try {
            return unmarshaller.unmarshal(obj, reader(reply.getFirstChildWithName(new QName(name))));
        } catch (JiBXException e) {
            throw AxisFault.makeFault(e);
        }
    }

    /** A reader of the binding, standing on the element's start tag. */
    protected UnmarshallingContext reader(OMElement element) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext) factory.createUnmarshallingContext();
        // The element is turned into text and parsed again, so the reader sees this element as its
        // whole document.
        ctx.setDocument(new StringReader(element.toString()));
        // Moves past the document start onto the element's start tag, where the binding's
        // unmarshallers expect to stand.
        ctx.toStart();
        return ctx;
    }

    /** Sends the request and returns; the reply body goes to result, any failure to error. */
    protected void sendReceiveNonBlocking(String operation, OMElement request, Result result,
            Consumer<Exception> error) throws AxisFault {
        // SOAPAction is the operation name. It stays set on the shared options until the next call
        // changes it.
        _serviceClient.getOptions().setAction(operation);
        _serviceClient.sendReceiveNonBlocking(request, new AxisCallback() {
            public void onMessage(MessageContext reply) {
                try {
                    // A failure while reading the reply, including one thrown by result itself,
                    // goes to error instead of out of the callback.
                    result.accept(reply.getEnvelope().getBody().getFirstElement());
                } catch (Exception e) {
                    error.accept(e);
                }
            }

            public void onFault(MessageContext reply) {
                // The fault is wrapped with its reply, so fault() can find its detail element
                // later.
                error.accept(new AxisFault(reply.getEnvelope().getBody().getFault(), reply));
            }

            public void onError(Exception e) {
                error.accept(e);
            }

            // Nothing is left to do here, because every outcome was already passed on by one of
            // the methods above.
            public void onComplete() {
            }
        });
    }

    /** The declared fault where e is a SOAP fault whose detail is the service's error element, else e. */
    protected Exception fault(Exception e) {
        // Only an AxisFault can carry a detail. Any other exception is returned unchanged.
        OMElement detail = e instanceof AxisFault ? ((AxisFault) e).getDetail() : null;
        if (detail == null) {
            return e;
        }
        E error = newError();
        try {
            UnmarshallingContext ctx = reader(detail);
            // The detail must open with the service's own error element. Any other element, or a
            // detail that fails to parse, leaves the original fault in place.
            if (!ctx.getUnmarshaller(error.JiBX_className()).isPresent(ctx)) {
                return e;
            }
            error.unmarshal(ctx);
        } catch (JiBXException ex) {
            return e;
        }
        return newFault(e, error);
    }

    /** Sends the request and answers the first element of the reply body; a fault is thrown as F where it can be. */
    @SuppressWarnings("unchecked")
    protected OMElement send(String operation, OMElement request) throws AxisFault, F {
        _serviceClient.getOptions().setAction(operation);
        try {
            return _serviceClient.sendReceive(request);
        } catch (AxisFault f) {
            Exception e = fault(f);
            // fault() returns the very same object when no declared fault applies, so an identity
            // test tells the two cases apart.
            if (e == f) {
                throw f;
            }
            // Any other result was built by newFault, so the cast to F holds.
            throw (F) e;
        }
    }
}
