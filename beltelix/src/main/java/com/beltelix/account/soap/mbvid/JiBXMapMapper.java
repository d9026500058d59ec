package com.beltelix.account.soap.mbvid;

import com.beltelix.account.soap.MetaDataMapper;

/**
 * The id binding's map mapper: the shared metadata map mapper under the name the binding uses.
 */
public class JiBXMapMapper extends MetaDataMapper {
    public JiBXMapMapper(String uri, int index, String name) {
        // Adds nothing: uri, index and name go straight to MetaDataMapper.
        super(uri, index, name);
    }
}
