/*
 * Immutable feedback record: a rating count, a text, a date string, and an app version code and
 * name. The three-argument constructor goes through the mask constructor to fill both version
 * fields with fixed defaults. Equality, hashing and the text form cover all five fields.
 */
package com.brarano.laban.dao.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedBackModel {
    private final int countRate;
    private final String content;
    private final String date;
    private final int versionCode;
    private final String versionName;

    public FeedBackModel(int countRate, String content, String date, int versionCode, String versionName) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.countRate = countRate;
        this.content = content;
        this.date = date;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    // Version code and name take their defaults (mask 24).
    public FeedBackModel(int countRate, String content, String date) {
        // The 0 and null passed here are replaced with versionCode 163 and versionName "1.9.9", so
        // the null never reaches the constructor's null check.
        this(countRate, content, date, 0, null, 24, null);
    }

    // Bits set in mask select the default value of the matching argument.
    public FeedBackModel(int countRate, String content, String date, int versionCode, String versionName, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 are not tested, so countRate, content and date always pass through, and
        // content and date must be non-null.
        this(countRate, content, date, (mask & 8) != 0 ? 163 : versionCode, (mask & 16) != 0 ? "1.9.9" : versionName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedBackModel)) {
            return false;
        }
        FeedBackModel feedBackModel = (FeedBackModel) obj;
        if (this.countRate != feedBackModel.countRate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, feedBackModel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, feedBackModel.date)) {
            return false;
        }
        if (this.versionCode != feedBackModel.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, feedBackModel.versionName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-based combination over the same five fields as equals. The strings need no null test
        // because the constructor's checks guarantee they are non-null.
        return (((((((Integer.hashCode(this.countRate) * 31) + this.content.hashCode()) * 31) + this.date.hashCode()) * 31) + Integer.hashCode(this.versionCode)) * 31) + this.versionName.hashCode();
    }

    @Override
    public String toString() {
        int countRate = this.countRate;
        String content = this.content;
        String date = this.date;
        int versionCode = this.versionCode;
        String versionName = this.versionName;
        return "FeedBackModel(countRate=" + countRate + ", content=" + content + ", date=" + date + ", versionCode=" + versionCode + ", versionName=" + versionName + ")";
    }
}
