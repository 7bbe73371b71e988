/*
 * Wraps the recycler_knowledge layout, a LinearLayout root with one required child, tv_knowledge.
 * inflate turns the layout into a view and passes it to bind, which returns the binding or throws
 * if that child is missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnowledge;

  private RecyclerKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKnowledge) {
    this.rootView = rootView;
    this.tvKnowledge = tvKnowledge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the view is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerKnowledgeBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed, and the check throws at once with
    // the ID's resource name.
    int id = R.id.tv_knowledge;
    TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
    if (tvKnowledge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Here the root is cast only after the lookup, so a root of the wrong type gets past the ID
    // check and then fails with ClassCastException.
    return new RecyclerKnowledgeBinding((LinearLayout) rootView, tvKnowledge);
  }
}
