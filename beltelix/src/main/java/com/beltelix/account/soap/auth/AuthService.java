/*
 * Auth service calls: invoke blocks and returns the reply; startInvoke reports the outcome to a
 * callback handler.
 */
package com.beltelix.account.soap.auth;

import com.beltelix.services.auth.MetaDataObject;

import java.rmi.RemoteException;

public interface AuthService {

	MetaDataObject invoke(MetaDataObject MetaData) throws RemoteException, InvokeFault;

	void startInvoke(MetaDataObject MetaData, AuthServiceCallbackHandler callback) throws RemoteException;

}
