/*
 * Holds one child company's id, name, contact person and phone; every field but the id can be
 * changed after loading.
 */
package com.velnerio.shippercarrier.ui.me.entity;

/**
 * A child company as the lists of the circle and me screens show it.
 */
public class ChildCompanyDetaiResponse {

    /**
     * Has no setter, unlike the other fields, so edits to a loaded object keep the same company
     * id.
     */
    private String companyId;
    private String name;
    private String contacter;
    private String telphone;

    public String getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContacter() {
        return contacter;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }
}
