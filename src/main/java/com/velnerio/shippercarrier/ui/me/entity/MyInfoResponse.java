/*
 * Gives a nested holder for the car owner's cumulative figures, each kept as the raw string with
 * no numeric parsing.
 */
package com.velnerio.shippercarrier.ui.me.entity;

/**
 * The car owner's information; RenZheng holds the settlement totals.
 */
public class MyInfoResponse {

    /**
     * Totals: volume in waybills, accumulativeCourse in km, cumulativeWeight in tons.
     */
    public static class RenZheng {

        /**
         * Strings, so callers parse them before any arithmetic.
         */
        private String volume;
        private String accumulativeCourse;
        private String cumulativeWeight;

        public String getVolume() {
            return volume;
        }

        public String getAccumulativeCourse() {
            return accumulativeCourse;
        }

        public String getCumulativeWeight() {
            return cumulativeWeight;
        }
    }
}
