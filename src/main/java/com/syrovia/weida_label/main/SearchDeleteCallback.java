/*
 * Once a batch delete of labels succeeds, the owning listener's search page reruns its filter, so
 * deleted labels drop out of the matches.
 */
package com.syrovia.weida_label.main;

import com.syrovia.cloud.label.LabelsManager;

class SearchDeleteCallback implements LabelsManager.BatchDeleteLabelsCallback {
    final SearchItemClickListener owner;

    SearchDeleteCallback(SearchItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.activity.refreshContent();
    }
}
