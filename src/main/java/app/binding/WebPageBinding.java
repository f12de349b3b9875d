/*
 * Binds the web page layout into typed fields: a WebView, its content container, a ScrollView, a
 * progress bar, two images and three nested bindings. inflate builds LayoutIds.webPage and passes
 * the root to bind. bind checks nine ids in order, wrapping the header, footer ad and empty-state
 * views in their nested bindings as soon as each is found. The private constructor runs only after
 * every lookup succeeds, and the root must be a ConstraintLayout. The first missing id is named in
 * a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * Binding for the web page layout. adNativeView and adNativeViewBottom both use the NativeAdLayoutBinding type, and
 * toolbar is an EmptyStateBinding; each wraps the root of an included layout.
 */
public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Built from the view with id ViewIds.header; the constructor parameter is named header.
   */
  @NonNull
  public final NativeAdLayoutBinding adNativeView;

  /**
   * Built from the view with id ViewIds.footerAd; the constructor parameter is named footer.
   */
  @NonNull
  public final NativeAdLayoutBinding adNativeViewBottom;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView badge;

  /**
   * Built from the view with id ViewIds.emptyState.
   */
  @NonNull
  public final EmptyStateBinding toolbar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final WebView web;

  private WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull NativeAdLayoutBinding header,
      @NonNull NativeAdLayoutBinding footer, @NonNull ImageView logo, @NonNull ImageView badge,
      @NonNull EmptyStateBinding toolbar, @NonNull ScrollView scroll,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout content, @NonNull WebView web) {
    this.root = rootView;
    this.adNativeView = header;
    this.adNativeViewBottom = footer;
    this.logo = logo;
    this.badge = badge;
    this.toolbar = toolbar;
    this.scroll = scroll;
    this.progress = progress;
    this.content = content;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller must place getRoot() into the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.webPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup, so an exception from it surfaces before
      // later ids are checked.
      NativeAdLayoutBinding headerBinding = NativeAdLayoutBinding.bind(header);

      id = ViewIds.footerAd;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      NativeAdLayoutBinding footerBinding = NativeAdLayoutBinding.bind(footer);

      id = ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.emptyState;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      EmptyStateBinding toolbarBinding = EmptyStateBinding.bind(toolbar);

      id = ViewIds.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.web;
      // The generic lookup is cast at assignment, so a view at ViewIds.web that is not a WebView
      // throws ClassCastException rather than the missing-view message.
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new WebPageBinding((ConstraintLayout) rootView, headerBinding, footerBinding, logo,
          badge, toolbarBinding, scroll, progress, content, web);
    }
    // Example: if ViewIds.scroll is absent, id holds it at the break, so the message names that
    // resource although all three nested bindings were already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
