package app.mail.store;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Watch device checks. Feature lookups are cached after the first call.
 */
public final class WearDeviceChecks {

  /**
   * Null means not yet queried. Each cache keeps its first answer for as long as the process
   * lives.
   */
  @Nullable public static Boolean watchFeatureCache;

  @Nullable public static Boolean cnGoogleCache;

  @Nullable public static Boolean extraCache;

  /** Returns true if the device has the watch feature, false otherwise. */
  @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
  public static boolean isWatch(@NonNull Context context) {
    PackageManager packageManager = context.getPackageManager();
    if (watchFeatureCache == null) {
      watchFeatureCache = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
    }
    return watchFeatureCache;
  }

  /**
   * Returns true for a watch below API 24, or for a watch with the "cn.google" feature when
   * {@code f_2.a()} is false; false otherwise.
   */
  @TargetApi(Build.VERSION_CODES.O)
  public static boolean isCnGoogleWatch(@NonNull Context context) {
    if (!isWatch(context)) {
      return false;
    }

    // Below API 24 every watch counts, without checking the feature or f_2.
    if (Build.VERSION.SDK_INT < 24) {
      return true;
    }

    if (cnGoogleCache == null) {
      cnGoogleCache = context.getPackageManager().hasSystemFeature("cn.google");
    }
    if (!cnGoogleCache) {
      return false;
    }

    // This is read fresh on every call. Only the feature lookups are cached.
    return !PlatformVersion.isAtLeastO() || PlatformVersion.isAtLeastR();
  }
}
