// Stand-in for Android-PickerView (not served): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the inflated custom layout, before the picker uses it. */
public interface CustomListener {
    void customLayout(View v);
}
