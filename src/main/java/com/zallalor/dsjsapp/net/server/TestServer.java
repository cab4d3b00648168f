/*
 * Request server config with a fixed host and JSON request bodies; unlike the release variant, no
 * system property can change the host.
 */
package com.zallalor.dsjsapp.net.server;

import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.RequestBodyType;

public class TestServer implements IRequestServer {

    @Override
    public String getHost() {
        return "https://api.backend.example/api";
    }

    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }
}
