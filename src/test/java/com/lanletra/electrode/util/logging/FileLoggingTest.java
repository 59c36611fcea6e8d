/*
 * Checks that lines logged through ELog are written to a file, using a DefaultLogger that is set
 * up with a FileDestination and then passed to WGLogger.init. Each test builds the logger,
 * destination and file itself, logs through ELog, then shuts the destination down and reads the
 * file back with closeAndRead. The tests expect the tag to be the caller's simple class name and
 * the exception to follow the message on a tab-indented line.
 */
package com.lanletra.electrode.util.logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.miroro.logger.WGLogger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import lanletra.electrode.util.logging.ELog;

@RunWith(RobolectricTestRunner.class)
public class FileLoggingTest {

    /**
     * Gives each test a new folder that is deleted after the test, so neither test reads the
     * other's file.
     */
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void lineLoggedThroughELogReachesTheFile() throws Exception {
        File file = mFolder.newFile("app.log");
        FileDestination destination = new FileDestination(file.getPath());
        DefaultLogger logger = new DefaultLogger(false);
        logger.configure(3, destination);
        // ELog's calls in this test reach the logger only through what is passed here, so this
        // must come before the first ELog call.
        WGLogger.init(logger);

        ELog.i(this, "checkout started");
        // With level 3 configured, the test expects this debug line to be left out of the file and
        // the info line above to be written.
        ELog.d(this, "debug has no destination");

        String text = closeAndRead(destination, file);
        assertTrue(text, text.contains(" I/FileLoggingTest checkout started\n"));
        assertFalse(text, text.contains("debug has no destination"));
    }

    @Test
    public void disabledNamespaceIsNotWrittenUntilEnabledAgain() throws Exception {
        File file = mFolder.newFile("filtered.log");
        FileDestination destination = new FileDestination(file.getPath());
        DefaultLogger logger = new DefaultLogger(false);
        logger.configure(5, destination);
        WGLogger.init(logger);

        // The prefix covers this test's own package, so the ELog call tagged with this test is
        // dropped until the prefix is enabled again.
        logger.disable("com.lanletra.electrode");
        ELog.e(this, "dropped while disabled");
        logger.enable("com.lanletra.electrode");
        ELog.e(this, "kept after enable", new IllegalStateException("boom"));

        String text = closeAndRead(destination, file);
        assertFalse(text, text.contains("dropped while disabled"));
        assertTrue(text, text.contains(" E/FileLoggingTest kept after enable\n\tjava.lang.IllegalStateException: boom"));
    }

    /** The file is written on the log thread and flushed when the destination shuts down. */
    private static String closeAndRead(FileDestination destination, File file) throws Exception {
        destination.shutdown();
        // Polls up to 100 times, 50 ms apart (about 5 s), for the first bytes. If the file is
        // still empty it is read as "" and the assertions fail, printing that text.
        for (int i = 0; i < 100 && file.length() == 0; i++) {
            Thread.sleep(50);
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
