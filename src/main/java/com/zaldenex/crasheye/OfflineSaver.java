/*
 * Writes a report's text as UTF-8 into a fresh file in the given folder, and returns whether the
 * file was written.
 */
package com.zaldenex.crasheye;

import com.zaldenex.crasheye.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Keeps an unsent report as a new file in the reports folder. */
class OfflineSaver {
    boolean save(String data, File dir) {
        if (data == null || dir == null) {
            return false;
        }
        try {
            // createTempFile picks a unique name that starts with report and ends in .txt, so
            // saved reports never overwrite each other.
            File file = File.createTempFile("report", ".txt", dir);
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(data.getBytes(StandardCharsets.UTF_8));
            }
            return true;
        } catch (IOException e) {
            Logger.error("Couldn't save report: " + e.getMessage());
            return false;
        }
    }
}
