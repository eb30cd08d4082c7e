// Stand-in for Flutter's FlutterEngineGroup: creates host-side engines (no Dart VM) and records the
// entrypoint each one was started with.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.List;

public class FlutterEngineGroup {
    private final List<FlutterEngine> activeEngines = new ArrayList<>();

    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint dartEntrypoint) {
        FlutterEngine engine = new FlutterEngine(context, this);
        engine.getDartExecutor().executeDartEntrypoint(dartEntrypoint);
        activeEngines.add(engine);
        return engine;
    }

    void onEngineDestroyed(FlutterEngine engine) {
        activeEngines.remove(engine);
    }

    /** The engines created here and not yet destroyed, oldest first (lets a test find an engine). */
    public List<FlutterEngine> getActiveEngines() {
        return new ArrayList<>(activeEngines);
    }
}
