// Stand-in for the Basic4Android runtime, written from html's calls.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
