/*
 * Request for the address of one location string.
 */
package com.zallalor.dsjsapp.net.api;

public final class LocationAddressApi extends BaseApi {

    /**
     * The format is whatever the caller passes, unlike LocationListApi, which builds it from
     * coordinates.
     */
    private String location;

    public LocationAddressApi setLocation(String location) {
        this.location = location;
        return this;
    }

    @Override
    public String getApi() {
        return "/gd/get-location-address";
    }
}
