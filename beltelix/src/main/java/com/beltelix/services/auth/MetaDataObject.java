/*
 * Holds a string-keyed map of loosely typed values, gives typed reads that fall back to 0, renders
 * the map as indented text, and hands XML conversion to the JiBX runtime. The map is fixed at
 * construction and handed out by getMetadata, so changes made through the getter and through the
 * setters land in the same map. toString drives the two appendTo methods, which recurse through
 * nested objects and collections and use prefix for indentation.
 */
package com.beltelix.services.auth;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class MetaDataObject implements Serializable, IMarshallable, IUnmarshallable {

    private static final long serialVersionUID = 1566108242968203633L;

    final Map<String, Object> metadata;

    /**
     * Keeps the caller's map itself rather than a copy, so later changes to that map show up here.
     */
    public MetaDataObject(Map<String, Object> metadata) {
        this.metadata = metadata;
    }

    public MetaDataObject() {
        this.metadata = new LinkedHashMap<>();
    }

    public Map<String, Object> getMetadata() {
        return this.metadata;
    }

    public boolean hasMetadata(String name) {
        return this.metadata.containsKey(name);
    }

    /**
     * An absent key gives 0; a Number is truncated by intValue (2.9 gives 2); anything else is
     * parsed from its text, so "42" gives 42 and non-numeric text throws NumberFormatException.
     */
    public int getMetaInt(String name) {
        if (!metadata.containsKey(name)) return 0;
        Object objValue = this.metadata.get(name);
        if (objValue instanceof Number) return ((Number)objValue).intValue();
        return Integer.parseInt(objValue.toString());
    }

    public float getMetaFloat(String name) {
        if (!this.metadata.containsKey(name)) return 0f;
        Object objValue = this.metadata.get(name);
        if (objValue instanceof Number) return ((Number)objValue).floatValue();
        return Float.parseFloat(objValue.toString());
    }

    /**
     * A null value is stored as an entry, so hasMetadata then reports true while getMetadata(name)
     * returns null.
     */
    public void setMetadata(String name, Object value) {
        this.metadata.put(name, value);
    }

    public Object getMetadata(String name) {
        return this.metadata.containsKey(name) ? this.metadata.get(name) : null;
    }

    /**
     * Appends two spaces per level, so level 3 adds six spaces, and returns the same buffer so
     * calls can be chained.
     */
    StringBuilder prefix(StringBuilder buffer, int level) {
        for(int i = 0; i < level; i++)
            buffer.append(' ').append(' ');
        return buffer;
    }

    @SuppressWarnings("unchecked")
    void appendTo(StringBuilder buffer, int level, Object obj) {
        if (obj != null && obj instanceof MetaDataObject) {
            ((MetaDataObject) obj).appendTo(buffer, level);
        } else if (obj != null && obj instanceof Collection) {
            buffer.append("[\n");
            Collection u = (Collection)obj;
            for(Object v : u) {
                appendTo(prefix(buffer, level + 1), level + 1, v);
            }
            prefix(buffer, level).append("]\n");
        } else {
            buffer.append(obj);
        }
    }

    void appendTo(StringBuilder buffer, int level) {
        buffer.append("Metadata\n");
        for(String k : this.metadata.keySet()) {
            Object v = this.metadata.get(k);
            prefix(buffer, level + 1).append(k).append(": ");
            appendTo(buffer, level + 1, v);
            buffer.append('\n');
        }
    }

    public String toString() {
        StringBuilder buffer = new StringBuilder("");
        appendTo(buffer, 0);
        return buffer.toString();
    }

    public static final String JiBX_bindingList = "|com.beltelix.account.soap.auth.JiBX_soap_auth_bindingFactory|";

    /**
     * Looks up the marshaller registered in the context under this class name and lets it write
     * this object; unmarshal does the same with the matching unmarshaller for reading.
     */
    public void marshal(IMarshallingContext context)
            throws JiBXException {
        context.getMarshaller("com.beltelix.services.auth.MetaDataObject").marshal(this, context);
    }

    public String JiBX_getName() {
        return "com.beltelix.services.auth.MetaDataObject";
    }

    public String JiBX_className() {
        return "com.beltelix.services.auth.MetaDataObject";
    }

    public void unmarshal(IUnmarshallingContext context)
            throws JiBXException {
        context.getUnmarshaller("com.beltelix.services.auth.MetaDataObject").unmarshal(this, context);
    }
}
