// Stand-in for the Basic4Android runtime's Intent object, written from html's calls.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

public class IntentWrapper {
	private Intent intent;

	/** An empty uri gives an intent with no data. */
	public void Initialize(String action, String uri) {
		intent = new Intent(action);
		if (uri.length() > 0)
			intent.setData(Uri.parse(uri));
	}

	public void SetType(String type) {
		intent.setDataAndType(intent.getData(), type);
	}

	public void PutExtra(String name, Object value) {
		intent.putExtra(name, (Serializable) value);
	}

	public void WrapAsIntentChooser(String title) {
		intent = Intent.createChooser(intent, title);
	}

	public Intent getObject() {
		return intent;
	}
}
