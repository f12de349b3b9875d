/*
 * Shows a dialog listing compass types in a two-column grid. Tapping a type saves its enum name
 * under AppPrefs.Key.COMPASS_TYPE and closes the dialog. setupViews wires the adapter and the
 * close icon, and asks the shared AdManager for a native ad that fills and reveals the footer once
 * loaded. inflateBinding supplies the layout that getBinding returns.
 */
package app.compass;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ListLayoutBinding;
import app.binding.NativeAdLayoutBinding;
import base.BaseDialog;

import adapter.CompassTypeAdapter;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdManager;

import app.compass.model.CompassType;

import prefs.AppPrefs;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CompassTypeDialog extends BaseDialog {
    private CompassTypeAdapter adapter;

    public CompassTypeDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * A null ad leaves the footer hidden, as setupViews left it.
     */
    private static final Unit onNativeAdLoaded(ListLayoutBinding listLayoutBinding, AdManager adManager, NativeAd nativeAd) {
        if (nativeAd != null) {
            listLayoutBinding.footerPanel.setVisibility(View.VISIBLE);
            NativeAdLayoutBinding nativeAdLayoutBinding = listLayoutBinding.adNativeView;
            Intrinsics.checkNotNullExpressionValue(nativeAdLayoutBinding, "adNativeView");
            adManager.populateNativeAd(nativeAd, nativeAdLayoutBinding);
        }
        return Unit.INSTANCE;
    }

    private static final void onCloseClick(CompassTypeDialog compassTypeDialog, View view) {
        compassTypeDialog.dismiss();
    }

    @Override
    public void setupViews() {
        this.adapter = new CompassTypeAdapter();
        // The cast relies on BaseDialog returning the binding created by inflateBinding.
        ListLayoutBinding listLayoutBinding = (ListLayoutBinding) getBinding();
        listLayoutBinding.itemList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listLayoutBinding.itemList.setAdapter(adapter);
        CompassTypeAdapter compassTypeAdapter = adapter;
        if (compassTypeAdapter != null) {
            compassTypeAdapter.setOnItemClickListener(new CompassTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CompassType compassType) {
                    Intrinsics.checkNotNullParameter(compassType, "item");
                    AppPrefs instance = AppPrefs.Companion.getInstance();
                    // name() stores the enum constant's name, so renaming a constant changes the
                    // saved value.
                    instance.put(AppPrefs.Key.COMPASS_TYPE, compassType.name());
                    CompassTypeDialog.this.dismiss();
                }
            });
        }
        // The footer stays hidden until an ad is loaded, and stays hidden if none arrives.
        listLayoutBinding.footerPanel.setVisibility(View.GONE);
        AdManager adManager = AdManager.Companion.getInstance();
        adManager.loadNativeAd(nativeAd -> onNativeAdLoaded(listLayoutBinding, adManager, (NativeAd) nativeAd));
        listLayoutBinding.iconView.setOnClickListener(view -> onCloseClick(CompassTypeDialog.this, view));
    }

    @Override
    public ListLayoutBinding inflateBinding() {
        ListLayoutBinding binding = ListLayoutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
