/*
 * Main editing screen: a row of buttons opens labels, printer, account, logos and data files, and
 * below it the label editor and its property list share the height equally. Listeners on editor
 * events, opened labels and printer changes are registered in onCreate and removed in onDestroy
 * before GlobalManager shuts down. onLabelsChanged loads the newest opened file and rebuilds the
 * properties. requestUpdate batches redraw and selection flags into a single posted
 * MainPendingRunnable.
 */
package com.syrovia.weida_label.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.syrovia.cloud.label.OpenedLabels;
import com.syrovia.editor.EditorEvents;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.view.LabelView;
import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.manager.DzPrinterManager;
import com.syrovia.view.CmActivity;
import com.syrovia.view.DzActivity;
import com.syrovia.view.MainThread;
import com.syrovia.view.menu.ItemsBuilder;

import app.label.config.GlobalManager;
import app.label.core.R;

import java.util.List;

/**
 * 主界面：标签编辑
 */
public class MainActivity extends CmActivity {
    /** 挂起的刷新标志：1 重绘，4096 选择改变 */
    int pendingUpdates;
    LabelView labelView;
    ListView propertyList;
    /**
     * Starts empty so performUpdate can loop over it before any label is loaded.
     */
    List<BaseProperty> properties = List.of();
    final MainProviderListener providerListener = new MainProviderListener(this);
    final MainUpdateHandler updateHandler = new MainUpdateHandler(this);
    final MainRefreshHandler refreshHandler = new MainRefreshHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GlobalManager is set up before labelView is given GlobalManager.INSTANCE below.
        GlobalManager.init(this);
        // Shared by the logo and data-file pages; their results are only shown as a toast.
        DzActivity.Callback toast = new MainResultCallback();
        LinearLayout bar = new LinearLayout(this);
        addButton(bar, R.string.btn_labels, new MainActivityClickListener(this));
        addButton(bar, R.string.btn_printer, new PrinterOpenClickListener(this));
        addButton(bar, R.string.btn_account, v -> AccountActivity.launch(this, null));
        addButton(bar, R.string.btn_logos, v -> LogoListActivity.launch(this, toast));
        addButton(bar, R.string.btn_data_files, v -> DataFileListActivity.launch(this, toast));
        labelView = new LabelView(this, null);
        labelView.setGlobalManager(GlobalManager.INSTANCE);
        labelView.setEditable(true);
        propertyList = new ListView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        // Editor and property list each get weight 1 with zero height, so each takes half the
        // height the button bar leaves.
        root.addView(labelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(propertyList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        EditorEvents.register(providerListener);
        OpenedLabels.piOpenedChanged.register(updateHandler);
        DzPrinterManager.piPrinterChanged.register(refreshHandler);
        // The work in MainDelayedStartRunnable is deferred by 500 ms rather than run inside
        // onCreate.
        MainThread.getHandler().postDelayed(new MainDelayedStartRunnable(this), 500);
        // Loads the newest opened label, if any, before the title is set and the first redraw
        // happens.
        onLabelsChanged();
        refreshContent();
    }

    private void addButton(LinearLayout bar, int text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        // Zero width with weight 1 gives the five buttons equal widths.
        bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    @Override
    protected void onDestroy() {
        EditorEvents.unregister(providerListener);
        OpenedLabels.piOpenedChanged.unregister(updateHandler);
        DzPrinterManager.piPrinterChanged.unregister(refreshHandler);
        // Shutdown comes only after every listener is removed.
        GlobalManager.shutdown();
        super.onDestroy();
    }

    void onActionClick() {
        // The chosen template is handled by MainLabelOpenCallback.
        DzActivity.launch(this, TemplateListActivity.class, new MainLabelOpenCallback(this));
    }

    void requestUpdate(int flags) {
        // Only the first request posts; later ones join the pending flags.
        if (pendingUpdates == 0)
            MainThread.getHandler().post(new MainPendingRunnable(this));
        // Example: requestUpdate(1) then requestUpdate(4096) before the post runs gives one
        // runnable and pendingUpdates 4097. pendingUpdates must be back at 0 before another
        // request posts again.
        pendingUpdates |= flags;
    }

    void performUpdate(int flags) {
        // Rebuild first: the old rows may not fit the new selection
        if ((flags & 4096) != 0) buildProperties();
        // With 4097 both branches run: first the properties are rebuilt, then the view is redrawn
        // and each property's value reapplied. invalidateViews redraws the rows without replacing
        // the adapter.
        if ((flags & 1) != 0) {
            labelView.invalidate();
            for (BaseProperty p : properties) p.applyValue(0);
            propertyList.invalidateViews();
        }
    }

    void refreshContent() {
        // Null means no printer is connected, and the app name is shown instead.
        String printer = DzPrinterManager.getConnectedPrinter();
        setTitle(printer != null ? printer : getText(R.string.app_name));
        labelView.invalidate();
    }

    /** 打开最近打开的标签 */
    void onLabelsChanged() {
        List<String> labels = OpenedLabels.getLabels();
        // With no opened labels the current label stays, but the properties are still rebuilt from
        // it.
        if (!labels.isEmpty()) labelView.loadFile(labels.get(0));
        buildProperties();
    }

    /** 按当前选择构建属性列表 */
    void buildProperties() {
        LabelControl label = labelView.getLabel();
        // No label yields an empty list, and attach then gives the property list no rows.
        properties = label == null ? List.of() : label.createProperties();
        ItemsBuilder builder = new ItemsBuilder();
        for (BaseProperty p : properties) {
            // Each property gets the same applyValue(0) that performUpdate repeats on redraws,
            // before its row is added.
            p.applyValue(0);
            p.addTo(builder);
        }
        builder.attach(propertyList);
    }
}
