/*
 * After a batch label delete succeeds, the template list the listener belongs to is rebuilt,
 * dropping the deleted rows.
 */
package com.syrovia.weida_label.main;

import com.syrovia.cloud.label.LabelsManager;

class TemplateDeleteCallback implements LabelsManager.BatchDeleteLabelsCallback {
    final TemplateListItemClickListener owner;

    TemplateDeleteCallback(TemplateListItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.activity.refreshContent();
    }
}
