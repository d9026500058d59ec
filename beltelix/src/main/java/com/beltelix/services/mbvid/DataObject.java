package com.beltelix.services.mbvid;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Common part of the id service's records: identity, timestamps and a free property map, read and
 * written directly by the JiBX methods of its subclasses.
 */
public class DataObject implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Package-private so AuthUser's binding code in this package can set them directly; id has no
     * setter.
     */
    String id;

    Date createdAt;

    Date modifiedAt;

    Map<String, Object> properties;

    public Map<String, Object> getProperties() {
        return properties;
    }

    /**
     * Stores the reference as given; null is allowed and makes the marshaller skip the map.
     */
    public void setProperties(Map<String, Object> properties) {
        this.properties = properties;
    }
}
