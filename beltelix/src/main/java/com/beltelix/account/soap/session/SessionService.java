package com.beltelix.account.soap.session;

import com.beltelix.services.session.SessionInfo;

import java.rmi.RemoteException;

/**
 * SessionService java interface
 */
public interface SessionService {
	
	/**
	 * Fetches the session with the given id.
	 * 
	 * @param sessionID
	 */
	public SessionInfo getSession(String sessionID)
			throws RemoteException, SessionExceptionFault;

	/**
	 * Fetches the session asynchronously, reporting to the callback.
	 * 
	 * @param sessionID
	 */
	public void startGetSession(String sessionID,
			SessionServiceCallbackHandler callback) throws RemoteException;

	/**
	 * Stores the given session.
	 * 
	 * @param sessionInfo
	 */
	public void setSession(SessionInfo sessionInfo)
			throws RemoteException, SessionExceptionFault;

	/**
	 * Stores the session asynchronously, reporting to the callback.
	 * 
	 * @param sessionInfo
	 */
	public void startSetSession(SessionInfo sessionInfo,
			SessionServiceCallbackHandler callback) throws RemoteException;
	
}
