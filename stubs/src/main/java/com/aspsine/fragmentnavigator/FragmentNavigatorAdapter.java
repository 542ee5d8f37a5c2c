// Stand-in for FragmentNavigator (com.aspsine.fragmentnavigator): what a FragmentNavigator asks for
// each position: the fragment to create, its tag, and how many there are.
package com.aspsine.fragmentnavigator;

import android.support.v4.app.Fragment;

public interface FragmentNavigatorAdapter {
    Fragment onCreateFragment(int position);

    String getTag(int position);

    int getCount();
}
