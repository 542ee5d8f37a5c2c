/*
 * Declares an unscoped graph, with no component dependency, that fills MyScoreMainActivity from
 * MyScoreMainActivityModule alone.
 */
package com.qualevel.crmapp.dagger.component.score;

import com.qualevel.crmapp.activity.score.MyScoreMainActivity;
import com.qualevel.crmapp.dagger.module.score.MyScoreMainActivityModule;

import dagger.Component;

@Component(modules = {MyScoreMainActivityModule.class})
public interface MyScoreMainActivityComponent {
  void inject(MyScoreMainActivity activity);
}
