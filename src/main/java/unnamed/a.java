package unnamed;

public class a {

	public static boolean a() {
		return !"YES".equals(System.getProperty("bluray.profile.2"));
	}
}
