/*
 * Request description with no parameters for the all-regions path.
 */
package com.zallalor.dsjsapp.net;

import com.zallalor.dsjsapp.net.api.BaseApi;

public final class MapAddressApi extends BaseApi {

    @Override
    public String getApi() {
        return "/gd/region-all";
    }
}
