// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): only the members this app calls.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * The animators run on a row the first time it appears (openLoadAnimation).
 */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
