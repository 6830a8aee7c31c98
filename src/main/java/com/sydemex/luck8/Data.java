/*
 * Holds one url field that Gson fills from each object of the JSON list MainActivity receives.
 */
package com.sydemex.luck8;

/**
 * One entry of the backend's getUrl answer: the address that the app shows.
 */
public class Data {
    private String url;

    public String getUrl() {
        return url;
    }
}
