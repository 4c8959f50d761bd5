/*
 * Immutable snapshot of one short post: its id, text, author avatar, name and school, send time
 * and location. It also holds lists of liking users, image addresses and replies, each reply being
 * a nested ReplyInfo. Values are set once in the constructor and only read through getters.
 */
package com.priribex.lfei.college.mvp.model.entity.home;

import java.util.List;

/**
 * 微言数据类
 */

public class SpeakInfo {
    private int id;//微言ID
    private String title;//内容
    private String imgUrl; //用户头像路径
    private String name;//用户名
    private String schoolName;//学校名称
    private String time;//发送时间
    private String address;//地址位置
    private List<String> zanUsers;//点赞的用户
    private List<ReplyInfo> replyInfos;//评论内容
    private List<String> imgUrls;//图片
    private int isZan;//是否点赞

    /**
     * Parameter order differs from field order: imgUrls comes before replyInfos here, so callers
     * must pass the image list before the reply list.
     */
    public SpeakInfo(int id, String title, String imgUrl, String name, String schoolName, String time, String address,
                     List<String> zanUsers, List<String> imgUrls,List<ReplyInfo> replyInfos,int isZan) {
        this.id = id;
        this.title = title;
        this.imgUrl = imgUrl;
        this.name = name;
        this.schoolName = schoolName;
        this.time = time;
        this.address = address;
        // The three lists are stored by reference, so later changes to a list the caller passed
        // show up through the getters.
        this.zanUsers = zanUsers;
        this.imgUrls=imgUrls;
        this.replyInfos=replyInfos;
        this.isZan=isZan;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getZanUsers() {
        return zanUsers;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public List<ReplyInfo> getReplyInfos() {
        return replyInfos;
    }

    public int getIsZan() {
        return isZan;
    }

    /**
     * Static nested class, so a reply can be built without an enclosing SpeakInfo. It holds an id,
     * a sender name and the reply text.
     */
    public static class ReplyInfo{
        private int id;//回复ID
        private String name;//名字
        private String content;//回复内容

        public ReplyInfo(int id, String name, String content) {
            this.id = id;
            this.name = name;
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
