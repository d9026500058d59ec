/*
 * Holds a string-keyed, insertion-ordered map of loosely typed values, with typed reads that fall
 * back to 0 and an indented text rendering for toString. Setting a null value deletes the key
 * instead of storing it. The map field is not final, so code in this package, such as
 * SessionInfo's XML reader, can replace the whole map after construction.
 */
package com.beltelix.services.session;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class MetaDataObject implements Serializable {

    private static final long serialVersionUID = -8408580425536155939L;

    Map<String, Object> metadata;

    public MetaDataObject() {
        super();
        this.metadata = new LinkedHashMap<String, Object>();
    }

    public Map<String, Object> getMetadata() {
        return this.metadata;
    }

    public boolean hasMetadata(String name) {
        return this.metadata.containsKey(name);
    }

    /**
     * A missing key yields 0, a Number is narrowed with intValue (7.8 gives 7), and other values
     * are parsed from toString, so "15" gives 15; unparseable text throws NumberFormatException.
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
     * This method never stores null, so through it getMetadata returns null only for keys that are
     * absent.
     */
    public void setMetadata(String name, Object value) {
        if (value == null) this.metadata.remove(name);
        else this.metadata.put(name, value);
    }

    public Object getMetadata(String name) {
        return this.metadata.containsKey(name) ? this.metadata.get(name) : null;
    }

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

    /**
     * Writes a header line, then one line per key indented two spaces per level beyond the given
     * one: at level 0 the map {a=1} becomes "Metadata\n  a: 1\n", and a nested MetaDataObject
     * value continues one level deeper.
     */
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

}
