/*
 * Holds app-wide settings and starts and stops the cloud data managers. init reads the settings
 * file and then starts the printer manager in the data directory. It goes on to start the login,
 * font, logo, labels, user, model and print managers, and finally installs CrashReporter as the
 * crash listener. shutdown stops the same managers in reverse order. The single INSTANCE meets the
 * editor's font needs: it looks up typefaces through FontManager and opens the font chooser.
 */
package app.label.config;

import android.graphics.Typeface;

import com.syrovia.cloud.Base;
import com.syrovia.cloud.font.FontManager;
import com.syrovia.cloud.label.LabelsManager;
import com.syrovia.cloud.login.LoginManager;
import com.syrovia.cloud.logo.LogoManager;
import com.syrovia.cloud.model.ModelManager;
import com.syrovia.cloud.print.PrintManager;
import com.syrovia.cloud.user.UserManager;
import com.syrovia.common.CrashHandler;
import com.syrovia.common.DzConfig;
import com.syrovia.common.FileUtils;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.manager.EditorPaths;
import com.syrovia.editor.label.manager.IGlobalManager;
import com.syrovia.manager.DzPrinterManager;
import com.syrovia.manager.IAppManager;
import com.syrovia.view.ActivityStack;
import com.syrovia.view.CmActivity;
import com.syrovia.weida_label.main.FontChooser;

import app.label.core.R;

/**
 * 控制全局设置和各数据管理类的单例模式类。
 */
public class GlobalManager implements IAppManager, IGlobalManager {
    /**
     * Read once at class load from the webapi_language config resource, with true given as the
     * default.
     */
    public static final boolean webApiLanguage = DzConfig.getBoolean(R.string.webapi_language, true);
    public final static GlobalManager INSTANCE = new GlobalManager();
    public final static String dataDir = EditorPaths.rootDir;
    /**
     * Replaced only when loadSettings parses the file, so a missing or unreadable file keeps the
     * current settings.
     */
    public static GlobalSettings settings = new GlobalSettings();

    /**
     * 初始化全局设置，以及各个数据管理。
     *
     * @param activity 当前界面。
     *
     * 按次序初始化：
     * <ol>
     *     <li>{@link #loadSettings()}</li>
     *     <li>{@link DzPrinterManager#init}</li>
     *     <li>{@link LoginManager#init}</li>
     *     <li>{@link FontManager#init}</li>
     *     <li>{@link LogoManager#init}</li>
     *     <li>{@link LabelsManager#init}</li>
     *     <li>{@link UserManager#init}</li>
     *     <li>{@link ModelManager#init}</li>
     *     <li>{@link PrintManager#init}</li>
     *     <li>{@link CrashHandler#setCrashListener}</li>
     * </ol>
     */
    public static void init(CmActivity activity) {
        // A failed load is not checked here, and startup goes on with the settings already in
        // place.
        GlobalManager.loadSettings();
        DzPrinterManager.init(activity, GlobalManager.dataDir);
        LoginManager.init(activity);
        FontManager.init(activity);
        LogoManager.init(activity);
        LabelsManager.init(activity);
        UserManager.init(activity);
        ModelManager.init(activity);
        PrintManager.init(activity);
        CrashHandler.setCrashListener(new CrashReporter());
    }

    /**
     * 全局设置数据。
     */
    public static class GlobalSettings extends Base {
    }

    /**
     * 保存全局设置到文件。
     *
     * @param save 是否需要保存；为 false 时不保存，直接返回 true。
     * @return 是否保存成功。
     */
    public static boolean saveSettings(boolean save) {
        if (!save) {
            return true;
        }

        // Writes the toString(false) form to GlobalSetting.bin in the data directory, the same
        // file loadSettings reads, and returns the result of writeText.
        return FileUtils.writeText(GlobalManager.dataDir + "GlobalSetting.bin", GlobalManager.settings.toString(false));
    }

    /**
     * 关闭各个数据管理类以及 {@link DzPrinterManager}。
     */
    public static void shutdown() {
        PrintManager.fini();
        ModelManager.fini();
        UserManager.fini();
        LabelsManager.fini();
        LogoManager.fini();
        FontManager.fini();
        LoginManager.fini();
        DzPrinterManager.fini();
        GlobalManager.saveSettings(false);
    }

    /**
     * 加载全局设置信息。
     *
     * @return 是否加载成功。
     */
    public static boolean loadSettings() {
        // A null parse result returns false and leaves the current settings unchanged.
        GlobalSettings gs = Base.parse(FileUtils.readText(GlobalManager.dataDir + "GlobalSetting.bin"), GlobalSettings.class);
        if (gs == null) return false;
        GlobalManager.settings = gs;
        return true;
    }

    /**
     * 获取字体外观对象。
     *
     * {@inheritDoc}
     */
    @Override
    public Typeface getFontTypeface(BaseControl item, String fontName) {
        return FontManager.getFontTypeface(fontName);
    }

    /**
     * 打开字体选择界面，选择文本项的字体。
     *
     * @param item 文本项对象。
     * @param fontName 字体名称。
     * @param callback 字体选择后的回调接口。
     * @return 总是返回 true。
     */
    @Override
    public boolean selectFont(BaseControl item, String fontName, IGlobalManager.FontSelectCallback callback) {
        // The chooser opens on the activity at the top of the stack and answers later through
        // FontActivityCallback, so true only means the request was made.
        FontChooser.show(ActivityStack.getCurrent(), new FontActivityCallback(this, callback));
        return true;
    }
}
