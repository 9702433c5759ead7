/*
 * Walks the app's screens as a user would, from the splash screen that lands on MainActivity: the
 * label list and its row buttons, search with voice input, data files, account, logos, printer
 * choice and the main screen's batched property-list updates. Labels are made by lab from SAMPLE
 * under a new name, and rows are read through txt, which joins every TextView's text in a row with
 * '|', so tests match fragments such as "Scr2 (" that end before the size in brackets. Robolectric
 * shadows supply toasts, dialogs, permission requests and speech results.
 */
package com.syrovia.weida_label.main;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import app.label.AppTest;
import app.label.core.R;
import com.syrovia.cloud.label.*;
import com.syrovia.cloud.login.LoginManager;
import com.syrovia.cloud.logo.LogoManager;
import com.syrovia.cloud.operational.OperationalControl;
import com.syrovia.cloud.print.PrintManager;
import com.syrovia.common.DzApplication;
import com.syrovia.editor.label.manager.*;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static app.label.core.R.id.*;

public class ScreensTest extends AppTest {
	static String lab(String n) {
		String p = LabelFolders.labelsDir + n + ".label";
		write(p, SAMPLE.replace("Sample", n));
		return p;
	}
	static MainActivity main() { return (MainActivity) launch(DzSplashActivity.class); }
	static String txt(View v) {
		String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += txt(((ViewGroup) v).getChildAt(i));
		return s;
	}
	static View row(Activity a, int i) { return list(a).getAdapter().getView(i, null, list(a)); }
	static int at(Activity a, String t) {
		// Searches from the last row down, so with several matches the last index wins; -1 when
		// none match.
		for (int i = list(a).getCount(); i-- > 0;) if (txt(row(a, i)).contains(t)) return i;
		return -1;
	}
	static String vis(View r) {
		String s = "";
		// Joins the visibility codes of the upload, share and delete buttons: 0 VISIBLE, 4
		// INVISIBLE, 8 GONE, so "080" means upload and delete shown, share gone.
		for (int id : new int[]{item_label_upload, item_label_share, item_label_delete}) s += r.findViewById(id).getVisibility();
		return s;
	}
	static void cloud() { LoginManager.login(null, "Syrovia", "123456", false); LabelsManager.sCloudLabels.refresh(); }
	static void tap(Activity a, int i, int id) { list(a).performItemClick(row(a, i).findViewById(id), i, i); }
	static void say(String t) {
		Bundle b = new Bundle();
		// results_recognition is the key SpeechRecognizer.RESULTS_RECOGNITION, here holding one
		// spoken result.
		b.putStringArrayList("results_recognition", new ArrayList<>(List.of(t)));
		shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(b); idle();
	}
	static String shown(DzSpeechActivity a, int e) {
		// e is a MotionEvent action, 0 press or 1 release; the result pairs the hint with the
		// background's resource id.
		a.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, e, 0, 0, 0));
		return a.hintView.getText() + " " + shadowOf(a.recordButton.getBackground()).getCreatedFromResId();
	}

	/** Start: splash to main, init callback, startup page later. */
	@Test public void start() {
		boolean[] cb = {false};
		// Resetting these before launch shows the launch itself sets them.
		DzApplication.initCallback = () -> cb[0] = true; OperationalControl.initialized = false; LoginManager.sCloudURL = "";
		Activity m = launch(DzSplashActivity.class);
		assertTrue(m instanceof MainActivity && OperationalControl.initialized && cb[0] && !LoginManager.sCloudURL.isEmpty());
		// Main starts StartupActivity only after 500 ms of main-looper time.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
		assertEquals(StartupActivity.class.getName(), shadowOf(m.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	/** Open a label: local, or cloud copied first; share/more no-op. */
	@Test public void openLabel() {
		String p = lab("Scr2"), c = LabelFolders.labelsDir + "Cloud Sample.label";
		MainActivity m = main(); Activity t = click(m, "Labels");
		int i = at(t, "Scr2 (");
		// More, share and upload on a local row do nothing; the list stays open.
		for (int id : new int[]{item_label_more, item_label_share, item_label_upload}) tap(t, i, id);
		assertFalse(t.isFinishing());
		clickRow(t, i);
		assertTrue(t.isFinishing() && p.equals(OpenedLabels.getLabels().get(0)));
		assertEquals(p, m.labelView.getLabel().getFileName()); cloud();
		t = click(m, "Labels");
		clickRow(t, at(t, "Cloud Sample ("));
		// A cloud label is first copied into the local labels folder and the copy is opened; it is
		// deleted afterwards so other tests start without it.
		assertTrue(new File(c).exists() && c.equals(PrintManager.lastClonedPath));
		assertEquals(c, m.labelView.getLabel().getFileName()); new File(c).delete();
	}

	/** Label rows: name, icon, upload/share by login, local delete. */
	@Test public void labelRows() {
		String p = lab("Scr3"), q = lab("Scr3b");
		MainActivity m = main(); cloud(); Activity t = click(m, "Labels");
		View r = row(t, at(t, "Scr3 ("));
		assertTrue(txt(r).contains("Scr3 (40mm x 30mm)"));
		assertNotNull(((ImageView) r.findViewById(item_label_orientation)).getDrawable());
		// Signed in, a local row shows upload and delete and hides share; the cloud row shows
		// upload, hides share and keeps delete invisible. After logout the local row hides upload
		// and shows share and delete.
		assertEquals("080", vis(r));
		assertEquals("084", vis(row(t, at(t, "Cloud Sample ("))));
		LoginManager.logout();
		r = row(t, at(t, "Scr3 ("));
		assertEquals("800", vis(r));
		int n = list(t).getCount();
		// Both delete paths, the button's own click and an item click through the list, each
		// remove one row and the file.
		r.findViewById(item_label_delete).performClick(); idle();
		assertEquals(n - 1, list(t).getCount());
		tap(t, at(t, "Scr3b ("), item_label_delete);
		assertEquals(n - 2, list(t).getCount());
		assertFalse(new File(p).exists() || new File(q).exists());
	}

	/** Search, speech: asks for the microphone, shows OK, voice fills the query; filter, refresh, pick. */
	@Test public void search() {
		lab("Scr4a"); lab("Zz");
		MainActivity m = main(); Activity t = click(m, "Labels");
		DzSearchActivity s = (DzSearchActivity) clickRow(t, 0);
		DzSpeechActivity v = (DzSpeechActivity) click(s, "Voice");
		assertEquals(android.Manifest.permission.RECORD_AUDIO, shadowOf(v).getLastRequestedPermission().requestedPermissions[0]);
		View d = v.getWindow().getDecorView(), ok = find(d, "OK");
		// 1 << 30 is MeasureSpec.EXACTLY, so the speech screen is laid out at exactly 1080 by 1920
		// and OK must lie wholly inside it.
		d.measure(1080 | 1 << 30, 1920 | 1 << 30); d.layout(0, 0, 1080, 1920);
		int[] at = new int[2]; ok.getLocationInWindow(at);
		assertTrue(ok.getHeight() > 0 && at[1] + ok.getHeight() <= 1920);
		assertEquals("Release to stop " + R.drawable.toolbtn_speeching, shown(v, 0));
		// With "sr" and the cursor after s, the spoken c goes in at the cursor; with the selection
		// removed the spoken 4 is added too, and the filter then keeps only Scr4a.
		v.editText.setText("sr"); v.editText.setSelection(1);
		say("c");
		android.text.Selection.removeSelection(v.editText.getText()); say("4");
		assertEquals("Hold to speak " + R.drawable.toolbtn_speech, shown(v, 1)); click(v, "OK");
		assertTrue(list(s).getCount() == 1 && txt(row(s, 0)).contains("Scr4a ("));
		String q = lab("Scr4b");
		// A label added while search is open appears after onLabelChanged.
		LabelsManager.sLocalLabels.onLabelChanged(q); idle();
		assertEquals(2, list(s).getCount());
		clickRow(s, 1);
		// Picking a result closes both search and the label list.
		assertTrue(s.isFinishing() && t.isFinishing());
		assertEquals(q, m.labelView.getLabel().getFileName());
	}

	/** Data files: newest first, good returns, bad stays, delete. */
	@Test public void dataFiles() {
		String d = LabelFolders.dataFilesDir, n[] = {"Dg.csv", "De.xls", "Db.xlsx", "Dz.csv"}, c[] = {"a,b", "", "zz", ",\n "}, s = "";
		// Modification times fall with i, so Dg is newest and Dz oldest; the first three rows read
		// CSV, XLSX, CSV, which are Dg, Db and Dz, so the empty De.xls is not among them.
		for (int i = 0; i < 4; i++) { write(d + n[i], c[i]); new File(d + n[i]).setLastModified((9 - i) * 500000000000L); }
		MainActivity m = main();
		Activity f = click(m, "Data files");
		for (int i = 0; i < 3; i++) s += ((DataFileItem) list(f).getItemAtPosition(i)).dataFile.fileType;
		assertEquals("CSVXLSXCSV", s);
		clickRow(f, 0);
		assertTrue(f.isFinishing() && ShadowToast.showedToast(n[0]));
		f = click(m, "Data files");
		clickRow(f, 1); clickRow(f, 2);
		// Db.xlsx holding zz cannot be read and Dz.csv of blanks has no data; both only toast, and
		// the list stays open.
		assertTrue(ShadowToast.showedToast("The data file cannot be read") && ShadowToast.showedToast("The data file has no data")); assertFalse(f.isFinishing());
		// Row 2's end icon deletes Dz.csv once the confirmation's positive button is pressed.
		row(f, 2).findViewById(listitem_icon_end).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle();
		assertEquals(-1, at(f, n[3]));
	}

	/** Account: rows per login type, rebuild, refresh, login, logout. */
	@Test public void account() {
		MainActivity m = main();
		LoginManager.login(null, "Syrovia", "123456", false);
		Activity a = click(m, "Account");
		assertEquals("My account", a.getTitle().toString());
		for (String x : new String[]{"Factory password", "010-6000", "Allow public visit", "Users"}) assertTrue(x, at(a, x) >= 0);
		LoginManager.login(null, "visitor", "v123", false); idle();
		assertEquals("Syrovia", a.getTitle().toString());
		assertNotNull(find(a.getWindow().getDecorView(), "visitor"));
		// A visitor sees Alice but not Bob and no Users row; each missing row returns -1, so the
		// sum is −2.
		assertTrue(at(a, "Public visit") >= 0 && at(a, "Alice") >= 0 && at(a, "Bob") + at(a, "Users") == -2);
		LoginManager.login(null, "staff", "123456", false); idle();
		File c = new File(LabelFolders.cloudLabelsDir + "Cloud Sample.label"); c.delete();
		// Refresh cloud labels brings Cloud Sample.label back after its deletion.
		clickRow(a, at(a, "Refresh cloud labels")); assertTrue(c.exists());
		clickRow(a, at(a, "Log in to factory cloud"));
		assertTrue(a.isFinishing() && LoginManager.getLoginType() == 1);
		a = click(m, "Account");
		clickRow(a, at(a, "Log out"));
		assertTrue(a.isFinishing() && LoginManager.getLoginType() == 0);
	}

	/** Logos list refreshes on LogoManager message 1. */
	@Test public void logos() {
		Activity g = click(main(), "Logos");
		assertEquals(-1, at(g, "s8.png"));
		write(EditorPaths.rootDir + "logos/s8.png", "x");
		// The list shows the new logo only after LogoManager.refresh and an idle deliver message
		// 1.
		LogoManager.refresh(); idle();
		assertTrue(at(g, "s8.png") >= 0);
	}

	/** Printer: tapping a printer connects it and retitles main. */
	@Test public void printer() {
		write(EditorPaths.rootDir + "printers.txt", "P9\n");
		MainActivity m = main();
		clickRow(click(m, "Printer"), 0);
		assertEquals("P9", m.getTitle().toString());
	}

	/** Batching: one MainPendingRunnable; 4096 rebuilds rows. */
	@Test public void batching() {
		MainActivity m = main();
		OpenedLabels.onLabelOpened(lab("Scr9")); idle();
		ListAdapter a = m.propertyList.getAdapter();
		assertTrue(a.getCount() > 0);
		// Update flags combine: 1 and 4096 give 4097, and one queued task handles both, resetting
		// to 0; flag 4096 swaps in a new adapter.
		m.requestUpdate(1); m.requestUpdate(4096);
		assertEquals(4097, m.pendingUpdates);
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(0, m.pendingUpdates);
		assertNotSame(a, a = m.propertyList.getAdapter());
		// Setting pendingUpdates without requestUpdate queues nothing, so idling leaves it at 1.
		m.pendingUpdates = 1; idle();
		assertEquals(1, m.pendingUpdates);
		// Flag 1 alone runs without replacing the adapter.
		m.pendingUpdates = 0; m.requestUpdate(1); idle();
		assertSame(a, m.propertyList.getAdapter());
	}
}
