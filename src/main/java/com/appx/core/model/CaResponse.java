package com.appx.core.model;

import java.util.List;

/**
 * Wraps a status code and a list of CaModel items, but only the list can be read.
 */
public class CaResponse {
    private int status;
    private List<CaModel> data;

    public List<CaModel> getData() {
        return data;
    }
}
