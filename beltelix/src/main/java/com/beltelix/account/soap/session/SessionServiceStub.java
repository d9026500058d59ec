/*
 * Reads and stores sessions on the session service through the shared JiBX stub, either blocking
 * or with a callback. getSession sends the id as an unqualified SessionId element inside a
 * getSession element. setSession sends the session as a session element, written by the
 * SessionInfo mapping, inside a setSession element. A getSession reply's session child is read
 * back through that mapping, while a setSession reply is not read at all. Faults whose detail
 * holds a SessionError become a SessionExceptionFault, thrown by blocking calls and handed to the
 * callback by non-blocking ones.
 */
package com.beltelix.account.soap.session;

import com.beltelix.account.soap.JiBXStub;
import com.beltelix.services.session.JiBX_soap_session_bindingSessionInfo_access;
import com.beltelix.services.session.SessionInfo;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

/**
 * Axis2 stub of the session service: sessions go out and come back as the session element of the
 * operation.
 */
public class SessionServiceStub extends JiBXStub<SessionError, SessionExceptionFault> implements SessionService {

    public SessionServiceStub(String endPoint) throws AxisFault {
        super(endPoint, JiBX_soap_session_bindingFactory.getInstance());
    }

    /**
     * Shared by getSession and startGetSession so both paths send the same body.
     */
    private OMElement getRequest(String sessionID) throws AxisFault {
        return request("getSession", ctx -> ctx.element(0, "SessionId", sessionID));
    }

    /**
     * The session is written by the same mapping that read uses below, so what is stored reads
     * back with the same fields.
     */
    private OMElement setRequest(SessionInfo sessionInfo) throws AxisFault {
        return request("setSession", child("session", new JiBX_soap_session_bindingSessionInfo_access(), sessionInfo));
    }

    /**
     * Reads only the reply's unqualified session child into a new SessionInfo.
     */
    private SessionInfo read(OMElement reply) throws AxisFault {
        return (SessionInfo) child(reply, "session", new JiBX_soap_session_bindingSessionInfo_access(), new SessionInfo());
    }

    @Override
    protected SessionError newError() {
        return new SessionError();
    }

    @Override
    protected SessionExceptionFault newFault(Exception cause, SessionError error) {
        SessionExceptionFault fault = new SessionExceptionFault(cause.getMessage(), cause);
        fault.setFaultMessage(error);
        return fault;
    }

    @Override
    public SessionInfo getSession(String sessionID) throws RemoteException, SessionExceptionFault {
        return read(send("getSession", getRequest(sessionID)));
    }

    @Override
    public void startGetSession(String sessionID, SessionServiceCallbackHandler callback) throws RemoteException {
        // A failure while reading the reply goes to the error consumer too, and through fault, so
        // the callback sees either a SessionExceptionFault or the original exception.
        sendReceiveNonBlocking("getSession", getRequest(sessionID),
                reply -> callback.receiveResultGetSession(read(reply)), e -> callback.receiveErrorGetSession(fault(e)));
    }

    @Override
    public void setSession(SessionInfo sessionInfo) throws RemoteException, SessionExceptionFault {
        // The reply is discarded; only a fault, thrown by send, tells the caller that the store
        // failed.
        send("setSession", setRequest(sessionInfo));
    }

    @Override
    public void startSetSession(SessionInfo sessionInfo, SessionServiceCallbackHandler callback) throws RemoteException {
        // The reply body is ignored; the callback is told only that the call came back without a
        // fault.
        sendReceiveNonBlocking("setSession", setRequest(sessionInfo),
                reply -> callback.receiveResultSetSession(), e -> callback.receiveErrorSetSession(fault(e)));
    }
}
