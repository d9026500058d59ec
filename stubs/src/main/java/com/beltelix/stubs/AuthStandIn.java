// Stand-in for the real auth server: it answers each invoke with the entries it was sent.
package com.beltelix.stubs;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * invoke: the MetaData element comes back with every entry as received; no entries is a fault.
 */
final class AuthStandIn extends SoapStandIn {
    static final String NS = "https://www.wallet.example/account/soap/Auth/";

    @Override
    Element answer(Element request, Document doc) throws Fault {
        if (firstElement(request) == null) {
            throw fault(NS, "auth:InvokeError", "EMPTY_METADATA", "Name", "Detail", "invoke needs at least one entry");
        }
        return (Element) doc.importNode(request, true);
    }
}
