package com.zallalor.dsjsapp.net.response;

/**
 * Address of a location.
 */
public class LocationResponse {
    private String address;

    public String getAddress() {
        return address;
    }
}
