/*
 * Immutable value object for a button: an id, a title, a category string and an icon resource id.
 * Equality, hashing and the text form cover all four fields.
 */
package com.brarano.laban.dao.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BtnModel {
    private final int id;
    private final String titleBtn;
    private final String category;
    private final int icon;

    public BtnModel(int id, String titleBtn, String category, int icon) {
        Intrinsics.checkNotNullParameter(titleBtn, "titleBtn");
        Intrinsics.checkNotNullParameter(category, "category");
        this.id = id;
        this.titleBtn = titleBtn;
        this.category = category;
        this.icon = icon;
    }

    // Bits set in mask select the default value of the matching argument.
    public BtnModel(int id, String titleBtn, String category, int icon, int mask, DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are tested, so id and title are always taken as given. For example,
        // mask 12 yields category "" and icon 0, while mask 4 keeps the icon passed in.
        this(id, titleBtn, (mask & 4) != 0 ? "" : category, (mask & 8) != 0 ? 0 : icon);
    }

    public final String getCategory() {
        return this.category;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitleBtn() {
        return this.titleBtn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BtnModel)) {
            return false;
        }
        BtnModel btnModel = (BtnModel) obj;
        if (this.id != btnModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleBtn, btnModel.titleBtn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, btnModel.category)) {
            return false;
        }
        if (this.icon != btnModel.icon) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination of the same four fields that equals compares, so equal
        // objects hash alike. The strings need no null test because the constructor rejects null.
        return (((((this.id * 31) + this.titleBtn.hashCode()) * 31) + this.category.hashCode()) * 31) + Integer.hashCode(this.icon);
    }

    @Override
    public String toString() {
        int id = this.id;
        String titleBtn = this.titleBtn;
        String category = this.category;
        return "BtnModel(id=" + id + ", titleBtn=" + titleBtn + ", category=" + category + ", icon=" + this.icon + ")";
    }
}
