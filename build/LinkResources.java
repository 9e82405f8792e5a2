/*
 * Runs as one pass in main: the helpers list, unzip, copyTree and deleteTree lay out target/, and
 * rewriteResources patches each AAR's res before aapt reads it. Only after aapt exits successfully
 * does readSymbols load the symbols file aapt wrote, which writeLibraryR then uses for every
 * library package other than the app's. Directory listings all come from list, which sorts names,
 * so every run uses the same order for overwriting assets and classes and for the -S arguments.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin) in generate-sources: unpacks the AARs that
 * copy-dependencies put in target/aars/main and target/aars/test, puts their classes on the class
 * path (target/classes, or target/test-aar-classes for test-only ones), links the app's resources
 * with every AAR's in one aapt run, writes each library's R class from the app's final ids, and
 * writes the test_config.properties that points Robolectric at the linked resources.
 *
 * Arguments: project root, framework-res.apk.
 */
public class LinkResources {

    public static void main(String[] args) throws Exception {
        Path root = Path.of(args[0]);
        String frameworkRes = args[1];
        Path target = root.resolve("target");
        Path unpacked = target.resolve("aar");
        Path assets = target.resolve("merged-assets");
        Path rDir = target.resolve("generated-sources/r");
        Path symbols = target.resolve("r-symbols");
        Path apk = target.resolve("resources.ap_");
        // Cleared so that assets and R classes of AARs dropped since the last run do not survive;
        // the symbols directory is only created, and aapt writes its R.txt afresh.
        deleteTree(assets);
        deleteTree(rDir);
        Files.createDirectories(symbols);
        Files.createDirectories(rDir);
        // App assets go in first, so any AAR asset copied later with REPLACE_EXISTING replaces an
        // app asset at the same relative path.
        copyTree(root.resolve("src/main/assets"), assets);

        List<String> mainAars = list(target.resolve("aars/main"));
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libraryRTxt = new TreeMap<>();
        // Only aars/test is walked, so it must hold every AAR, main ones included; membership in
        // aars/main only chooses where the classes go.
        for (String aar : list(target.resolve("aars/test"))) {
            boolean main = mainAars.contains(aar);
            // For example core.aar unpacks into target/aar/core, which is deleted first so stale
            // files from an earlier unpack do not linger.
            Path dir = unpacked.resolve(aar.replace(".aar", ""));
            deleteTree(dir);
            unzip(target.resolve("aars/test").resolve(aar), dir);
            Path classes = target.resolve(main ? "classes" : "test-aar-classes");
            // classes.jar must exist, because unzip opens it without checking and a missing file
            // fails the build; jars under libs are optional, since list returns an empty list for
            // a missing directory.
            unzip(dir.resolve("classes.jar"), classes);
            for (String jar : list(dir.resolve("libs"))) {
                unzip(dir.resolve("libs").resolve(jar), classes);
            }
            copyTree(dir.resolve("assets"), assets);
            Path res = dir.resolve("res");
            // A res directory that is absent or empty is left out of the aapt command; the others
            // are rewritten in place before being added.
            if (Files.isDirectory(res) && list(res).size() > 0) {
                rewriteResources(res);
                resDirs.add(res);
            }
            Path rTxt = dir.resolve("R.txt");
            // Keyed by the package in the AAR's manifest, so two AARs declaring the same package
            // keep only the R.txt of the later one in sorted name order; an empty R.txt is
            // ignored.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                libraryRTxt.put(manifestPackage(dir.resolve("AndroidManifest.xml")), rTxt);
            }
        }

        // -m makes aapt place R.java in package directories under -J, and --auto-add-overlay lets
        // the extra -S directories add resources the app's own res does not declare. The app's res
        // is always the first -S, followed by the AARs' in sorted order.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-S", root.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            aapt.add("-S");
            aapt.add(res.toString());
        }
        aapt.addAll(List.of("-A", assets.toString(), "-J", rDir.toString(), "-F", apk.toString(),
                "--output-text-symbols", symbols.toString()));
        // inheritIO sends aapt's output to the build log; a nonzero exit aborts with the whole
        // command line, before any symbols are read.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", aapt));
        }

        String appPackage = manifestPackage(root.resolve("src/main/AndroidManifest.xml"));
        // Holds the values aapt assigned after linking everything, keyed by type and name such as
        // "id contact_id".
        Map<String, String> finalIds = readSymbols(symbols.resolve("R.txt"));
        for (Map.Entry<String, Path> library : libraryRTxt.entrySet()) {
            // aapt already wrote the app's own R through -J, so a library sharing the app's
            // package is skipped rather than overwriting it.
            if (!library.getKey().equals(appPackage)) {
                writeLibraryR(library.getKey(), library.getValue(), finalIds, rDir);
            }
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths keep the properties valid whatever directory the tests run in; the
        // manifest entry is the app's source manifest.
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** Rewrites the aapt2-era forms that this aapt rejects. */
    static void rewriteResources(Path res) throws IOException {
        // Folders are matched by prefix, so qualified ones such as values-v21 or layout-land are
        // rewritten too; every other folder is left alone.
        for (String folder : list(res)) {
            boolean values = folder.startsWith("values");
            boolean layout = folder.startsWith("layout");
            if (!values && !layout) {
                continue;
            }
            for (String name : list(res.resolve(folder))) {
                Path file = res.resolve(folder).resolve(name);
                String text = Files.readString(file, StandardCharsets.UTF_8);
                // In values files <id name="x"/> becomes <item type="id" name="x"/>, and the
                // format attribute is dropped from <attr> entries for android: attributes. In
                // layouts every "@id/ reference becomes "@+id/, so an id first referenced there is
                // also declared.
                String fixed = values
                        ? text.replace("<id name=", "<item type=\"id\" name=")
                              .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                        : text.replace("\"@id/", "\"@+id/");
                // A file is written back only when a replacement changed it.
                if (!fixed.equals(text)) {
                    Files.writeString(file, fixed, StandardCharsets.UTF_8);
                }
            }
        }
    }

    /** Maps "type name" to the value that the app's R.txt gives it. */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        // Each line reads field type, resource type, name and value, so "int id title 0x1" gives
        // key "id title" and value "0x1". The split limit of 4 keeps an int[] value such as "{
        // 0x1, 0x2 }" whole in the last part. Shorter lines are skipped, and a repeated key keeps
        // its last value.
        Map<String, String> ids = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) {
                ids.put(parts[1] + " " + parts[2], parts[3]);
            }
        }
        return ids;
    }

    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> finalIds, Path rDir) throws IOException {
        // The TreeMap emits nested classes in type-name order; fields within a type keep the
        // library R.txt's order.
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) {
                continue;
            }
            // The library's own value is ignored; each entry takes the app's final value for the
            // same type and name, so library code and the linked resources agree.
            String value = finalIds.get(parts[1] + " " + parts[2]);
            if (value == null) {
                continue; // a symbol that the linked libraries no longer define
            }
            if (parts[0].equals("int[]")) {
                // The braces are stripped and put back with one space inside each, so "{0x1, 0x2}"
                // comes out as "{ 0x1, 0x2 }".
                value = value.replace('{', ' ').replace('}', ' ').trim();
                value = "{ " + value + " }";
            }
            // Produces, for example, "public static final int title = 0x1;" inside class id; the
            // field's Java type comes from the library's first column.
            classes.computeIfAbsent(parts[1], k -> new StringBuilder())
                    .append("        public static final ").append(parts[0]).append(' ')
                    .append(parts[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder source = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> type : classes.entrySet()) {
            source.append("    public static final class ").append(type.getKey()).append(" {\n")
                    .append(type.getValue()).append("    }\n");
        }
        source.append("}\n");
        // A package such as a.b.c is written to rDir/a/b/c/R.java.
        Path file = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, source);
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." found anywhere in the manifest text; a manifest without
        // one stops the build.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) {
            throw new IllegalStateException("no package in " + manifest);
        }
        return m.group(1);
    }

    static List<String> list(Path dir) throws IOException {
        // A missing path gives an empty, mutable list rather than an error; names are sorted so
        // every caller sees a stable order.
        if (!Files.isDirectory(dir)) {
            return new ArrayList<>();
        }
        try (Stream<Path> files = Files.list(dir)) {
            return files.map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList());
        }
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                Path out = into.resolve(entry.getName()).normalize();
                // Skips entries whose normalized path falls outside into, and everything under
                // META-INF except META-INF/services, which keeps the ServiceLoader registrations
                // from the jars.
                if (!out.startsWith(into) || entry.getName().startsWith("META-INF/")
                        && !entry.getName().startsWith("META-INF/services/")) {
                    continue;
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // A later archive overwrites an earlier file of the same name, so for a class
                    // present in several jars the last one unzipped wins.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk visits a directory before its contents, so each parent exists before its
            // files are copied; the root itself maps to to.
            for (Path file : (Iterable<Path>) files::iterator) {
                // Converting the relative path to a String lets to.resolve work even when from and
                // to belong to different file systems.
                Path out = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(out);
                } else {
                    Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir)) {
            // Sorting paths in reverse puts every child before its parent, such as a/b/c, then
            // a/b, then a, so each directory is empty by the time it is deleted.
            for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(file);
            }
        }
    }
}
