/*
 * Carries the result of one sendData call: the request url and data, the HTTP code and body, any
 * exception, and a success flag. Setters are protected, so only package code fills it in, and
 * callers read it through the public getters.
 */
package com.zaldenex.crasheye;

public class NetSenderResponse {
    private String url;
    /**
     * Stays 0 when no HTTP response arrived, as with null data or a thrown transport error.
     */
    private int responseCode;
    private String serverResponse;
    private Exception exception;
    private Boolean sendSuccessfully;
    private String data;


    protected NetSenderResponse(String url, String data) {
        this.url = url;
        this.data = data;
        // Starts false and is set true only after a status below 400.
        sendSuccessfully = false;
    }

    protected void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Exception getException() {
        return exception;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Boolean getSendSuccessfully() {
        return sendSuccessfully;
    }

    public String getUrl() {
        return url;
    }

    public String getServerResponse() {
        return serverResponse;
    }

    @Override
    public String toString() {
        return "NetSenderResponse [exception=" + exception + ", sendSuccessfully=" + sendSuccessfully + ", serverResponse=" + serverResponse + ", data=" + data + ", url=" + url + ", responseCode=" + responseCode + "]";
    }

    protected void setException(Exception exception) {
        this.exception = exception;
    }

    protected void setServerResponse(String serverResponse) {
        this.serverResponse = serverResponse;
    }

    protected void setSendSuccessfully(Boolean sendSuccessfully) {
        this.sendSuccessfully = sendSuccessfully;
    }

    public String getData() {
        return data;
    }

    protected void setData(String data) {
        this.data = data;
    }
}
