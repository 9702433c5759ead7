/*
 * Base for list rows that each show one label. Subclasses inflate a layout and call bindView,
 * which loads the label file into the row's LabelView. bindView then sets the name with its size,
 * the orientation icon, and the upload, share, delete and more buttons. Every button is optional
 * in the layout and skipped when absent. Upload, share and more report clicks to this item, while
 * delete gets its own LabelDeleteClickListener for this label alone.
 */
package app.label.item;

import android.content.Context;
import android.view.View;

import com.syrovia.cloud.label.LabelsManager;
import com.syrovia.cloud.login.LoginManager;
import com.syrovia.common.DzBitmap;
import com.syrovia.common.FileUtils;
import com.syrovia.common.StringUtils;
import com.syrovia.editor.label.utils.EditorLength;
import com.syrovia.editor.label.view.LabelView;
import com.syrovia.view.ViewUtils;
import com.syrovia.view.menu.ItemBase;

import java.util.ArrayList;
import java.util.List;

import app.label.core.R;
import app.label.config.GlobalManager;

/**
 * （云端和本地）标签列表项的基类。
 *
 * @see BaseLabelItem
 */
public abstract class LabelListItem extends ItemBase {
    protected final LabelsManager.LabelInfo labelInfo;
    /**
     * The delete listener passes this context on to batchDeleteLabels.
     */
    protected Context context;

    public LabelListItem(Context context, LabelsManager.LabelInfo labelInfo) {
        // ItemBase gets no icon or name; everything this row shows comes from labelInfo.
        super(null, null);
        this.context = context;
        this.labelInfo = labelInfo;
    }

    /**
     * 获取标签信息。
     *
     * @return 该列表项对应的标签信息。
     */
    public LabelsManager.LabelInfo getLabelInfo() {
        return labelInfo;
    }

    /**
     * 绑定列表项的界面视图。
     *
     * @param convertView 列表项的界面视图。
     */
    protected void bindView(View convertView) {
        if (convertView == null) return;

        LabelView labelView = convertView.findViewById(R.id.label_view_editor);
        labelView.setGlobalManager(GlobalManager.INSTANCE);

        String fileName = labelInfo.getFileName();
        // If the file is missing or LabelView cannot load it, bindView returns before any text,
        // icon or button is set.
        if (!FileUtils.exists(fileName) || !labelView.loadFile(fileName)) return;

        // The text is the shown name followed by the size: the name Tag with lengths shown as w
        // and h gives "Tag (w x h)".
        String labelName = StringUtils.toDisplayText(labelInfo.getShownLabelName()) + " (" + new EditorLength(labelInfo.labelWidth).toShownString() + " x " + new EditorLength(labelInfo.labelHeight).toShownString() + ")"; // 标签名称
        ViewUtils.setText(convertView.findViewById(R.id.item_label_name), labelName);

        DzBitmap.Direction orientation = labelInfo.orientation; // 标签或视图的方向
        // A null orientation leaves the icon as it was; Normal and any unlisted value both use the
        // normal icon.
        if (orientation != null) {
            int resId;
            switch (orientation) {
                case Left90:
                    resId = R.drawable.orientation_left90;
                    break;
                case Right90:
                    resId = R.drawable.orientation_right90;
                    break;
                case Rotate180:
                    resId = R.drawable.orientation_rotate180;
                    break;
                case Normal:
                default:
                    resId = R.drawable.orientation_normal;
                    break;
            }
            ViewUtils.setImage(convertView.findViewById(R.id.item_label_orientation), resId);
        }

        // Upload and share exclude each other: when canUploadTemplate is true only upload shows,
        // and otherwise only share shows.
        View uploadBtn = convertView.findViewById(R.id.item_label_upload); // “上传”按钮
        if (uploadBtn != null) {
            if (LoginManager.canUploadTemplate()) {
                uploadBtn.setVisibility(View.VISIBLE);
                uploadBtn.setOnClickListener(this);
            } else {
                uploadBtn.setVisibility(View.GONE);
            }
        }

        View shareBtn = convertView.findViewById(R.id.item_label_share); // “分享”按钮
        if (shareBtn != null) {
            if (LoginManager.canUploadTemplate()) {
                shareBtn.setVisibility(View.GONE);
            } else {
                shareBtn.setVisibility(View.VISIBLE);
                shareBtn.setOnClickListener(this);
            }
        }

        View deleteBtn = convertView.findViewById(R.id.item_label_delete); // “删除”按钮
        if (deleteBtn != null) {
            List<LabelsManager.LabelInfo> labelInfos = new ArrayList<>();
            labelInfos.add(labelInfo);
            // Only local labels get a working delete button. For cloud labels the button keeps its
            // space but is hidden, and a label that is neither keeps its previous visibility.
            if(labelInfo.isLocal()) {
                deleteBtn.setVisibility(View.VISIBLE);
                deleteBtn.setOnClickListener(new LabelDeleteClickListener(this, labelInfos));
            } else if (labelInfo.isCloud()) {
                deleteBtn.setVisibility(View.INVISIBLE);
            }
        }

        View moreBtn = convertView.findViewById(R.id.item_label_more); // “更多”按钮
        if (moreBtn != null) {
            moreBtn.setOnClickListener(this);
        }
    }

    @Override
    protected boolean isClickable() {
        return false;
    }
}
