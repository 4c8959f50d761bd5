/*
 * Immutable user record with an id, token, name and logo URL, all fixed by the constructor;
 * toString renders all four fields.
 */
package com.priribex.lfei.college.mvp.model.entity.login;

public class LoginUserInfo {
    private int id;
    private String token;
    private String name;
    private String logoUrl;


    public LoginUserInfo(int id, String token, String name, String logoUrl) {
        this.id = id;
        this.token = token;
        this.name = name;
        this.logoUrl = logoUrl;
    }

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public String toString() {
        // Concatenates every field and wraps the Strings in single quotes, so a null name prints
        // as name='null'.
        return "LoginUserInfo{" +
                "id=" + id +
                ", token='" + token + '\'' +
                ", name='" + name + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                '}';
    }


}
