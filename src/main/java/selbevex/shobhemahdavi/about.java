/*
 * Reuses pesh's text screen with another asset name; page() runs in onCreate, so list._aboutpage
 * must be set before this activity starts.
 */
package selbevex.shobhemahdavi;

/** Shows about1.txt or about2.txt, as list._aboutpage chooses. */
public class about extends pesh {
	public static Class<?> getObject() {
		return about.class;
	}

	@Override
	protected String page() {
		return "about" + list._aboutpage + ".txt";
	}
}
