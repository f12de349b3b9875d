/*
 * Binds the map screen layout: a MapView, ten image controls, two text fields and a bottom
 * container, all as typed final fields. inflate builds LayoutIds.map and passes the root to bind,
 * which looks up thirteen children by id in a fixed order and builds the binding only when all are
 * present; the root must be a ConstraintLayout. Most field names differ from the ids they are read
 * from, so the lookup code is the guide to which layout view each field holds. The first missing
 * id is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.google.android.gms.maps.MapView;

import res.LayoutIds;
import res.ViewIds;

public final class MapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * back and compass use the carbon.widget ImageView class while the other image fields use
   * android.widget.ImageView; the layout view at each id must be of its field's class, or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final android.widget.ImageView locate;

  @NonNull
  public final ImageView compass;

  @NonNull
  public final android.widget.ImageView layers;

  @NonNull
  public final android.widget.ImageView traffic;

  @NonNull
  public final android.widget.ImageView satellite;

  @NonNull
  public final android.widget.ImageView search;

  @NonNull
  public final android.widget.ImageView directions;

  @NonNull
  public final MapView map;

  @NonNull
  public final android.widget.ImageView recenter;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout sheet;

  /**
   * Stores references only; bind, the sole caller, has already checked that every view exists.
   */
  private MapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull android.widget.ImageView locate, @NonNull ImageView compass,
      @NonNull android.widget.ImageView layers, @NonNull android.widget.ImageView traffic,
      @NonNull android.widget.ImageView satellite, @NonNull android.widget.ImageView search,
      @NonNull android.widget.ImageView directions, @NonNull MapView map,
      @NonNull android.widget.ImageView recenter, @NonNull TextView address,
      @NonNull TextView distance, @NonNull LinearLayout sheet) {
    this.root = rootView;
    this.back = back;
    this.locate = locate;
    this.compass = compass;
    this.layers = layers;
    this.traffic = traffic;
    this.satellite = satellite;
    this.search = search;
    this.directions = directions;
    this.map = map;
    this.recenter = recenter;
    this.address = address;
    this.distance = distance;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller must place getRoot() into the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: only the first absent
      // one is named.
      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // locate is read from ViewIds.image.
      id = ViewIds.image;
      android.widget.ImageView locate = ViewBindings.findChildViewById(rootView, id);
      if (locate == null) {
        break missingId;
      }

      id = ViewIds.compass;
      ImageView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = ViewIds.layers;
      android.widget.ImageView layers = ViewBindings.findChildViewById(rootView, id);
      if (layers == null) {
        break missingId;
      }

      // traffic is read from ViewIds.photo and satellite from ViewIds.star.
      id = ViewIds.photo;
      android.widget.ImageView traffic = ViewBindings.findChildViewById(rootView, id);
      if (traffic == null) {
        break missingId;
      }

      id = ViewIds.star;
      android.widget.ImageView satellite = ViewBindings.findChildViewById(rootView, id);
      if (satellite == null) {
        break missingId;
      }

      id = ViewIds.search;
      android.widget.ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // directions is read from ViewIds.share.
      id = ViewIds.share;
      android.widget.ImageView directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = ViewIds.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // recenter comes from ViewIds.icon, address from ViewIds.rating and distance from
      // ViewIds.extra.
      id = ViewIds.icon;
      android.widget.ImageView recenter = ViewBindings.findChildViewById(rootView, id);
      if (recenter == null) {
        break missingId;
      }

      id = ViewIds.rating;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = ViewIds.extra;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // sheet comes from ViewIds.actionBar.
      id = ViewIds.actionBar;
      LinearLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new MapBinding((ConstraintLayout) rootView, back, locate, compass, layers, traffic,
          satellite, search, directions, map, recenter, address, distance, sheet);
    }
    // Example: if ViewIds.map is absent, id holds it when the block breaks, so the message names
    // that resource and recenter, address, distance and sheet are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
