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
public class MbvidStub extends JiBXStub implements Mbvid {

    public MbvidStub(String endPoint) throws AxisFault {
        super(endPoint, JiBX_soap_mbvid_bindingFactory.getInstance());
    }

    private OMElement send(String operation, Body body) throws RemoteException, MbvIdFault {
        try {
            return sendReceive(operation, request(operation, body));
        } catch (AxisFault f) {
            MbvIdException error = new MbvIdException();
            if (!isFault(f, error)) {
                throw f;
            }
            MbvIdFault fault = new MbvIdFault(f.getMessage(), f);
            fault.setFaultMessage(error);
            throw fault;
        }
    }

    private AuthUser user(String operation, Body body) throws RemoteException, MbvIdFault {
        return (AuthUser) child(send(operation, body), "user", new JiBX_soap_mbvid_bindingAuthUser_access(),
                new AuthUser());
    }

    private AuthUser user(String operation, AuthUser user) throws RemoteException, MbvIdFault {
        return user(operation, child("user", new JiBX_soap_mbvid_bindingAuthUser_access(), user));
    }

    @Override
    public AuthUser authenticate(String loginId, String credentials, String portal) throws RemoteException, MbvIdFault {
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
        return send("hello", ctx -> ctx.element(0, "name", name)).getFirstChildWithName(new QName("return")).getText();
    }
}
