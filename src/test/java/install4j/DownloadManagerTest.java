/*
 * Runs DownloadManager twice in separate JVMs that share the test's classpath and a temp
 * directory, then checks the log holds one line per run in order, so the second run must append
 * rather than overwrite.
 */
package install4j;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DownloadManagerTest {

    @Test
    public void startsTheProgramAndAppendsToItsLog() throws Exception {
        final Path dir = Files.createTempDirectory("dm");
        run(dir, "a", "b");
        run(dir, "c");
        assertEquals(List.of("DownloadManager started with a b", "DownloadManager started with c"),
                Files.readAllLines(dir.resolve("log/download_manager.log")));
    }

    private static void run(final Path dir, final String... args) throws Exception {
        // The module name points inside the temp directory, and the test expects the log under
        // that directory's log folder.
        final List<String> command = new ArrayList<>(List.of(
                System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "-Dexe4j.moduleName=" + dir.resolve("DownloadManager"), "install4j.DownloadManager"));
        command.addAll(List.of(args));
        // waitFor blocks, so runs never overlap and the second run's line must come second.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }
}
