/*
 * Calls the auth service's invoke operation through the shared JiBX stub, either blocking or with
 * a callback. The metadata object is marshalled as the entire request body, with no operation
 * element around it, and is sent with SOAPAction invoke. The reply element is unmarshalled whole
 * into a fresh metadata object. A fault whose detail holds an InvokeError becomes an InvokeFault,
 * which the blocking call throws and the non-blocking call hands to the callback's error method.
 */
package com.beltelix.account.soap.auth;

import com.beltelix.account.soap.JiBXStub;
import com.beltelix.services.auth.MetaDataObject;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.jibx.runtime.JiBXException;

/**
 * Axis2 stub of the auth service: the metadata bag is the whole request body and the whole reply.
 */
public class AuthServiceStub extends JiBXStub<InvokeError, InvokeFault> implements AuthService {

    public AuthServiceStub(String endPoint) throws AxisFault {
        super(endPoint, JiBX_soap_auth_bindingFactory.getInstance());
    }

    /**
     * Unmarshals the reply element itself rather than a child, because the reply body's first
     * element is the metadata element; a binding error is rethrown as an AxisFault.
     */
    private MetaDataObject read(OMElement reply) throws AxisFault {
        MetaDataObject result = new MetaDataObject();
        try {
            result.unmarshal(reader(reply));
        } catch (JiBXException e) {
            throw AxisFault.makeFault(e);
        }
        return result;
    }

    @Override
    protected InvokeError newError() {
        return new InvokeError();
    }

    @Override
    protected InvokeFault newFault(Exception cause, InvokeError error) {
        // The fault keeps the SOAP fault's message and cause, and carries the error element read
        // from the detail for getFaultMessage.
        InvokeFault fault = new InvokeFault(cause.getMessage(), cause);
        fault.setFaultMessage(error);
        return fault;
    }

    @Override
    public MetaDataObject invoke(MetaDataObject MetaData) throws RemoteException, InvokeFault {
        // The null operation makes request write the marshalled metadata as the whole body.
        return read(send("invoke", request(null, MetaData::marshal)));
    }

    @Override
    public void startInvoke(MetaDataObject MetaData, AuthServiceCallbackHandler callback) throws RemoteException {
        // Errors thrown while reading the reply and SOAP faults both pass through fault before
        // reaching the callback, so an InvokeError in the detail arrives as an InvokeFault and
        // anything else arrives unchanged.
        sendReceiveNonBlocking("invoke", request(null, MetaData::marshal),
                reply -> callback.receiveResultInvoke(read(reply)), e -> callback.receiveErrorInvoke(fault(e)));
    }
}
