package com.beltelix.services;

import org.apache.axis2.client.Options;
import org.apache.axis2.client.Stub;
import org.apache.axis2.kernel.http.HTTPConstants;

/**
 * Base of the service clients: keeps the call timeout, in milliseconds, and applies it to the
 * stub each client attaches.
 */
public abstract class AbstractService {
    private final long timeout;

    protected AbstractService(long timeout) {
        this.timeout = timeout;
    }

    /**
     * Writes the timeout into this stub's own options; call it before the stub's first request.
     */
    protected void attachStub(Stub stub) {
        Options options = stub._getServiceClient().getOptions();
        options.setTimeOutInMilliSeconds(timeout);
        // the HTTP transport's own default timeouts win over the one above unless these are set
        options.setProperty(HTTPConstants.SO_TIMEOUT, (int) timeout);
        // The cast narrows to int, so timeouts above Integer.MAX_VALUE milliseconds wrap.
        options.setProperty(HTTPConstants.CONNECTION_TIMEOUT, (int) timeout);
    }
}
