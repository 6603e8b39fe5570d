/*
 * Resolves and creates mail storage folders on external storage, laid out as the app's Downloads
 * files directory, then GameMail, then one folder per account, then one per day value.
 * getDirectoryFor builds on getAccountDir, and getFileForAccount builds on getDirectoryFor, so
 * each call creates any missing folders along the path. The class holds no fields, so its three
 * shared instances all resolve the same paths.
 */
package app.mail.store;

import android.os.Environment;

import app.res.AccountManager;
import app.util.UtilsKt;


import java.io.File;


public final class MailFileStore {
   public static final MailFileStore mainInstance;
   public static final MailFileStore sharedInstance;
   public static final MailFileStore fallbackInstance;

   static {
      mainInstance = new MailFileStore();
      sharedInstance = new MailFileStore();
      fallbackInstance = new MailFileStore();
   }

   /**
    * Resolves the day folder for whichever account AccountManager.currentAccount() returns at call
    * time.
    */
   public static File getDayDirectory(long dayMillis) {
      return fallbackInstance.getDirectoryFor(dayMillis, AccountManager.currentAccount());
   }

   public File getAccountDir(String account) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
      StringBuilder builder = new StringBuilder();
      File externalFilesDir = UtilsKt.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
      builder.append(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);
      builder.append(File.separator).append("GameMail");
      File baseDir = new File(builder.toString());
      if (!baseDir.exists()) {
         baseDir.mkdirs();
      }

      // The raw account string passes through UtilsKt.toDirectoryName before it is used as a
      // folder name.
      String directoryName = UtilsKt.toDirectoryName(account);
      File accountDir = new File(baseDir, directoryName);
      if (!accountDir.exists()) {
         accountDir.mkdirs();
      }

      return accountDir;
   }

   public File getFileForAccount(String fileName, long dayMillis, String account) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
      // Only the folders are created here; the file itself is not created.
      return new File(this.getDirectoryFor(dayMillis, account), fileName);
   }

   public File getDirectoryFor(long dayMillis, String account) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "account");
      // The day folder is named by the decimal text of dayMillis, so 86400000 gives a folder named
      // "86400000".
      File directory = new File(this.getAccountDir(account), String.valueOf(dayMillis));
      if (!directory.exists()) {
         directory.mkdirs();
      }

      return directory;
   }
}
