// Stand-in for Flutter's FlutterLoader: names the app bundle path; no Dart code is loaded.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    /** Folder of the Flutter assets inside the APK, as a Flutter build names it. */
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
