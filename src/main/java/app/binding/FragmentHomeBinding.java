/*
 * Inflates LayoutIds.fragmentHome and resolves seven children by ViewIds. It groups the install
 * text and button into an InstallBanner and wraps the ad slot view in a NativeAdLayoutBinding
 * built by that class's bind. inflate builds the view detached, adds the root to the parent only
 * when attachToParent is true, and delegates to bind. bind looks the views up in a fixed order and
 * throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import res.ViewIds;

/**
 * Binding for the info screen: the install banner, the menu list, the more-apps grid with its
 * label, and the native ad slot with its placeholder.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InstallBanner installBanner;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final RecyclerView appsRecyclerView;

  @NonNull
  public final TextView emptyView;

  /**
   * A nested binding over the view found at ViewIds.adNativeView; the ad layout's own views are
   * reached through it.
   */
  @NonNull
  public final NativeAdLayoutBinding adNativeView;

  /**
   * Typed as a plain View, so bind only checks that it exists and not what class it is.
   */
  @NonNull
  public final View adPlaceholder;

  /** The views of the install banner row. */
  public static final class InstallBanner {
    @NonNull
    public final TextView installText;

    @NonNull
    public final Button installButton;

    /**
     * Private, so only bind creates it, from the two views it found.
     */
    private InstallBanner(@NonNull TextView installText, @NonNull Button installButton) {
      this.installText = installText;
      this.installButton = installButton;
    }
  }

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull InstallBanner installBanner,
      @NonNull RecyclerView menuRecyclerView, @NonNull RecyclerView appsRecyclerView,
      @NonNull TextView emptyView, @NonNull NativeAdLayoutBinding adNativeView,
      @NonNull View adPlaceholder) {
    this.rootView = rootView;
    this.installBanner = installBanner;
    this.menuRecyclerView = menuRecyclerView;
    this.appsRecyclerView = appsRecyclerView;
    this.emptyView = emptyView;
    this.adNativeView = adNativeView;
    this.adPlaceholder = adPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentHome, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, despite its @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still naming that view, and the code
    // after the block turns it into the error. The return inside the block is the only normal
    // exit.
    missingId: {
      id = ViewIds.installText;
      TextView installText = ViewBindings.findChildViewById(rootView, id);
      if (installText == null) {
        break missingId;
      }
      id = ViewIds.installButton;
      Button installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }
      id = ViewIds.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }
      id = ViewIds.appsRecyclerView;
      RecyclerView appsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appsRecyclerView == null) {
        break missingId;
      }
      id = ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = ViewIds.adNativeView;
      // Fetched as a plain View and handed to NativeAdLayoutBinding.bind below, which resolves the
      // ad layout's own views inside it.
      View adNativeView = ViewBindings.findChildViewById(rootView, id);
      if (adNativeView == null) {
        break missingId;
      }
      id = ViewIds.adPlaceholder;
      View adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView,
          new InstallBanner(installText, installButton), menuRecyclerView, appsRecyclerView,
          emptyView, NativeAdLayoutBinding.bind(adNativeView), adPlaceholder);
    }
    // For example, a layout without appsRecyclerView passes the first three checks and ends here
    // with id equal to ViewIds.appsRecyclerView. That id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
