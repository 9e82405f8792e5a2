/*
 * Holds five String values for one row. The constructor takes them in the same order as they are
 * declared, and getters and setters pass them through unchanged.
 */
package com.privivo.android.Modal;

public class PricingsmsModal {
    /**
     * The rate is kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    String id,country,operator,sms_type,rate;

    public PricingsmsModal() {
    }

    public PricingsmsModal(String id, String country, String operator, String sms_type, String rate) {
        this.id = id;
        this.country = country;
        this.operator = operator;
        this.sms_type = sms_type;
        this.rate = rate;
    }

    public String getOperator() {
        return operator;
    }

    public String getSms_type() {
        return sms_type;
    }

    public String getCountry() {
        return country;
    }

    public String getId() {
        return id;
    }

    public String getRate() {
        return rate;
    }

    public void setSms_type(String sms_type) {
        this.sms_type = sms_type;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

}
