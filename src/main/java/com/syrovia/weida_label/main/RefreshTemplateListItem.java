/*
 * Account-page action row. A click asks sCloudLabels to refresh, and pages registered on its
 * piLabelChanged, such as the template and search lists, rebuild when it signals.
 */
package com.syrovia.weida_label.main;

import android.view.View;

import com.syrovia.cloud.label.LabelsManager;
import com.syrovia.view.menu.ActionItem;

/**
 * 刷新云端模板列表
 */
class RefreshTemplateListItem extends ActionItem {
    final AccountActivity owner;

    RefreshTemplateListItem(AccountActivity owner, Object name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LabelsManager.sCloudLabels.refresh();
    }
}
