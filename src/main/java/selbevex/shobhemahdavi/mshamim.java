/*
 * pesh's text screen showing the fixed asset mshamim.txt instead of pesh.txt.
 */
package selbevex.shobhemahdavi;

/** Shows the mshamim text page. */
public class mshamim extends pesh {
	public static Class<?> getObject() {
		return mshamim.class;
	}

	@Override
	protected String page() {
		return "mshamim.txt";
	}
}
