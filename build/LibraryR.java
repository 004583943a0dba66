/*
 * Builds one R class per library from the app's generated R.java. It first indexes every int and
 * int[] field of the app's R.java as "type/name" mapped to its trimmed initializer text. It then
 * walks the subdirectories of AAR_DIR that hold both R.txt and AndroidManifest.xml. For each one
 * it writes OUT_DIR/<package path>/R.java with only those R.txt symbols that the app index knows.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step (pom.xml, generate-sources): writes each AAR's R class with only the symbols of its
 * R.txt, valued from the app's R.java that aapt generated for the merged resources.
 * java LibraryR.java APP_R_JAVA AAR_DIR OUT_DIR
 */
public class LibraryR {
    public static void main(String[] args) throws IOException {
        // Keys are the simple nested class name and the field name, e.g. "string/app_name". The
        // values are the literal initializer text, such as "0x7f0f0001" or a whole "{ ... }"
        // array.
        Map<String, String> values = new HashMap<>();
        // Captures the declared type, the field name and everything up to the next semicolon. That
        // way a multi-line int[] initializer is taken whole.
        Pattern field = Pattern.compile("public static (?:final )?(int(?:\\[\\])?) (\\w+)\\s*=\\s*([^;]*);", Pattern.DOTALL);
        Pattern type = Pattern.compile("public static final class (\\w+) \\{");
        String app = Files.readString(Paths.get(args[0]));
        Matcher t = type.matcher(app);
        // The header start offsets are collected first so that each class body can end where the
        // next header begins. results() consumes the matcher, which is why it is reset before the
        // loop.
        int[] starts = t.results().mapToInt(java.util.regex.MatchResult::start).toArray();
        t.reset();
        for (int i = 0; t.find(); i++) {
            // The slice runs from the end of header i to the start of header i+1, or to the end of
            // the file for the last class. A field is therefore credited to the nearest preceding
            // class header.
            String body = app.substring(t.end(), i + 1 < starts.length ? starts[i + 1] : app.length());
            Matcher f = field.matcher(body);
            while (f.find()) values.put(t.group(1) + "/" + f.group(2), f.group(3).trim());
        }
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        try (Stream<Path> dirs = Files.list(Paths.get(args[1]))) {
            // Files.list gives no order. If two directories declare the same package, whichever is
            // processed later overwrites the other's R.java.
            for (Path dir : (Iterable<Path>) dirs::iterator) {
                Path txt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
                // Directories missing either file are skipped silently.
                if (!Files.exists(txt) || !Files.exists(manifest)) continue;
                Matcher p = pkg.matcher(Files.readString(manifest));
                // A manifest without a package attribute also skips the directory.
                if (!p.find()) continue;
                // The TreeMap emits the nested classes sorted by type name, while symbols keep
                // their R.txt order within each class.
                Map<String, StringBuilder> classes = new java.util.TreeMap<>();
                for (String line : Files.readAllLines(txt)) {
                    // An R.txt line such as "int id title 0x7f0a0001" splits into type, class,
                    // name and the rest. Only the first three parts are used; the value always
                    // comes from the app's R.java.
                    String[] parts = line.split(" ", 4);
                    if (parts.length < 3) continue;
                    String value = values.get(parts[1] + "/" + parts[2]);
                    // Symbols that the app's R.java does not define are dropped, so they never
                    // appear in the library R.
                    if (value == null) continue;
                    classes.computeIfAbsent(parts[1], k -> new StringBuilder())
                        .append("    public static ").append(parts[0].equals("int[]") ? "final int[] " : "int ")
                        .append(parts[2]).append(" = ").append(value).append(";\n");
                }
                StringBuilder out = new StringBuilder("package " + p.group(1) + ";\n\npublic final class R {\n");
                classes.forEach((k, v) -> out.append("  public static final class ").append(k).append(" {\n").append(v).append("  }\n"));
                out.append("}\n");
                // Example: package com.example.lib gives OUT_DIR/com/example/lib/R.java.
                Path file = Paths.get(args[2], p.group(1).replace('.', '/'), "R.java");
                Files.createDirectories(file.getParent());
                // Any existing file at that path is replaced.
                Files.writeString(file, out);
            }
        }
    }
}
