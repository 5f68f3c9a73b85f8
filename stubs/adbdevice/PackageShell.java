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
 * Known: pm (or cmd package) list packages [-d|-e|-s|-3|-u] [--user N] [FILTER], list users, path PKG,
 * enable / disable-user / suspend / unsuspend / install-existing [--user N] PKG, uninstall [-k] [--user N]
 * PKG, install [-r] [-t] [-g] [--user N] PATH (a file pushed to the device: its package name read with
 * aapt, the file kept at the path `pm path` gives); dumpsys package packages (each package's state per
 * user); getprop [NAME]; echo TEXT.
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

   /** A package's state for one user. */
   public static final class Package {
      public final boolean system;
      public boolean installed = true, enabled = true, suspended;

      Package(boolean system) {
         this.system = system;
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
         table.put("android", new Package(true));
         table.put("com.android.settings", new Package(true));
         table.put("com.android.systemui", new Package(true));
         table.put("org.example.notes", new Package(false));
         if (user == 0) table.put("org.example.camera", new Package(false));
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
         StringBuilder out = new StringBuilder();
         table.forEach((packageName, p) -> {
            boolean listed = (p.installed || flags.contains("-u"))
                  && !(flags.contains("-d") && p.enabled) && !(flags.contains("-e") && !p.enabled)
                  && !(flags.contains("-s") && !p.system) && !(flags.contains("-3") && p.system)
                  && packageName.contains(filter);
            if (listed) out.append("package:").append(packageName).append('\n');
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
            if (userGiven || flags.contains("-k")) {
               // Kept on the device: listed again with -u, and install-existing brings it back.
               p.installed = false;
            } else if (p.system) {
               return fail("Failure [DELETE_FAILED_INTERNAL_ERROR]", 1);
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
      try {
         Process aapt = new ProcessBuilder("aapt", "dump", "badging", file.toString()).redirectErrorStream(true).start();
         String badging = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
         Matcher matcher = Pattern.compile("package: name='([^']+)'").matcher(badging);
         if (aapt.waitFor() != 0 || !matcher.find()) {
            return fail("Failure [INSTALL_PARSE_FAILED_NOT_APK: Failed to parse " + devicePath + "]", 1);
         }
         packageName = matcher.group(1);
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
      for (int user : forUsers) {
         Package p = new Package(false);
         packages.get(user).put(packageName, p);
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
