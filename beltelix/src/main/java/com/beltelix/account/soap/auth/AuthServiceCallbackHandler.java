package com.beltelix.account.soap.auth;

import com.beltelix.services.auth.MetaDataObject;

/**
 * AuthServiceCallbackHandler Callback class, Users can extend this class and implement
 * their own receiveResult and receiveError methods.
 */
public abstract class AuthServiceCallbackHandler {
	/**
	 * Opaque value handed back unchanged through getClientData.
	 */
	protected Object clientData;

	/**
	 * User can pass in any object that needs to be accessed once the NonBlocking Web service call is finished and
	 * appropriate method of this CallBack is called.
	 * 
	 * @param clientData
	 *            Object mechanism by which the user can pass in user data that will be available at the time this
	 *            callback is called.
	 */
	public AuthServiceCallbackHandler(Object clientData) {
		this.clientData = clientData;
	}

	/**
	 * Please use this constructor if you don't want to set any clientData
	 */
	public AuthServiceCallbackHandler() {
		this.clientData = null;
	}

	/**
	 * Get the client data
	 */

	public Object getClientData() {
		return clientData;
	}

	/**
	 * Call back method for invoke; override this method for handling normal response.
	 */
	public void receiveResultInvoke(MetaDataObject result) {
	}

	/**
	 * Error handler for invoke; override this method for handling error response.
	 */
	public void receiveErrorInvoke(java.lang.Exception e) {
	}
}
