package com.qualevel.crmapp.commonactivity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.LockJson;

import java.util.Set;

/**
 * Door rows: the door's name and a mark that is lit for the doors whose UUID is in marked (the
 * favourite or chosen doors). With checkable set, tapping a row toggles its mark.
 */
public class DoorLockAdapter extends BaseQuickAdapter<LockJson, BaseViewHolder> {

    private final Set<String> marked;

    private final boolean checkable;

    public DoorLockAdapter(Set<String> marked, boolean checkable) {
        super(R.layout.item_door_lock, null);
        this.marked = marked;
        this.checkable = checkable;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LockJson item) {
        helper.setText(R.id.tv_door_name, item.getName());
        final View mark = helper.getView(R.id.iv_door_mark);
        mark.setSelected(marked.contains(item.getUuid()));
        if (checkable) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!marked.remove(item.getUuid())) {
                        marked.add(item.getUuid());
                    }
                    mark.setSelected(marked.contains(item.getUuid()));
                }
            });
        }
    }
}
