/*
 * Implements AuthService by forwarding both calls to an AuthServiceStub that is built for the
 * given endpoint and attached to the timeout-aware base service.
 */
package com.beltelix.account.soap.auth;

import com.beltelix.services.AbstractService;
import com.beltelix.services.auth.MetaDataObject;

import java.rmi.RemoteException;

import org.apache.axis2.AxisFault;

public class AuthServiceClient extends AbstractService implements AuthService {
	AuthServiceStub stub;

	public AuthServiceClient(String endPoint, long timeout) throws AxisFault {
		super(timeout);
		stub = new AuthServiceStub(endPoint);
		super.attachStub(stub);
	}

	/**
	 * An InvokeFault wrapped in a runtime exception is rethrown as itself. Any other exception is
	 * returned so that the caller can throw it, as invoke does.
	 */
	protected RuntimeException throwFault(RuntimeException ex) throws InvokeFault {
		Throwable cause = ex.getCause();
		if (cause != null && cause instanceof InvokeFault)
			throw (InvokeFault) cause;
		return ex;
	}

	@Override
	public MetaDataObject invoke(MetaDataObject MetaData) throws RemoteException, InvokeFault {
		try {
			return stub.invoke(MetaData);
		} catch (RuntimeException ex) {
			throw throwFault(ex);
		}
	}

	@Override
	public void startInvoke(MetaDataObject MetaData, AuthServiceCallbackHandler callback) throws RemoteException {
		stub.startInvoke(MetaData, callback);
	}

}
