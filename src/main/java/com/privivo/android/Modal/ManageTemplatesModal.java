/*
 * Holds six String values for one record, set all together by the constructor or one by one
 * through setters. Each getter returns its value unchanged.
 */
package com.privivo.android.Modal;

public class ManageTemplatesModal {
    /**
     * Package-private fields, null until assigned.
     */
    String id,Status,name,text,Created,Approved;

    public ManageTemplatesModal() {
    }

    public ManageTemplatesModal(String id, String status, String name, String text, String created, String approved) {
        // Lower-case fields id, name and text are shadowed by their parameters and need this.; the
        // capitalised ones do not.
        this.id = id;
        Status = status;
        this.name = name;
        this.text = text;
        Created = created;
        Approved = approved;
    }

    public String getApproved() {
        return Approved;
    }

    public String getStatus() {
        return Status;
    }

    public String getId() {
        return id;
    }

    public String getCreated() {
        return Created;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public void setApproved(String approved) {
        Approved = approved;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setName(String name) {
        this.name = name;
    }
}
