/*
 * Binds MetaDataMapper to MetaDataObject, whose metadata map is the one written out and filled in.
 */
package com.beltelix.account.soap.auth;

import com.beltelix.account.soap.MetaDataMapper;
import com.beltelix.services.auth.MetaDataObject;

import java.util.Map;

public class MetaTypeMapper extends MetaDataMapper {
	public MetaTypeMapper() {
		super();
	}

	public MetaTypeMapper(String uri, int index, String name) {
		super(uri, index, name);
	}

	protected Map<String, Object> readMapFrom(Object obj) {
		MetaDataObject mo = (MetaDataObject) obj;
		return mo.getMetadata();
	}

	/**
	 * Without a preset object, a new MetaDataObject wraps the parsed map. Otherwise the entries
	 * are merged in, with parsed keys overwriting existing ones.
	 */
	protected Object writeMapTo(Object obj, Map<String, Object> m) {
		MetaDataObject mo = (MetaDataObject) obj;
		if (mo == null)
			obj = mo = new MetaDataObject(m);
		else
			mo.getMetadata().putAll(m);
		return obj;
	}

}
