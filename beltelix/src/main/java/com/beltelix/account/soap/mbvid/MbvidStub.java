/*
 * Calls the id service's user operations and its greeting through the shared JiBX stub. Each
 * request is the operation element in the binding's namespace, wrapping either unqualified
 * parameter elements or a user element written by the AuthUser mapping. Each reply's user child is
 * read back through the same mapping into a new AuthUser. Faults whose detail holds an
 * MbvIdException become an MbvIdFault and are thrown to the caller. Every call blocks; none of
 * them takes a callback.
 */
package com.beltelix.account.soap.mbvid;

import com.beltelix.account.soap.JiBXStub;
import com.beltelix.services.mbvid.AuthUser;
import com.beltelix.services.mbvid.JiBX_soap_mbvid_bindingAuthUser_access;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;

/**
 * Axis2 stub of the id service: each call sends its operation element and reads the user, or the
 * greeting, from the reply.
 */
public class MbvidStub extends JiBXStub<MbvIdException, MbvIdFault> implements Mbvid {

    public MbvidStub(String endPoint) throws AxisFault {
        super(endPoint, JiBX_soap_mbvid_bindingFactory.getInstance());
    }

    @Override
    protected MbvIdException newError() {
        return new MbvIdException();
    }

    @Override
    protected MbvIdFault newFault(Exception cause, MbvIdException error) {
        MbvIdFault fault = new MbvIdFault(cause.getMessage(), cause);
        fault.setFaultMessage(error);
        return fault;
    }

    /**
     * Wraps body in an element named after the operation, so the request element and the
     * SOAPAction always carry the same name, then sends it through the inherited send.
     */
    private OMElement send(String operation, Body body) throws RemoteException, MbvIdFault {
        return send(operation, request(operation, body));
    }

    /**
     * Reads only the reply's unqualified user child, into a fresh AuthUser; the cast is of what
     * the unmarshaller returns.
     */
    private AuthUser user(String operation, Body body) throws RemoteException, MbvIdFault {
        return (AuthUser) child(send(operation, body), "user", new JiBX_soap_mbvid_bindingAuthUser_access(),
                new AuthUser());
    }

    /**
     * For operations that take a whole user: the user is written as an unqualified user element
     * inside the operation element, and the answer is read as in the overload above.
     */
    private AuthUser user(String operation, AuthUser user) throws RemoteException, MbvIdFault {
        return user(operation, child("user", new JiBX_soap_mbvid_bindingAuthUser_access(), user));
    }

    @Override
    public AuthUser authenticate(String loginId, String credentials, String portal) throws RemoteException, MbvIdFault {
        // Three unqualified text elements, in this order, inside the authenticate element; the
        // answer is the user from the reply.
        return user("authenticate", ctx -> ctx.element(0, "loginId", loginId)
                .element(0, "credentials", credentials).element(0, "portal", portal));
    }

    @Override
    public AuthUser changePassword(AuthUser user) throws RemoteException, MbvIdFault {
        return user("changePassword", user);
    }

    @Override
    public AuthUser activateUser(AuthUser user) throws RemoteException, MbvIdFault {
        return user("activateUser", user);
    }

    @Override
    public AuthUser deleteUser(AuthUser user) throws RemoteException, MbvIdFault {
        return user("deleteUser", user);
    }

    @Override
    public AuthUser resetPassword(String loginId) throws RemoteException, MbvIdFault {
        // Only the login id travels; the answer is the reply's user, read like that of every other
        // user operation.
        return user("resetPassword", ctx -> ctx.element(0, "loginId", loginId));
    }

    @Override
    public AuthUser saveUser(AuthUser user) throws RemoteException, MbvIdFault {
        return user("saveUser", user);
    }

    @Override
    public AuthUser getUser(AuthUser user) throws RemoteException, MbvIdFault {
        return user("getUser", user);
    }

    @Override
    public String hello(String name) throws RemoteException, MbvIdFault {
        // The greeting is the text of the reply's unqualified return child, not a user, so it
        // bypasses the user reader.
        return send("hello", ctx -> ctx.element(0, "name", name)).getFirstChildWithName(new QName("return")).getText();
    }
}
