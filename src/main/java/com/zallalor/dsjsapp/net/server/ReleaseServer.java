/*
 * Request server config with JSON bodies and a host that a system property can override.
 */
package com.zallalor.dsjsapp.net.server;

import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.RequestBodyType;

public class ReleaseServer implements IRequestServer {
    @Override
    public String getHost() {
        // Falls back to the built-in URL when the property is unset.
        return System.getProperty("dsjsapp.api.host", "https://api.backend.example/api");
    }

    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }
}
