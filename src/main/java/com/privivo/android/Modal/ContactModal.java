package com.privivo.android.Modal;

/**
 * Contact row: id, name and how many details the contact has.
 */
public class ContactModal {
    String id,name,contact_details_count;

    public ContactModal(String id, String name, String contact_details_count) {
        this.id = id;
        this.name = name;
        this.contact_details_count = contact_details_count;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContact_details_count() {
        return contact_details_count;
    }
}
