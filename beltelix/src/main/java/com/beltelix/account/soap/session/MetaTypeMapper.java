/*
 * Passes both constructors straight through to its superclass and adds no behaviour of its own.
 */
package com.beltelix.account.soap.session;

public class MetaTypeMapper  extends com.beltelix.account.soap.MetaDataMapper {
	public MetaTypeMapper() {
		super();
	}

	public MetaTypeMapper(String uri, int index, String name) {
		super(uri, index, name);
	}

}
