package com.beltelix.services;

import org.apache.axis2.client.Stub;

/**
 * Base of the service clients: keeps the call timeout, in milliseconds, and applies it to the
 * stub each client attaches.
 */
public abstract class AbstractService {
    protected final long timeout;

    protected AbstractService(long timeout) {
        this.timeout = timeout;
    }

    protected void attachStub(Stub stub) {
        stub._getServiceClient().getOptions().setTimeOutInMilliSeconds(timeout);
    }
}
