package app.mail.store;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import app.mail.store.e_2;

import y5.m_2;

public final class ProcessNameReader {
  @Nullable public static String processName;
  public static int pid;

  @androidx.annotation.Nullable
  public static String getProcessName() {
    if (processName == null) {
      // pid is cached as well. 0 means it has not been read yet.
      if (pid == 0) {
        pid = android.os.Process.myPid();
      }
      String name = null;
      if (pid > 0) {
        BufferedReader cmdLineReader = null;
        try {
          // Capacity 25 fits "/proc/", a pid of up to 10 digits and "/cmdline", which is 24 chars.
          final String path = new StringBuilder(25).append("/proc/").append(pid).append("/cmdline").toString();
          // Disk reads are allowed only while opening, and the caller's policy comes back even if
          // opening fails.
          StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
          try {
            cmdLineReader = new BufferedReader(new FileReader(path));
          } finally {
            StrictMode.setThreadPolicy(originalPolicy);
          }

          String line = cmdLineReader.readLine();
          m_2.h(line);
          name = line.trim();
        } catch (IOException ex) {
          // Ignored
        } finally {
          e_2.a(cmdLineReader);
        }
      }
      // A failed read stores null, so the next call tries again.
      processName = name;
    }
    return processName;
  }
}
