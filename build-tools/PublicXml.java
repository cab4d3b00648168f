// Single-file program (java PublicXml.java R.java RES_IN RES_OUT [LIB_RES...]): copies RES_IN to RES_OUT
// and adds values/public.xml pinning every resource that RES_IN or a library's res defines to the id the
// committed R.java gives it, plus values/ids_pinned.xml declaring the pinned ids that RES_IN's layouts
// create with "@+id/".
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

/**
 * Keeps all state in main's locals. R.java is read first and the resource trees are scanned
 * second; RES_OUT is copied and written only after that, so a parse failure leaves RES_OUT as it
 * was.
 */
public class PublicXml {
    public static void main(String[] args) throws IOException {
        Path rJava = Paths.get(args[0]), in = Paths.get(args[1]), out = Paths.get(args[2]);
        // type -> (name -> id) from the committed R.java
        Map<String, Map<String, String>> ids = new TreeMap<>();
        // Name of the R.java nested class most recently opened; field lines seen before the first
        // class line are dropped because this is still null.
        String type = null;
        // Only decimal field values match, so an int written as a hex literal is not recorded;
        // int[] arrays do not match because a space must follow int.
        Pattern cls = Pattern.compile("class (\\w+) \\{"), field = Pattern.compile("int (\\w+) = (-?\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            // A class line is tested first and only switches the type. A field line is stored
            // under the current type in hex: 2131230720 becomes 0x7f080000, and a negative value
            // prints as its two's-complement bits.
            if (c.find()) type = c.group(1);
            else if (f.find() && type != null)
                ids.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1),
                        String.format("0x%08x", Integer.parseInt(f.group(2))));
        }
        // what RES_IN defines: file resources, values entries, and @+id in any xml
        Map<String, Set<String>> defined = new TreeMap<>();
        // Only the listed tags count, and each must be followed by whitespace; other values tags
        // such as plurals or attr never reach defined.
        Pattern value = Pattern.compile("<(string|color|dimen|style|item|string-array|integer|bool|enum|flag)\\s[^>]*?name=\"([^\"]+)\"([^>]*)>");
        Pattern itemType = Pattern.compile("type=\"(\\w+)\"");
        Pattern plusId = Pattern.compile("@\\+id/(\\w+)");
        // newIds collects @+id names from every scanned xml, RES_IN's and the libraries'; valueIds
        // holds raw id names declared in RES_IN's values only.
        Set<String> newIds = new TreeSet<>(), valueIds = new TreeSet<>();
        for (int a = 1; a < args.length; a++) {
          // Index 2 is RES_OUT and is skipped; index 1 is RES_IN and 3 onward are library trees.
          if (a == 2) continue;
          boolean own = a == 1;
          try (Stream<Path> files = Files.walk(Paths.get(args[a]))) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Qualifiers are cut at the first hyphen: drawable-hdpi gives drawable, values-zh
                // gives values.
                String dir = p.getParent().getFileName().toString(), dirType = dir.split("-")[0];
                // Everything from the first dot is dropped, so a.9.png and a.xml both give a; the
                // same name in several qualifier folders collapses in the set.
                String name = p.getFileName().toString().replaceAll("\\..*$", "");
                if (!dirType.equals("values")) defined.computeIfAbsent(dirType, k -> new TreeSet<>()).add(name);
                if (!p.toString().endsWith(".xml")) continue;
                String text = Files.readString(p);
                if (dirType.equals("values")) {
                    Matcher m = value.matcher(text);
                    while (m.find()) {
                        String t = m.group(1);
                        if (t.equals("item")) {
                            Matcher it = itemType.matcher(m.group(0));
                            // Style children are item tags without a type attribute, so they are
                            // skipped rather than counted as resources.
                            if (!it.find()) continue;
                            t = it.group(1);
                        }
                        if (t.equals("string-array")) t = "array";
                        // enum and flag names are filed under id.
                        if (t.equals("enum") || t.equals("flag")) t = "id";
                        if (t.equals("id") && own) valueIds.add(m.group(2));
                        // Dots become underscores to match R.java field names, so Theme.App is
                        // looked up as Theme_App.
                        defined.computeIfAbsent(t, k -> new TreeSet<>()).add(m.group(2).replace('.', '_'));
                    }
                }
                Matcher m = plusId.matcher(text);
                while (m.find()) {
                    defined.computeIfAbsent("id", k -> new TreeSet<>()).add(m.group(1));
                    newIds.add(m.group(1));
                }
            }
          }
        }
        // copy deletes any old RES_OUT first, and it runs before the writes so the generated files
        // land in the fresh copy.
        copy(in, out);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Sorted maps and sets give type-then-name order, so the same input always yields the same
        // output.
        for (Map.Entry<String, Set<String>> e : defined.entrySet()) {
            Map<String, String> known = ids.getOrDefault(e.getKey(), Map.of());
            for (String n : e.getValue()) {
                String id = known.get(n);
                // A name R.java does not list is not pinned.
                if (id == null) continue;
                // public.xml needs the dotted style name; styleName searches RES_IN only, so
                // library styles keep the underscored form.
                String resName = e.getKey().equals("style") ? styleName(in, n) : n;
                pub.append("  <public type=\"").append(e.getKey()).append("\" name=\"").append(resName)
                        .append("\" id=\"").append(id).append("\"/>\n");
                // An id RES_IN's values already declare is left out so it is not declared twice.
                if (e.getKey().equals("id") && newIds.contains(n) && !valueIds.contains(n))
                    idx.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
            }
        }
        Files.createDirectories(out.resolve("values"));
        // writeString truncates, so a public.xml copied from RES_IN is replaced.
        Files.writeString(out.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(out.resolve("values/ids_pinned.xml"), idx.append("</resources>\n"));
    }

    // the style's name as res/ writes it (dots), found back from its R.java form (underscores)
    static String styleName(Path res, String underscored) throws IOException {
        Pattern p = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        try (Stream<Path> files = Files.walk(res)) {
            // Returns the first match in walk order, so if A.B and A_B both exist, whichever is
            // met first wins.
            for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                Matcher m = p.matcher(Files.readString(f));
                while (m.find()) if (m.group(1).replace('.', '_').equals(underscored)) return m.group(1);
            }
        }
        // With no match the underscored name comes back unchanged.
        return underscored;
    }

    static void copy(Path from, Path to) throws IOException {
        // Reverse path order visits children before their parents, so each directory is already
        // empty when it is deleted.
        if (Files.exists(to)) try (Stream<Path> s = Files.walk(to)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        // The walk starts at from itself and lists parents before children, so each directory
        // exists before its files are copied.
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(d);
                else Files.copy(p, d);
            }
        }
    }
}
