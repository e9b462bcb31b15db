package Z5;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for firebase-config's RemoteConfigComponent (shortened Z5.o_2): b gives the remote config of a namespace. */
public class o_2 {
    private final Executor executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "remote-config");
            thread.setDaemon(true);
            return thread;
        });
    private final Map<String, f_2> configs = new HashMap<>();

    public synchronized f_2 b(String namespace) {
        f_2 config = configs.get(namespace);
        if (config == null) {
            config = new f_2(executor);
            configs.put(namespace, config);
        }
        return config;
    }
}
