/*
 * Drives the app's shared managers against files written into the app's folders: settings and
 * auto-login at startup, crash reports, sign-in roles, local and cloud label lists, data-file
 * parsing, logos, printers and fonts. Most tests write files first and then call init, which
 * launches a CmActivity and runs GlobalManager.init on it, so the managers read those files at
 * startup. Change notices are captured by on, which records each message's what code, and idle
 * lets posted messages arrive before the lists are compared.
 */
package app.label.config;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.*;
import android.widget.ListView;
import app.label.AppTest;
import app.label.core.R;
import app.label.item.LabelListItem;
import com.syrovia.cloud.user.UserManager;
import com.syrovia.common.Notifier;
import com.syrovia.editor.label.manager.*;
import com.syrovia.excel.DzExcel;
import com.syrovia.view.CmActivity;
import com.syrovia.weida_label.main.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import static app.label.config.GlobalManager.*;
import static com.syrovia.cloud.label.LabelsManager.*;
import static com.syrovia.cloud.label.OpenedLabels.*;
import static com.syrovia.cloud.login.LoginManager.*;
import static com.syrovia.cloud.logo.LogoManager.*;
import static com.syrovia.manager.DzPrinterManager.*;
import static com.syrovia.cloud.server.CloudServer.*;
import static org.junit.Assert.*;

public class ManagersTest extends AppTest {
  /**
   * Root, label and data-file folders; every path below is built by plain concatenation onto
   * these.
   */
  String d = EditorPaths.rootDir, l = LabelFolders.labelsDir, df = LabelFolders.dataFilesDir;
  static Activity init() {
    CmActivity a = (CmActivity) launch(CmActivity.class);
    GlobalManager.init(a); idle(); return a;
  }
  static List<Integer> on(Notifier n) {
    List<Integer> l = new ArrayList<>();
    // The Handler is bound to the main looper, so codes are recorded only when that looper runs;
    // callers idle before reading the list.
    n.register(new Handler(Looper.getMainLooper()) { public void handleMessage(Message m) { l.add(m.what); } });
    return l;
  }
  static int at(Activity a, String t) {
    ListView l = list(a);
    // Builds each row view from the adapter and returns the first index whose view contains the
    // text, or -1 when none does.
    for (int i = 0; i < l.getCount(); i++) if (find(l.getAdapter().getView(i, null, l), t) != null) return i;
    return -1;
  }
  static Activity account(Activity a) { AccountActivity.launch(a, null); return follow(a); }
  static boolean has(String f) {
    // Matches by file name across both the local and the cloud label lists.
    return Stream.of(sLocalLabels, sCloudLabels).flatMap(x -> x.getLabels().stream()).anyMatch(i -> i.getFileName().equals(f));
  }
  static boolean ex(String f) { return new File(f).exists(); }
  DzExcel ld(String f) { return DzExcel.loadCache(df + f, false); }

  /** init: settings (defaults kept if missing/broken), managers started; shutdown closes. */
  @Test public void initAndShutdown() {
    String s = d + "GlobalSetting.bin", m = l + "m1.label";
    GlobalSettings g = settings = new GlobalSettings();
    // With no settings file, init keeps the GlobalSettings object installed above; a broken file
    // keeps it too, and only the parseable {} replaces it.
    new File(s).delete(); init();
    assertSame(g, settings);
    write(s, "{broken"); init();
    assertSame(g, settings);
    write(s, "{}"); write(m, SAMPLE); write(d + "printers.txt", "P1\n");
    // init signs in from this saved login, which the getLoginType() == 1 check below relies on.
    write(d + "login.json", "{\"name\":\"Syrovia\",\"password\":\"123456\"}");
    init();
    assertNotSame(g, settings);
    assertTrue(getLoginType() == 1 && has(m) && connect("P1"));
    shutdown();
    // shutdown undoes init: signed out, no connected printer and an empty local label list.
    assertTrue(getLoginType() == 0 && getConnectedPrinter() == null && sLocalLabels.getLabels().isEmpty());
  }

  /** A crash reaches the cloud with login ID, client ID, printer serial and detail. */
  @Test public void crashReported() throws Exception {
    write(d + "printers.txt", "SN-42\n"); init();
    assertTrue(login(null, "staff", "123456", false) && connect("SN-42"));
    int n = crashReports.size();
    // The exception is never caught in this test, so only the app's crash handling can add it to
    // crashReports.
    Thread t = new Thread(() -> { throw new RuntimeException("boom-77"); });
    t.start(); t.join();
    // Polls for up to 200 × 50 ms = 10 s; get(n) then reads the first report added after the count
    // taken above.
    for (int i = 0; i < 200 && crashReports.size() == n; i++) Thread.sleep(50);
    String r = crashReports.get(n);
    // Each fragment is checked separately with the whole report as the failure message.
    for (String p : new String[]{"\"loginID\":\"2\"", "\"clientID\":\"" + getClientID(), "\"printerSerialNo\":\"SN-42\"", "boom-77"})
      assertTrue(r, r.contains(p));
  }

  /** Sign-in, canUploadTemplate, logout, piLoginChanged; public-visit users. */
  @Test public void signInAndUsers() {
    List<Integer> got = on(piLoginChanged);
    write(d + "login.json", "{\"name\":\"manager\",\"password\":\"m123\"}");
    Activity a = init(), acc = account(a);
    assertTrue(getLoginType() == 3 && canUploadTemplate());
    clickRow(acc, at(acc, "Log out"));
    // Log out also deletes login.json, and a rejected password leaves the login type at 0.
    assertTrue(getLoginType() == 0 && !ex(d + "login.json") && !login(null, "user", "bad", true) && getLoginType() == 0);
    assertTrue(login(null, "user", "u123", false) && !canUploadTemplate());
    idle(); assertNull(UserManager.sUserManager.getUserInfos().items);
    assertTrue(login(null, "visitor", "v123", false)); idle();
    // Only code 1 arrives, four times, across the sign-ins and logout above.
    assertEquals(List.of(1, 1, 1, 1), got);
    acc = account(a);
    // After the visitor sign-in the account screen lists Alice but not Bob; > 0 also requires
    // Alice not to be the first row.
    assertTrue(at(acc, "Alice") > 0 && at(acc, "Bob") < 0);
  }

  /** Local and cloud labels, onLabelChanged, row delete, OpenedLabels. */
  @Test public void labels() {
    String b = l + "base.label", c = LabelFolders.cloudLabelsDir + "Cloud Sample.label";
    write(b, SAMPLE); write(l + "base.png", "x");
    write(l + "based.label", SAMPLE); write(l + "bad.label", "not a label");
    new File(c).delete();
    Activity a = init();
    assertTrue(has(b) && !has(l + "bad.label"));
    // onLabelChanged returns null for a file that cannot be loaded as a label.
    assertNull(sLocalLabels.onLabelChanged(l + "bad.label"));
    assertTrue(login(null, "Syrovia", "123456", false));
    List<Integer> cg = on(sCloudLabels.piLabelChanged), lg = on(sLocalLabels.piLabelChanged);
    Activity acc = account(a);
    clickRow(acc, at(acc, "Refresh cloud labels"));
    assertTrue(has(c));
    // Finds the row holding base.label by its LabelListItem and clicks that row's delete button.
    ListView v = list(launch(TemplateListActivity.class)); var ad = v.getAdapter();
    for (int i = 0; i < ad.getCount(); i++)
      if (ad.getItem(i) instanceof LabelListItem it && it.getLabelInfo().getFileName().equals(b))
        ad.getView(i, null, v).findViewById(R.id.item_label_delete).performClick();
    List<Integer> og = on(piOpenedChanged);
    // Opening /o1 twice keeps it once, at the front, with /o2 behind; lastIndexOf == 0 proves no
    // second copy remains.
    for (String p : new String[]{"/o1", "/o2", "/o1"}) onLabelOpened(p); idle();
    // Deleting base.label also removed base.png, while based.label, which only shares the prefix,
    // stays.
    assertFalse(ex(b) || ex(l + "base.png") || has(b) || !ex(l + "based.label"));
    assertTrue(getLabels().lastIndexOf("/o1") == 0 && getLabels().indexOf("/o2") == 1);
    // Expected codes per source: the cloud list sends 1, the local list 4 then 6, and the opened
    // list 11 once per open, repeat included.
    assertEquals(List.of(List.of(1), List.of(4, 6), List.of(11, 11, 11)), List.of(cg, lg, og));
  }

  /** Data files: CSV/TXT/XLSX, empty and unreadable. */
  @Test public void dataFiles() throws Exception {
    write(df + "a.csv", "n,q\nx,1"); write(df + "b.txt", "n\tq");
    write(df + "e.csv", " , "); write(df + "bad.xlsx", "junk");
    // A fixed modification time makes lastModified predictable in the string compared below.
    new File(df + "a.csv").setLastModified(1600000000000L);
    try (XSSFWorkbook w = new XSSFWorkbook(); OutputStream o = new FileOutputStream(df + "c.xlsx")) {
      var r = w.createSheet().createRow(0);
      // The numeric cell 7 is expected back as 7, not 7.0.
      r.createCell(0).setCellValue("k"); r.createCell(1).setCellValue(7); w.write(o);
    }
    DzExcel a = ld("a.csv"), t = ld("b.txt"), x = ld("c.xlsx");
    assertEquals("a.csv CSV 1600000000000 [[n, q], [x, 1]]", a.getShownName() + " " + a.fileType + " " + a.lastModified + " " + a.rows);
    assertEquals("TXT [[n, q]] XLSX [[k, 7]]", t.fileType + " " + t.rows + " " + x.fileType + " " + x.rows);
    assertEquals(R.drawable.file_xlsx, x.fileType.icon);
    // A CSV of blank cells loads but has no content, while an unreadable XLSX loads as null.
    assertFalse(ld("e.csv").hasContent());
    assertNull(ld("bad.xlsx"));
  }

  /** Fonts, logos (notify 1), printers (notify 9). */
  @Test public void fontsLogosPrinters() throws Exception {
    // nanoTime makes the logo name unique, so a file from an earlier run cannot satisfy the check.
    String g = d + "logos/L" + System.nanoTime() + ".png";
    write(g, "x"); write(d + "logos/notes.txt", "x");
    // The blank line between PA and PB is dropped from getPrinters.
    write(d + "printers.txt", "PA\n\nPB\n");
    List<Integer> lg = on(piLogoChanged), pg = on(piPrinterChanged); init();
    assertTrue(getLogos().contains(g) && !getLogos().contains(d + "logos/notes.txt"));
    assertEquals(List.of("PA", "PB"), getPrinters());
    // An unknown serial is refused; connecting a listed printer posts code 9.
    assertTrue(!connect("PX") && connect("PB")); idle();
    assertEquals(List.of(List.of(1), List.of(9)), List.of(lg, pg));
    // An unknown font name falls back to Typeface.DEFAULT; once a TrueType file is copied into
    // fonts as F1.ttf, looking up F1 returns another typeface without a new init.
    assertSame(Typeface.DEFAULT, INSTANCE.getFontTypeface(null, "NoFont"));
    new File(d + "fonts").mkdirs();
    Files.copy(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"), Paths.get(d + "fonts/F1.ttf"), StandardCopyOption.REPLACE_EXISTING);
    assertNotSame(Typeface.DEFAULT, INSTANCE.getFontTypeface(null, "F1"));
  }
}
