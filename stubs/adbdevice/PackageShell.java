package adbdevice;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for a device's shell (part of StandInAdbDevice): the few commands it knows work on a small
 * package table it keeps per user, and any other command gets "inaccessible or not found", exit 127.
 * Known: pm (or cmd package) list packages [-d|-e|-s|-3|-u] [--show-versioncode] [-i] [-U] [--user N]
 * [FILTER] (each line as a device prints it: package:NAME versionCode:N  installer=NAME uid:N), list users,
 * path PKG, enable / disable-user / suspend / unsuspend / install-existing [--user N] PKG, uninstall [-k]
 * [--user N] PKG (-u lists what was uninstalled for a user or with its data kept), install [-r] [-t] [-g]
 * [--user N] PATH (a file pushed to the device: its package name and version code read with aapt, the file
 * kept at the path `pm path` gives, com.android.shell its installer); dumpsys package packages (each
 * package's state per user); getprop [NAME]; echo TEXT.
 */
public final class PackageShell {

   /** What a command wrote to stdout and stderr, and its exit code. */
   public static final class Result {
      public final String output, error;
      public final int exitCode;

      Result(String output, String error, int exitCode) {
         this.output = output;
         this.error = error;
         this.exitCode = exitCode;
      }
   }

   /** A package's state for one user, with its app id (its uid for user 0), version code and installer. */
   public static final class Package {
      public final boolean system;
      public final int appId;
      public final long versionCode;
      public final String installer;
      public boolean installed = true, enabled = true, suspended;

      Package(boolean system, int appId, long versionCode, String installer) {
         this.system = system;
         this.appId = appId;
         this.versionCode = versionCode;
         this.installer = installer;
      }
   }

   private final Path folder;
   /** The users by id, with their names. */
   public final Map<Integer, String> users = new TreeMap<>(Map.of(0, "Owner", 10, "Work profile"));
   /** Per user, the packages by name. */
   public final Map<Integer, Map<String, Package>> packages = new TreeMap<>();

   PackageShell(Path folder) {
      this.folder = folder;
      for (int user : users.keySet()) {
         Map<String, Package> table = new TreeMap<>();
         table.put("android", new Package(true, 1000, 35, null));
         table.put("com.android.settings", new Package(true, 1000, 35, null));
         table.put("com.android.systemui", new Package(true, 10045, 35, null));
         table.put("org.example.notes", new Package(false, 10120, 12, "com.android.shell"));
         if (user == 0) table.put("org.example.camera", new Package(false, 10121, 3, "com.android.shell"));
         packages.put(user, table);
      }
   }

   /** Where a device path lives in the stand-in's folder. */
   Path local(String devicePath) {
      return folder.resolve(devicePath.replaceFirst("^/+", "")).normalize();
   }

   public synchronized Result run(String command) {
      List<String> words = StandInAdbDevice.words(command);
      if (words.size() >= 2 && words.get(0).equals("cmd") && words.get(1).equals("package")) {
         words.remove(0);
         words.set(0, "pm");
      }
      String name = words.isEmpty() ? "" : words.get(0);
      if (name.equals("pm")) return pm(words.subList(1, words.size()));
      if (name.equals("getprop")) {
         if (words.size() > 1) return ok(StandInAdbDevice.PROPERTIES.getOrDefault(words.get(1), "") + "\n");
         StringBuilder all = new StringBuilder();
         StandInAdbDevice.PROPERTIES.forEach((key, value) -> all.append('[').append(key).append("]: [").append(value).append("]\n"));
         return ok(all.toString());
      }
      if (name.equals("dumpsys") && words.size() == 3 && words.get(1).equals("package") && words.get(2).equals("packages")) {
         // Each package's block with a line per user holding its state, as the package manager's dump prints them.
         Map<String, StringBuilder> blocks = new TreeMap<>();
         packages.forEach((user, table) -> table.forEach((packageName, p) -> blocks.computeIfAbsent(packageName, key ->
               new StringBuilder("  Package [" + key + "] (" + Integer.toHexString(key.hashCode()) + "):\n")).append("    User ")
               .append(user).append(": installed=").append(p.installed).append(" hidden=false suspended=").append(p.suspended)
               .append(" stopped=false enabled=").append(p.enabled ? 0 : 3).append('\n')));
         StringBuilder out = new StringBuilder("Packages:\n");
         blocks.values().forEach(out::append);
         return ok(out.toString());
      }
      if (name.equals("echo")) return ok(String.join(" ", words.subList(1, words.size())) + "\n");
      return new Result("", "/system/bin/sh: " + name + ": inaccessible or not found\n", 127);
   }

   private Result pm(List<String> arguments) {
      List<String> rest = new ArrayList<>(arguments);
      String verb = rest.isEmpty() ? "" : rest.remove(0);
      int user = 0;
      boolean userGiven = false;
      List<String> flags = new ArrayList<>();
      List<String> operands = new ArrayList<>();
      for (int i = 0; i < rest.size(); i++) {
         String word = rest.get(i);
         if (word.equals("--user") && i + 1 < rest.size()) {
            try {
               user = Integer.parseInt(rest.get(++i));
            } catch (NumberFormatException e) {
               return fail("Error: invalid user " + rest.get(i), 255);
            }
            userGiven = true;
         } else if (word.startsWith("-")) {
            flags.add(word);
         } else {
            operands.add(word);
         }
      }
      if (!users.containsKey(user)) return fail("Error: user " + user + " doesn't exist", 255);
      Map<String, Package> table = packages.get(user);
      if (verb.equals("list") && operands.size() >= 1 && operands.get(0).equals("packages")) {
         String filter = operands.size() > 1 ? operands.get(1) : "";
         int finalUser = user;
         StringBuilder out = new StringBuilder();
         table.forEach((packageName, p) -> {
            boolean listed = (p.installed || flags.contains("-u"))
                  && !(flags.contains("-d") && p.enabled) && !(flags.contains("-e") && !p.enabled)
                  && !(flags.contains("-s") && !p.system) && !(flags.contains("-3") && p.system)
                  && packageName.contains(filter);
            if (!listed) return;
            out.append("package:").append(packageName);
            if (flags.contains("--show-versioncode")) out.append(" versionCode:").append(p.versionCode);
            if (flags.contains("-i")) out.append("  installer=").append(p.installer);
            if (flags.contains("-U")) out.append(" uid:").append(finalUser * 100000 + p.appId);
            out.append('\n');
         });
         return ok(out.toString());
      }
      if (verb.equals("list") && operands.equals(List.of("users"))) {
         StringBuilder out = new StringBuilder("Users:\n");
         users.forEach((id, userName) -> out.append("\tUserInfo{").append(id).append(':').append(userName)
               .append(':').append(id == 0 ? "c13" : "1030").append("} running\n"));
         return ok(out.toString());
      }
      if (verb.equals("install")) {
         if (operands.size() != 1) return fail("Error: APK content must be streamed or a file given", 1);
         return install(operands.get(0), userGiven ? List.of(user) : new ArrayList<>(users.keySet()));
      }
      if (operands.size() != 1) return fail("Error: unknown command '" + verb + "'", 255);
      String packageName = operands.get(0);
      Package p = table.get(packageName);
      if (p == null || (!p.installed && !verb.equals("install-existing"))) {
         return verb.equals("uninstall") ? fail("Failure [DELETE_FAILED_INTERNAL_ERROR]", 1)
               : fail("Error: Unknown package: " + packageName, 255);
      }
      switch (verb) {
         case "path":
            return ok("package:/data/app/" + packageName + "/base.apk\n");
         case "enable":
            p.enabled = true;
            return ok("Package " + packageName + " new state: enabled\n");
         case "disable-user":
            p.enabled = false;
            return ok("Package " + packageName + " new state: disabled-user\n");
         case "suspend":
         case "unsuspend":
            p.suspended = verb.equals("suspend");
            return ok("Package " + packageName + " new suspended state: " + p.suspended + "\n");
         case "install-existing":
            p.installed = true;
            return ok("Package " + packageName + " installed for user: " + user + "\n");
         case "uninstall":
            if (p.system && !userGiven) {
               // A system app can't leave the device; it can only be uninstalled for a user.
               return fail("Failure [DELETE_FAILED_INTERNAL_ERROR]", 1);
            } else if (userGiven || flags.contains("-k")) {
               // Kept on the device: listed again with -u, and install-existing brings it back;
               // for the user given, else for every user.
               for (Map<String, Package> userTable : userGiven ? List.of(table) : packages.values()) {
                  if (userTable.containsKey(packageName)) userTable.get(packageName).installed = false;
               }
            } else {
               for (Map<String, Package> userTable : packages.values()) userTable.remove(packageName);
            }
            return ok("Success\n");
         default:
            return fail("Error: unknown command '" + verb + "'", 255);
      }
   }

   /** Installs a pushed APK for the users: its package name from aapt's badging. */
   private Result install(String devicePath, List<Integer> forUsers) {
      Path file = local(devicePath);
      if (!Files.isRegularFile(file)) return fail("Error: Can't open file: " + devicePath, 1);
      String packageName;
      long versionCode;
      try {
         Process aapt = new ProcessBuilder("aapt", "dump", "badging", file.toString()).redirectErrorStream(true).start();
         String badging = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
         Matcher matcher = Pattern.compile("package: name='([^']+)'").matcher(badging);
         if (aapt.waitFor() != 0 || !matcher.find()) {
            return fail("Failure [INSTALL_PARSE_FAILED_NOT_APK: Failed to parse " + devicePath + "]", 1);
         }
         packageName = matcher.group(1);
         Matcher version = Pattern.compile("versionCode='(\\d+)'").matcher(badging);
         versionCode = version.find() ? Long.parseLong(version.group(1)) : 0;
      } catch (IOException | InterruptedException e) {
         return fail("Failure [INSTALL_FAILED_INTERNAL_ERROR: " + e.getMessage() + "]", 1);
      }
      try {
         // Kept where `pm path` finds it, as a device keeps an installed APK.
         Path installed = local("/data/app/" + packageName + "/base.apk");
         Files.createDirectories(installed.getParent());
         Files.copy(file, installed, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      } catch (IOException e) {
         return fail("Failure [INSTALL_FAILED_INTERNAL_ERROR: " + e.getMessage() + "]", 1);
      }
      // A package the device knows keeps its app id; a new one gets the next free id.
      int appId = 10000;
      for (Map<String, Package> table : packages.values()) {
         for (Package known : table.values()) appId = Math.max(appId, known.appId + 1);
      }
      for (Map<String, Package> table : packages.values()) {
         if (table.containsKey(packageName)) appId = table.get(packageName).appId;
      }
      for (int user : forUsers) {
         packages.get(user).put(packageName, new Package(false, appId, versionCode, "com.android.shell"));
      }
      return ok("Success\n");
   }

   private static Result ok(String output) {
      return new Result(output, "", 0);
   }

   private static Result fail(String error, int exitCode) {
      return new Result("", error + "\n", exitCode);
   }
}
