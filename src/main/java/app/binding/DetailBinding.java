package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * Binding for the detail layout with 27 view fields. Lookups follow field order, so the exception
 * names the first missing view in that order.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout meta;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView summary;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView note;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final ConstraintLayout detailsPanel;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final LinearLayout column;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout actionBar;

  private DetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout top,
      @NonNull LinearLayout middle, @NonNull LinearLayout bottom, @NonNull LinearLayout left,
      @NonNull ImageView photo, @NonNull LinearLayout meta, @NonNull ImageView star,
      @NonNull ImageView share, @NonNull ImageView like, @NonNull ImageView menu,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView rating,
      @NonNull TextView dateLabel, @NonNull TextView author, @NonNull TextView summary,
      @NonNull ImageView thumb, @NonNull TextView extra, @NonNull TextView note,
      @NonNull ConstraintLayout panel, @NonNull LinearLayout actions,
      @NonNull RelativeLayout overlay, @NonNull ConstraintLayout detailsPanel,
      @NonNull LinearLayout row, @NonNull LinearLayout column, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout actionBar) {
    this.root = rootView;
    this.top = top;
    this.middle = middle;
    this.bottom = bottom;
    this.left = left;
    this.photo = photo;
    this.meta = meta;
    this.star = star;
    this.share = share;
    this.like = like;
    this.menu = menu;
    this.name = name;
    this.price = price;
    this.rating = rating;
    this.dateLabel = dateLabel;
    this.author = author;
    this.summary = summary;
    this.thumb = thumb;
    this.extra = extra;
    this.note = note;
    this.panel = panel;
    this.actions = actions;
    this.overlay = overlay;
    this.detailsPanel = detailsPanel;
    this.row = row;
    this.column = column;
    this.bottomBar = bottomBar;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. With attach set to false, the parent only
   * supplies layout params.
   */
  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = ViewIds.middle;
      LinearLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = ViewIds.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = ViewIds.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = ViewIds.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = ViewIds.meta;
      LinearLayout meta = ViewBindings.findChildViewById(rootView, id);
      if (meta == null) {
        break missingId;
      }

      id = ViewIds.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = ViewIds.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // like is found under ViewIds.icon, price under ViewIds.title, and summary under
      // ViewIds.summaryView. Field names and id names differ here, so search by id when editing
      // the layout.
      id = ViewIds.icon;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = ViewIds.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = ViewIds.date;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = ViewIds.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = ViewIds.summaryView;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = ViewIds.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = ViewIds.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = ViewIds.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = ViewIds.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = ViewIds.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ViewIds.detailsPanel;
      ConstraintLayout detailsPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailsPanel == null) {
        break missingId;
      }

      // row is not looked up: it is the root view itself, cast to LinearLayout, so row and
      // getRoot() are the same object. A root of another type throws ClassCastException here,
      // before column, bottomBar and actionBar are checked.
      LinearLayout row = (LinearLayout) rootView;

      id = ViewIds.column;
      LinearLayout column = ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      id = ViewIds.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ViewIds.actionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Ten arguments are LinearLayouts, eight
      // are TextViews and six are ImageViews, so swapping two of the same type still compiles and
      // binds the wrong view.
      return new DetailBinding((LinearLayout) rootView, top, middle, bottom, left, photo, meta,
          star, share, like, menu, name, price, rating, dateLabel, author, summary, thumb, extra,
          note, panel, actions, overlay, detailsPanel, row, column, bottomBar, actionBar);
    }
    // id holds the first id, in lookup order, that returned null. If row's cast fails, this line
    // is not reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
