package com.beltelix.services.session;

/**
 * Checked error of a session store.
 */
public class SessionException extends Exception {
    /**
     * Only the implicit no-argument constructor exists, so no message or cause is attached.
     */
    private static final long serialVersionUID = 1L;
}
