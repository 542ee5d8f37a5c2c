/*
 * Sets the activity_fitness_new_card layout, sets up the toolbar and titles the screen with the
 * text_hjcp string; it has no other behavior.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness;

import android.os.Bundle;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

public class FitnessNewCardActivity extends BaseStatusActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness_new_card);
        initViews();

    }

    private void initViews() {
        initToolbar();
        setTitle(getString(R.string.text_hjcp));
    }
}
