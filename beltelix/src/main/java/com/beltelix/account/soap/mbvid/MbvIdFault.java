/*
 * Checked exception that carries an MbvIdException payload with a code and a message for the
 * service caller.
 */
package com.beltelix.account.soap.mbvid;

public class MbvIdFault extends Exception {
    private static final long serialVersionUID = 1368441363066L;
    private MbvIdException faultMessage;

    public MbvIdFault() {
        super("MbvIdFault");
        // Defaults both code and message to UNKNOWN_ERROR.
        faultMessage = new MbvIdException("UNKNOWN_ERROR");
    }

    public MbvIdFault(String s) {
        super(s);
        faultMessage = new MbvIdException(s, s);
    }

    public MbvIdFault(String s, String message) {
        super(s);
        faultMessage = new MbvIdException(s, message);
    }

    public MbvIdFault(String s, Throwable ex) {
        super(s, ex);
        // ex must be non-null because its message is read; that message itself may be null.
        faultMessage = new MbvIdException(s, ex.getMessage());
    }
    public MbvIdFault(Throwable ex) {
        super(ex);
        // Any cause becomes code SYSTEM_ERROR, with the cause's message.
        faultMessage = new MbvIdException("SYSTEM_ERROR", ex.getMessage());
    }

    public void setFaultMessage(MbvIdException msg) {
        faultMessage = msg;
    }

    public MbvIdException getFaultMessage() {
        return faultMessage;
    }
}
