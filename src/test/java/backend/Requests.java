package backend;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test helper: keeps the body of each request that reaches a stand-in endpoint. */
public final class Requests {
    public static List<String> record(String path) {
        List<String> bodies = new CopyOnWriteArrayList<>();
        Backend.Endpoint endpoint = Backend.ENDPOINTS.get(path);
        Backend.ENDPOINTS.put(path, request -> {
            bodies.add(request.body());
            return endpoint.handle(request);
        });
        return bodies;
    }
}
