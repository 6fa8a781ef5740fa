/*
 * Finds the folder where reports are kept under the app's private files directory, and creates it
 * when it is missing.
 */
package com.zaldenex.crasheye;

import java.io.File;

class Storage {
    static final String REPORTS_DIR = "crasheye_reports";

    /** The reports folder under the app's files directory; null before init. */
    static File getDirectory() {
        if (SdkInfo.appContext == null) {
            return null;
        }
        File dir = new File(SdkInfo.appContext.getFilesDir(), REPORTS_DIR);
        // mkdirs is tried only when the folder is absent; if it fails, the method returns null,
        // and OfflineSaver.save answers a null folder with false.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}
