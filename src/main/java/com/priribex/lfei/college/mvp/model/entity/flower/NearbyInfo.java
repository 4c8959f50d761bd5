/*
 * Read-only entry for the nearby list. Its fields are set once by a constructor and exposed
 * through getters only; there are no setters.
 */
package com.priribex.lfei.college.mvp.model.entity.flower;

/**
 * 附近列表-实体
 */

public class NearbyInfo {
    /**
     * id is an int here, whereas the search results carry member ids as Strings.
     */
    private int id;//用户ID
    private String name;//名称
    private String imgUrl;//图像Url

    private int age;//年龄
    private float distance;//地理距离
    private int sex;//性别
    private String time;//同校好友接进时间

    public NearbyInfo(int id, String name, String imgUrl, int age, float distance, int sex) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
        this.age = age;
        this.distance = distance;
        this.sex = sex;
    }

    /**
     * Same as the six-argument constructor plus time. With the shorter constructor time stays
     * null, so callers of getTime must handle null.
     */
    public NearbyInfo(int id, String name, String imgUrl, int age, float distance, int sex, String time) {
        this.id = id;
        this.name = name;
        this.imgUrl = imgUrl;
        this.age = age;
        this.distance = distance;
        this.sex = sex;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getAge() {
        return age;
    }

    public float getDistance() {
        return distance;
    }

    public int getSex() {
        return sex;
    }

    public String getTime() {
        return time;
    }
}
