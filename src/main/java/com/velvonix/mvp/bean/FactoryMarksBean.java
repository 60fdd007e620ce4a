/*
 * Holds a list of records, each a set of string fields that include coordinates, inside a nested
 * result wrapper; the outer class declares no members of its own. Values go in only through the
 * setters and come out through the getters with no checks or conversion, so a record keeps exactly
 * what was set, nulls included.
 */
package com.velvonix.mvp.bean;

import java.util.List;

public class FactoryMarksBean {

    /**
     * Wraps the record list, and records stays null until setRecords is called.
     */
    public static class ResultBean {

        private List<RecordsBean> records;
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Stores the caller's list reference itself rather than a copy, so later changes to that
         * list show through getRecords.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Every field is a plain String with a matching getter and setter, so nothing is
         * validated, trimmed or defaulted on the way in.
         */
        public static class RecordsBean {

            /**
             * Longitude and latitude are kept as strings, so any numeric use needs parsing by the
             * caller, and an empty or malformed value reaches that caller unchanged.
             */
            private String longitude;
            private String plId;
            private String thumbnailsSrc;
            private String plTitle;
            private String latitude;
            private String adDes;
            private String plDescription;
            public String getAdDes() {
                return adDes;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getPlDescription() {
                return plDescription;
            }

            public String getPlId() {
                return plId;
            }

            public String getPlTitle() {
                return plTitle;
            }

            public String getThumbnailsSrc() {
                return thumbnailsSrc;
            }

            public void setAdDes(String adDes) {
                this.adDes = adDes;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setPlDescription(String plDescription) {
                this.plDescription = plDescription;
            }

            public void setPlId(String plId) {
                this.plId = plId;
            }

            public void setPlTitle(String plTitle) {
                this.plTitle = plTitle;
            }

            public void setThumbnailsSrc(String thumbnailsSrc) {
                this.thumbnailsSrc = thumbnailsSrc;
            }
        }
    }
}
