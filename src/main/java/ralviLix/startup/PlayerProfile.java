/*
 * Reports Profile 1 unless system property "bluray.profile.2" is exactly "YES"; unset counts as
 * Profile 1.
 */
package ralviLix.startup;

public class PlayerProfile {

	public static boolean isProfile1() {
		return !"YES".equals(System.getProperty("bluray.profile.2"));
	}
}
