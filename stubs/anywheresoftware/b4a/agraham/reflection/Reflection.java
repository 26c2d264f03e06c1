// Stand-in for the Basic4Android Reflection library, written from html's calls: runs methods of Target by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** A type is a class name; java.lang.float is the primitive float, and an enum's value is a constant's name. */
	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?> c1 = type(type1), c2 = type(type2);
		return Target.getClass().getMethod(method, c1, c2).invoke(Target, value(arg1, c1), value(arg2, c2));
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		return name.equals("java.lang.float") ? float.class : Class.forName(name);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object value(String arg, Class<?> type) {
		if (type == float.class)
			return Float.parseFloat(arg);
		return type.isEnum() ? Enum.valueOf((Class<Enum>) type, arg) : arg;
	}
}
