/*
 * Implements Mbvid by forwarding each call unchanged to an MbvidStub aimed at the given endpoint.
 * RemoteException and MbvIdFault thrown by the stub reach the caller as they are.
 */
package com.beltelix.account.soap.mbvid;

import com.beltelix.services.AbstractService;
import com.beltelix.services.mbvid.AuthUser;

import java.rmi.RemoteException;

import org.apache.axis2.AxisFault;

public class MbvIdServiceClient extends AbstractService implements Mbvid {
    /**
     * Package-private; created once in the constructor and shared by every operation.
     */
    MbvidStub stub;
    /**
     * The timeout goes to AbstractService first, and the stub must exist before it is passed to
     * attachStub. An AxisFault from creating the stub propagates to the caller.
     */
    public MbvIdServiceClient(String endPoint, long timeout) throws AxisFault {
        super(timeout);
        stub = new MbvidStub(endPoint);
        super.attachStub(stub);
    }
    @Override
    public AuthUser authenticate(String loginId, String credentials, String portal) throws RemoteException, MbvIdFault {
        return stub.authenticate(loginId, credentials, portal);
    }

    @Override
    public AuthUser changePassword(AuthUser authUser) throws RemoteException, MbvIdFault {
        return stub.changePassword(authUser);
    }

    @Override
    public AuthUser activateUser(AuthUser authUser) throws RemoteException, MbvIdFault {
        return stub.activateUser(authUser);
    }

    @Override
    public AuthUser deleteUser(AuthUser authUser) throws RemoteException, MbvIdFault {
        return stub.deleteUser(authUser);
    }

    @Override
    public AuthUser resetPassword(String loginId) throws RemoteException, MbvIdFault {
        return stub.resetPassword(loginId);
    }

    @Override
    public AuthUser saveUser(AuthUser authUser) throws RemoteException, MbvIdFault {
        return stub.saveUser(authUser);
    }

    @Override
    public AuthUser getUser(AuthUser authUser) throws RemoteException, MbvIdFault {
        return stub.getUser(authUser);
    }

    @Override
    public String hello(String name) throws RemoteException, MbvIdFault {
        return stub.hello(name);
    }
}
