/*
 * Holds an invoice-style record of twelve String values. Nine of them come from the constructor.
 * The other three, grand_amount, pdf_path and pdf_name, can only be supplied through their
 * setters. Getters return the stored strings unchanged, and nothing here combines or checks them.
 */
package com.privivo.android.Modal;

public class InvoiceModal {
    /**
     * Fields are package-private and default to null, so a record built with either constructor
     * reads null for anything not yet set.
     */
    String id,Invoice_ID,GST_No,Address1,Address2,Mobile_No,City,State,Created,grand_amount,pdf_path,pdf_name;

    public InvoiceModal() {
    }

    /**
     * grand_amount, pdf_path and pdf_name are not parameters, so after this constructor they stay
     * null until their setters run.
     */
    public InvoiceModal(String id, String invoice_ID, String GST_No, String address1, String address2, String mobile_No, String city, String state, String created) {
        this.id = id;
        Invoice_ID = invoice_ID;
        // The parameter has the same name as the field, so this. is required here and for id.
        // Without it the parameter would be assigned to itself and the field would stay null.
        this.GST_No = GST_No;
        Address1 = address1;
        Address2 = address2;
        Mobile_No = mobile_No;
        City = city;
        State = state;
        Created = created;
    }

    public String getCreated() {
        return Created;
    }

    public String getId() {
        return id;
    }

    public String getAddress1() {
        return Address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public String getCity() {
        return City;
    }

    public String getGST_No() {
        return GST_No;
    }

    public String getInvoice_ID() {
        return Invoice_ID;
    }

    public String getMobile_No() {
        return Mobile_No;
    }

    public String getState() {
        return State;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setGST_No(String GST_No) {
        this.GST_No = GST_No;
    }

    public void setInvoice_ID(String invoice_ID) {
        Invoice_ID = invoice_ID;
    }

    public void setMobile_No(String mobile_No) {
        Mobile_No = mobile_No;
    }

    public void setState(String state) {
        State = state;
    }

    /**
     * Only setGrand_amount fills this value; neither constructor touches it.
     */
    public String getGrand_amount() {
        return grand_amount;
    }

    public void setGrand_amount(String grand_amount) {
        this.grand_amount = grand_amount;
    }

    public String getPdf_path() {
        return pdf_path;
    }

    public void setPdf_path(String pdf_path) {
        this.pdf_path = pdf_path;
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public void setPdf_name(String pdf_name) {
        this.pdf_name = pdf_name;
    }
}
