// Stand-in for Flutter's BinaryMessenger. Messages are not encoded: this is an in-process channel
// registry with a host (Android) side, where MethodChannel handlers are registered, and a Dart side,
// which a caller playing the Dart code drives through setDartHandler and sendToHost.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Host side: the handler for calls arriving from Dart on this channel (null removes it). */
    void setHostHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Dart side: the handler for calls the host sends on this channel (null removes it). */
    void setDartHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** A call from Dart to the host's handler; the handler answers through result. */
    void sendToHost(String channel, MethodCall call, MethodChannel.Result result);

    /** A call from the host to the Dart side's handler; the answer comes back through result. */
    void sendToDart(String channel, MethodCall call, MethodChannel.Result result);
}
