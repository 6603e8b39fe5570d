/*
 * Reads the current process name from the first line of /proc/<pid>/cmdline, trimmed, and caches
 * it with the pid in public static fields. A null result is not kept as a cached answer, so a
 * failed read is tried again on the next call.
 */
package app.mail.store;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import com.google.android.gms.common.util.IOUtils;

import com.google.android.gms.common.internal.Preconditions;

public final class ProcessNameReader {
  @Nullable public static String processName;
  public static int pid;

  @androidx.annotation.Nullable
  public static String getProcessName() {
    if (processName == null) {
      // Zero means no pid has been stored yet, so it is fetched once from the OS.
      if (pid == 0) {
        pid = android.os.Process.myPid();
      }
      String name = null;
      if (pid > 0) {
        BufferedReader cmdLineReader = null;
        try {
          final String path = new StringBuilder(25).append("/proc/").append(pid).append("/cmdline").toString();
          // Disk reads are permitted only while the file is opened; the earlier thread policy is
          // restored even if opening throws.
          StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
          try {
            cmdLineReader = new BufferedReader(new FileReader(path));
          } finally {
            StrictMode.setThreadPolicy(originalPolicy);
          }

          String line = cmdLineReader.readLine();
          Preconditions.checkNotNull(line);
          name = line.trim();
        } catch (IOException ex) {
          // Ignored
        } finally {
          IOUtils.closeQuietly(cmdLineReader);
        }
      }
      processName = name;
    }
    return processName;
  }
}
