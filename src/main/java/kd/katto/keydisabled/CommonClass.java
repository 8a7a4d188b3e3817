/*
 * Holds the set of disabled key names read from a JSON config file, writing a default file first
 * when none exists. init loads the file once, then starts a background thread that polls every
 * second and reloads when the file's modification time changes. Both threads go through loadConfig
 * and share disabledKeys, consoleLogs and lastModified.
 */
package kd.katto.keydisabled;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class CommonClass {
    /**
     * Cleared and refilled in place on each load rather than replaced, so holders of this
     * reference see later reloads.
     */
    public static final Set<String> disabledKeys = new HashSet<>();
    /**
     * Relative path, resolved against the process working directory.
     */
    private static final File CONFIG_FILE = new File("config/keydisabled.json");
    private static long lastModified;
    private static boolean consoleLogs = false;

    public static void init() {
        loadConfig();
        startConfigWatcher();
    }

    private static void loadConfig() {
        if (!CONFIG_FILE.exists())
            createDefaultConfig();

        try (FileReader reader = new FileReader(CONFIG_FILE)) {
            JsonObject config = new Gson().fromJson(reader, JsonObject.class);

            // Cleared first so keys removed from the file stop being disabled.
            disabledKeys.clear();
            if (config.has("disabledKeys")) {
                config.getAsJsonArray("disabledKeys").forEach(keyElement -> {
                    // Non-string primitives such as numbers are kept in their string form, while
                    // nested arrays and objects are skipped.
                    if (!keyElement.isJsonNull() && keyElement.isJsonPrimitive())
                        disabledKeys.add(keyElement.getAsString());
                });
            }
            // A missing entry means logging stays off.
            consoleLogs = config.has("consoleLogs") && config.get("consoleLogs").getAsBoolean();
            if (consoleLogs)
                Constants.LOG.info("Configuration loaded: " + disabledKeys);
            // Recorded only after a successful parse, so a file that fails to load keeps differing
            // from this value and the watcher retries it every second.
            lastModified = CONFIG_FILE.lastModified();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static void createDefaultConfig() {
        JsonObject config = new JsonObject();
        config.add("disabledKeys", new Gson().toJsonTree(new String[0]));
        config.addProperty("consoleLogs", false);

        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            gson.toJson(config, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void startConfigWatcher() {
        Thread watcherThread = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(1000);
                    // While the file is missing, nothing reloads and the last loaded keys stay in
                    // effect.
                    if (CONFIG_FILE.exists() && CONFIG_FILE.lastModified() != lastModified) {
                        if (consoleLogs)
                            Constants.LOG.info("Configuration changed, reloading...");
                        loadConfig();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });

        // As a daemon, this thread does not keep the JVM running on exit.
        watcherThread.setDaemon(true);
        watcherThread.start();
    }
}
