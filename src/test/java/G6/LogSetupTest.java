package G6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogSetupTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() {
        org.apache.log4j.LogManager.resetConfiguration();
    }

    @Test
    public void fileAppenderWritesWithThePatternAndDropsBelowRootLevel() throws Exception {
        File log = new File(tmp.getRoot(), "app.txt");
        LogConfigurator config = new LogConfigurator();
        config.setFileName(log.getAbsolutePath());
        config.setFilePattern("%p/%c: %m%n");
        config.setRootLevel(Yb.AppLogLevel.k);
        config.setUseLogCatAppender(false);
        config.setUseFileAppender(true);
        config.configure();

        Logger.getLogger("net").debug("connected");
        Logger.getLogger("net").trace("hidden");

        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertEquals("DEBUG/net: connected" + System.lineSeparator(), text);
    }

    @Test
    public void noFileWhenTheFileAppenderIsOff() {
        File log = new File(tmp.getRoot(), "none.txt");
        LogConfigurator config = new LogConfigurator();
        config.setFileName(log.getAbsolutePath());
        config.setUseLogCatAppender(false);
        config.setUseFileAppender(false);
        config.configure();
        Logger.getLogger("net").error("lost");
        assertFalse(log.exists());
        assertTrue(Logger.getRootLogger().getLevel() == org.apache.log4j.Level.DEBUG);
    }
}
