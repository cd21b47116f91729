/*
 * Read-only holder of one menu permission's identification string, as parsed.
 */
package com.velnerio.shippercarrier.entity;

/**
 * One menu the signed-in user may open, named by its identification.
 */
public class PermissionItemEntity {

    private String identification;

    public String getIdentification() {
        return identification;
    }
}
