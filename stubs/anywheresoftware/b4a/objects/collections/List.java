// Stand-in for the Basic4Android runtime's List, written from html's calls.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	private java.util.List<Object> list;

	public void Initialize() {
		list = new ArrayList<Object>();
	}

	@SuppressWarnings("unchecked")
	public void setObject(java.util.List<?> list) {
		this.list = (java.util.List<Object>) list;
	}

	public int getSize() {
		return list.size();
	}

	public Object Get(int index) {
		return list.get(index);
	}
}
