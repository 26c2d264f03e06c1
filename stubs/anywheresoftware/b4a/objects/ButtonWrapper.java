// Stand-in for the Basic4Android runtime's Button, written from html's calls: html only constructs it.
package anywheresoftware.b4a.objects;

public class ButtonWrapper {
}
