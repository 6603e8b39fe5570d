/*
 * Runnable whose action depends on kind. Kind 0 shows or hides the back button of a
 * MiniProgramActivity. Any other kind refreshes an InstallationsClient's stored installation
 * entry: it reads the entry under locks, re-registers it or fetches a new auth token, and writes
 * the result back under the same locks. It then notifies id listeners, caches the id and reports
 * success or failure through the client's trigger methods. target must have the type that kind
 * expects, or the cast throws ClassCastException.
 */
package app.miniprogram;

import android.widget.ImageView;

import app.binding2.WebPageBinding;

import appcore.AppInstance;

import com.game.mail.models.miniprogram.MiniProgramActivity;

import installationlisteners.InstallationIdListener;

import installations.InstallationsClient;
import installations.InstallationsException;
import installations.ProcessLock;

import installationstore.InstallationEntry;
import installationstore.InstallationEntryValue;

import java.io.IOException;
import java.util.HashSet;
import java.util.Objects;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MiniProgramTask implements Runnable {

     /**
      * 0 means target is a MiniProgramActivity and value is visibility; any other number means
      * target is an InstallationsClient and value forces a token refresh.
      */
     public final int kind;
     public final Object target;
     public final boolean value;

     @Override
     public final void run() {
          switch (kind) {
               case 0: {
                    MiniProgramActivity activity = (MiniProgramActivity) target;
                    boolean visible = value;
                    WebPageBinding binding = activity.dataBinding;
                    if (binding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                         throw null;
                    }

                    ImageView backView = binding.ivBack;
                    ViewUtils.setVisible(backView, visible);
                    return;
               }
               default: {
                    InstallationsClient client = (InstallationsClient) target;
                    boolean forceRefresh = value;
                    Objects.requireNonNull(client);
                    // LOCK is static, so every client serializes store access on it. The
                    // ProcessLock is taken inside it and released in finally even when read
                    // throws; when acquire returns null, only the monitor guards the access.
                    Object lock = InstallationsClient.LOCK;
                    InstallationEntry entry;
                    synchronized (lock) {
                         AppInstance app = client.app;
                         app.checkNotDeleted();
                         ProcessLock processLock = ProcessLock.acquire(app.applicationContext);
                         try {
                              entry = client.store.read();
                         } finally {
                              if (processLock != null) {
                                   processLock.release();
                              }
                         }
                    }
                    Exception error;
                    InstallationEntry updated;
                    try {
                         // Errored entries and entries with status 3 go through registration
                         // again; any other entry only has its auth token refreshed.
                         if (!entry.isErrored() && ((InstallationEntryValue) entry).status != 3) {
                              // With a valid token and no forced refresh, the method returns
                              // without writing or triggering any callback.
                              if (!forceRefresh && !client.utils.isAuthTokenExpired(entry)) {
                                   return;
                              }
                              updated = client.fetchAuthToken(entry);
                         } else {
                              updated = client.registerWithServer(entry);
                         }
                    } catch (InstallationsException e) {
                         // A failed network step is reported and nothing is written, so the stored
                         // entry stays as it was.
                         error = e;
                         client.triggerOnException(error);
                         return;
                    }
                    synchronized (lock) {
                         AppInstance app = client.app;
                         app.checkNotDeleted();
                         ProcessLock processLock = ProcessLock.acquire(app.applicationContext);
                         try {
                              client.store.write(updated);
                         } finally {
                              if (processLock != null) {
                                   processLock.release();
                              }
                         }
                    }
                    synchronized (client) {
                         // Listeners run only if at least one is registered and the installationId
                         // differs between the entry read and the entry written.
                         if (client.listeners.size() != 0 && !((InstallationEntryValue) entry).installationId.equals(((InstallationEntryValue) updated).installationId)) {
                              for (InstallationIdListener listener : (HashSet<InstallationIdListener>) client.listeners) {
                                   listener.onIdChanged();
                              }
                         }
                    }
                    // Only a registered entry updates cachedId; other outcomes keep the previous
                    // value.
                    if (updated.isRegistered()) {
                         String installationId = ((InstallationEntryValue) updated).installationId;
                         synchronized (client) {
                              client.cachedId = installationId;
                         }
                    }
                    // The checks run in this order: an errored result becomes an
                    // InstallationsException, a not-generated result becomes the IOException
                    // below, and anything else reaches triggerOnStateReached.
                    if (updated.isErrored()) {
                         error = new InstallationsException();
                    } else {
                         if (!updated.isNotGenerated()) {
                              client.triggerOnStateReached(updated);
                              return;
                         }
                         error = new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request.");
                    }
                    client.triggerOnException(error);
                    return;
               }
          }
     }

     /**
      * The argument order is target, value, kind, which differs from the field order.
      */
     public MiniProgramTask(Object target, boolean value, int kind) {
          this.kind = kind;
          this.target = target;
          this.value = value;
     }
}
