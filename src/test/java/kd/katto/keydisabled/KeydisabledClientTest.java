/*
 * Starts the client with no config file and checks that a default one is written and that no keys
 * are disabled. It then rewrites the file several times and waits for a background reload to pick
 * up each change.
 */
package kd.katto.keydisabled;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import static org.junit.Assert.*;

public class KeydisabledClientTest {

    @Test
    public void startWritesDefaultConfigAndWatcherReloadsIt() throws Exception {
        File file = new File("config/keydisabled.json");
        file.getParentFile().mkdirs();
        // Deleting the file first forces startup to write the default config.
        file.delete();
        new KeydisabledClient().onInitializeClient();
        assertTrue(Files.readString(file.toPath()).contains("\"consoleLogs\": false"));
        assertTrue(CommonClass.disabledKeys.isEmpty());

        Files.writeString(file.toPath(), "{\"disabledKeys\": [\"key.jump\", null, {}, 5], \"consoleLogs\": true}");
        // Pushing the modification time two seconds ahead makes the rewrite visible to a watcher
        // that compares timestamps.
        file.setLastModified(file.lastModified() + 2000);
        Thread.sleep(2500);
        assertEquals(Set.of("key.jump", "5"), CommonClass.disabledKeys);

        // The empty and truncated texts do not parse, so only the last, valid config has to end up
        // applied.
        for (String text : new String[] {"", "{", "{\"disabledKeys\": [\"key.drop\"]}"}) {
            Files.writeString(file.toPath(), text);
            file.setLastModified(file.lastModified() + 2000);
            Thread.sleep(2500);
        }
        assertEquals(Set.of("key.drop"), CommonClass.disabledKeys);
    }

}
