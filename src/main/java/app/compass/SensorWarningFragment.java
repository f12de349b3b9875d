/*
 * Shows a compass-sensor calibration or warning screen whose mode depends on the isWarning
 * argument and on the premium flag read from AppPrefs in onCreate. For non-premium users,
 * onViewCreated obtains a CompassManager, onResume registers the sensors and a listener, and
 * onPause and onStop unregister them. Accuracy callbacks switch to the UI thread and recolor the
 * accuracy row, show or hide the warning, and set its label and icon. Premium users get no
 * toolbar, accuracy row or sensor listener, only a continue button that opens MainActivity and
 * finishes the current activity. The lifecycle order onCreate, onCreateView, onViewCreated,
 * onResume matters: each step relies on fields the previous one set.
 */
package app.compass;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.WarningLayoutBinding;
import app.compass2.CompassManager;

import com.brarano.laban.R;
import com.brarano.laban.ui.main.MainActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.compass.model.Azimuth;
import app.compass.model.SensorAccuracy;

import prefs.AppPrefs;

public final class SensorWarningFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only for non-premium users. It stays null otherwise, so the pause, stop and resume paths
     * skip it.
     */
    private CompassManager sensorHelper;
    private boolean isWarning;
    private boolean isPremium;
    private WarningLayoutBinding binding;

    /**
     * Static accessor so the anonymous listener can reach the private binding. It is null before
     * onCreateView.
     */
    public static final WarningLayoutBinding getBinding(SensorWarningFragment sensorWarningFragment) {
        return sensorWarningFragment.binding;
    }

    /**
     * Called on every non-premium resume. It registers the sensors and sets a new anonymous
     * listener each time, and onPause and onStop undo the registration.
     */
    private final void observeSensor() {
        CompassManager compassManager = sensorHelper;
        if (compassManager != null) {
            compassManager.registerSensors();
            compassManager.setCompassListener(new CompassManager.CompassListener() {
                @Override
                public void onHeadingChanged(Azimuth azimuth) {
                    // Heading changes are ignored here, since only accuracy drives this screen.
                    Intrinsics.checkNotNullParameter(azimuth, "azimuth");
                }

                @Override
                public void onReliabilityChanged(SensorAccuracy sensorAccuracy) {
                    Intrinsics.checkNotNullParameter(sensorAccuracy, "sensorAccuracy");
                    try {
                        // The UI update is posted to the main thread. If the fragment is detached,
                        // requireActivity throws IllegalStateException, which is printed and
                        // swallowed.
                        requireActivity().runOnUiThread(() -> updateSensorUi(sensorAccuracy, SensorWarningFragment.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // LOW, UNRELIABLE and NO_CONTACT give red accuracy text and a visible warning. Any
                // other value gives green text and a hidden warning. After the first reading this
                // replaces the warning visibility set from isWarning. The accuracy row is then
                // shown, with the label and icon taken from the enum's resources.
                private static final void updateSensorUi(SensorAccuracy sensorAccuracy, SensorWarningFragment sensorWarningFragment) {
                    WarningLayoutBinding warningLayoutBinding = null;
                    WarningLayoutBinding warningLayoutBinding2 = null;
                    // Poor accuracy shows the text in red together with the warning
                    switch (sensorAccuracy) {
                        case LOW:
                        case UNRELIABLE:
                        case NO_CONTACT:
                            WarningLayoutBinding colorBinding = SensorWarningFragment.getBinding(sensorWarningFragment);
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                warningLayoutBinding = colorBinding;
                            }
                            warningLayoutBinding.accuracyText.setTextColor(ContextCompat.getColor(sensorWarningFragment.requireContext(), R.color.red));
                            WarningLayoutBinding warningBinding = SensorWarningFragment.getBinding(sensorWarningFragment);
                            if (warningBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                warningLayoutBinding2 = warningBinding;
                            }
                            warningLayoutBinding2.warningText.setVisibility(View.VISIBLE);
                            break;
                        default:
                            WarningLayoutBinding defaultColorBinding = SensorWarningFragment.getBinding(sensorWarningFragment);
                            if (defaultColorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                warningLayoutBinding2 = defaultColorBinding;
                            }
                            warningLayoutBinding2.accuracyText.setTextColor(ContextCompat.getColor(sensorWarningFragment.requireContext(), R.color.green));
                            WarningLayoutBinding defaultWarningBinding = SensorWarningFragment.getBinding(sensorWarningFragment);
                            if (defaultWarningBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                warningLayoutBinding = defaultWarningBinding;
                            }
                            warningLayoutBinding.warningText.setVisibility(View.GONE);
                            break;
                    }
                    // Reveals the accuracy row, which stays hidden for premium users because they
                    // never register a listener.
                    WarningLayoutBinding layoutBinding = SensorWarningFragment.getBinding(sensorWarningFragment);
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        layoutBinding = null;
                    }
                    layoutBinding.accuracyLayout.setVisibility(View.VISIBLE);
                    WarningLayoutBinding textBinding = SensorWarningFragment.getBinding(sensorWarningFragment);
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        textBinding = null;
                    }
                    textBinding.accuracyText.setText(sensorWarningFragment.getString(sensorAccuracy.getLabelRes()));
                    WarningLayoutBinding iconBinding = SensorWarningFragment.getBinding(sensorWarningFragment);
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        warningLayoutBinding2 = iconBinding;
                    }
                    warningLayoutBinding2.accuracyIcon.setImageResource(sensorAccuracy.getIconRes());
                }

                // Stabilization needs no action on this screen.
                @Override
                public void onStabilized() {
                }
            });
        }
    }

    /**
     * Opens MainActivity with "isFirst" set to true, then finishes the hosting activity so Back
     * does not return here.
     */
    private static final void onContinueClick(SensorWarningFragment sensorWarningFragment, View view) {
        Intent intent = new Intent(sensorWarningFragment.requireContext(), MainActivity.class);
        intent.putExtra("isFirst", true);
        sensorWarningFragment.startActivity(intent);
        sensorWarningFragment.requireActivity().finish();
    }

    private static final void onBackClick(SensorWarningFragment sensorWarningFragment, View view) {
        sensorWarningFragment.requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onPause() {
        super.onPause();
        CompassManager compassManager = sensorHelper;
        if (compassManager != null) {
            compassManager.unregisterSensors();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Premium users never observe the sensor, which matches sensorHelper never being created
        // for them.
        boolean premium = isPremium;
        if (!premium) {
            observeSensor();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here as well as in onPause stops the sensors on either lifecycle step.
        CompassManager compassManager = sensorHelper;
        if (compassManager != null) {
            compassManager.unregisterSensors();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int visibility;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Any failure is printed and ends the setup early. For example, if the animation drawable
        // is not Animatable, the cast on the last step throws.
        try {
            if (!isPremium) {
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The manager is obtained for the hosting activity, and registration is left to
                // onResume.
                sensorHelper = CompassManager.Companion.obtain(activity);
            }
            WarningLayoutBinding warningLayoutBinding = binding;
            if (warningLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                warningLayoutBinding = null;
            }
            if (isWarning) {
                // 0 and 8 are View.VISIBLE and View.GONE, so the warning text is shown only when
                // isWarning is set.
                visibility = 0;
            } else {
                visibility = 8;
            }
            warningLayoutBinding.warningText.setVisibility(visibility);
            // Premium mode hides the toolbar and accuracy row and keeps the continue button.
            // Non-premium mode hides only the continue button.
            if (isPremium) {
                warningLayoutBinding.toolbar.toolbarLayout.setVisibility(View.GONE);
                warningLayoutBinding.accuracyLayout.setVisibility(View.GONE);
            } else {
                warningLayoutBinding.continueButton.setVisibility(View.GONE);
            }
            warningLayoutBinding.continueButton.setOnClickListener(view1 -> onContinueClick(SensorWarningFragment.this, view1));
            warningLayoutBinding.toolbar.backButton.setOnClickListener(view1 -> onBackClick(SensorWarningFragment.this, view1));
            // isWarning selects which of the two fixed titles is shown.
            warningLayoutBinding.toolbar.titleText.setText(isWarning ? "Cảm biến la bàn hoạt động kém" : "Hiệu chỉnh cảm biến la bàn");
            ((android.graphics.drawable.Animatable) warningLayoutBinding.calibrationAnimation.getDrawable()).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing from arguments reads as false, so the non-warning title and hidden warning are
        // used.
        this.isWarning = requireArguments().getBoolean("isWarning");
        AppPrefs instance = AppPrefs.Companion.getInstance();
        // The premium flag is read once at creation, so a change while this screen exists is not
        // reflected until it is recreated.
        this.isPremium = instance.isPremium();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own inflater and no container. The binding is stored for
        // onViewCreated and the accuracy callback.
        WarningLayoutBinding binding = WarningLayoutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The only argument is isWarning, under the same key that onCreate reads.
         */
        public final SensorWarningFragment newInstance(boolean isWarning) {
            SensorWarningFragment sensorWarningFragment = new SensorWarningFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isWarning", isWarning);
            sensorWarningFragment.setArguments(bundle);
            return sensorWarningFragment;
        }
    }
}
