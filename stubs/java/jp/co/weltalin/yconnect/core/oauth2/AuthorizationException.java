// Stand-in for the YConnect SDK's AuthorizationException: an authorization response that carries an
// error or does not match the request.
package jp.co.weltalin.yconnect.core.oauth2;

public class AuthorizationException extends Exception {
    private final String error;

    public AuthorizationException(String error, String errorDescription) {
        super(error + ": " + errorDescription);
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
