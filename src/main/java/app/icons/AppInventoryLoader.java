/*
 * Builds one inventory item per installed application and appends it to a shared list, as a
 * resumable coroutine body. invokeSuspend walks the ApplicationInfo list, fills an EventRecord
 * from PackageManager queries, flags, storage stats, signatures and reflection, then turns it into
 * an item with PayloadFactory.create. Each append happens while holding the loader's store mutex,
 * so other writers of the same list are kept out. When the lock is not free, the loop's locals are
 * saved into fields, state becomes 1, and the method returns the suspension marker; the resumed
 * call restores them, adds the pending item, unlocks and continues.
 */
package app.icons;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.UserHandle;

import app.compat.CompatWrapper;
import app.data.WrappedTask;
import app.dispatch.ContinuationContext;
import app.keyset.holder.MultiPurposeHolder;
import app.model2.EventRecord;
import app.model2.MessageDraft;
import app.model2.Payload;
import app.model2.PayloadFactory;
import app.model2.ProtocolVersion;
import app.model2.TimeSpan;
import app.timing.DateTimes;
import coroutine.CoroutineSingletons;

import checks.ResultChecks;
import collections.ListUtils;
import di.KoinGlobal;
import intrinsics.Checks;
import intrinsics.ClassKeys;
import kotlin.reflect.KClass;
import lambdas.SuspendLambda;
import registry.ScopeRegistry;
import kotlinx.coroutines.CoroutineScope;
import signing.SigningCompat;
import sync.MutexImpl;
import text.TextUtils2;

import strings.StringDecoder;
import logging.ErrorLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import units.Unit;

public final class AppInventoryLoader extends SuspendLambda implements CoroutineCallbacks.CacheContinuation {
   public final AppListLoader context;
   /**
    * Input list; each element is cast to ApplicationInfo while iterating.
    */
   public final List packages;
   /**
    * Item waiting to be added while the coroutine is suspended on the mutex.
    */
   public MessageDraft result;
   /**
    * The locals from here down to savedIndex are copied out before suspending and read back when
    * state is 1.
    */
   public AppListLoader savedContext;
   public Iterator iterator;
   public MutexImpl mutex;
   /**
    * Output list shared with the caller; items are added to it only under loader.store.
    */
   public final ArrayList collected;
   public List results;
   public int savedIndex;
   /**
    * 0 means start from the first package; 1 means resume after waiting for the mutex; anything
    * else makes invokeSuspend throw.
    */
   public int state;

   public AppInventoryLoader(final List packages, final AppListLoader context, final ArrayList collected, final ContinuationContext completion) {
      super(2, completion);
      this.packages = packages;
      this.context = context;
      this.collected = collected;
   }

   @Override
   public final ContinuationContext create(final ContinuationContext completion, Object value) {
      return new AppInventoryLoader(this.packages, this.context, this.collected, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope) value;
      // The scope is only passed to create, which ignores it; the walk starts with Unit as the
      // outcome.
      return ((AppInventoryLoader) this.create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = this.state;
         String[] keys = StringDecoder.keys;
         MutexImpl mutex;
         AppListLoader loader;
         int index;
         List results;
         Iterator iterator;
         Throwable failure;
         if (state != 0) {
            if (state != 1) {
               throw new IllegalStateException(StringDecoder.decode(-244116867108010L, keys));
            }

            // resumed after the mutex was acquired: store the pending item and release it
            index = this.savedIndex;
            mutex = this.mutex;
            MessageDraft pending = this.result;
            iterator = this.iterator;
            results = this.results;
            loader = this.savedContext;
            // A failed resume outcome is rethrown before the pending item is stored, so nothing is
            // added when the lock wait failed.
            ResultChecks.throwOnFailure(outcome);

            try {
               // If the add throws, the mutex is released first and the error is then rethrown, so
               // the lock is never left held.
               results.add(pending);
            } catch (Throwable e) {
               failure = e;
               mutex.unlock(null);
               throw failure;
            }

            mutex.unlock(null);
         } else {
            ResultChecks.throwOnFailure(outcome);
            // On a fresh start the walk begins at the head of the input list and writes into the
            // collected list.
            iterator = this.packages.iterator();
            results = this.collected;
            loader = this.context;
            index = 0;
         }

         while (true) {
            if (!iterator.hasNext()) {
               // Normal completion once every package has been handled.
               return Unit.INSTANCE;
            }

            ApplicationInfo info = (ApplicationInfo) iterator.next();
            PackageManager packageManager = loader.packageManager;
            KClass recordType = ClassKeys.refOf(EventRecord.class);
            io.ktor.client.engine.cio.Koin koin = KoinGlobal.instance();
            if (koin == null) {
               // The record type comes from Koin's root scope, so Koin must be started before this
               // coroutine runs.
               throw new IllegalStateException("KoinApplication has not been started");
            }

            EventRecord record = (EventRecord) ((ScopeRegistry) koin.lIIIIiiIl).registry.getRootScope().get(recordType, null, null);
            MessageDraft item = null;

            // Leaving this block early leaves item null, and that package is skipped without
            // adding anything.
            gather: {
               PackageInfo packageInfo;
               try {
                  packageInfo = packageManager.getPackageInfo(info.packageName, 8192);
               } catch (PackageManager.NameNotFoundException e) {
                  // A package that can no longer be found is skipped, not reported.
                  break gather;
               }

               String packageName = packageInfo.packageName;
               Checks.checkNotNull(packageName, StringDecoder.decode(-255391156260010L, keys));
               String[] table = StringDecoder.table;
               StringDecoder.decode(-12205812993194L, table);
               record.body = packageName;
               int flags = info.flags;
               boolean systemApp;
               // Bit 1 of the flags decides whether the package is treated as a system or a user
               // app, which picks the payload.
               if ((flags & 1) != 0) {
                  systemApp = true;
               } else {
                  systemApp = false;
               }

               if (systemApp) {
                  record.payload = PayloadFactory.SYSTEM;
               } else {
                  record.payload = PayloadFactory.USER;
               }

               boolean userNotInstalled;
               boolean systemNotInstalled;
               // With bit 0x800000 clear, a user app gets PROTOCOL_TEXT and userNotInstalled, and
               // a system app gets PROTOCOL_EXTENDED and systemNotInstalled.
               if ((flags & 0x800000) == 0) {
                  if (!systemApp) {
                     record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_TEXT);
                     userNotInstalled = true;
                     systemNotInstalled = false;
                  } else {
                     record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_EXTENDED);
                     systemNotInstalled = true;
                     userNotInstalled = false;
                  }
               } else {
                  // With bit 0x800000 set, bit 0x40000000 wins over the enabled state; a disabled
                  // app falls back to an int field read by reflection.
                  if ((flags & 0x40000000) != 0) {
                     record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_SECURE);
                  } else if (info.enabled) {
                     record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_COMPACT);
                  } else {
                     int reflectedState = info.getClass()
                           .getField(StringDecoder.decode(-255408336129194L, keys))
                           .getInt(info);
                     // Field value 3 gives PROTOCOL_LEGACY, 4 gives PROTOCOL_LOCAL, and any other
                     // value leaves compat as it was.
                     if (reflectedState != 3) {
                        if (reflectedState == 4) {
                           record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_LOCAL);
                        }
                     } else {
                        record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_LEGACY);
                     }
                  }

                  systemNotInstalled = false;
                  userNotInstalled = false;
               }

               // Reached only when neither not-installed flag was set; the enabled setting
               // reported by PackageManager can then replace the compat chosen above.
               if (!systemNotInstalled && !userNotInstalled) {
                  int enabledSetting = packageManager.getApplicationEnabledSetting(info.packageName);
                  int currentFlags = info.flags;
                  if ((currentFlags & 0x800000) == 0) {
                     if (!systemApp) {
                        item = null;
                        break gather;
                     }

                     record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_EXTENDED);
                     systemNotInstalled = true;
                  } else if ((currentFlags & 0x40000000) != 0) {
                     record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_SECURE);
                  } else if (enabledSetting >= 0) {
                     if (enabledSetting == 2) {
                        record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_LOCAL);
                     }

                     if (enabledSetting != 1) {
                        if (enabledSetting != 2) {
                           if (enabledSetting != 3) {
                              if (enabledSetting == 4) {
                                 record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_LOCAL);
                              }
                           } else {
                              record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_LEGACY);
                           }
                        } else {
                           record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_BINARY);
                        }
                     } else {
                        record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_COMPACT);
                     }
                  }
               }

               // The label is what the PackageManager shows for the app; it also becomes the
               // display name later.
               String label = info.loadLabel(packageManager).toString();
               Checks.checkNotEmpty(label, StringDecoder.decode(-12128503581866L, table));
               record.label = label;
               LocalDateTime installTime = DateTimes.fromEpochMillis(packageInfo.firstInstallTime);
               StringDecoder.decode(-12119913647274L, table);
               record.startTime = installTime;
               long firstInstallTime = packageInfo.firstInstallTime;
               long lastUpdateTime = packageInfo.lastUpdateTime;
               // endTime is set only when the package has been updated. When both times are equal
               // it keeps whatever value the record already had.
               if (firstInstallTime != lastUpdateTime) {
                  LocalDateTime updateTime = DateTimes.fromEpochMillis(lastUpdateTime);
                  StringDecoder.decode(-12098438810794L, table);
                  record.endTime = updateTime;
               }

               // System apps are queried again with loader.flags. That result supplies
               // versionName, or a fallback string when it is null. If the first query's
               // versionName differs, that earlier value is stored as latestVersionName.
               if (systemApp && !systemNotInstalled) {
                  try {
                     PackageInfo currentInfo = packageManager.getPackageInfo(packageInfo.packageName, loader.flags);
                     String versionName = currentInfo.versionName;
                     if (versionName == null) {
                        versionName = StringDecoder.decode(-255618789526698L, keys);
                     }

                     StringDecoder.decode(-12145683451050L, table);
                     record.versionName = versionName;
                     if (!Checks.isEqual(packageInfo.versionName, currentInfo.versionName)) {
                        String originalVersion = packageInfo.versionName;
                        if (originalVersion == null) {
                           originalVersion = StringDecoder.decode(-255610199592106L, keys);
                        }

                        StringDecoder.decode(-12137093516458L, table);
                        record.latestVersionName = originalVersion;
                     }
                  } catch (PackageManager.NameNotFoundException e) {
                     // version details stay unset
                  }
               }

               // For user apps a null versionName switches compat to PROTOCOL_TEXT, and
               // versionName stays unset. latestVersionName is never filled for them.
               if (!systemApp) {
                  String versionName = packageInfo.versionName;
                  if (versionName == null) {
                     record.compat = new CompatWrapper(ProtocolVersion.PROTOCOL_TEXT);
                  } else {
                     StringDecoder.decode(-12145683451050L, table);
                     record.versionName = versionName;
                  }
               }

               // Storage sizes are read only when the loader has marked its permissions as
               // checked; cache.primary must be a StorageStatsManager and cache.secondary a
               // UserHandle.
               if (loader.permissionsChecked) {
                  WrappedTask storage = loader.cache;
                  StringDecoder.decode(-241982268361898L, keys);
                  StorageStats stats;

                  query: {
                     try {
                        stats = ((StorageStatsManager) storage.primary)
                              .queryStatsForPackage(info.storageUuid, info.packageName, (UserHandle) storage.secondary);
                        // Success skips the logging below. A SecurityException and any other
                        // Exception are each logged, then both log a second message and continue
                        // with null stats.
                        break query;
                     } catch (SecurityException e) {
                        ErrorLog.log(StringDecoder.decode(-242016628100266L, keys));
                     } catch (Exception e) {
                        ErrorLog.log(e);
                     }

                     ErrorLog.log(StringDecoder.decode(-242166951955626L, keys));
                     stats = null;
                  }

                  if (stats != null) {
                     long appBytes = stats.getAppBytes();
                     long dataBytes = stats.getDataBytes();
                     long cacheBytes = stats.getCacheBytes();
                     // The app, data and cache byte counts are stored in these three fields, and
                     // at 485 they go into a TimeSpan in the same order.
                     record.createdMillis = appBytes;
                     record.updatedMillis = dataBytes;
                     record.durationMillis = cacheBytes;
                  }
               }

               int sdk = Build.VERSION.SDK_INT;
               // API 28 and later give the long version code; older releases widen the int field.
               if (sdk >= 28) {
                  record.versionCode = packageInfo.getLongVersionCode();
               } else {
                  record.versionCode = (long) packageInfo.versionCode;
               }

               String installer;
               // From API 30 the installer name comes from the install source info, and any
               // exception there leaves it null. Older releases use getInstallerPackageName.
               if (sdk >= 30) {
                  installer = null;

                  try {
                     installer = packageManager.getInstallSourceInfo(packageInfo.packageName).getInstallingPackageName();
                  } catch (Exception e) {
                     // installer stays unknown
                  }
               } else {
                  installer = packageManager.getInstallerPackageName(packageInfo.packageName);
               }

               // title receives the installer name and is left untouched when none is known.
               if (installer != null) {
                  StringDecoder.decode(-12356136848554L, table);
                  record.title = installer;
               }

               // Signature hashes are collected for every package except those marked
               // systemNotInstalled.
               if (!systemNotInstalled) {
                  String signedPackage = packageInfo.packageName;
                  Checks.checkNotNull(signedPackage, StringDecoder.decode(-255524300246186L, keys));
                  ArrayList hashes = new ArrayList<>();

                  try {
                     Signature[] signatures;
                     if (Build.VERSION.SDK_INT >= 28) {
                        // On API 28 and later, the package is fetched again to read signingInfo.
                        // The history list is used when SigningCompat.hasMultipleSigners reports
                        // true, and the current signatures otherwise.
                        SigningInfo signingInfo = packageManager.getPackageInfo(signedPackage, 134217728).signingInfo;
                        if (SigningCompat.hasMultipleSigners(signingInfo)) {
                           signatures = SigningCompat.signatureHistory(signingInfo);
                        } else {
                           signatures = SigningCompat.currentSignatures(signingInfo);
                        }
                     } else {
                        signatures = packageManager.getPackageInfo(signedPackage, 64).signatures;
                     }

                     Iterable signatureList;
                     // A null signature array becomes an empty list, so the loop runs zero times.
                     if (signatures == null) {
                        signatureList = Collections.EMPTY_LIST;
                     } else {
                        signatureList = Arrays.asList(signatures);
                     }

                     Checks.checkNotNull(signatureList, StringDecoder.decode(-263233766542506L, keys));
                     for (Signature signature : (Iterable<Signature>) signatureList) {
                        // Each entry is the lowercase hex of the signature's hashCode. For
                        // example, 255 gives "ff" and -1 gives "ffffffff".
                        String hash = Integer.toHexString(signature.hashCode());
                        Checks.checkHash(hash);
                        hashes.add(hash);
                     }
                  } catch (PackageManager.NameNotFoundException e) {
                     // The lookup failure is logged, and the hashes collected so far are still
                     // stored below, which may be an empty list.
                     ErrorLog.log(e);
                  }

                  StringDecoder.decode(-12334662012074L, table);
                  record.signatureHashes = hashes;
               }

               ApplicationInfo appInfo = packageInfo.applicationInfo;
               // uid falls back to 0 when the package info carries no ApplicationInfo.
               record.uid = appInfo != null ? appInfo.uid : 0;
               // On API 35 and later, a no-argument method is invoked reflectively on PackageInfo.
               // Only a String result is kept as the reported value.
               if (Build.VERSION.SDK_INT >= 35) {
                  Object value = PackageInfo.class
                        .getMethod(StringDecoder.decode(-255541480115370L, keys))
                        .invoke(packageInfo);
                  String reported;
                  if (value instanceof String) {
                     reported = (String) value;
                  } else {
                     reported = null;
                  }

                  if (reported != null) {
                     StringDecoder.decode(-263362615561386L, keys);
                     String checkedPackage = info.packageName;
                     Checks.checkNotNull(checkedPackage, StringDecoder.decode(-263349730659498L, keys));
                     StringDecoder.decode(-263573068958890L, keys);
                     StringDecoder.decode(-263543004187818L, keys);

                     boolean matched;
                     // matched is worked out in up to three steps. First, a Boolean from a
                     // reflective method is used directly. If that call throws, bit 8 of a
                     // reflective int field being set gives true. Failing that, true results when
                     // sourceDir matches any of six candidate names.
                     resolved: {
                        notMatched: {
                           flagged: {
                              try {
                                 ApplicationInfo checkedInfo = packageManager.getApplicationInfo(checkedPackage, 0);
                                 Checks.checkNotNull(checkedInfo, StringDecoder.decode(-263594543795370L, keys));

                                 try {
                                    Method declaredMethod = ApplicationInfo.class
                                          .getDeclaredMethod(StringDecoder.decode(-263697623010474L, keys));
                                    declaredMethod.setAccessible(true);
                                    Object answer = declaredMethod.invoke(checkedInfo);
                                    Checks.checkType(answer, StringDecoder.decode(-263628903533738L, keys));
                                    matched = (Boolean) answer;
                                    break resolved;
                                 } catch (Throwable e) {
                                    // fall back to the flag field, then to the source path
                                    try {
                                       Field declaredField = ApplicationInfo.class
                                             .getDeclaredField(StringDecoder.decode(-262855809420458L, keys));
                                       declaredField.setAccessible(true);
                                       if ((declaredField.getInt(checkedInfo) & 8) != 0) {
                                          // Jumps past notMatched to the line that sets matched to
                                          // true.
                                          break flagged;
                                       }
                                    } catch (Throwable ignored) {
                                    }

                                    String sourceDir = checkedInfo.sourceDir;
                                    List candidates;
                                    if (sourceDir == null
                                          || (candidates = ListUtils.asList(new String[]{StringDecoder.decode(-262799974845610L, keys),
                                          StringDecoder.decode(-262997543341226L, keys),
                                          StringDecoder.decode(-262984658439338L, keys),
                                          StringDecoder.decode(-263182226934954L, keys),
                                          StringDecoder.decode(-263293896084650L, keys),
                                          StringDecoder.decode(-263229471575210L, keys)}))
                                          .isEmpty()) {
                                       // A null sourceDir, or an empty candidate list, gives false
                                       // at once.
                                       matched = false;
                                       break resolved;
                                    }

                                    Iterator candidateIterator = candidates.iterator();
                                    boolean nameMatches;
                                    do {
                                       if (!candidateIterator.hasNext()) {
                                          // No candidate matched, so control goes to the line that
                                          // sets matched to false.
                                          break notMatched;
                                       }

                                       // When a candidate matches, the loop ends and control falls
                                       // through to set matched to true.
                                       nameMatches = TextUtils2.matchesName(sourceDir, (String) candidateIterator.next(), false);
                                    } while (!nameMatches);
                                 }
                              } catch (Exception e) {
                                 ErrorLog.log(e);
                                 // Failing to look up the ApplicationInfo counts as no match, so
                                 // reportedValue stays unset.
                                 break notMatched;
                              }
                           }

                           matched = true;
                           break resolved;
                        }

                        matched = false;
                     }

                     if (matched) {
                        StringDecoder.decode(-12235877764266L, table);
                        // The reported value is kept only when the checks above gave true.
                        record.reportedValue = reported;
                     }
                  }
               }

               // A blank package name throws out of invokeSuspend and ends the whole walk, rather
               // than skipping only this package.
               if (TextUtils2.isBlank(record.body)) {
                  throw new Exception(StringDecoder.decode(-13124935994538L, StringDecoder.table));
               }

               String name = record.body;
               Payload payload = record.payload;
               CompatWrapper compat = record.compat;
               String recordLabel = record.label;
               // When there is no label, the package name is used as the display name.
               String displayName = recordLabel == null ? name : recordLabel;
               LocalDateTime startTime = record.startTime;
               LocalDateTime endTime = record.endTime;
               TimeSpan sizes = new TimeSpan(record.createdMillis, record.updatedMillis, record.durationMillis);
               String currentVersion = record.versionName;
               MultiPurposeHolder version;
               // The version holder exists only when versionName is set. Without it,
               // latestVersionName and versionCode are dropped; for example, a user app with a
               // null versionName gets a null holder.
               if (currentVersion != null) {
                  version = new MultiPurposeHolder(currentVersion);
                  version.secondary = record.latestVersionName;
                  version.tertiary = record.versionCode;
               } else {
                  version = null;
               }

               item = PayloadFactory.create(name, payload, compat, displayName, startTime, endTime, sizes, version,
                     record.signatureHashes, record.title, record.uid, record.reportedValue, 768);
            }

            if (item != null) {
               // suspend until the shared mutex is held before adding to the results
               this.savedContext = loader;
               this.results = results;
               this.iterator = iterator;
               this.result = item;
               MutexImpl lock = loader.store;
               this.mutex = lock;
               this.savedIndex = index;
               this.state = 1;
               // lock receives this continuation; when it reports suspension, the item is added
               // later by the state 1 path.
               if (lock.lock(this) == suspended) {
                  return suspended;
               }

               // The lock was acquired without waiting, so the item is added and the lock released
               // inline.
               mutex = lock;

               try {
                  results.add(item);
               } catch (Throwable e) {
                  failure = e;
                  // Leaves the loop so the mutex is released before the error is rethrown.
                  break;
               }

               mutex.unlock(null);
            }
         }

         mutex.unlock(null);
         throw failure;
      } catch (Throwable thrown) {
         // Every error, checked or not, is rethrown unchanged instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original Throwable propagates; the return type
      // lets callers write throw.
      throw (T) thrown;
   }
}
