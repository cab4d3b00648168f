/*
 * Uploads a head image file to /user/update-head-img. getBodyType returns RequestBodyType.FORM, so
 * the file is sent as a form body. The constructor sets the file, and setImage can swap it before
 * sending.
 */
package com.zallalor.dsjsapp.net.api;

import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

import java.io.File;

/**
 * 上传头像
 */
public final class UploadImageApi extends BaseApi implements IRequestType {

    private File head_img;

    public UploadImageApi(File image) {
        this.head_img = image;
    }

    public UploadImageApi setImage(File image) {
        this.head_img = image;
        return this;
    }

    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.FORM;
    }

    @Override
    public String getApi() {
        return "/user/update-head-img";
    }
}
