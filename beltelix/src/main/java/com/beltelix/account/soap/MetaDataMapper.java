/*
 * Converts a string-keyed map to and from XML for JiBX: each entry becomes a child element named
 * by its key, with a Type attribute that tells the reader how to parse its text. marshal writes
 * the wrapper element and hands every entry to the recursive marshallValue. unmarshal steps past
 * the wrapper start tag and feeds each child start tag to the recursive unmarshalValue. Subclasses
 * change where the map comes from and goes to by overriding readMapFrom and writeMapTo.
 */
package com.beltelix.account.soap;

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

public class MetaDataMapper implements IMarshaller, IUnmarshaller, IAliasable {
	/**
	 * isPresent uses m_uri and m_name to recognise the wrapper element; m_index is the namespace
	 * index used only for the wrapper tag when marshalling.
	 */
	private String m_uri;
	private int m_index;
	private String m_name;

	public MetaDataMapper() {
		m_uri = null;
		m_index = 0;
		// With the default constructor, the wrapper element is named hashmap and has no namespace.
		m_name = "hashmap";
	}

	public MetaDataMapper(String uri, int index, String name) {
		m_uri = uri;
		m_index = index;
		m_name = name;
	}

	/**
	 * Reads the element at the current start tag and leaves the reader past its end tag. With no
	 * Type attribute the value is text. Type int yields a Long and float yields a Double, so an
	 * Integer written out comes back as a Long.
	 */
	Object unmarshalValue(UnmarshallingContext ctx) throws JiBXException {
		String field = ctx.getName();

		int cnt = ctx.getAttributeCount();
		String val_type = "string";
		for (int idx = 0; idx < cnt; idx++) {
			String key = ctx.getAttributeName(idx);
			if (key.equals("Type")) {
				val_type = ctx.getAttributeValue(idx);
				break;
			}
		}
		Object val = null;
		if (val_type.equals("null")) {
			val = null;
			// A null value is an empty element: one step reaches its end tag, a second moves past it.
			ctx.next();
			ctx.next();
		} else if (val_type.equals("list")) {
			ctx.next();
			ArrayList<Object> m = new ArrayList<Object>();
			// Non-start events such as whitespace text are stepped over. The recursive call
			// already moves past each child, hence the continue. List children are read in order,
			// whatever their names.
			while (ctx.currentEvent() != IXMLReader.END_TAG || !ctx.getName().equals(field)) {
				if (ctx.currentEvent() == IXMLReader.START_TAG) {
					Object obj = unmarshalValue(ctx);
					m.add(obj);
					continue;
				}
				ctx.next();
			}
			ctx.next();
			val = m;
		} else if (val_type.equals("map")) {
			ctx.next();
			LinkedHashMap<String, Object> m = new LinkedHashMap<String, Object>();
			while (ctx.currentEvent() != IXMLReader.END_TAG || !ctx.getName().equals(field)) {
				if (ctx.currentEvent() == IXMLReader.START_TAG) {
					// A repeated key keeps the later value.
					String key = ctx.getName();
					Object obj = unmarshalValue(ctx);
					m.put(key, obj);
					continue;
				}
				ctx.next();
			}
			ctx.next();
			val = m;
		} else {
			if (val_type.equals("int"))
				val = ctx.parseElementLong(ctx.getNamespace(), ctx.getName());
			else if (val_type.equals("float"))
				val = ctx.parseElementDouble(ctx.getNamespace(), ctx.getName());
			else if (val_type.equals("date"))
				val = ctx.parseElementDate(ctx.getNamespace(), ctx.getName());
			else
				val = ctx.parseElementText(ctx.getNamespace(), ctx.getName());
		}
		return val;
	}

	public Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
		UnmarshallingContext ctx = (UnmarshallingContext) ictx;

		Map<String, Object> m = new LinkedHashMap<String, Object>();
		// Steps past the wrapper start tag. The loop ends at the wrapper's own end tag, and the
		// final next moves beyond it.
		ctx.next();
		while (ctx.currentEvent() != IXMLReader.END_TAG || !ctx.getName().equals(m_name)) {
			if (ctx.currentEvent() == IXMLReader.START_TAG) {
				String key = ctx.getName();
				Object val = unmarshalValue(ctx);
				m.put(key, val);
				continue;
			}
			ctx.next();
		}
		ctx.next();
		return writeMapTo(obj, m);
	}

	/**
	 * For example, key a with Integer 5 gives an element a with Type int and text 5. A null gives
	 * an empty element a with Type null. A String gets no Type attribute, which the reader treats
	 * as string. Child elements use namespace index 0.
	 */
	void marshallValue(String name, Object val, MarshallingContext ctx) throws JiBXException {
		ctx.startTag(0, name);
		if (val == null) {
			ctx.attribute(0, "Type", "null");
			ctx.closeStartEmpty();
		} else {
			if ((val instanceof Float) || (val instanceof Double)) {
				ctx.attribute(0, "Type", "float");
				ctx.content(val.toString());
			} else if ((val instanceof Integer) || (val instanceof Long)) {
				ctx.attribute(0, "Type", "int");
				ctx.content(val.toString());
			} else if (val instanceof Date) {
				// Dates are formatted in GMT, with a T between the date and the time.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
				Date date = (Date) val;
				ctx.attribute(0, "Type", "date");
				ctx.content(sdf.format(date).replace(' ', 'T'));
			} else if (val instanceof String) {
				ctx.content((String) val);
			} else if (val instanceof Map) {
				ctx.attribute(0, "Type", "map");
				Map<String, Object> map = (Map<String, Object>) val;
				for (Map.Entry<String, Object> entry : map.entrySet())
					marshallValue(entry.getKey(), entry.getValue(), ctx);
			} else if (val instanceof Iterable) {
				ctx.attribute(0, "Type", "list");
				Iterable<Object> items = (Iterable<Object>) val;
				for (Object item : items)
					marshallValue("item", item, ctx);
			} else
				ctx.content(val.toString());
		}
		// A null value was already closed by closeStartEmpty, so it must not get an end tag.
		if (val != null)
			ctx.endTag(0, name);
	}

	/**
	 * In the base hooks, the object is the map itself when writing. When reading, the parsed map
	 * is returned whatever object was passed in.
	 */
	protected Map<String, Object> readMapFrom(Object obj) {
		return (Map<String, Object>) obj;
	}

	protected Object writeMapTo(Object obj, Map<String, Object> m) {
		return m;
	}

	public void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
		MarshallingContext ctx = (MarshallingContext) ictx;
		Map<String, Object> map = readMapFrom(obj);

		ctx.startTag(m_index, m_name);
		for (Map.Entry<String, Object> e : map.entrySet()) {
			marshallValue(e.getKey(), e.getValue(), ctx);
		}
		ctx.endTag(m_index, m_name);
	}

	public boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
		return ctx.isAt(m_uri, m_name) && ctx.isStart();
	}

	public boolean isExtension(String mapped) {
		return false;
	}
}
