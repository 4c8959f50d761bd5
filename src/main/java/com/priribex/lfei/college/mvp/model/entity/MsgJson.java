package com.priribex.lfei.college.mvp.model.entity;

import java.io.Serializable;

/**
 * Reply of the file service's upload: {"ret_code":"10","filePath":"..."}; "10" means stored.
 */
public class MsgJson implements Serializable {
    private String ret_code;
    private String filePath;

    public String getRet_code() {
        return ret_code;
    }

    public String getFilePath() {
        return filePath;
    }
}
