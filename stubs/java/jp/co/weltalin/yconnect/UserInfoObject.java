// Stand-in for the YConnect SDK's user info: the attributes of the signed-in local account.
package jp.co.weltalin.yconnect;

public class UserInfoObject {
    private final String email;

    UserInfoObject(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
