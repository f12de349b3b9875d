/*
 * Gson target for a JSON object with an items array. Each item carries an id, a title, an image
 * URL, a category id, and HTML, package name and content strings.
 */
package com.brarano.laban.dao.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON-mapped holder in which each field's SerializedName gives its key.
 */
public final class DataAllModel {
    @SerializedName("items")
    private ArrayList<Item> items = new ArrayList<>();

    public static final class Item implements Serializable {

        @SerializedName("id")
        private int id;

        /**
         * String fields start as "" and ints as 0. Gson builds the object through its default
         * constructor, so these values survive when a key is missing from the JSON.
         */
        @SerializedName("title")
        private String title = "";

        @SerializedName("urlImage")
        private String urlImage = "";

        @SerializedName("idCategory")
        private int idCategory;

        @SerializedName("html")
        private String html = "";

        @SerializedName("packageName")
        private String packageName = "";

        @SerializedName("content")
        private String content = "";

        public final String getContent() {
            return this.content;
        }

        public final String getHtml() {
            return this.html;
        }

        public final int getId() {
            return this.id;
        }

        public final String getPackageName() {
            return this.packageName;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUrlImage() {
            return this.urlImage;
        }

        public final void setHtml(String html) {
            // The setters reject null, but Gson assigns fields directly and does not go through
            // them.
            Intrinsics.checkNotNullParameter(html, "<set-?>");
            this.html = html;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        public final void setUrlImage(String urlImage) {
            Intrinsics.checkNotNullParameter(urlImage, "<set-?>");
            this.urlImage = urlImage;
        }
    }

    public final ArrayList<Item> getItems() {
        return this.items;
    }
}
