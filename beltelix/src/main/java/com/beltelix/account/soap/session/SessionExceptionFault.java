/*
 * Checked exception for session service failures that can carry a SessionError describing the
 * fault.
 */
package com.beltelix.account.soap.session;

public class SessionExceptionFault extends Exception{
    
    /**
     * Stays null unless setFaultMessage is called, because no constructor sets it.
     */
    private com.beltelix.account.soap.session.SessionError faultMessage;
    
    /**
     * Without an argument, the exception message is the class name.
     */
    public SessionExceptionFault() {
        super("SessionExceptionFault");
    }
    
    public SessionExceptionFault(java.lang.String s) {
       super(s);
    }
    
    public SessionExceptionFault(java.lang.String s, java.lang.Throwable ex) {
      super(s, ex);
    }
    
    public SessionExceptionFault(java.lang.Throwable cause) {
        super(cause);
    }
    
    public void setFaultMessage(com.beltelix.account.soap.session.SessionError msg){
       faultMessage = msg;
    }
    
    public com.beltelix.account.soap.session.SessionError getFaultMessage(){
       return faultMessage;
    }
}
