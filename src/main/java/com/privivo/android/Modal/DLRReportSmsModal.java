/*
 * Holds the nineteen String values of one report record, filled either all at once through the
 * positional constructor or one at a time through setters. Getters return the stored values
 * unchanged, with no parsing, formatting or validation. Every value, including the ones named for
 * lengths, costs, rates, parts and times, is kept as a String. Converting any of them to a number
 * or date is left to the caller.
 */
package com.privivo.android.Modal;

public class DLRReportSmsModal {
    /**
     * All nineteen fields have no access modifier, so they are package-private. Any class in
     * com.privivo.android.Modal can read or assign them directly without going through the
     * accessors.
     */
    String Sender_id,Number,Dlr_status,Message_content,Sms_type,Sms_id,Message_length,Sent_time,Delivery_time,Client_cost,Client_rate,Country,Operator,Parts,Source,Job_id,Error_code,Encoding,Error_description;

    /**
     * Leaves every field null; use this form when values arrive one by one through the setters.
     */
    public DLRReportSmsModal() {
    }

    /**
     * The parameter order is not the field declaration order. client_cost and client_rate come
     * before sent_time, and country comes before delivery_time. Because all nineteen parameters
     * are Strings, a caller that passes arguments in field order still compiles but stores values
     * in the wrong fields. Callers must follow this parameter list exactly.
     */
    public DLRReportSmsModal(String sender_id, String number, String dlr_status, String message_content, String sms_type, String sms_id, String message_length, String client_cost, String client_rate, String sent_time, String country, String delivery_time, String operator, String parts, String source, String job_id, String error_code, String encoding, String error_description) {
        Sender_id = sender_id;
        Number = number;
        Dlr_status = dlr_status;
        Message_content = message_content;
        Sms_type = sms_type;
        Sms_id = sms_id;
        Message_length = message_length;
        Client_cost = client_cost;
        Client_rate = client_rate;
        // Each assignment is matched to its parameter by name, so the order of these statements
        // has no effect on the result.
        Sent_time = sent_time;
        Delivery_time = delivery_time;
        Country = country;
        Operator = operator;
        Parts = parts;
        Source = source;
        Job_id = job_id;
        Error_code = error_code;
        Encoding = encoding;
        Error_description = error_description;
    }

    /**
     * The getters and setters from here on do no conversion, so "12" and "12.0" are kept as
     * different strings and compared that way.
     */
    public String getNumber() {
        return Number;
    }

    public String getClient_cost() {
        return Client_cost;
    }

    public String getDlr_status() {
        return Dlr_status;
    }

    public String getClient_rate() {
        return Client_rate;
    }

    public String getDelivery_time() {
        return Delivery_time;
    }

    public String getCountry() {
        return Country;
    }

    public String getMessage_content() {
        return Message_content;
    }

    public String getMessage_length() {
        return Message_length;
    }

    public String getSender_id() {
        return Sender_id;
    }

    public String getSent_time() {
        return Sent_time;
    }

    public String getSms_id() {
        return Sms_id;
    }

    public String getSms_type() {
        return Sms_type;
    }

    public String getEncoding() {
        return Encoding;
    }

    public String getError_code() {
        return Error_code;
    }

    public String getError_description() {
        return Error_description;
    }

    public String getJob_id() {
        return Job_id;
    }

    public String getOperator() {
        return Operator;
    }

    public String getParts() {
        return Parts;
    }

    public String getSource() {
        return Source;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public void setClient_cost(String client_cost) {
        Client_cost = client_cost;
    }

    public void setClient_rate(String client_rate) {
        Client_rate = client_rate;
    }

    public void setDelivery_time(String delivery_time) {
        Delivery_time = delivery_time;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setDlr_status(String dlr_status) {
        Dlr_status = dlr_status;
    }

    public void setMessage_content(String message_content) {
        Message_content = message_content;
    }

    public void setMessage_length(String message_length) {
        Message_length = message_length;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public void setSender_id(String sender_id) {
        Sender_id = sender_id;
    }

    public void setParts(String parts) {
        Parts = parts;
    }

    public void setSent_time(String sent_time) {
        Sent_time = sent_time;
    }

    public void setSms_id(String sms_id) {
        Sms_id = sms_id;
    }

    public void setSms_type(String sms_type) {
        Sms_type = sms_type;
    }

    public void setEncoding(String encoding) {
        Encoding = encoding;
    }

    public void setError_code(String error_code) {
        Error_code = error_code;
    }

    public void setError_description(String error_description) {
        Error_description = error_description;
    }

    public void setJob_id(String job_id) {
        Job_id = job_id;
    }

    public void setSource(String source) {
        Source = source;
    }
}
