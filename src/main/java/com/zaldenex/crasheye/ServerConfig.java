/*
 * Plain holder for settings loaded from the server; init copies each field into
 * SdkInfo.DevSettings.
 */
package com.zaldenex.crasheye;

class ServerConfig {
    protected Integer logLevel;
    protected Integer eventLevel;
    protected Integer actionSpan = -1;
    protected Integer actionCounts = -1;
    protected Integer actionHost = -1;
    protected Boolean netMonitoring;
    protected Integer sessionTime;
    protected String devSettings;
    protected String hashCode;
}
