/*
 * Keeps four strings exactly as constructed for the contact-us rows; none is checked, so any may
 * be null, as the adapter test passes for is_multi_county and country_name.
 */
package com.privivo.android.Modal;

/**
 * Contact-us entry. type picks the icon and the link kind; is_multi_county "1" shows
 * country_name.
 */
public class ContactUsDetailModel {
    String type,type_str,is_multi_county,country_name;

    public ContactUsDetailModel(String type, String type_str, String is_multi_county, String country_name) {
        this.type = type;
        this.type_str = type_str;
        this.is_multi_county = is_multi_county;
        this.country_name = country_name;
    }

    public String getType() {
        return type;
    }

    public String getType_str() {
        return type_str;
    }

    public String getIs_multi_county() {
        return is_multi_county;
    }

    public String getCountry_name() {
        return country_name;
    }
}
