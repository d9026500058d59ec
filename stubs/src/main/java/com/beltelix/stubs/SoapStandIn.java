// Stand-in for the real servers: the SOAP 1.1 plumbing the three stand-ins share.
package com.beltelix.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Reads the request envelope with the JDK's parser, hands the body's element to answer and writes
 * the reply element, or a fault, back in an envelope.
 */
abstract class SoapStandIn implements HttpHandler {
    static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

    /** A service error: the faultstring is the code, the detail the service's error element. */
    static final class Fault extends Exception {
        private static final long serialVersionUID = 1L;
        final Element detail;

        Fault(String code, Element detail) {
            super(code);
            this.detail = detail;
        }
    }

    /** The reply element for the request element, made in doc. */
    abstract Element answer(Element request, Document doc) throws Fault;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Document doc;
        Element reply;
        int status = 200;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document request = factory.newDocumentBuilder().parse(exchange.getRequestBody());
            doc = newDocument();
            Element body = child(request.getDocumentElement(), "Body");
            try {
                synchronized (this) {
                    reply = answer(firstElement(body), doc);
                }
            } catch (Fault f) {
                status = 500;
                reply = doc.createElementNS(SOAP, "soapenv:Fault");
                add(reply, "faultcode", "soapenv:Server");
                add(reply, "faultstring", f.getMessage());
                add(reply, "detail", null).appendChild(doc.importNode(f.detail, true));
            }
            Element envelope = doc.createElementNS(SOAP, "soapenv:Envelope");
            doc.appendChild(envelope);
            envelope.appendChild(doc.createElementNS(SOAP, "soapenv:Body")).appendChild(reply);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            exchange.sendResponseHeaders(status, out.size());
            try (OutputStream os = exchange.getResponseBody()) {
                out.writeTo(os);
            }
        } catch (Exception e) {
            byte[] text = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, text.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(text);
            }
        }
    }

    static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /** The first child element with that local name, or null. */
    static Element child(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    /** The text of the child element with that local name, or null where there is none. */
    static String text(Element parent, String name) {
        Element child = parent == null ? null : child(parent, name);
        return child == null ? null : child.getTextContent();
    }

    /** Appends an unqualified child element, with text unless that is null. */
    static Element add(Element parent, String name, String text) {
        Element child = parent.getOwnerDocument().createElementNS(null, name);
        if (text != null) {
            child.setTextContent(text);
        }
        parent.appendChild(child);
        return child;
    }

    static Document newDocument() {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fault whose detail is a service's error element: its own namespace, unqualified children. */
    static Fault fault(String ns, String name, String code, String first, String second, String message) {
        Element error = newDocument().createElementNS(ns, name);
        add(error, first, code);
        add(error, second, message);
        return new Fault(code, error);
    }
}
