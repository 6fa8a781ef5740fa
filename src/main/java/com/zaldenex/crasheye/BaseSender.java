/*
 * Base type for report senders: SendTask calls sendData once per try and reads getSendSuccessfully
 * on the reply.
 */
package com.zaldenex.crasheye;

public abstract class BaseSender {
    public abstract NetSenderResponse sendData(String url, String data, boolean saveOnFailure);
}
