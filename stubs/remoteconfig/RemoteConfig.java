// Stand-in for Firebase Remote Config, whose client only talks to its own server. It keeps the
// defaults, and fetchAndActivate() reads a JSON object of key -> value from the URL named by the
// system property "remoteconfig.url" (file: or http://127.0.0.1...), then activates it.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configdata.ConfigSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class RemoteConfig {
    public static final String URL_PROPERTY = "remoteconfig.url";
    private static RemoteConfig instance;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final DefaultsCache defaultsCache = new DefaultsCache();
    public volatile RemoteConfigSettings settings;
    private volatile JSONObject active;

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /**
     * Fetches the settings file off the main thread and activates it; the Task fails, and the
     * defaults stay, when no URL is set or the read fails.
     */
    public Task<Boolean> fetchAndActivate() {
        // Every call reads the URL again; settings.minimumFetchInterval is never checked, whereas
        // Firebase serves cached values within that interval.
        return Tasks.call(executor, () -> {
            String url = System.getProperty(URL_PROPERTY);
            if (url == null || url.isEmpty()) {
                throw new IOException("No settings URL: set the system property " + URL_PROPERTY);
            }
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                active = new JSONObject(out.toString(StandardCharsets.UTF_8));
            }
            // Always true on success, whereas Firebase gives false when the fetched values were
            // already active.
            return true;
        });
    }

    /**
     * The active value, else the default, else "".
     */
    public String getString(String key) {
        JSONObject values = active;
        if (values != null && values.has(key)) {
            return values.optString(key);
        }
        ConfigSettings defaults = defaultsCache.settings;
        if (defaults != null && defaults.configs.has(key)) {
            return defaults.configs.optString(key);
        }
        return "";
    }

    public static class DefaultsCache {
        public volatile ConfigSettings settings;

        public Task<ConfigSettings> put(ConfigSettings settings) {
            this.settings = settings;
            return Tasks.forResult(settings);
        }
    }
}
