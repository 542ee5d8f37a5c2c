// Stand-in for the SpringView library (com.liaoinstan.springview): the base class of the header
// and footer views that SpringView shows while pulling and refreshing.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

/**
 * A header or footer for SpringView. Subclasses build its view in getView and draw the drag and
 * refresh states in the other callbacks.
 */
public abstract class BaseHeader implements SpringView.DragHander {
}
