// Stand-in for Flutter's FlutterEngine: a host-side engine holding a DartExecutor whose messenger
// routes MethodChannel calls between the app's handlers and a caller playing the Dart side.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final FlutterEngineGroup group;

    public FlutterEngine(Context context) {
        this(context, null);
    }

    FlutterEngine(Context context, FlutterEngineGroup group) {
        this.group = group;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void destroy() {
        dartExecutor.clear();
        if (group != null) {
            group.onEngineDestroyed(this);
        }
    }
}
