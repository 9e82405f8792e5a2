/*
 * Holds ten String values for one record. Eight come from the constructor, while entityid and
 * entityname can only be set through their setters. Getters return the stored values unchanged.
 */
package com.privivo.android.Modal;

public class ManageSenderModal {
    /**
     * Nine fields are declared here, and entityname is declared separately just below. All of them
     * are package-private and start null.
     */
    String id,Status,Country,Sender_ID,Remarks,Admin_Remarks,Created,Approved,entityid;

    public ManageSenderModal() {
    }

    /**
     * Not a constructor parameter, so it is null until setEntityname runs.
     */
    String entityname;

    /**
     * Sets eight fields; entityid and entityname remain null afterwards.
     */
    public ManageSenderModal(String id, String status, String country, String sender_ID, String remarks, String admin_Remarks, String created, String approved) {
        // The parameter shadows the field id, so this. is required. The other fields differ from
        // their parameters by case and need no qualifier.
        this.id = id;
        Status = status;
        Country = country;
        Sender_ID = sender_ID;
        Remarks = remarks;
        Admin_Remarks = admin_Remarks;
        Created = created;
        Approved = approved;
    }

    public String getCreated() {
        return Created;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return Status;
    }

    public String getCountry() {
        return Country;
    }

    public String getAdmin_Remarks() {
        return Admin_Remarks;
    }

    public String getApproved() {
        return Approved;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSender_ID() {
        return Sender_ID;
    }

    public String getEntityid() {
        return entityid;
    }

    public String getEntityname() {
        return entityname;
    }

    public void setEntityid(String entityid) {
        this.entityid = entityid;
    }

    public void setEntityname(String entityname) {
        this.entityname = entityname;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setAdmin_Remarks(String admin_Remarks) {
        Admin_Remarks = admin_Remarks;
    }

    public void setApproved(String approved) {
        Approved = approved;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSender_ID(String sender_ID) {
        Sender_ID = sender_ID;
    }
}
