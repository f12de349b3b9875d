package com.brarano.laban.dao.model;

import json.JsonName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON-mapped holder whose keys come from each JsonName.
 */
public final class ProductModel {
    @JsonName("items")
    private ArrayList<Item> items = new ArrayList<>();

    /**
     * Fields start non-null: strings as "", urlImages as an empty list and numbers as 0.
     */
    public static final class Item implements Serializable {
        @JsonName("id")
        private int id;

        @JsonName("title")
        private String title = "";

        @JsonName("content")
        private String content = "";

        @JsonName("money")
        private int money;

        @JsonName("urlImages")
        private ArrayList<String> urlImages = new ArrayList<>();

        @JsonName("urlImageThumbnail")
        private String urlImageThumbnail = "";

        @JsonName("urlProduct")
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

        /**
         * Returns the stored list, so changes made through it alter this item.
         */
        public final ArrayList getUrlImages() {
            return this.urlImages;
        }

        public final String getUrlProduct() {
            return this.urlProduct;
        }
    }
}
