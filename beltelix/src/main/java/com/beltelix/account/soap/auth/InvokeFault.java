/*
 * A checked fault carrying an InvokeError. Each constructor ends in the (msg, ex) one, which names
 * the error by the message and takes its detail from the cause's message, or null when there is no
 * cause.
 */
package com.beltelix.account.soap.auth;

import com.beltelix.services.auth.AuthException;

public class InvokeFault extends AuthException {
	private InvokeError faultMessage;

	public InvokeFault() {
		this("InvokeFault");
	}

	public InvokeFault(String msg) {
		this(msg, null);
	}

	public InvokeFault(Throwable ex) {
		this("InvokeFault", ex);
	}

	public InvokeFault(String msg, Throwable ex) {
		super(msg, ex);
		faultMessage = new InvokeError(msg, (ex != null) ? ex.getMessage() : null);
	}

	public void setFaultMessage(InvokeError msg) {
		faultMessage = msg;
	}

	public InvokeError getFaultMessage() {
		return faultMessage;
	}

}
