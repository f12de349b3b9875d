/*
 * Binds the detail layout into twenty-seven typed public view fields so screen code can reach each
 * view directly. The one-argument inflate passes a null parent with no attach; the three-argument
 * inflate builds the tree from LayoutIds.detail and calls bind. bind looks up twenty-six children
 * by id one after another, takes viewMain from the root itself, and calls the private constructor
 * only when every lookup has succeeded. The first missing id ends the chain and is reported by
 * resource name in a NullPointerException. Many field names do not match their ids, so the lookup
 * code, not the field name, shows which layout view each field holds.
 */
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
  public final LinearLayout btnDirection;

  @NonNull
  public final ImageView mainImageDial;

  @NonNull
  public final LinearLayout btnChoose;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView tvYear;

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
  public final LinearLayout btnDetail;

  @NonNull
  public final RelativeLayout compassLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout viewMain;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout btnCalibrate;

  /**
   * Stores references only; every check happens in bind, the sole caller of this private
   * constructor.
   */
  private DetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout top,
      @NonNull LinearLayout middle, @NonNull LinearLayout bottom, @NonNull LinearLayout btnDirection,
      @NonNull ImageView mainImageDial, @NonNull LinearLayout btnChoose, @NonNull ImageView star,
      @NonNull ImageView btnShare, @NonNull ImageView tvIcon, @NonNull ImageView btnMenu,
      @NonNull TextView tvGender, @NonNull TextView price, @NonNull TextView rating,
      @NonNull TextView tvYear, @NonNull TextView author, @NonNull TextView summary,
      @NonNull ImageView thumb, @NonNull TextView extra, @NonNull TextView note,
      @NonNull ConstraintLayout panel, @NonNull LinearLayout btnDetail,
      @NonNull RelativeLayout compassLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull LinearLayout viewMain, @NonNull LinearLayout btnSetting, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout btnCalibrate) {
    this.root = rootView;
    this.top = top;
    this.middle = middle;
    this.bottom = bottom;
    this.btnDirection = btnDirection;
    this.mainImageDial = mainImageDial;
    this.btnChoose = btnChoose;
    this.star = star;
    this.btnShare = btnShare;
    this.tvIcon = tvIcon;
    this.btnMenu = btnMenu;
    this.tvGender = tvGender;
    this.price = price;
    this.rating = rating;
    this.tvYear = tvYear;
    this.author = author;
    this.summary = summary;
    this.thumb = thumb;
    this.extra = extra;
    this.note = note;
    this.panel = panel;
    this.btnDetail = btnDetail;
    this.compassLayout = compassLayout;
    this.infoLayout = infoLayout;
    this.viewMain = viewMain;
    this.btnSetting = btnSetting;
    this.bottomBar = bottomBar;
    this.btnCalibrate = btnCalibrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent, so the caller must place
    // getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the tree is returned unattached even when parent is given; parent
    // still supplies layout params, and attachToParent true with a null parent makes addView
    // throw.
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
      // Lookups run in this order, which decides which id is reported when several views are
      // missing at once: only the first absent one is named.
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

      // btnDirection comes from ViewIds.left, mainImageDial from ViewIds.photo and btnChoose from
      // ViewIds.meta.
      id = ViewIds.left;
      LinearLayout btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = ViewIds.photo;
      // The generic lookup is cast to the declared field class at assignment, so a view of another
      // class at this id throws ClassCastException instead of reaching the missing-view message.
      ImageView mainImageDial = ViewBindings.findChildViewById(rootView, id);
      if (mainImageDial == null) {
        break missingId;
      }

      id = ViewIds.meta;
      LinearLayout btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = ViewIds.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // btnShare comes from ViewIds.share; the three ids below follow the mismatch noted next.
      id = ViewIds.share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // tvIcon is found under ViewIds.icon, price under ViewIds.title, and summary under
      // ViewIds.summaryView. Field names and id names differ here, so search by id when editing
      // the layout.
      id = ViewIds.icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = ViewIds.menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // tvGender comes from ViewIds.name.
      id = ViewIds.name;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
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

      // tvYear comes from ViewIds.date.
      id = ViewIds.date;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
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

      // panel and infoLayout must both be ConstraintLayout instances, while compassLayout must be
      // a RelativeLayout.
      id = ViewIds.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      // btnDetail comes from ViewIds.actions, compassLayout from ViewIds.overlay and infoLayout
      // from ViewIds.detailsPanel.
      id = ViewIds.actions;
      LinearLayout btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      RelativeLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = ViewIds.detailsPanel;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // viewMain is not looked up: it is the root view itself, cast to LinearLayout, so viewMain and
      // getRoot() are the same object. A root of another type throws ClassCastException here,
      // before btnSetting, bottomBar and btnCalibrate are checked.
      LinearLayout viewMain = (LinearLayout) rootView;

      // btnSetting comes from ViewIds.column and btnCalibrate from ViewIds.actionBar.
      id = ViewIds.column;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = ViewIds.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ViewIds.actionBar;
      LinearLayout btnCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalibrate == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one made for viewMain, so it cannot fail at this
      // point.
      return new DetailBinding((LinearLayout) rootView, top, middle, bottom, btnDirection, mainImageDial, btnChoose,
          star, btnShare, tvIcon, btnMenu, tvGender, price, rating, tvYear, author, summary, thumb, extra,
          note, panel, btnDetail, compassLayout, infoLayout, viewMain, btnSetting, bottomBar, btnCalibrate);
    }
    // id holds the first id, in lookup order, that returned null. If viewMain's cast fails, this line
    // is not reached.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with ViewIds.panel absent but every earlier view present, id holds ViewIds.panel,
    // the message names that resource, and btnDetail through btnCalibrate are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
