// Stand-in for Amazon Publisher Services' AdError: why a bid request failed.
package com.amazon.device.ads;

public class AdError {
    private final ErrorCode code;
    private final String message;

    public AdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public enum ErrorCode {
        NO_FILL
    }
}
