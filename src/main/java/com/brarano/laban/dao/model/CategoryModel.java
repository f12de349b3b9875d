/*
 * Container for a raw list of category entries, plus the serializable entry type
 * ItemCategoryModel. An entry holds an id, a title, a hidden flag, two raw lists for descriptions
 * and content ids, an image URL, and the id of the content open now; that last field is the only
 * one with a setter. Both classes compare and hash by value over all their fields. An empty entry
 * can be built through the no-argument constructor, which supplies a default for every field.
 */
package com.brarano.laban.dao.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class CategoryModel {
    /**
     * Declared as a raw ArrayList, so the compiler does not check element types.
     */
    private ArrayList items;

    public static final class ItemCategoryModel implements Serializable {
        private final int id;
        private final String title;
        private boolean isHide;
        private final ArrayList description;
        private final ArrayList contentID;
        private final String urlImage;
        /**
         * Settable after construction and included in equals and hashCode. Changing it while the
         * entry is held in a hash-based set or used as a map key stops that collection from
         * finding the entry.
         */
        private int contentIdOpenNow;

        public ItemCategoryModel(int id, String title, boolean isHide, ArrayList description, ArrayList contentID, String urlImage, int contentIdOpenNow) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(contentID, "contentID");
            Intrinsics.checkNotNullParameter(urlImage, "urlImage");
            this.id = id;
            this.title = title;
            this.isHide = isHide;
            this.description = description;
            this.contentID = contentID;
            this.urlImage = urlImage;
            this.contentIdOpenNow = contentIdOpenNow;
        }

        public ItemCategoryModel() {
            // Mask 127 sets all seven low bits, so every null and zero here is replaced: id 0,
            // title "", isHide false, fresh empty lists, urlImage "" and contentIdOpenNow 0.
            this(0, null, false, null, null, null, 0, 127, null);
        }

        // Bits set in mask select the default value of the matching argument.
        public ItemCategoryModel(int id, String title, boolean isHide, ArrayList description, ArrayList contentID, String urlImage, int contentIdOpenNow, int mask, DefaultConstructorMarker marker) {
            // Bit 1 maps to id, 2 to title, 4 to isHide, 8 to description, 16 to contentID, 32 to
            // urlImage and 64 to contentIdOpenNow. Each default list is a new instance, so entries
            // never share one.
            this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? false : isHide, (mask & 8) != 0 ? new ArrayList() : description, (mask & 16) != 0 ? new ArrayList() : contentID, (mask & 32) != 0 ? "" : urlImage, (mask & 64) != 0 ? 0 : contentIdOpenNow);
        }

        public final ArrayList getContentID() {
            return this.contentID;
        }

        public final int getContentIdOpenNow() {
            return this.contentIdOpenNow;
        }

        public final ArrayList getDescription() {
            return this.description;
        }

        public final int getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUrlImage() {
            return this.urlImage;
        }

        public final boolean isHide() {
            return this.isHide;
        }

        public final void setContentIdOpenNow(int contentIdOpenNow) {
            this.contentIdOpenNow = contentIdOpenNow;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemCategoryModel)) {
                return false;
            }
            ItemCategoryModel itemCategoryModel = (ItemCategoryModel) obj;
            if (this.id != itemCategoryModel.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, itemCategoryModel.title)) {
                return false;
            }
            if (this.isHide != itemCategoryModel.isHide) {
                return false;
            }
            // Lists compare element by element through ArrayList.equals, so entries holding
            // distinct but equal lists are equal.
            if (!Intrinsics.areEqual(this.description, itemCategoryModel.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contentID, itemCategoryModel.contentID)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.urlImage, itemCategoryModel.urlImage)) {
                return false;
            }
            if (this.contentIdOpenNow != itemCategoryModel.contentIdOpenNow) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same seven fields as equals with multiplier 31. List hashes depend on
            // their contents, so changing a list's elements also changes the entry's hash.
            return (((((((((((this.id * 31) + this.title.hashCode()) * 31) + Boolean.hashCode(this.isHide)) * 31) + this.description.hashCode()) * 31) + this.contentID.hashCode()) * 31) + this.urlImage.hashCode()) * 31) + Integer.hashCode(this.contentIdOpenNow);
        }

        @Override
        public String toString() {
            int id = this.id;
            String title = this.title;
            boolean isHide = this.isHide;
            ArrayList description = this.description;
            ArrayList contentID = this.contentID;
            String urlImage = this.urlImage;
            int contentIdOpenNow = this.contentIdOpenNow;
            return "ItemCategoryModel(id=" + id + ", title=" + title + ", isHide=" + isHide + ", description=" + description + ", contentID=" + contentID + ", urlImage=" + urlImage + ", contentIdOpenNow=" + contentIdOpenNow + ")";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryModel)) {
            return false;
        }
        CategoryModel categoryModel = (CategoryModel) obj;
        if (!Intrinsics.areEqual(this.items, categoryModel.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the list, so containers with equal lists hash alike.
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        ArrayList items = this.items;
        return "CategoryModel(items=" + items + ")";
    }
}
