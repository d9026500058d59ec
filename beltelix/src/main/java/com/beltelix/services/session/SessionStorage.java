/*
 * Declares the create, lookup by id, update and delete operations a session store must supply,
 * each of which may fail with SessionException.
 */
package com.beltelix.services.session;

public interface SessionStorage {
    SessionInfo create() throws SessionException;
    SessionInfo retrieve(String id) throws SessionException;
    void update(SessionInfo sessionInfo) throws SessionException;
    void delete(String id) throws SessionException;
}
