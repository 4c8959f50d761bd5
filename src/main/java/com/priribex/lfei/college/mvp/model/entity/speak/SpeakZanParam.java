/*
 * Holds one id, ZoneId, as a String, unlike the int ZoneId in SpeakReplyParam.
 */
package com.priribex.lfei.college.mvp.model.entity.speak;

/**
 * <p>描述：点赞的参数实体类的类<p>
 */
public class SpeakZanParam {
    private String ZoneId;

    public String getZoneId() {
        return ZoneId;
    }

    public void setZoneId(String zoneId) {
        ZoneId = zoneId;
    }
}
