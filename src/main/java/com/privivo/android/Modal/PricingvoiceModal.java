/*
 * Holds three String values, id, sms_type and rate, set by the constructor in declared order or
 * through setters and returned unchanged.
 */
package com.privivo.android.Modal;

public class PricingvoiceModal {
    String id,sms_type,rate;

    public PricingvoiceModal() {
    }

    public PricingvoiceModal(String id, String sms_type, String rate) {
        this.id = id;
        this.sms_type = sms_type;
        this.rate = rate;
    }

    public String getSms_type() {
        return sms_type;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

}
