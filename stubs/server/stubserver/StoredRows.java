/*
 * Part of the local stand-in for the app's servers (stubs/server): read access for tests to the
 * rows the running server holds now (what the app's calls stored).
 */
package stubserver;

import java.util.List;
import java.util.Map;

public final class StoredRows {
    private StoredRows() {
    }

    /** The rows of a table of the server started in this JVM (started here if it is not yet). */
    public static List<Map<String, Object>> of(String table) throws Exception {
        return StubServer.start().store.select(table, r -> true);
    }
}
