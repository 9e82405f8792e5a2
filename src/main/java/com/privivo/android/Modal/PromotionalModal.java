/*
 * Holds thirteen plain values plus three more declared further down. Six of them are ints and the
 * rest are Strings. No constructor is declared, so the object starts from Java defaults and is
 * filled entirely through setters. Getters return stored values unchanged, and no value is derived
 * from another.
 */
package com.privivo.android.Modal;

public class PromotionalModal {
    /**
     * These int fields default to 0 rather than null. A getter called before its setter returns 0,
     * which cannot be told apart from a real 0.
     */
    int total_cost, id,user_id,country_id,credit,pricing_categories_id;
    /**
     * These String fields default to null. total here is independent of the int total_cost, so
     * setting one never updates the other.
     */
    String packages,total,description,currency_code,per_sms_price,gst,validity;

    public String getInapp_android_code() {
        return inapp_android_code;
    }

    public void setInapp_android_code(String inapp_android_code) {
        this.inapp_android_code = inapp_android_code;
    }

    public String getOnline_payment() {
        return online_payment;
    }

    public void setOnline_payment(String online_payment) {
        this.online_payment = online_payment;
    }

    public String getGateway_type() {
        return gateway_type;
    }

    public void setGateway_type(String gateway_type) {
        this.gateway_type = gateway_type;
    }

    /**
     * Declared after the accessors that use it, which Java allows because fields are visible
     * throughout the class body. Like the other String fields, these three start null.
     */
    String inapp_android_code, online_payment, gateway_type;

    public String getValidity() {
        return validity;
    }

    public String getGst() {
        return gst;
    }

    public String getPackages() {
        return packages;
    }

    public String getTotal() {
        return total;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getCountry_id() {
        return country_id;
    }

    public int getCredit() {
        return credit;
    }

    public int getPricing_categories_id() {
        return pricing_categories_id;
    }

    public int getTotal_cost() {
        return total_cost;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public String getPer_sms_price() {
        return per_sms_price;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * Takes an int, so a cost with a fractional part cannot be stored here; setTotal stores a
     * String instead.
     */
    public void setTotal_cost(int total_cost) {
        this.total_cost = total_cost;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setPricing_categories_id(int pricing_categories_id) {
        this.pricing_categories_id = pricing_categories_id;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPer_sms_price(String per_sms_price) {
        this.per_sms_price = per_sms_price;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }
}
