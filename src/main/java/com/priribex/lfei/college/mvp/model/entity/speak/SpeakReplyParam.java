/*
 * Carries the text of a reply plus two int ids, ZocoId and ZoneId, each read as 0 when not set; no
 * field is checked.
 */
package com.priribex.lfei.college.mvp.model.entity.speak;

/**
 * <p>描述：评论的参数实体类<p>
 */
public class SpeakReplyParam {
    private String Content;
    private int ZocoId;
    private int ZoneId;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getZocoId() {
        return ZocoId;
    }

    public void setZocoId(int zocoId) {
        ZocoId = zocoId;
    }

    public int getZoneId() {
        return ZoneId;
    }

    public void setZoneId(int zoneId) {
        ZoneId = zoneId;
    }


}
