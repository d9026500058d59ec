/*
 * Implements SessionService by forwarding every call, synchronous or callback-based, to a
 * SessionServiceStub bound to one endpoint, and returns its results and exceptions unchanged.
 */
package com.beltelix.account.soap.session;

import com.beltelix.services.AbstractService;
import com.beltelix.services.session.SessionInfo;

import java.rmi.RemoteException;

import org.apache.axis2.AxisFault;

/**
 * SessionServiceClient java implementation
 */
public class SessionServiceClient extends AbstractService implements SessionService {

	SessionServiceStub stub;

	/**
	 * The timeout goes to the base class first, and the stub has to be built before attachStub, or
	 * the base class would receive null.
	 */
	public SessionServiceClient(String endPoint, long timeOut) throws AxisFault {
		super(timeOut);
		stub = new SessionServiceStub(endPoint);
		super.attachStub(stub);
	}
	
	@Override
	public SessionInfo getSession(String sessionID)
			throws RemoteException, SessionExceptionFault {
		return stub.getSession(sessionID);
	}

	@Override
	public void setSession(SessionInfo sessionInfo)
			throws RemoteException, SessionExceptionFault {
		stub.setSession(sessionInfo);
	}

	@Override
	public void startGetSession(String sessionID,
			SessionServiceCallbackHandler callback) throws RemoteException {
		// The result or error is reported through the callback's receive methods rather than
		// returned.
		stub.startGetSession(sessionID, callback);
	}

	@Override
	public void startSetSession(SessionInfo sessionInfo,
			SessionServiceCallbackHandler callback) throws RemoteException {
		stub.startSetSession(sessionInfo, callback);
	}

}
