/*
 * Holds an audio item's id, title and download link, exposed through read-only getters.
 */
package com.appx.core.model;

public class AudioModel {
    private String id;
    private String title;
    private String downloadLink;

    public String getId() { return id; }
    public String getTitle() { return title; }
    /**
     * Returns the stored link exactly as held, with no decryption done in this class.
     */
    public String getDecryptedDownloadLink() { return downloadLink; }
}
