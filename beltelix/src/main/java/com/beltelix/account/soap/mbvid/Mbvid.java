/*
 * Declares account-identity operations that take a login id or an AuthUser and return an AuthUser,
 * plus a hello call that returns a String. Every method may throw RemoteException or MbvIdFault.
 */
package com.beltelix.account.soap.mbvid;

import com.beltelix.services.mbvid.AuthUser;

import java.rmi.RemoteException;

public interface Mbvid
{
    /**
     * Takes loginId, credentials and portal as plain strings instead of an AuthUser.
     */
    public AuthUser authenticate(String loginId, String credentials, String portal) throws RemoteException, MbvIdFault;
    public AuthUser changePassword(AuthUser user) throws RemoteException, MbvIdFault;
    public AuthUser activateUser(AuthUser user) throws RemoteException, MbvIdFault;
    public AuthUser deleteUser(AuthUser user) throws RemoteException, MbvIdFault;
    public AuthUser resetPassword(String loginId) throws RemoteException, MbvIdFault;
    public AuthUser saveUser(AuthUser user) throws RemoteException, MbvIdFault;
    public AuthUser getUser(AuthUser user) throws RemoteException, MbvIdFault;
    public String hello(String name) throws RemoteException, MbvIdFault;
}
