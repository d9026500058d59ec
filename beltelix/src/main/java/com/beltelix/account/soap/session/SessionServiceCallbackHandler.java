package com.beltelix.account.soap.session;

import com.beltelix.services.session.SessionInfo;

public abstract class SessionServiceCallbackHandler {

	protected Object clientData;

	/**
	 * User can pass in any object that needs to be accessed once the NonBlocking Web service
	 * call is finished and appropriate method of this CallBack is called.
	 * @param clientData Object mechanism by which the user can pass in user data
	 * that will be avilable at the time this callback is called.
	 */
	public SessionServiceCallbackHandler(Object clientData) {
		this.clientData = clientData;
	}

	/**
	 * Please use this constructor if you don't want to set any clientData
	 */
	public SessionServiceCallbackHandler() {
		this.clientData = null;
	}

	/**
	 * Get the client data
	 */
	public Object getClientData() {
		return this.clientData;
	}

	/**
	 * Call back method for getSession;
	 * override this method for handling normal response from getSession operation
	 */
	public void receiveResultGetSession(
			SessionInfo result) {
	}

	/**
	 * Error handler;
	 * override this method for handling error response from getSession operation
	 */
	public void receiveErrorGetSession(java.lang.Exception e) {
	}

	/**
	 * Call back method for setSession;
	 * override this method for handling normal response from setSession operation
	 */
	public void receiveResultSetSession() {
	}

	/**
	 * Error handler;
	 * override this method for handling error response from setSession operation
	 */
	public void receiveErrorSetSession(java.lang.Exception e) {
	}
}
