/*
 * Holds three strings as given, with no checks; created_at stays raw text and is never parsed into
 * a date.
 */
package com.privivo.android.Modal;

/**
 * Link row: name, creation time and the link itself.
 */
public class LinkModal {
    String name,created_at,link;

    public LinkModal(String name, String created_at, String link) {
        this.name = name;
        this.created_at = created_at;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getLink() {
        return link;
    }
}
