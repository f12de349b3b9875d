/*
 * Binds the search layout into typed fields for the query box, a nested empty-state binding, a
 * progress bar, the results list and an empty container. inflate builds LayoutIds.search and
 * passes the root to bind, which checks five ids in order and builds the binding only when all
 * resolve; the root must be a LinearLayout. The first missing id is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText query;

  /**
   * Built from the view with id ViewIds.emptyState, wrapped as a nested EmptyStateBinding.
   */
  @NonNull
  public final EmptyStateBinding toolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView results;

  @NonNull
  public final LinearLayout empty;

  private SearchBinding(@NonNull LinearLayout rootView, @NonNull EditText query,
      @NonNull EmptyStateBinding toolbar, @NonNull ProgressBar progress,
      @NonNull RecyclerView results, @NonNull LinearLayout empty) {
    this.root = rootView;
    this.query = query;
    this.toolbar = toolbar;
    this.progress = progress;
    this.results = results;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(LayoutIds.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.query;
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = ViewIds.emptyState;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before progress, results and empty are searched, so an exception from
      // it surfaces ahead of any missing-view error for those views.
      EmptyStateBinding toolbarBinding = EmptyStateBinding.bind(toolbar);

      id = ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.results;
      RecyclerView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = ViewIds.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have succeeded.
      return new SearchBinding((LinearLayout) rootView, query, toolbarBinding, progress, results,
          empty);
    }
    // Example: if ViewIds.results is absent, id holds it at the break, so the message names that
    // resource and empty is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
