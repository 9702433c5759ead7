/*
 * Loads a label from JSON with Gson, turning each control object into the class its "type" field
 * names, and links every control to the label as its parent. The label also keeps the selection
 * and serves as the PropertyHost for property rows: getControls gives the selection, or the label
 * alone when nothing is selected, and createProperties builds the rows that fit the selected
 * types. select replaces the selection and fires a change of "selection". A label is usable only
 * after load, since load sets fileName and the parent links.
 */
package com.syrovia.editor.label.control;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.syrovia.common.FileUtils;
import com.syrovia.editor.a.c.image.LogoProperty;
import com.syrovia.editor.a.c.line.*;
import com.syrovia.editor.a.c.qrcode.*;
import com.syrovia.editor.a.c.rectangle.*;
import com.syrovia.editor.properties.*;
import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.excel.DzExcel;
import com.syrovia.excel.ExcelCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 标签：一个 JSON 文件，含名称、宽高（毫米）、打印方向和控件列表。
 * 属性作用于选中的控件；没有选中时作用于标签本身。
 */
public class LabelControl extends BaseControl implements PropertyHost {
    /** The selection; a change of it fires a PropertyEvent with this property. */
    public static final Object trackedProperty = "selection";

    /**
     * Maps the "type" string in each control's JSON to its class; only these four types are known.
     */
    static final Map<String, Class<? extends BaseControl>> TYPES = Map.of("line", LineControl.class,
            "rectangle", RectangleControl.class, "qrcode", QRCodeControl.class, "image", ImageControl.class);
    /**
     * Reads each element's "type" and deserializes the element as the mapped class, so the
     * controls list holds concrete subclasses; an element without "type" throws, which load turns
     * into null.
     */
    static final Gson gson = new GsonBuilder().registerTypeAdapter(BaseControl.class,
            (JsonDeserializer<BaseControl>) (json, type, context) ->
                    context.deserialize(json, TYPES.get(json.getAsJsonObject().get("type").getAsString()))).create();

    String name;
    List<BaseControl> controls = new ArrayList<>();
    /**
     * transient keeps these two out of the JSON; fileName is filled by load and the selection
     * starts empty after every load.
     */
    transient String fileName;
    transient List<BaseControl> selection = new ArrayList<>();

    /** The label in the file, or null when it cannot be read. */
    public static LabelControl load(String path) {
        // Any RuntimeException while reading or parsing gives null, including the
        // NullPointerException on the next lines when Gson returns null for an empty file.
        try {
            LabelControl label = gson.fromJson(FileUtils.readText(path), LabelControl.class);
            label.fileName = path;
            // The label is its own parent and each child gets the label as parent;
            // ExpandToLabelButtons reads getParent().getWidth() through these links.
            label.parent = label;
            for (BaseControl control : label.controls) control.parent = label;
            return label;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Wraps DzExcel.loadCache's result, passing reload through, or gives null when loadCache gives
     * null.
     */
    public static ExcelCache loadExcelCache(String path, boolean reload) {
        DzExcel excel = DzExcel.loadCache(path, reload);
        return excel == null ? null : new ExcelCache(excel);
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    /** The label's controls, in drawing order. */
    public List<BaseControl> getChildren() {
        // The live list, not a copy, so changes to it change what LabelView draws and hit-tests.
        return controls;
    }

    public List<BaseControl> getSelection() {
        // The current list; select replaces it with a new one, so a caller holding an old list
        // keeps the old selection.
        return selection;
    }

    public void select(List<BaseControl> controls) {
        // Copies the argument so later changes to the caller's list do not touch the selection,
        // and fires the event only after the new list is in place.
        selection = new ArrayList<>(controls);
        changed((String) trackedProperty);
    }

    @Override
    public List<BaseControl> getControls() {
        // With nothing selected every property works on the label itself, so WidthProperty then
        // changes the label's width.
        return selection.isEmpty() ? Collections.singletonList(this) : selection;
    }

    /** The property rows for the selection (the label's own when nothing is selected). */
    public List<BaseProperty> createProperties() {
        List<BaseProperty> list = new ArrayList<>();
        // The label alone gets only orientation and size rows.
        if (selection.isEmpty()) {
            Collections.addAll(list, new PrintOrientationProperty(this), new WidthProperty(this), new HeightProperty(this));
            return list;
        }
        Collections.addAll(list, new XProperty(this), new YProperty(this), new WidthProperty(this), new HeightProperty(this),
                new HorAlignmentProperty(this), new VerAlignmentProperty(this), new PrintOrientationProperty(this),
                new LockMovementProperty(this), new PrintingProperty(this), new AntiPrintProperty(this),
                new PositionAdjustProperty(this));
        // Alignment and spacing rows need at least two controls; SpaceAdjustButtons divides by the
        // count minus one.
        if (selection.size() > 1) {
            Collections.addAll(list, new HorizontalAdjustProperty(this), new VerticalAdjustProperty(this), new SpaceAdjustProperty(this));
        }
        list.add(new ExpandToLabelProperty(this));
        // A type's rows are added when at least one selected control has that type, even in a
        // mixed selection.
        if (has(RectangleControl.class)) {
            Collections.addAll(list, new RectangleTypeProperty(this), new FilledProperty(this),
                    new CornerWidthProperty(this), new LineWidthProperty(this));
        }
        if (has(LineControl.class)) Collections.addAll(list, new LineTypeProperty(this), new DashGapProperty(this));
        if (has(QRCodeControl.class)) Collections.addAll(list, new EccLevelProperty(this), new ZoneSizeProperty(this));
        // LogoProperty reads getControl() as an image
        if (selection.stream().allMatch(ImageControl.class::isInstance)) list.add(new LogoProperty(this));
        return list;
    }

    /**
     * True when any selected control is an instance of cls; always false for an empty selection.
     */
    boolean has(Class<?> cls) {
        for (BaseControl control : selection) {
            if (cls.isInstance(control)) return true;
        }
        return false;
    }
}
