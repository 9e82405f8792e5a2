/*
 * Holds seven String values for one record. All seven are set by the seven-argument constructor or
 * individually through setters, and each getter returns its value unchanged.
 */
package com.privivo.android.Modal;

public class ManageMediaModal {
    /**
     * Fields are package-private and start null.
     */
    String Id,Status,Title,Created,Approved,file,name;

    public ManageMediaModal() {
    }

    public ManageMediaModal(String id, String status, String title, String created, String approved, String file, String name) {
        Id = id;
        Status = status;
        Title = title;
        Created = created;
        Approved = approved;
        // file and name are lower-case like their parameters, so this. is needed. The capitalised
        // fields differ from their parameter names by case, so bare assignment reaches them.
        this.file = file;
        this.name = name;
    }

    public String getId() {
        return Id;
    }

    public String getCreated() {
        return Created;
    }

    public String getStatus() {
        return Status;
    }

    public String getApproved() {
        return Approved;
    }

    public String getFile() {
        return file;
    }

    public String getTitle() {
        return Title;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setApproved(String approved) {
        Approved = approved;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setName(String name) {
        this.name = name;
    }
}
