package com.privivo.android.Modal;

/**
 * Notification row; type is info, success, warning or error.
 */
public class NotificationModal {
    String name,type;

    public NotificationModal(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
