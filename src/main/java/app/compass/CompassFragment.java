/*
 * Shows a compass dial that turns with the device heading and links a birth year and gender to a
 * palace, a stem-and-branch year label and a sign. The sensor helper comes from onViewCreated;
 * each onResume registers it and runs setupSensor, which loads the saved year and gender and wires
 * the heading callbacks. If no year is saved, the year-and-gender picker opens; closing it saves
 * both and reruns computeFortune. The compass type is read from preferences on every use. Most
 * view work checks binding for null and catches its own exceptions, so one failing step does not
 * crash the screen.
 */
package app.compass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.ads.AdManager;
import app.R;
import app.base.CompassListener;
import app.storage.StorageManager;
import app.binding.DetailBinding;
import app.binding.NativeAdLayoutBinding;
import app.binding.PickerLayoutBinding;
import app.dialog.DialogUtils;
import app.fortune.Gender;
import app.fortune.Orientation;
import app.fortune.Palace;
import app.compass.model.Azimuth;
import app.compass.model.CompassType;
import app.compass.model.SensorAccuracy;
import app.network.NetworkUtils;
import prefs.AppPrefs;
import app.compass2.CompassManager;
import app.analytics.Analytics;
import util.ImageLoader;
import util.ShareHelper;
import zodiac.ZodiacHelper;

public final class CompassFragment extends Fragment {
    /**
     * Null until onCreateView inflates the layout, so every method that touches views reads it
     * into a local and checks it.
     */
    private DetailBinding binding;
    /**
     * Obtained in onViewCreated; registered in onResume and unregistered in onPause and onStop,
     * and suspended while the year picker is open.
     */
    private CompassManager sensorHelper;
    /**
     * Set only when the host context implements CompassListener, and cleared in onDestroy, so each
     * callback checks it for null first.
     */
    private CompassListener listener;
    private CompassTypeDialog menuDialog;
    private Dialog birthDialog;
    /**
     * Set by computeFortune and shown in the note line in parentheses after canChiYear.
     */
    private String zodiacName = "";
    private String canChiYear = "";
    /**
     * Holds a four-digit year taken from the picker list, or from preferences; empty means no year
     * is saved yet.
     */
    private String birthYear = "";
    /**
     * Position in the descending year list, where index 0 is ten years before the current year.
     */
    private int yearIndex;
    /**
     * Latches after the first offline dialog, so that dialog appears at most once per fragment
     * instance.
     */
    private boolean networkDialogShown;
    /**
     * Holds the negated heading, the rotation last applied to the dial, so bindClickListeners can
     * restore it when the view is rebuilt.
     */
    private float azimuth;
    private Orientation direction = Orientation.HUONG0;
    private Gender gender = Gender.FEMALES;
    private Palace trigram = Palace.KHAM;
    private CompassType menhType = CompassType.LB_PHONG_THUY;
    private boolean viewsVisible = true;

    /**
     * The detail screen gets the trigram's index for the palace type and the type's dial image for
     * any other type.
     */
    private static final void onDirectionClick(CompassFragment fragment, View view) {
        int iconResId = fragment.getCompassType() == CompassType.LB_PHONG_THUY
                ? fragment.trigram.getIndex()
                : fragment.getCompassType().getDialRes();
        CompassListener listener = fragment.listener;
        if (listener != null) {
            listener.openItemDetail(iconResId);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the three views' layout space, so the dial does not shift
     * when the type changes. The flag is stored even when no view exists.
     */
    private final void setCompassViewsVisible(boolean visible) {
        DetailBinding binding = this.binding;
        if (binding != null) {
            if (visible) {
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.btnChoose.setVisibility(View.VISIBLE);
                binding.bottomBar.setVisibility(View.VISIBLE);
            } else {
                binding.infoLayout.setVisibility(View.INVISIBLE);
                binding.btnChoose.setVisibility(View.INVISIBLE);
                binding.bottomBar.setVisibility(View.INVISIBLE);
            }
        }
        viewsVisible = visible;
    }

    /**
     * For the palace type, shows the three info views, writes the note as the year label with the
     * sign in parentheses, and picks the dial image from the trigram. Other types hide those views
     * and use the type's own dial. The title and icon always follow the current type.
     */
    private final void updateDisplay() {
        try {
            DetailBinding binding = this.binding;
            if (binding == null) {
                return;
            }

            if (getCompassType() == CompassType.LB_PHONG_THUY) {
                setCompassViewsVisible(true);
                binding.note.setText(canChiYear + " (" + zodiacName + ")");
                ImageView mainDial = binding.mainImageDial;
                ImageLoader.load(this, mainDial, trigram.getIndex());
            } else {
                setCompassViewsVisible(false);
                ImageView mainDial = binding.mainImageDial;
                ImageLoader.load(this, mainDial, getCompassType().getDialRes());
            }

            binding.rating.setText(getString(getCompassType().getTitleRes()));
            ImageView icon = binding.tvIcon;
            ImageLoader.load(this, icon, getCompassType().getDialRes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void updateElementText() {
        try {
            if (getCompassType() == CompassType.LB_PHONG_THUY) {
                DetailBinding binding = this.binding;
                if (binding == null) {
                    return;
                }
                String rawText = getString(direction.getCode());
                // If the resource has no newline, parts.get(1) throws before either view changes,
                // and the catch leaves both as they were.
                List<String> parts = StringsKt.split(rawText, new String[]{"\n"}, false, 0);

                TextView tvElement = binding.author;
                tvElement.setText(parts.get(1));
                tvElement.setTextColor(ContextCompat.getColor(requireContext(), direction.getGroup()));

                TextView tvName = binding.summary;
                tvName.setText(parts.get(0));
                tvName.setTextColor(ContextCompat.getColor(requireContext(), direction.getGroup()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates the dial by the negated heading to counter the device's turn, and shows the
     * direction name with the heading truncated to whole degrees. For example, a heading of 123.7
     * gives rotation -123.7 and the text "... 123°".
     */
    private final void onAzimuthChanged(Azimuth orientation) {
        try {
            azimuth = -orientation.getDegrees();
            DetailBinding binding = this.binding;
            if (binding != null) {
                binding.mainImageDial.setRotation(azimuth);
                int degreeValue = (int) orientation.getDegrees();
                binding.extra.setText(getString(orientation.getDirection().getCode()) + " " + degreeValue + "°");
            }
            // For the palace type, the facing direction depends on the trigram's number, so it is
            // recomputed on every reading before the element text is refreshed.
            if (getCompassType() == CompassType.LB_PHONG_THUY) {
                direction = orientation.getOrientation(trigram.getNumber());
                updateElementText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts computeFortune to the UI thread because it writes views. When the fragment has no
     * activity, nothing is computed.
     */
    private final void recalculateFortune() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> computeFortune(this));
        }
    }

    // The digit sum of the birth year picks the palace; its last digits pick the stem and branch names.
    private static final void computeFortune(CompassFragment fragment) {
        // Traced for "1998": the digits sum to 27, and 27 % 9 == 0 gives trigram index 8. For
        // "1990", the sum is 19 and 19 % 9 == 1 gives index 0.
        try {
            List<Integer> digits = new ArrayList<>(fragment.birthYear.length());
            for (char c : fragment.birthYear.toCharArray()) {
                // A character that is not a digit yields -1 here. parseInt below then throws, so
                // the catch leaves trigram updated while the year label and sign keep their old
                // values.
                digits.add(Character.getNumericValue(c));
            }
            int digitSum = CollectionsKt.sumOfInt(digits);
            int lastDigit = digitSum % 9;
            int trigramIndex = (lastDigit != 0) ? (lastDigit - 1) : 9 - 1;
            fragment.trigram = ZodiacHelper.getPalace(trigramIndex, fragment.gender);

            // Takes the fourth character, the last digit of a four-digit year, as the index into
            // the stem array. For "1990", that is "0", giving entry 0.
            String decadeChar = fragment.birthYear.substring(3, 4);
            int decadeIndex = Integer.parseInt(decadeChar);
            String[] heavenlyStems = fragment.getResources().getStringArray(R.array.heavenly_stems);
            String heavenlyStem = heavenlyStems[decadeIndex];

            String yearPart = fragment.birthYear.substring(2, 4);
            int yearValue = Integer.parseInt(yearPart);
            // Years from 2000 add 100 so the count continues past the century. For "1990", 90 % 12
            // == 6; for "2005", 5 + 100 = 105 and 105 % 12 == 9.
            int yearFinal = Integer.parseInt(fragment.birthYear) >= 2000 ? yearValue + 100 : yearValue;
            String[] earthlyBranches = fragment.getResources().getStringArray(R.array.earthly_branches);
            String earthlyBranch = earthlyBranches[yearFinal % 12];

            int stemIndex = ZodiacHelper.getStemValue(heavenlyStem);
            int deltaIndex = ZodiacHelper.getBranchValue(earthlyBranch);
            int combinedIndex = stemIndex + deltaIndex;
            // Sums above 5 wrap by 6 and the rest shift to a zero base. For example, a sum of 7
            // gives sign 1 and a sum of 3 gives sign 2.
            int zodiacIndex = combinedIndex > 5 ? combinedIndex - 6 : combinedIndex - 1;

            String[] zodiacSigns = fragment.getResources().getStringArray(R.array.zodiac_signs);
            String zodiacLabel = zodiacSigns[zodiacIndex];
            fragment.zodiacName = zodiacLabel;
            fragment.canChiYear = heavenlyStem + " " + earthlyBranch;

            // Refreshes the note and dial with the new trigram, year label and sign.
            fragment.updateDisplay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void saveGender(int selection) {
        // Index 0 of the picker's gender wheel maps to MALES and any other index to FEMALES. The
        // gender's code is stored, and that same code later indexes the gender list.
        gender = (selection == 0) ? Gender.MALES : Gender.FEMALES;
        AppPrefs.Companion.getInstance().saveGender(gender.getCode());
    }

    /**
     * An empty download result shows a fixed message dialog. Any other result goes to the host
     * together with the question that produced it.
     */
    private static final Unit onAiResult(CompassFragment fragment, String query, String response) {
        if (response.length() == 0) {
            try {
                Context ctx = fragment.getContext();
                if (ctx != null) {
                    DialogUtils.showDialogWithDefaults(ctx,
                            "N\u0103m sinh c\u1ee7a b\u1ea1n \u0111ang \u0111\u01b0\u1ee3c c\u1eadp nh\u1eadt, vui l\u00f2ng quay l\u1ea1i sau !",
                            "\u0110\u00f3ng", null, null, 0, null, null, null, 252, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CompassListener listener = fragment.listener;
            if (listener != null) {
                listener.openWebPage(query, response);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns true when it handled the tap by showing the offline dialog; its callback then opens
     * the year picker. The flag is set before showing, so it still returns true if the dialog
     * throws.
     */
    private final boolean showNetworkDialogIfNeeded() {
        if (networkDialogShown || NetworkUtils.isNetworkAvailable()) {
            return false;
        }
        try {
            networkDialogShown = true;
            Context ctx = requireContext();
            DialogUtils.showDialogWithDefaults(ctx,
                    "\u0110\u1ec3 \u1ee9ng d\u1ee5ng c\u00f3 th\u1ec3 ho\u1ea1t \u0111\u1ed9ng ch\u00ednh x\u00e1c nh\u1ea5t vui l\u00f2ng k\u1ebft n\u1ed1i m\u1ea1ng !",
                    null, null, null, 0, null, null,
                    () -> retryNetwork(this), 126, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private static final Unit retryNetwork(CompassFragment fragment) {
        fragment.showBirthYearDialog();
        return Unit.INSTANCE;
    }

    /**
     * Builds the picker dialog for two wheels: birth year and gender. Wheel selections only update
     * fields, while the dismiss listener reads the wheels' final positions and saves them. A
     * native ad may fill the dialog once it loads. Heading updates are suspended while the dialog
     * is open.
     */
    private void showBirthYearDialog() {
        try {
            Dialog dialog = new Dialog(requireContext());
            birthDialog = dialog;
            PickerLayoutBinding binding = PickerLayoutBinding.inflate(LayoutInflater.from(requireContext()), null, false);
            dialog.setContentView(binding.getRoot());
            binding.btnClose.setOnClickListener(v -> dialog.dismiss());
            binding.btnOk.setOnClickListener(v -> {
                dialog.dismiss();
            });
            binding.adNativeView.getRoot().setVisibility(View.GONE);
            binding.rvListMoreApp.setVisibility(View.GONE);
            // The list runs from ten years before the current year down to 1930 inclusive, newest
            // first. If the current year were 2030, that gives 2020 at index 0 through 1930 at
            // index 90.
            int year = Calendar.getInstance().get(Calendar.YEAR) - 10;
            int limit = year;
            List<String> yearsList = new ArrayList<>();
            while (limit > 1929) {
                yearsList.add(String.valueOf(limit));
                --limit;
            }
            binding.minuteWheel.setTextColorOut(ContextCompat.getColor(requireContext(), R.color.picker_text));
            binding.minuteWheel.setTextColorOut(ContextCompat.getColor(requireContext(), R.color.picker_text));
            Typeface dialogFont = ResourcesCompat.getFont(requireContext(), R.font.app_font);
            binding.minuteWheel.setTypeface(dialogFont);
            binding.minuteWheel.setCyclic(false);
            binding.minuteWheel.setDividerColor(ContextCompat.getColor(requireContext(), R.color.picker_text));
            // A saved year is located in the list. With none saved, birthYear takes the entry at
            // the current yearIndex.
            boolean yearSaved = birthYear.length() > 0;
            if (yearSaved) {
                yearIndex = yearsList.indexOf(birthYear);
            } else {
                String defaultYear = yearsList.get(yearIndex);
                birthYear = defaultYear;
            }

            // With no saved year, the wheel starts on entry 13 instead, which is 23 years before the
            // current year. On dismiss, birthYear is read from the wheel, so that entry is what gets
            // saved unless the user scrolls.
            binding.minuteWheel.setCurrentItem(yearIndex == 0 && !yearSaved ? 13 : yearIndex);

            binding.minuteWheel.setItemsVisibleCount(4);
            ArrayWheelAdapter adapterYears = new ArrayWheelAdapter(yearsList);
            binding.minuteWheel.setAdapter(adapterYears);
            CompassFragment ctx = this;
            // Scrolling only updates birthYear and yearIndex; nothing is saved until dismiss.
            binding.minuteWheel.setOnItemSelectedListener(index -> onYearSelected(ctx, yearsList, index));
            List<String> genderList = new ArrayList<>();
            genderList.add("Nam");
            genderList.add("N\u1eef");
            binding.hourWheel.setTextColorOut(ContextCompat.getColor(requireContext(), R.color.picker_text));
            binding.hourWheel.setTextColorOut(ContextCompat.getColor(requireContext(), R.color.picker_text));
            binding.hourWheel.setDividerColor(ContextCompat.getColor(requireContext(), R.color.picker_text));
            binding.hourWheel.setTypeface(dialogFont);
            binding.hourWheel.setItemsVisibleCount(4);
            ArrayWheelAdapter adapterGenders = new ArrayWheelAdapter(genderList);
            // The gender code doubles as the wheel position, matching the index 0 means MALES
            // mapping in saveGender.
            binding.hourWheel.setCurrentItem(gender.getCode());
            binding.hourWheel.setCyclic(false);
            binding.hourWheel.setAdapter(adapterGenders);
            binding.hourWheel.setOnItemSelectedListener(index -> onGenderSelected(ctx, index));

            // Closing by either button or by back triggers this, so each path saves the wheel
            // positions.
            dialog.setOnDismissListener(di -> onBirthDialogDismissed(binding, ctx, yearsList, genderList, di));

            try {
                AdManager adManager = AdManager.Companion.getInstance();

                // The ad loads asynchronously; the ad container stays hidden unless a non-null ad
                // arrives.
                adManager.loadNativeAd(ad -> onNativeAdLoaded(adManager, binding, (NativeAd) ad));
            } catch (Exception e) {
                // If the ad manager throws, the more-apps list is requested instead.
                binding.adNativeView.getRoot().setVisibility(View.GONE);
                StorageManager.Companion.getInstance().showMoreApps(binding.rvListMoreApp, requireContext(), false);
                e.printStackTrace();
            }

            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.dialog_background)));
            // The picker fills the window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
            CompassManager sensorHelper = this.sensorHelper;
            if (sensorHelper != null) {
                // Heading callbacks pause while the picker covers the compass and resume in
                // onBirthDialogDismissed.
                sensorHelper.setSuspended(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final void onYearSelected(CompassFragment fragment, List<String> yearsList, int index) {
        fragment.birthYear = yearsList.get(index);
        fragment.yearIndex = index;
    }

    private static final void onGenderSelected(CompassFragment fragment, int index) {
        fragment.gender = index == 0 ? Gender.MALES : Gender.FEMALES;
    }

    /**
     * Reads both wheels' current positions rather than the fields from the selection callbacks, so
     * the values on screen at close are what get saved. It then stores the year and gender,
     * updates the labels, recomputes the palace and year label, releases the native ad and resumes
     * the sensor.
     */
    private static final void onBirthDialogDismissed(
            PickerLayoutBinding binding,
            CompassFragment fragment,
            List<String> yearsList,
            List<String> gendersList,
            DialogInterface dialogInterface
    ) {
        try {
            int selectedGenderIndex = binding.hourWheel.getCurrentItem();
            fragment.birthYear = (String)yearsList.get(binding.minuteWheel.getCurrentItem());
            fragment.saveGender(selectedGenderIndex);
            AppPrefs.Companion.getInstance().saveYear(fragment.birthYear);
            DetailBinding detailBinding = fragment.binding;
            if (detailBinding != null) {
                detailBinding.tvYear.setText(fragment.birthYear);
                // The stored gender code is used as the index into the wheel's list, so the label
                // matches the wheel entry that was chosen.
                detailBinding.tvGender.setText(gendersList.get(fragment.gender.getCode()));
            }

            fragment.recalculateFortune();
            binding.adNativeView.getRoot().reset();
            AdManager.Companion.getInstance().clearNativeAd();
            CompassManager sensorHelper = fragment.sensorHelper;
            if (sensorHelper != null) {
                sensorHelper.setSuspended(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null ad leaves the container hidden; a populated ad makes it visible.
     */
    private static final Unit onNativeAdLoaded(
            AdManager adManager, PickerLayoutBinding binding, NativeAd nativeAd
    ) {
        if (nativeAd != null) {
            try {
                NativeAdLayoutBinding adLayout = binding.adNativeView;
                adManager.populateNativeAd(nativeAd, adLayout);
                binding.adNativeView.getRoot().setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Reads the type from preferences on every call, defaulting to the palace type. A stored name
     * that is not an enum constant makes valueOf throw IllegalArgumentException.
     */
    private final CompassType getCompassType() {
        String storedType = AppPrefs.Companion.getInstance().getString(AppPrefs.Key.COMPASS_TYPE, "LB_PHONG_THUY");
        return CompassType.valueOf(storedType);
    }

    /**
     * Runs on every onResume: it attaches the heading callbacks, reloads the year and gender from
     * preferences and either opens the picker or recomputes the fortune. Any exception here is
     * swallowed without logging.
     */
    private final void setupSensor() {
        try {
            CompassManager helper = this.sensorHelper;
            if (helper == null) return;
            helper.setCompassListener(new CompassManager.CompassListener() {
                @Override
                public void onHeadingChanged(Azimuth orientation) {
                    onAzimuthChanged(orientation);
                }

                @Override
                public void onReliabilityChanged(SensorAccuracy sensorAccuracy) {
                    DetailBinding binding = CompassFragment.this.binding;
                    if (binding != null) {
                        // The star icon reflects the sensor's current accuracy level.
                        binding.star.setImageResource(sensorAccuracy.getIconRes());
                    }
                }

                @Override
                public void onStabilized() {
                    Context ctx = CompassFragment.this.getContext();
                    if (ctx != null) {
                        CompassFragment fragment = CompassFragment.this;
                        // The warning dialog's callback reports the status to the host with true.
                        // A tap on the star reports it with false.
                        DialogUtils.showWarningDialog(ctx, () -> notifyStabilized(fragment));
                    }
                }

                private static final Unit notifyStabilized(CompassFragment fragment) {
                    CompassListener listener = fragment.listener;
                    if (listener != null) {
                        listener.showSensorStatus(true);
                        return Unit.INSTANCE;
                    }
                    return null;
                }

            });

            birthYear = AppPrefs.Companion.getInstance().getYear();
            gender = AppPrefs.Companion.getInstance().getGender();
            // An empty saved year means first use, so the picker opens. Otherwise the labels are
            // filled and the palace recomputed from the stored values.
            if (birthYear.length() == 0) {
                showBirthYearDialog();
            } else {
                DetailBinding binding = this.binding;
                if (binding != null) {
                    binding.tvYear.setText(birthYear);
                    binding.tvGender.setText(gender == Gender.MALES
                            ? "Nam"
                            : "N\u1eef");
                }
                recalculateFortune();
            }

            DetailBinding binding = this.binding;
            if (binding != null) {
                String hideString = getString(R.string.large_compass);
                // The resource string acts as a switch; when it contains "true", the compass
                // container is resized to the compass_size dimension in both directions.
                if (StringsKt.contains(hideString, "true", false)) {
                    ViewGroup.LayoutParams layoutParams = binding.compassLayout.getLayoutParams();
                    layoutParams.height = (int) requireContext().getResources().getDimension(ui.R.dimen.compass_size);
                    layoutParams.width = (int) requireContext().getResources().getDimension(ui.R.dimen.compass_size);
                    binding.compassLayout.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Called from onViewCreated. It draws the current type and element text, clears the heading
     * text until the first reading arrives, restores the last rotation and wires every button.
     */
    private final void bindClickListeners() {
        try {
            updateDisplay();
            updateElementText();
            DetailBinding binding = this.binding;
            if (binding != null) {
                binding.extra.setText("");
                binding.mainImageDial.setRotation(azimuth);
                CompassFragment self = this;
                binding.bottomBar.setOnClickListener(v -> onMenhClick(self, binding, v));
                binding.btnDetail.setOnClickListener(v -> onDetailClick(self, binding, v));
                binding.btnSetting.setOnClickListener(v -> onSettingClick(self, v));
                binding.btnChoose.setOnClickListener(v -> onShootClick(self, v));
                binding.btnDirection.setOnClickListener(v -> onDirectionClick(self, v));
                binding.btnMenu.setOnClickListener(v -> onMenuClick(self, v));
                binding.btnShare.setOnClickListener(v -> onShareClick(self, binding, v));
                binding.star.setOnClickListener(v -> onSensorStatusClick(self, v));
                binding.btnCalibrate.setOnClickListener(v -> onCalibrateClick(self, v));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final void onMenuClick(CompassFragment fragment, View v) {
        // Being at least STARTED excludes a fragment that is stopped or being torn down, where
        // showing a dialog could fail.
        Lifecycle.State state = fragment.getLifecycle().getCurrentState();
        Lifecycle.State startedState = Lifecycle.State.STARTED;
        // The menu only opens while the fragment is at least STARTED, and the dialog is kept so onDestroy
        // can close it.
        if (state.isAtLeast(startedState)) {
            Context ctx = fragment.requireContext();
            CompassTypeDialog dialog = new CompassTypeDialog(ctx);
            fragment.menuDialog = dialog;
            dialog.show();
            dialog.setOnDismissListener(di -> onMenuDismissed(fragment, di));
        }
    }

    /**
     * The menu may have changed the type, so the palace type recomputes its fortune (which also
     * redraws). The direct redraw covers the other types.
     */
    private static final void onMenuDismissed(CompassFragment fragment, DialogInterface di) {
        if (fragment.getCompassType() == CompassType.LB_PHONG_THUY) {
            fragment.recalculateFortune();
        }

        fragment.updateDisplay();
    }

    private static final void onShareClick(CompassFragment fragment, DetailBinding binding, View v) {
        Context ctx = fragment.getContext();
        if (ctx != null) {
            // Shares the whole main layout.
            LinearLayout row = binding.viewMain;
            ShareHelper.shareView(ctx, row);
        }
    }

    private static final void onSensorStatusClick(CompassFragment fragment, View v) {
        Context ctx = fragment.requireContext();
        Analytics.logEvent(ctx, "btnStatusSensor");
        CompassListener listener = fragment.listener;
        if (listener != null) {
            listener.showSensorStatus(false);
        }
    }

    private static final void onCalibrateClick(CompassFragment fragment, View v) {
        CompassListener listener = fragment.listener;
        if (listener != null) {
            listener.calibrate();
        }
    }

    private static final void onMenhClick(CompassFragment fragment, DetailBinding bindings, View view) {
        try {
            Context ctx = fragment.requireContext();
            Analytics.logEvent(ctx, "btnViewMenh");
            if (!NetworkUtils.isNetworkAvailable()) {
                // Offline, a default dialog is shown and nothing is downloaded.
                DialogUtils.showDialogWithDefaults(ctx, null, null, null, null, 0, null, null, null, 255, null);
                return;
            }

            // Uses the year shown on screen, not the field. For year 1990, the page name becomes
            // "sinh-nam-1990-menh-gi.html".
            String birthYear = bindings.tvYear.getText().toString();
            String query = "Sinh năm " + birthYear + " mệnh gì? Tuổi " + fragment.canChiYear +
                    " hợp tuổi nào?, màu gì";
            String prefix = "sinh-nam-";
            String suffix = "-menh-gi.html";
            StorageManager.Companion.getInstance()
                    .downloadHtml(prefix + birthYear + suffix, content -> onAiResult(fragment, query, (String) content));
            CompassListener listener = fragment.listener;
            if (listener != null) {
                listener.onUserActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the host the displayed year, gender, note and heading texts together with the palace
     * name, year label, sign, direction index, trigram index and current rotation.
     */
    private static final void onDetailClick(CompassFragment fragment, DetailBinding binding, View view) {
        Context ctx = fragment.requireContext();
        Analytics.logEvent(ctx, "btnDetail");
        CompassListener listener = fragment.listener;
        if (listener != null) {
            listener.onUserActivity();
        }

        String trigramName = fragment.getString(fragment.trigram.getLabel());
        if (listener != null) {
            listener.onFortuneSubmit(binding.tvYear.getText().toString()
                    , binding.tvGender.getText().toString()
                    , trigramName
                    , binding.note.getText().toString()
                    , binding.extra.getText().toString()
                    , fragment.canChiYear
                    , fragment.zodiacName
                    , fragment.direction.getIndex()
                    , fragment.trigram.getIndex()
                    , fragment.azimuth
                    , true);
        }
    }

    private static final void onSettingClick(CompassFragment fragment, View v) {
        Context ctx = fragment.requireContext();
        Analytics.logEvent(ctx, "btnSetting");
        CompassListener listener = fragment.listener;
        if (listener != null) {
            listener.openSettings(true);
        }
    }

    /**
     * Without a host listener, the tap does nothing. Offline on the first tap, the dialog opens
     * the picker from its callback instead of opening it directly.
     */
    private static final void onShootClick(CompassFragment fragment, View v) {
        Context ctx = fragment.requireContext();
        Analytics.logEvent(ctx, "btnShoose");
        CompassListener listener = fragment.listener;
        if (listener != null) {
            listener.onUserActivity();
            if (!fragment.showNetworkDialogIfNeeded()) {
                fragment.showBirthYearDialog();
            }

            listener.onYearChooserOpened();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CompassManager helper = this.sensorHelper;
        if (helper != null) {
            helper.unregisterSensors();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CompassManager helper = this.sensorHelper;
        if (helper != null) {
            helper.registerSensors();
            // setupSensor follows registration so that the callbacks and saved year are applied
            // again on every resume.
            setupSensor();
        }

        CompassListener listener = this.listener;
        if (listener != null) {
            listener.onCompassResumed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        CompassManager helper = this.sensorHelper;
        if (helper != null) {
            helper.unregisterSensors();
        }

        CompassListener listener = this.listener;
        if (listener != null) {
            listener.onCompassStopped();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            FragmentActivity activity = requireActivity();
            // The helper needs the activity, so it is obtained here rather than in onCreate.
            sensorHelper = CompassManager.Companion.obtain(activity);
            bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement CompassListener leaves listener null, and every host
        // callback is skipped.
        if (context instanceof CompassListener) {
            listener = (CompassListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preloads the saved year before the view exists; setupSensor reads it again on resume.
        birthYear = AppPrefs.Companion.getInstance().getString(AppPrefs.Key.YEAR, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no container; the returned root is
        // attached by the fragment manager.
        DetailBinding detailBinding = DetailBinding.inflate(getLayoutInflater());
        binding = detailBinding;
        return detailBinding != null ? detailBinding.getRoot() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the host reference and closes a type menu or year picker that is still open.
        listener = null;
        Dialog dialog = menuDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (birthDialog != null) {
            birthDialog.dismiss();
        }
    }
}
