/*
 * Runs a full-screen Android activity that shows one row of the sheet held by fasl in a scrolling
 * page: an image, two titles, a body text, a source label and a bottom image. Two side panels
 * slide in over it: a list of every sheet row and a menu read from an asset file. The lifecycle
 * methods build a BA event context once the first layout is measured, then raise named events
 * through processBA (globals, activity_create, activity_resume, activity_pause, key events) that
 * reach the matching underscore methods below. Those methods share state through mostCurrent and
 * static fields: _listopen and _menuopen record which panel is open, _startx holds a swipe's
 * start, and _panelheight accumulates row positions while views are built.
 */
package selbevex.shobhemahdavi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Connects the Android lifecycle to the event methods below. Work that needs the view size waits
 * for WaitForLayout, and deferred runnables check mostCurrent so that they act only on the live
 * instance.
 */
public class html extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause. The event methods reach every view and
	 * wrapper through it, so they must run while an instance is current.
	 */
	public static html mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout sees a measured width.
	 * This stops further polling and stops afterFirstLayout from being called twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create. It decides whether processBA is
	 * built in onCreate and is passed to activity_create as FirstTime.
	 */
	static boolean isFirst = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive, so one live copy of this screen is kept.
     */
    public static WeakReference<Activity> previousOne;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context, created on the first onCreate and reused by later instances.
	 * Static event methods raise through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context, created in afterFirstLayout. onResume relies on it being null before
	 * then.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // On the first create of the process, processBA is built and its event subs are loaded
        // from this class. Later creates reuse it and instead finish a stale paused instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.shobhemahdavi", "selbevex.shobhemahdavi.html");
			processBA.loadHtSubs(this.getClass());
	        // The screen density is handed to BALayout so that dip-based sizes scale to this
	        // device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The stale instance is finished unless it is this same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (html).");
				p.finish();
			}
		}
        // no title bar, full screen
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // The shared context drops the previous instance's BA. afterFirstLayout installs this
        // instance's BA once the views can be sized.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        // Creating views needs the layout's real size, so a WaitForLayout runnable polls every 5
        // ms until the layout has been measured.
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Runs once per instance from WaitForLayout. It returns early if another instance became
	 * current while polling. Order matters: the BA context and activity wrapper must exist before
	 * process globals, then globals (which creates the view wrappers), then activity_create (which
	 * loads the layout into them), then resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "selbevex.shobhemahdavi", "selbevex.shobhemahdavi.html");
        // Registered weakly so that the process context does not keep this instance alive after it
        // is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets this instance before the normal events. SHELL is raised
        // only on the process's first create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.shobhemahdavi.html", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
		initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (html) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as FirstTime and then cleared, so every later instance receives false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent may have changed while activity_create ran, because onPause clears it.
		// Resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (html) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create appear. Any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Called while the events run. Items are only collected here; onCreateOptionsMenu creates the
	 * Android entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when no items were added means no options menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked addToBar are asked to show in the action bar when there is
                    // room, again through reflection on API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" in the
			// lowercase form used for sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are raised only when the activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * One listener per menu item. It raises the item's click event with the item title as sender
	 * and returns true, so Android treats the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object. Other modules pass this to StartActivity, as this file does with
     * _pesh, _mshamim and _about.
     */
    public static Class<?> getObject() {
		return html.class;
	}
	/**
	 * Null until the first key event, then caches whether the key sub exists, so subExists is
	 * checked once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is posted to the handler and reported handled at once; the
            // event runs later through HandleKeyDelayed.run. Other keys run synchronously, and a
            // false result falls through to the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
            else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
        }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result means the key was
	 * consumed. A false result for Back finishes the activity, and a false result for any other
	 * key returns false. For example, _activity_keypress returns false for volume keys, so
	 * onKeyDown passes them to super.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
			
		}
		
	}
    /**
     * Mirrors onKeyDown for activity_keyup. The sub check is cached, and a null or true result
     * consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// The new intent replaces the stored one, so getIntent returns it. No event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before that has nothing to
        // report.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (html) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(). It is true when the activity is closing, for example after
        // _activity_keypress calls Finish, and false when it is only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runnables do nothing.
        // An instance that is not finishing is remembered so that the next onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance need not be finished again, so the weak reference is dropped.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here. When it runs, ResumeMessage
        	// checks that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
		}
	}
    /**
     * Holds its activity weakly. It drops the event if a pause cleared mostCurrent or another
     * instance became current before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (html) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Reposts itself every 5 ms while the layout width is 0. It then fixes the layout params to
     * the measured size and calls afterFirstLayout on the current instance.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			// Guards against a second run after the layout has already been handled, and against
			// running once the instance has paused.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results from started activities are forwarded to processBA, which owns pending result
		// callbacks.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which reaches _globals and creates fresh wrapper objects for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls the static initializeProcessGlobals of the package's main class through reflection.
	 * Any failure, including a missing class or method, is rethrown as a RuntimeException and
	 * stops creation.
	 */
	public static void initializeProcessGlobals() {
         try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
public Common __c = null;
public Timer _timer1 = null;
public Timer _timer2 = null;
public ButtonWrapper _button2 = null;
public ScrollViewWrapper _scvmain = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public List _visitlist = null;
public StringUtils _strutil = null;
public static String  _text = "";
public CanvasWrapper.BitmapWrapper _bitmap1 = null;
public CanvasWrapper.BitmapWrapper _bitmap2 = null;
/**
 * Running y total in pixels. _buildpage, _buildlist and _buildmenu each use it to place rows and
 * then set a scroll panel's height from it.
 */
public static int _panelheight = 0;
/**
 * 1 while panel3 (the row list) is open, 0 when it is closed. The show and hide routines set it,
 * and key and touch handlers read it.
 */
public static int _listopen = 0;
/**
 * 1 while panel2 (the menu) is open, 0 when it is closed.
 */
public static int _menuopen = 0;
/**
 * Pixel x of the last ACTION_DOWN. It is shared by the three touch handlers, which compare it with
 * the up position to detect a swipe.
 */
public static int _startx = 0;
public static int _itemcount = 0;
public static int _sq = 0;
/**
 * One translate animation per slide direction. Their event names "anm", "b", "cc" and "d" lead to
 * the matching _animationend handlers, which set the final panel positions.
 */
public AnimationWrapper _anm = null;
public AnimationWrapper _b = null;
public AnimationWrapper _cc = null;
public AnimationWrapper _d = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel4 = null;
public List _list1 = null;
public List _list3 = null;
public ScrollViewWrapper _scvmain2 = null;
public ScrollViewWrapper _scvmain3 = null;
public PanelWrapper _panel6 = null;
public ImageViewWrapper _imageview6 = null;
public CanvasWrapper.BitmapWrapper _bitmap9 = null;
public static String  _matn3 = "";
public static String  _rowtext = "";
public ImageViewWrapper _imageview8 = null;
/**
 * Line heights read before and after setLineSpacing in _buildpage. Their ratio scales measured
 * text heights.
 */
public static float _before = 0f;
public static float _after = 0f;
public static float _rowheight = 0f;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus1 = null;
public main _main = null;
public list _list = null;
/**
 * Its _sheet, _selected, _rowcount, _titr, _titr1, _titr2 and _matn fields are read and written
 * here. _selected is the row shown on the page.
 */
public fasl _fasl = null;
public pesh _pesh = null;
public about _about = null;
public mshamim _mshamim = null;

/**
 * Loads the layout and reads the asset lists, then shows the current row. _buildpage, _buildlist and _buildmenu run
 * in that order. DoEvents between them lets pending messages, such as drawing and the fade-in
 * started just before, be handled while the views are built.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
BitmapDrawable _b = null;
Reflection _rf = null;
// Loading the layout fills the wrapper fields created in _globals with the designer views, so it
// must come before any of them is used.
mostCurrent._activity.LoadLayout("pooyashow",mostCurrent.activityBA);
// Alpha from 0 to 1 over 2000 ms. It is started on panel1 below, so the page fades in.
mostCurrent._animplus.InitializeAlpha(mostCurrent.activityBA,"AnimPlus",(float) (0),(float) (1));
mostCurrent._animplus.SetInterpolator(0);
mostCurrent._animplus.setDuration((long) (2000));
// tiled background for ImageView8
_b = new BitmapDrawable();
_b.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"482.png").getObject()));
_rf = new Reflection();
_rf.Target = _b.getObject();
// The tile mode is set through reflection with the REPEAT enum value for both axes, so the bitmap
// repeats instead of stretching.
_rf.RunMethod3("setTileModeXY","REPEAT","android.graphics.Shader$TileMode","REPEAT","android.graphics.Shader$TileMode");
mostCurrent._imageview8.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
// list3 supplies one menu row per line in _buildmenu. list1 is read here as well.
mostCurrent._list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list.txt");
mostCurrent._list3 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn.txt");
mostCurrent._visitlist.Initialize();
if (_firsttime) { 
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
// The font is loaded once, then shared with the other two header labels.
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
mostCurrent._label3.setTypeface(mostCurrent._label2.getTypeface());
mostCurrent._label4.setTypeface(mostCurrent._label2.getTypeface());
// label3 steps back and label4 steps forward. Grey marks the end that cannot move: row 0 for
// label3 and row _rowcount for label4. For example, with _selected 0 and _rowcount 10, label3 is
// grey and label4 white.
if (mostCurrent._fasl._selected==0) { 
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 }else {
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
if (mostCurrent._fasl._selected==mostCurrent._fasl._rowcount) { 
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 }else {
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
mostCurrent._label2.setText(mostCurrent._fasl._titr);
// bitmap2 is used by _buildpage for the image at the bottom of the page, so it must be loaded
// before _buildpage runs.
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shamim2.png");
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Stopping first and invalidating before Start restarts the fade from alpha 0 even if a previous
// run was still going.
mostCurrent._animplus.Stop((android.view.View)(mostCurrent._panel1.getObject()));
mostCurrent._activity.Invalidate();
mostCurrent._animplus.Start((android.view.View)(mostCurrent._panel1.getObject()));
_buildpage();
anywheresoftware.b4a.keywords.Common.DoEvents();
_buildlist();
anywheresoftware.b4a.keywords.Common.DoEvents();
_buildmenu();
return "";
}
/**
 * Back is always consumed here, and the return value tells the key handling that the key was
 * handled. With both side panels closed it finishes the activity. Otherwise it closes the open
 * panel, and _listopen is checked first.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes an open side panel first, otherwise the activity
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_listopen!=1 && _menuopen!=1) { 
mostCurrent._activity.Finish();
 }else if (_listopen==1) { 
_hidelist();
 }else {
_hidemenu();
 };
return true;
 };
// Keys other than Back return false. runDirectly then reports them unhandled, and onKeyDown passes
// them to the default handling.
return false;
}
/**
 * Raised from onPause and does nothing here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised on resume and does nothing here.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Slides panel1 and panel3 left by 75% of the width over 200 ms and marks panel3 open (_listopen = 1).
 * The translation only moves what is drawn; _anm_animationend sets the real positions. Both views
 * share the event name "anm", and the end handler sets absolute positions, so running it more than
 * once gives the same result.
 */
public static String  _showlist() throws Exception{
// The flag is set before the animations start, so a second tap on the toggle calls _hidelist.
_listopen = (int) (1);
mostCurrent._anm.InitializeTranslate(mostCurrent.activityBA,"anm",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),-anywheresoftware.b4a.keywords.Common.PerXToCurrent(75f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._anm.setDuration((long) (200));
mostCurrent._anm.Start((android.view.View)(mostCurrent._panel1.getObject()));
mostCurrent._anm.InitializeTranslate(mostCurrent.activityBA,"anm",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),-anywheresoftware.b4a.keywords.Common.PerXToCurrent(75f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._anm.setDuration((long) (200));
mostCurrent._anm.Start((android.view.View)(mostCurrent._panel3.getObject()));
return "";
}
/**
 * Reverses _showlist. panel1 and panel3 are drawn 75% of the width further right, then
 * _b_animationend sets panel1 to left 0 and panel3 to left 100%, off screen. On a 1000 px wide
 * screen, panel3 moves from 250 back to 1000.
 */
public static String  _hidelist() throws Exception{
_listopen = (int) (0);
mostCurrent._b.InitializeTranslate(mostCurrent.activityBA,"b",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(75f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._b.setDuration((long) (200));
mostCurrent._b.Start((android.view.View)(mostCurrent._panel1.getObject()));
mostCurrent._b.InitializeTranslate(mostCurrent.activityBA,"b",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(75f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._b.setDuration((long) (200));
mostCurrent._b.Start((android.view.View)(mostCurrent._panel3.getObject()));
return "";
}
/**
 * Slides panel1 right and panel2 in from the left by 60% of the width; _menuopen = 1 marks panel2
 * open.
 */
public static String  _showmenu() throws Exception{
_menuopen = (int) (1);
mostCurrent._cc.InitializeTranslate(mostCurrent.activityBA,"cc",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(60f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._cc.setDuration((long) (200));
mostCurrent._cc.Start((android.view.View)(mostCurrent._panel1.getObject()));
mostCurrent._cc.InitializeTranslate(mostCurrent.activityBA,"cc",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(60f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._cc.setDuration((long) (200));
mostCurrent._cc.Start((android.view.View)(mostCurrent._panel2.getObject()));
return "";
}
/**
 * Reverses _showmenu by sliding both panels 60% left. _d_animationend then puts panel1 at 0 and
 * panel2 at -60%. On a 1000 px screen, panel2 moves from 0 back to -600.
 */
public static String  _hidemenu() throws Exception{
_menuopen = (int) (0);
mostCurrent._d.InitializeTranslate(mostCurrent.activityBA,"d",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),-anywheresoftware.b4a.keywords.Common.PerXToCurrent(60f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._d.setDuration((long) (200));
mostCurrent._d.Start((android.view.View)(mostCurrent._panel1.getObject()));
mostCurrent._d.InitializeTranslate(mostCurrent.activityBA,"d",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),-anywheresoftware.b4a.keywords.Common.PerXToCurrent(60f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._d.setDuration((long) (200));
mostCurrent._d.Start((android.view.View)(mostCurrent._panel2.getObject()));
return "";
}
/**
 * Fixes the real positions after the list slides in. On a 1000 px screen, panel1 goes to -750 and
 * panel3 to 250, so panel3 covers the right three quarters.
 */
public static String  _anm_animationend() throws Exception{
mostCurrent._panel1.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)));
mostCurrent._panel3.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)));
return "";
}
/**
 * Fixes the real positions after the list slides out: panel1 at 0 and panel3 just past the right
 * edge.
 */
public static String  _b_animationend() throws Exception{
mostCurrent._panel1.setLeft((int) (0));
mostCurrent._panel3.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
return "";
}
/**
 * Fixes the real positions after the menu slides in: panel1 shifted right by 60% and panel2 at 0.
 */
public static String  _cc_animationend() throws Exception{
mostCurrent._panel1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
mostCurrent._panel2.setLeft((int) (0));
return "";
}
/**
 * Fixes the real positions after the menu slides out: panel1 at 0 and panel2 at -60%, left of the
 * screen.
 */
public static String  _d_animationend() throws Exception{
mostCurrent._panel1.setLeft((int) (0));
mostCurrent._panel2.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
return "";
}
/**
 * Runs before activity_create each time the activity is created, so both side panels start closed
 * (_listopen and _menuopen are 0) and _panelheight starts at 0.
 */
public static String  _globals() throws Exception{
mostCurrent._timer1 = new Timer();
mostCurrent._timer2 = new Timer();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._scvmain = new ScrollViewWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._visitlist = new List();
mostCurrent._strutil = new StringUtils();
mostCurrent._text = "";
mostCurrent._bitmap1 = new CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new CanvasWrapper.BitmapWrapper();
// _panelheight must be 0 here because _activity_create calls _buildpage without resetting it.
_panelheight = 0;
_listopen = 0;
_menuopen = 0;
_startx = 0;
_itemcount = 0;
_sq = 0;
mostCurrent._anm = new AnimationWrapper();
mostCurrent._b = new AnimationWrapper();
mostCurrent._cc = new AnimationWrapper();
mostCurrent._d = new AnimationWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._list1 = new List();
mostCurrent._list3 = new List();
mostCurrent._scvmain2 = new ScrollViewWrapper();
mostCurrent._scvmain3 = new ScrollViewWrapper();
mostCurrent._panel6 = new PanelWrapper();
mostCurrent._imageview6 = new ImageViewWrapper();
mostCurrent._bitmap9 = new CanvasWrapper.BitmapWrapper();
mostCurrent._matn3 = "";
mostCurrent._rowtext = "";
mostCurrent._imageview8 = new ImageViewWrapper();
_before = 0f;
_after = 0f;
_rowheight = 0f;
mostCurrent._animplus = new flm.b4a.animationplus.AnimationPlusWrapper();
mostCurrent._animplus1 = new flm.b4a.animationplus.AnimationPlusWrapper();
return "";
}
/**
 * Toggles panel3 using _listopen.
 */
public static String  _imageview1_click() throws Exception{
if (_listopen==0) { 
_showlist();
 }else {
_hidelist();
 };
return "";
}
/**
 * Close button on the menu. It calls _hidemenu directly, which also resets _menuopen.
 */
public static String  _imageview17_click() throws Exception{
_hidemenu();
return "";
}
/**
 * Starts a system share chooser with an ACTION_SEND text/plain intent whose text is the current
 * row's body.
 */
public static String  _imageview2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
// share the current text
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
// _matn has already had "^" replaced by CRLF, so the shared text keeps its line breaks.
_in.PutExtra("android.intent.extra.TEXT",(Object)(mostCurrent._fasl._matn));
_in.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
/**
 * Toggles panel2 using _menuopen.
 */
public static String  _imageview3_click() throws Exception{
if (_menuopen==0) { 
_showmenu();
 }else {
_hidemenu();
 };
return "";
}
public static String  _imageview4_click() throws Exception{
_hidemenu();
return "";
}
public static String  _imageview6_click() throws Exception{
_hidelist();
return "";
}
/**
 * Steps to the previous row when one exists and rebuilds the page. label4 turns white because
 * after a step back there is always a next row. For example, _selected 1 becomes 0, row 0 is shown
 * and label3 turns grey.
 */
public static String  _label3_click() throws Exception{
if (mostCurrent._fasl._selected>0) { 
mostCurrent._fasl._selected = (int) (mostCurrent._fasl._selected-1);
_refresh();
 };
if (mostCurrent._fasl._selected==0) { 
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 }else {
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Steps to the next row while _selected is below _rowcount, so _rowcount is treated as the last
 * row. For example, with _rowcount 10, _selected 9 becomes 10 and label4 turns grey.
 */
public static String  _label4_click() throws Exception{
if (mostCurrent._fasl._selected<mostCurrent._fasl._rowcount) { 
mostCurrent._fasl._selected = (int) (mostCurrent._fasl._selected+1);
_refresh();
 };
if (mostCurrent._fasl._selected==mostCurrent._fasl._rowcount) { 
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 }else {
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * The source label added at the end of _buildpage uses the event name lblTest2, so its click lands
 * here and opens a fixed page in the browser.
 */
public static String  _lbltest2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://www.askdin.com/thread14894.html")));
return "";
}
/**
 * Detects a horizontal swipe on the open menu. The down x is stored. On up, a move of more than
 * 6dip to the left closes the menu. For example, at density 1.5 the threshold is 9 px, so down at
 * 300 and up at 250 closes it. True is returned so the panel keeps receiving the gesture through
 * ACTION_UP.
 */
public static String  _panel2_touch(int _action,float _x,float _y) throws Exception{
 // ACTION_DOWN maps to case 0 and ACTION_UP to case 1. Move events match neither case and change
 // nothing.
 switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
 case 0: {
_startx = (int) (_x);
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))) { 
if (_x>_startx) { 
 };
if (_x<_startx) { 
_hidemenu();
 };
 };
 break; }
}
;
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Same swipe test for the open list. A move of more than 6dip to the right closes it, matching the
 * direction the list slides out.
 */
public static String  _panel3_touch(int _action,float _x,float _y) throws Exception{
 switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
 case 0: {
_startx = (int) (_x);
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))) { 
if (_x>_startx) { 
_hidelist();
 };
if (_x<_startx) { 
 };
 };
 break; }
}
;
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Click on a menu row. The sender's tag is the row index set in _buildmenu.
 */
public static String  _pn3_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_sender.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// menu rows are tagged 0..4
switch (BA.switchObjectToInt(_sender.getTag(),(Object)(0),(Object)(2),(Object)(1),(Object)(3),(Object)(4))) {
// Because the match order is 0,2,1,3,4: tag 0 starts pesh, tag 2 opens the store intent, tag 1
// starts mshamim, tag 3 starts about with _aboutpage 2, and tag 4 starts about with _aboutpage 1.
// Any other tag does nothing.
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._pesh.getObject()));
 break; }
case 1: {
// If no activity can handle the intent, the exception is stored with setLastException and the
// click does nothing further.
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.EDIT","bazaar://details?id=selbevex.shobhemahdavi");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
 }
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._mshamim.getObject()));
 break; }
case 3: {
// The list module's _aboutpage is set before about is started. Tags 3 and 4 differ only in this
// value.
mostCurrent._list._aboutpage = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._about.getObject()));
 break; }
case 4: {
mostCurrent._list._aboutpage = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._about.getObject()));
 break; }
}
;
return "";
}
/**
 * Swipe on the main page. Right with both panels closed opens the menu; right with the list open
 * closes it. Left with both closed opens the list; left with the menu open closes it. Because the
 * show routines set their flag at once, the second test in a direction fails after the first one
 * fires, so one swipe triggers at most one slide.
 */
public static String  _pnltest_touch(int _action,float _x,float _y) throws Exception{
 switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
 case 0: {
_startx = (int) (_x);
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))) { 
if (_x>_startx) { 
if (_menuopen==0 && _listopen==0) { 
_showmenu();
 };
if (_listopen==1 && _menuopen==0) { 
_hidelist();
 };
 };
if (_x<_startx) { 
if (_listopen==0 && _menuopen==0) { 
_showlist();
 };
if (_menuopen==1 && _listopen==0) { 
_hidemenu();
 };
 };
 };
 break; }
}
;
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Click on a list row. The list is closed first, then the row from the sender's tag becomes
 * _selected and the page is rebuilt for it.
 */
public static String  _pnltest2_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sender = null;
_hidelist();
_sender = new anywheresoftware.b4a.objects.PanelWrapper();
_sender.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._scvmain.RemoveView();
// The tag holds the sheet row index set in _buildlist.
mostCurrent._fasl._selected = (int) (BA.ObjectToNumber(_sender.getTag()));
_refresh();
return "";
}
/**
 * Raised from the main module's process-global setup and has nothing to initialise here.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reads columns 0, 1 and 2 of row _selected into the two titles and the body, with GetCellValue
 * taking the column first. It then removes the old scroll view and builds a new page. label3 and
 * label4 colours are left to the callers.
 */
public static String  _refresh() throws Exception{
mostCurrent._fasl._titr1 = mostCurrent._fasl._sheet.GetCellValue((int) (0),mostCurrent._fasl._selected);
mostCurrent._fasl._titr2 = mostCurrent._fasl._sheet.GetCellValue((int) (1),mostCurrent._fasl._selected);
mostCurrent._fasl._matn = mostCurrent._fasl._sheet.GetCellValue((int) (2),mostCurrent._fasl._selected);
mostCurrent._fasl._matn = mostCurrent._fasl._matn.replace("^",anywheresoftware.b4a.keywords.Common.CRLF);
mostCurrent._scvmain.RemoveView();
// Must be 0 before _buildpage, which accumulates onto it; _buildlist and _buildmenu also leave their own totals here.
_panelheight = (int) (0);
_buildpage();
return "";
}
/**
 * Builds a new ScrollView in panel1, from 8% to 92% of the height, holding one pnlTest panel. From
 * top to bottom the panel has an image, titr1 in yellow, titr2 in cyan, the body in white, the
 * source label and the bottom image. Each label sits 20dip below the running _panelheight, and at
 * the end both panels take the total height, so the scroll range matches the content.
 */
public static String  _buildpage() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltest = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv2 = null;
Reflection _rf = null;
float _h = 0f;
float _h2 = 0f;
mostCurrent._label2.setText(mostCurrent._fasl._titr);
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ooo.png");
// The initial 500 px inner height is replaced at the end by the accumulated total.
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (84),mostCurrent.activityBA));
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"pnlTest");
// The pnlTest event name routes touches on the page to _pnltest_touch. Its starting height is
// overwritten at the end.
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_pn.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_lbltest = new anywheresoftware.b4a.objects.LabelWrapper();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"Imageview1");
_pn.AddView((android.view.View)(_iv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
_iv.setBitmap(mostCurrent._bitmap1.getObject());
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Advances past the top image. On a 1000 px wide screen at density 2, 25dip is 50 px and 40% is
// 400 px, so _panelheight becomes 450.
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
_lbltest.Initialize(mostCurrent.activityBA,"lblTest");
_pn.AddView((android.view.View)(_lbltest.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lbltest.setTextSize((float) (22));
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_lbltest.setText(mostCurrent._fasl._titr1);
_lbltest.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lbltest.setLeft(_lbltest.getLeft());
_lbltest.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
// Height of titr1 wrapped to this label's width and text size. The label and the running total
// grow by it.
_h = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltest.getObject()),mostCurrent._fasl._titr1));
_lbltest.setHeight((int) (_panelheight+_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_panelheight = (int) (_panelheight+_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// Initialize creates a new label in the same variable. The previous label stays in pn with its
// settings.
_lbltest.Initialize(mostCurrent.activityBA,"lblTest");
_pn.AddView((android.view.View)(_lbltest.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lbltest.setTextSize((float) (22));
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (216),(int) (255)));
_lbltest.setText(mostCurrent._fasl._titr2);
_lbltest.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbltest.setLeft(_lbltest.getLeft());
_lbltest.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
_rf = new Reflection();
_h2 = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltest.getObject()),mostCurrent._fasl._titr2));
// scale the measured height by the change in line height after setting the line spacing
_rf.Target = (Object)(_lbltest.getObject());
_before = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
_rf.Target = (Object)(_lbltest.getObject());
_rf.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_rf.Target = (Object)(_lbltest.getObject());
_after = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
// Converts the height measured before line spacing to the spaced height. If getLineHeight returns
// 40 before and 60 after, a measured 120 px becomes 180.
_h2 = (float) ((_after*_h2)/(double)_before);
_lbltest.setHeight((int) (_panelheight+_h2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_lbltest.setHeight((int) (_panelheight+_h2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_panelheight = (int) (_panelheight+_h2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_lbltest.Initialize(mostCurrent.activityBA,"lblTest");
_pn.AddView((android.view.View)(_lbltest.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lbltest.setTextSize((float) (20));
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Needed when _buildpage runs from _activity_create without _refresh. After _refresh no "^" remains, so
// repeating it changes nothing.
mostCurrent._fasl._matn = mostCurrent._fasl._matn.replace("^",anywheresoftware.b4a.keywords.Common.CRLF);
_lbltest.setText(mostCurrent._fasl._matn);
_lbltest.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbltest.setLeft(_lbltest.getLeft());
_lbltest.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
_rf = new Reflection();
// The body gets the same measure-then-scale treatment as titr2, because setLineSpacing changes its
// line height after measuring.
_h = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbltest.getObject()),mostCurrent._fasl._matn));
_rf.Target = (Object)(_lbltest.getObject());
_before = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
_rf.Target = (Object)(_lbltest.getObject());
_rf.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_rf.Target = (Object)(_lbltest.getObject());
_after = (float) (BA.ObjectToNumber(_rf.RunMethod("getLineHeight")));
_h = (float) ((_after*_h)/(double)_before);
_lbltest.setHeight((int) (_panelheight+_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Only 5dip is added after the body, so the source label sits 25dip below the text.
_panelheight = (int) (_panelheight+_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_lbltest.Initialize(mostCurrent.activityBA,"lblTest2");
// This label's event name is lblTest2, so clicking it runs _lbltest2_click. Its text is a fixed
// literal.
_pn.AddView((android.view.View)(_lbltest.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_lbltest.setTextSize((float) (22));
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_lbltest.setText("\u0645\u0646\u0628\u0639:\u06af\u0641\u062a\u06af\u0648\u06cc \u062f\u06cc\u0646\u06cc");
_lbltest.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbltest.setLeft(_lbltest.getLeft());
_lbltest.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
// A fixed 80dip is reserved for the source label instead of a measured height.
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_iv2.Initialize(mostCurrent.activityBA,"Imageview2");
// The bottom image is 60% of the width wide and 15% of the width tall, drawn with bitmap2 loaded
// in _activity_create.
_pn.AddView((android.view.View)(_iv2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_iv2.setBitmap(mostCurrent._bitmap2.getObject());
_iv2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// Both the content panel and the scroll view's inner panel take the final total. Without this the
// inner panel keeps 500 px and the page cannot scroll to its end.
_pn.setHeight(_panelheight);
mostCurrent._scvmain.getPanel().setHeight(_panelheight);
return "";
}
/**
 * Fills panel3 with one 60dip row per sheet row, from 0 to getRowsCount()-1. The scroll view
 * starts 43% of the width from the top and fills the rest of the height. With an empty sheet the
 * limit is -1, no rows are built and the inner height becomes 0.
 */
public static String  _buildlist() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltest = null;
anywheresoftware.b4a.objects.LabelWrapper _t = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
int _i = 0;
mostCurrent._scvmain2.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel3.AddView((android.view.View)(mostCurrent._scvmain2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA));
// _panelheight is shared with _buildpage and _buildmenu; each builder starts it from 0. Here it becomes the y
// of the next 60dip row.
_panelheight = (int) (0);
_itemcount = mostCurrent._list1.getSize();
{
// The bound is computed once before the loop. The rows are read from the sheet, not from list1.
final int limit = mostCurrent._fasl._sheet.getRowsCount()-1;
for (_i = 0; _i <= limit; _i++) {
mostCurrent._rowtext = mostCurrent._fasl._sheet.GetCellValue((int) (0),_i);
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltest = new anywheresoftware.b4a.objects.LabelWrapper();
_t = new anywheresoftware.b4a.objects.LabelWrapper();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pn.Initialize(mostCurrent.activityBA,"pnlTest2");
// Rows stack at _panelheight. At density 2 each row adds 120 px, so row 3 starts at y 360 and 12
// rows give an inner height of 1440 px.
mostCurrent._scvmain2.getPanel().AddView((android.view.View)(_pn.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The panel's tag is the sheet row index. The pnlTest2 event name sends its click to
// _pnltest2_click, which reads this tag.
_pn.setTag((Object)(_i));
_lbltest.Initialize(mostCurrent.activityBA,"lblTest");
// The title label covers the left 74% of the row and is right-aligned.
_pn.AddView((android.view.View)(_lbltest.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (74),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbltest.setTag((Object)(_i));
_lbltest.setTextSize((float) (18));
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbltest.setText(mostCurrent._rowtext);
_lbltest.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbltest.setLeft(_lbltest.getLeft());
_lbltest.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
// thin separator line under each row
_t.Initialize(mostCurrent.activityBA,"lblTest3");
_pn.AddView((android.view.View)(_t.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// A white line at alpha 100 lets the panel background show through.
_t.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 }
};
mostCurrent._scvmain2.getPanel().setHeight(_panelheight);
return "";
}
/**
 * Fills panel2 with one 60dip row per line of list3, starting 42% of the width from the top. Each
 * row has a right-aligned label, a separator and a 40dip icon. The row's tag is its index, and the
 * pn3 event name sends its click to _pn3_click. An empty list3 builds no rows.
 */
public static String  _buildmenu() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltest = null;
anywheresoftware.b4a.objects.LabelWrapper _t = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
int _i = 0;
mostCurrent._scvmain3.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._scvmain3.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),mostCurrent.activityBA));
_panelheight = (int) (0);
_itemcount = mostCurrent._list3.getSize();
{
// The bound comes from list3's size, stored in _itemcount just above.
final int limit = _itemcount-1;
for (_i = 0; _i <= limit; _i++) {
mostCurrent._rowtext = BA.ObjectToString(mostCurrent._list3.Get(_i));
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltest = new anywheresoftware.b4a.objects.LabelWrapper();
_t = new anywheresoftware.b4a.objects.LabelWrapper();
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pn.Initialize(mostCurrent.activityBA,"pn3");
mostCurrent._scvmain3.getPanel().AddView((android.view.View)(_pn.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pn.setTag((Object)(_i));
_lbltest.Initialize(mostCurrent.activityBA,"lblTest");
// The label covers the left 59% of the row, leaving room for the icon drawn at its left edge.
_pn.AddView((android.view.View)(_lbltest.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbltest.setTag((Object)(_i));
_lbltest.setTextSize((float) (18));
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbltest.setText(mostCurrent._rowtext);
_lbltest.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbltest.setLeft(_lbltest.getLeft());
_lbltest.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
_t.Initialize(mostCurrent.activityBA,"lblTest3");
_pn.AddView((android.view.View)(_t.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_t.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
// row icon loaded from "<index>x.png"
_iv.Initialize(mostCurrent.activityBA,"Imageview6");
_pn.AddView((android.view.View)(_iv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// bitmap9 is reinitialised for each row and its current bitmap handed to that row's icon. Row 2
// loads "2x.png", and a missing asset makes the load fail.
mostCurrent._bitmap9.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_i)+"x.png");
_iv.setBitmap(mostCurrent._bitmap9.getObject());
_iv.setTag((Object)(_i));
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 }
};
// As in _buildlist, the inner panel's height is set to the total so that every menu row can be
// scrolled into view.
mostCurrent._scvmain3.getPanel().setHeight(_panelheight);
return "";
}
}
