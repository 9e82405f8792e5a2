package com.privivo.android.Modal;

/**
 * Contact picker row: a name and a number.
 */
public class ContactListModal {
    String name,number;

    public ContactListModal(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
