/*
 * Binds the list screen layout into typed fields, including two nested bindings for included
 * sub-layouts. inflate builds LayoutIds.listScreen and passes the root to bind. bind finds each
 * child by id in order and wraps the header and empty-state containers in NativeAdLayoutBinding
 * and EmptyStateBinding as soon as each is found. Only when all fourteen lookups succeed does the
 * private constructor run, and the root must then be a LinearLayout. The first missing id is
 * reported by resource name through a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Built from the view with id ViewIds.header, wrapped as a nested NativeAdLayoutBinding; the
   * constructor parameter is named header.
   */
  @NonNull
  public final NativeAdLayoutBinding adNativeView;

  /**
   * Built from the view with id ViewIds.emptyState and wrapped as a nested EmptyStateBinding.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  /**
   * Typed as plain View, so any view class at ViewIds.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  /**
   * Read from ViewIds.secondaryList; the constructor parameter carries that name.
   */
  @NonNull
  public final RecyclerView rvListMoreApp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout footer;

  private ListScreenBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdLayoutBinding header, @NonNull EmptyStateBinding emptyState,
      @NonNull View divider, @NonNull ImageView icon, @NonNull RecyclerView list,
      @NonNull RecyclerView secondaryList, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView summary, @NonNull TextView date, @NonNull TextView time,
      @NonNull TextView count, @NonNull TextView status, @NonNull LinearLayout footer) {
    this.root = rootView;
    this.adNativeView = header;
    this.emptyState = emptyState;
    this.divider = divider;
    this.icon = icon;
    this.list = list;
    this.rvListMoreApp = secondaryList;
    this.title = title;
    this.subtitle = subtitle;
    this.summary = summary;
    this.date = date;
    this.time = time;
    this.count = count;
    this.status = status;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller must place getRoot() into the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; adding happens below, and
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(LayoutIds.listScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, before later ids are checked, so any
      // exception it throws surfaces ahead of a missing-view error for views further down.
      NativeAdLayoutBinding headerBinding = NativeAdLayoutBinding.bind(header);

      id = ViewIds.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Same ordering as the header: the empty-state container is bound before divider and the
      // later views are searched.
      EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyState);

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.icon;
      // The generic lookup is cast at assignment, so a view of another class at this id throws
      // ClassCastException rather than the missing-view message.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.secondaryList;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = ViewIds.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ViewIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListScreenBinding((LinearLayout) rootView, headerBinding, emptyStateBinding,
          divider, icon, list, secondaryList, title, subtitle, summary, date, time, count, status,
          footer);
    }
    // Example: if ViewIds.divider is absent, id still holds it when the block breaks, so the
    // message names that resource even though both nested bindings were already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
