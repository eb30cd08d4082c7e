/*
 * Login screen variant whose final step is empty, so after login it neither fetches cars, saves
 * credentials nor finishes itself.
 */
package jp.co.garlalio.minkara.minkara;

public class LoginActivityForLauncher extends LoginActivity {

	@Override
	protected void onLoginActivitySuccessFinished() {
	}
}
