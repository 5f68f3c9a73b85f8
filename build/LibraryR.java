import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** Writes one R.java per library that has symbols, holding that library's symbols with the app's final ids. */
public class LibraryR {
   public static void main(String[] args) throws IOException {
      Path target = Path.of(args[0]);
      Map<String, String> app = new LinkedHashMap<>();
      for (String line : Files.readAllLines(target.resolve("R.txt"))) {
         String[] parts = line.split(" ", 4);
         if (parts.length == 4) app.put(parts[1] + " " + parts[2], line);
      }
      Pattern packagePattern = Pattern.compile("package=\"([^\"]+)\"");
      try (Stream<Path> aars = Files.list(target.resolve("aars"))) {
         for (Path aar : (Iterable<Path>) aars::iterator) {
            Path symbols = aar.resolve("R.txt");
            Path manifest = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(symbols) || Files.size(symbols) == 0 || !Files.exists(manifest)) continue;
            Matcher matcher = packagePattern.matcher(Files.readString(manifest));
            if (!matcher.find()) continue;
            String pkg = matcher.group(1);
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(symbols)) {
               String[] parts = line.split(" ", 4);
               if (parts.length < 4) continue;
               String appLine = app.get(parts[1] + " " + parts[2]);
               if (appLine == null) continue;
               String[] own = appLine.split(" ", 4);
               String value = own[3];
               if (own[0].equals("int[]")) value = "{ " + value.replaceAll("^\\{|\\}$", "").trim() + " }";
               types.computeIfAbsent(parts[1], t -> new StringBuilder())
                  .append("      public static final ").append(own[0]).append(' ').append(parts[2])
                  .append(" = ").append(value).append(";\n");
            }
            StringBuilder source = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            types.forEach((type, body) -> source.append("   public static final class ").append(type)
               .append(" {\n").append(body).append("   }\n"));
            source.append("}\n");
            Path out = target.resolve("generated-sources/r").resolve(pkg.replace('.', '/')).resolve("R.java");
            if (Files.exists(out)) continue;
            Files.createDirectories(out.getParent());
            Files.writeString(out, source.toString());
         }
      }
   }
}
