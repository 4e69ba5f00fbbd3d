import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * TEMPORARY: compiles the main code with the Eclipse compiler and -proceedOnError while the tree does
 * not yet compile whole; classes that compile work, the rest throw when used. The last issue replaces
 * this step with javac. Run by exec-maven-plugin in the compile phase:
 *
 * <pre>
 * java build/Ecj.java TARGET JAR_LIST ANDROID_ALL_JAR ECJ_JAR SOURCE_DIR...
 * </pre>
 *
 * ECJ aborts when android-all (which carries its own java.* and javax.*) sits next to the JDK, so it
 * gets a copy of android-all without those entries. Prints the number of compile problems and writes
 * it to TARGET/ecj-problems.txt; the full log is TARGET/ecj.log.
 */
public class Ecj {
  public static void main(String[] args) throws Exception {
    Path target = Paths.get(args[0]).toAbsolutePath();
    String jars = Files.readString(Paths.get(args[1])).trim();
    Path androidAll = Paths.get(args[2]);
    Path ecj = Paths.get(args[3]);
    Path stripped = target.resolve("android-all-stripped.jar");
    if (!Files.exists(stripped)) strip(androidAll, stripped);
    List<String> cmd = new ArrayList<>(List.of(
        Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-jar", ecj.toString(),
        "-17", "-proceedOnError", "-nowarn", "-encoding", "UTF-8", "-d", target.resolve("classes").toString(),
        "-cp", stripped + (jars.isEmpty() ? "" : ":" + jars) + ":" + target.resolve("classes")));
    for (int i = 4; i < args.length; i++) {
      if (Files.isDirectory(Paths.get(args[i]))) cmd.add(args[i]);
    }
    Path log = target.resolve("ecj.log");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
    p.waitFor();
    String out = Files.readString(log);
    Matcher m = Pattern.compile("(\\d+) problems? \\(").matcher(out);
    String count = "0";
    while (m.find()) count = m.group(1);
    Files.writeString(target.resolve("ecj-problems.txt"), count + "\n");
    long files;
    try (Stream<String> lines = out.lines()) {
      files = lines.filter(l -> l.startsWith("1. ERROR in ") || l.matches("\\d+\\. ERROR in .*"))
          .map(l -> l.replaceFirst("^\\d+\\. ERROR in ", "").replaceFirst(" \\(at line.*", ""))
          .collect(Collectors.toSet()).size();
    }
    System.out.println("[ecj] compile problems: " + count + " in " + files + " files (log: " + log + ")");
  }

  static void strip(Path in, Path out) throws IOException {
    Path tmp = Paths.get(out + ".tmp");
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
        ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (n.startsWith("java/") || n.startsWith("javax/") || !n.endsWith(".class")) continue;
        zout.putNextEntry(new ZipEntry(n));
        zin.transferTo(zout);
        zout.closeEntry();
      }
    }
    Files.move(tmp, out);
  }
}
