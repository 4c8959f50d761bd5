package com.priribex.lfei.college.mvp.model.entity.userInfo;

/**
 * An image sent to the file service as a base64 data URI.
 */
public class UploadPhotoParams {
    private String access_token;
    private String files;
    private String fileSuffix;

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }
}
