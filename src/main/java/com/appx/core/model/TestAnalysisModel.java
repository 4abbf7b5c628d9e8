/*
 * Test analysis reduced to its marks distribution, which is a nested holder of one untyped list.
 */
package com.appx.core.model;

import java.util.List;

public class TestAnalysisModel {
    private MarksDistData marksDistData;

    public MarksDistData getMarksDistData() {
        return marksDistData;
    }

    public static class MarksDistData {
        /**
         * The elements are untyped Object, so a reader must cast each entry to the type it
         * expects.
         */
        private List<Object> data;

        public List<Object> getData() {
            return data;
        }
    }
}
