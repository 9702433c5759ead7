/*
 * Keeps two in-memory lists of label summaries, one for the local labels directory and one for the
 * cloud directory. Each list is built by scanning *.label files in name order and loading them
 * with LabelControl.load. Each LabelList has its own Notifier, which sends 1 after refresh, 2 or 3
 * when onLabelChanged adds or replaces an entry, and 4 when batchDeleteLabels removes entries. A
 * cloud refresh first downloads templates into the cloud directory so that the scan that follows
 * picks them up. fini empties both lists without sending a notification.
 */
package com.syrovia.cloud.label;

import android.content.Context;

import com.syrovia.cloud.ApiResult;
import com.syrovia.cloud.login.LoginManager;
import com.syrovia.common.DzBitmap;
import com.syrovia.common.FileUtils;
import com.syrovia.common.Notifier;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.manager.LabelFolders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 本地和云端标签列表。通知：1 重新加载，2 新增，3 修改，4 删除。
 */
public class LabelsManager {
    /**
     * Both lists are static and shared by all callers, and getLabels returns the live list itself,
     * not a copy.
     */
    public static LabelList sLocalLabels = new LabelList(false), sCloudLabels = new LabelList(true);

    public interface BatchDeleteLabelsCallback {
        void onSuccess();
    }

    public static void init(Context context) {
        sLocalLabels.scan();
        sCloudLabels.scan();
    }

    public static void fini() {
        sLocalLabels.labels.clear();
        sCloudLabels.labels.clear();
    }

    /** 删除标签文件及同名的附属文件（"base.*"），callback 可为 null。 */
    public static void batchDeleteLabels(Context context, List<LabelInfo> infos, BatchDeleteLabelsCallback callback) {
        // Deleted paths are collected first so that each list is filtered in a single pass after
        // all files are gone.
        Set<String> paths = new HashSet<>();
        for (LabelInfo info : infos) {
            String dir = FileUtils.getDirectory(info.fileName);
            // For "/d/labels/abc.label" the directory is "/d/labels/" and the prefix is "abc.", so
            // abc.label and files such as abc.png are deleted. For "a.b.label" the prefix is
            // "a.b.".
            String prefix = FileUtils.removeExtension(FileUtils.getFileName(info.fileName)) + ".";
            List<String> names = FileUtils.listFiles(dir, (d, n) -> n.startsWith(prefix));
            if (names != null) for (String n : names) FileUtils.deleteFile(dir + n);
            paths.add(info.fileName);
        }
        for (LabelList list : new LabelList[]{sLocalLabels, sCloudLabels}) {
            // Only a list that actually lost an entry sends 4, so a list without a deleted path
            // stays silent.
            if (list.labels.removeIf(l -> paths.contains(l.fileName))) list.piLabelChanged.notifyChanged(4);
        }
        if (callback != null) callback.onSuccess();
    }

    public static class LabelInfo {
        final String fileName;
        final boolean cloud;
        final String name;
        public float labelWidth, labelHeight;
        public DzBitmap.Direction orientation;

        LabelInfo(String fileName, boolean cloud, LabelControl label) {
            this.fileName = fileName;
            this.cloud = cloud;
            // 标签没有名称时用文件名
            this.name = label.getName() != null ? label.getName() : FileUtils.removeExtension(FileUtils.getFileName(fileName));
            this.labelWidth = label.getWidth();
            this.labelHeight = label.getHeight();
            this.orientation = label.getPrintDirection();
        }

        public String getFileName() {
            return fileName;
        }

        public String getShownLabelName() {
            return name;
        }

        public boolean isLocal() {
            return !cloud;
        }

        public boolean isCloud() {
            return cloud;
        }
    }

    /** 云端模板：name 为文件名，content 为标签文件的 JSON 文本。 */
    static class Template {
        String name, content;
    }

    public static class LabelList {
        /**
         * Listeners registered here get the message numbers 1 to 4 described for the class.
         */
        public final Notifier piLabelChanged = new Notifier();
        final boolean cloud;
        final List<LabelInfo> labels = new ArrayList<>();

        LabelList(boolean cloud) {
            this.cloud = cloud;
        }

        String dir() {
            return cloud ? LabelFolders.cloudLabelsDir : LabelFolders.labelsDir;
        }

        public List<LabelInfo> getLabels() {
            return labels;
        }

        /** 云端列表先从云端取回模板，再重新扫描目录，通知 1。 */
        public void refresh() {
            if (cloud) {
                // post blocks until the server replies. On any failure templates is null, and the
                // directory is then rescanned as it stands.
                Template[] templates = ApiResult.post(LoginManager.sCloudURL + "/api/templates",
                        Collections.singletonMap("loginID", LoginManager.getLoginID()), Template[].class);
                if (templates != null) {
                    // Each template is written as name + ".label", which overwrites a local file
                    // that has the same name.
                    for (Template t : templates) FileUtils.writeText(dir() + t.name + ".label", t.content);
                }
            }
            scan();
            piLabelChanged.notifyChanged(1);
        }

        void scan() {
            // The list is cleared before listing, so a directory that cannot be read leaves the
            // list empty.
            labels.clear();
            List<String> names = FileUtils.listFiles(dir(), (d, n) -> n.endsWith(".label"));
            if (names == null) return;
            Collections.sort(names);
            for (String n : names) {
                LabelInfo info = read(dir() + n);
                // Files that LabelControl.load cannot read are left out of the list without any
                // error.
                if (info != null) labels.add(info);
            }
        }

        LabelInfo read(String path) {
            LabelControl label = LabelControl.load(path);
            return label == null ? null : new LabelInfo(path, cloud, label);
        }

        /** 重新读取一个标签，新增通知 2，修改通知 3；无法读取时返回 null。 */
        public LabelInfo onLabelChanged(String path) {
            LabelInfo info = read(path);
            if (info == null) return null;
            int i = 0;
            while (i < labels.size() && !labels.get(i).fileName.equals(path)) i++;
            boolean added = i == labels.size();
            // A new label is appended at the end, so the list is out of name order until the next
            // scan.
            if (added) labels.add(info);
            else labels.set(i, info);
            piLabelChanged.notifyChanged(added ? 2 : 3);
            return info;
        }
    }
}
