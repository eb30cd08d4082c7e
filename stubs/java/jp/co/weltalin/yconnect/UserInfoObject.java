// Stand-in for the YConnect SDK's user info: the attributes of the signed-in local account.
package jp.co.weltalin.yconnect;

public class UserInfoObject {
    final String sub;
    private final String email;

    UserInfoObject(String sub, String email) {
        this.sub = sub;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
