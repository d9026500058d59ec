package com.beltelix.account.soap.session;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import org.jibx.runtime.IAliasable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.IXMLReader;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Marshaller/unmarshaller for a map of typed metadata values.
 */
public class MetaDataMapper
    implements IMarshaller, IUnmarshaller, IAliasable {
    
    private String m_uri;
    private int m_index;
    private String m_name;
    
    /**
     * Default constructor, binding to a "hashmap" element without namespace.
     */
    public MetaDataMapper() {
        this(null, 0, "hashmap");
    }
    
    /**
     * Constructor with parameters.
     * @param uri namespace to be assigned, or <code>null</code> to use default (empty/absent)
     * @param index namespace index to be assigned, or <code>-1</code> to use default
     * @param name element name to be assigned, or <code>null</code> to use default
     */
    public MetaDataMapper(String uri, int index, String name) {
        m_uri = uri;
        m_index = index;
        m_name = name;
    }

    @SuppressWarnings("unchecked")
    Object unmarshalValue(UnmarshallingContext ctx) throws JiBXException {
    	String name = ctx.getName();
    	String valueType = "string";
    	int ac = ctx.getAttributeCount();
    	for (int i = 0; i<ac; i++) {
    		if (ctx.getAttributeName(i).equals("Type")) {
    			valueType = ctx.getAttributeValue(i);
    			break;
    		}
    	}
    	
    	Object value;
    	
    	if (valueType.equals("null")) {
    		value = null;
    		ctx.next();
    		ctx.next();
    	}
    	else if (valueType.equals("list")) {
    		ctx.next();
    		ArrayList<Object> list = new ArrayList<Object>();
    		while (!(ctx.currentEvent() == IXMLReader.END_TAG && ctx.getName().equals(name))) {
    			if (ctx.currentEvent() != IXMLReader.START_TAG) {
    				ctx.next();
    				continue;
    			}
    			Object item = unmarshalValue(ctx);
    			list.add(item);
    		}
    		value = list;
    		ctx.next();
    	}
    	else if (valueType.equals("map")) {
    		ctx.next();
    		LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
    		while (!(ctx.currentEvent() == IXMLReader.END_TAG && ctx.getName().equals(name))) {
    			if (ctx.currentEvent() != IXMLReader.START_TAG) {
    				ctx.next();
    				continue;
    			}
    			String key = ctx.getName();
    			Object keyValue = unmarshalValue(ctx);
    			map.put(key, keyValue);
    		}
    		value = map;
    		ctx.next();
    	}
    	else if (valueType.equals("int")) {
    		value = ctx.parseElementLong(ctx.getNamespace(), ctx.getName());
    	}
    	else if (valueType.equals("float")) {
    		value = ctx.parseElementDouble(ctx.getNamespace(), ctx.getName());
    	}
    	else if (valueType.equals("date")) {
    		value = ctx.parseElementDate(ctx.getNamespace(), ctx.getName());
    	}
    	else {
    		value = ctx.parseElementText(ctx.getNamespace(), ctx.getName());
    	}
    	
    	return(value);
    }
    
    /**
     * Unmarshals XML element.
     * @param object existing instance to use, or <code>null</code> for new instance
     * @param ictx unmarshalling context
     * @return instance
     * @throws JiBXException 
     */
    @SuppressWarnings("unchecked")
    public Object unmarshal(Object object, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        if (object == null) {
            object = new LinkedHashMap<String, Object>();
        }
        Map<String, Object> meta = (Map<String, Object>)object;
        ctx.next();
        while (!(ctx.currentEvent() == IXMLReader.END_TAG && ctx.getName().equals(m_name))) {
        	if (ctx.currentEvent() != IXMLReader.START_TAG) {
        		ctx.next();
        		continue;
        	}
        	String key = ctx.getName();
        	Object value = unmarshalValue(ctx);
        	meta.put(key, value);
        }
        ctx.next();
        return(object);
    }
    
    @SuppressWarnings("unchecked")
	void marshallValue(String key, Object value, MarshallingContext ctx) throws JiBXException {
    	ctx.startTag(0, key);
    	if (value == null) {
    		ctx.attribute(0, "Type", "null");
    		ctx.closeStartEmpty();
    	}
    	else if (value instanceof Float || value instanceof Double) {
    		ctx.attribute(0, "Type", "float");
    		ctx.content(value.toString());
    	}
    	else if (value instanceof Integer || value instanceof Long) {
    		ctx.attribute(0, "Type", "int");
    		ctx.content(value.toString());
    	}
    	else if (value instanceof Date) {
    		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	    df.setTimeZone(TimeZone.getTimeZone("GMT"));
    		ctx.attribute(0, "Type", "date");
    		ctx.content(df.format((Date)value).replace(' ', 'T'));
    	}
    	else if (value instanceof String) {
    		ctx.content((String)value);
    	}
    	else if (value instanceof Map) {
    		ctx.attribute(0, "Type", "map");
    		Map<String, Object> map = (Map<String, Object>)value;
    		for (Map.Entry<String, Object> entry : map.entrySet()) {
    			marshallValue(entry.getKey(), entry.getValue(), ctx);
    		}
    	}
    	else if (value instanceof Iterable) {
    		ctx.attribute(0, "Type", "list");
    		Iterable<Object> list = (Iterable<Object>)value;
    		for (Object item : list) {
    			marshallValue("item", item, ctx);
    		}
    	}
    	else { // write everything else as its string form
    		ctx.attribute(0, "Type", "string");
    		ctx.content(value.toString());
    	}
    	if (value != null) {
    		ctx.endTag(0, key);
    	}
    }
    
    /**
     * Marshals object to output stream. 
     * @param object map of metadata values
     * @param ictx marshalling context
     * @throws JiBXException 
     */
    @SuppressWarnings("unchecked")
    public void marshal(Object object, IMarshallingContext ictx) throws JiBXException {
        MarshallingContext ctx = (MarshallingContext)ictx;
        Map<String, Object> meta = (Map<String, Object>)object;
        ctx.startTag(m_index, m_name);
        for (Map.Entry<String, Object> entry : meta.entrySet()) {
        	marshallValue(entry.getKey(), entry.getValue(), ctx);
        }
        ctx.endTag(m_index, m_name);
    }
    
    /**
     * Test if object is present at current position in input document.
     * @param ictx unmarshalling context
     * @return <code>true</code> if at matching location
     * @throws JiBXException 
     */
    public boolean isPresent(IUnmarshallingContext ictx) throws JiBXException {
        return ictx.isAt(m_uri, m_name) && ictx.isStart();
    }
    
    /**
     * Return <code>false</code> to disable extensions support.
     * @param mapped mapping name
     * @return flag for extension support check
     */
    public boolean isExtension(String mapped) {
        return false;
    }
    
}
