/*
 * Gson target for a JSON object with an items array of products. Each product has an id, a title,
 * content text, an integer money amount, a list of image URLs, a thumbnail URL and a product URL.
 */
package com.brarano.laban.dao.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON-mapped holder whose keys come from each SerializedName.
 */
public final class ProductModel {
    @SerializedName("items")
    private ArrayList<Item> items = new ArrayList<>();

    public static final class Item implements Serializable {
        @SerializedName("id")
        private int id;

        @SerializedName("title")
        private String title = "";

        @SerializedName("content")
        private String content = "";

        @SerializedName("money")
        private int money;

        /**
         * Starts as an empty list, so a product without urlImages still has one. getUrlImages
         * returns this same list as a raw type, not a copy.
         */
        @SerializedName("urlImages")
        private ArrayList<String> urlImages = new ArrayList<>();

        @SerializedName("urlImageThumbnail")
        private String urlImageThumbnail = "";

        @SerializedName("urlProduct")
        private String urlProduct = "";

        public final String getContent() {
            return this.content;
        }

        public final int getMoney() {
            return this.money;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUrlImageThumbnail() {
            return this.urlImageThumbnail;
        }

        public final ArrayList getUrlImages() {
            return this.urlImages;
        }

        public final String getUrlProduct() {
            return this.urlProduct;
        }
    }
}
