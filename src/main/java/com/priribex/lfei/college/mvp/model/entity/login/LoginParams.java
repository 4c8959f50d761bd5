/*
 * Bundles the login request's credentials, app version details, device identifiers and coordinates
 * into one object built by a constructor. No getters or setters exist, so after construction the
 * fields can be read only through reflection.
 */
package com.priribex.lfei.college.mvp.model.entity.login;

public class LoginParams {
    private String Mobile;
    private String Password;
    private String AppVersion;
    private String Version;
    private String tk;
    private String AppType;
    private String Model;
    private String imei;
    private String imsi;
    private String mac;
    private String longitude;
    private String latitude;
    /**
     * Stays null when the twelve-argument constructor is used; only the thirteen-argument one sets
     * it.
     */
    private String registration_id;

    /**
     * Coordinates arrive as Strings, so no numeric range is checked here.
     */
    public LoginParams(String mobile, String password, String appVersion, String version, String tk, String appType, String model, String imei, String imsi, String mac, String longitude, String latitude) {
        Mobile = mobile;
        Password = password;
        AppVersion = appVersion;
        Version = version;
        this.tk = tk;
        AppType = appType;
        Model = model;
        this.imei = imei;
        this.imsi = imsi;
        this.mac = mac;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Makes the same assignments as the shorter constructor plus registration_id, so a new field
     * has to be added to both constructors.
     */
    public LoginParams(String mobile, String password, String appVersion, String version, String tk, String appType, String model, String imei, String imsi, String mac, String longitude, String latitude, String registration_id) {
        Mobile = mobile;
        Password = password;
        AppVersion = appVersion;
        Version = version;
        this.tk = tk;
        AppType = appType;
        Model = model;
        this.imei = imei;
        this.imsi = imsi;
        this.mac = mac;
        this.longitude = longitude;
        this.latitude = latitude;
        this.registration_id = registration_id;
    }
}
