/*
 * Holds the name, saved path and saved name of one uploaded item, with two processed flags,
 * through plain getters and setters that perform no checks.
 */
package com.velnerio.shippercarrier.entity;

public class UploadItemEntity {

    private String name;
    private String savedPath;
    private String savedName;
    private boolean processed;
    /**
     * Separate from processed: isProcessed() reads processed, isIsProcessed() reads this field,
     * and each setter changes only its own flag.
     */
    private boolean isProcessed;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public String getSavedName() {
        return savedName;
    }

    public void setSavedName(String savedName) {
        this.savedName = savedName;
    }

    public boolean isIsProcessed() {
        return isProcessed;
    }

    public void setIsProcessed(boolean isProcessed) {
        this.isProcessed = isProcessed;
    }

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }
}
