package com.beltelix.services.auth;

/**
 * Checked error of the auth service, the base of InvokeFault.
 */
public class AuthException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Keeps the cause so the underlying failure still shows in the stack trace.
     */
    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
