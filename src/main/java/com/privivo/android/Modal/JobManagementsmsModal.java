/*
 * Holds eleven String values describing one job. All eleven are set by the constructor or
 * individually through setters. Each getter returns the last stored value unchanged, and nothing
 * here relates total, remaining and sent to each other.
 */
package com.privivo.android.Modal;

public class JobManagementsmsModal {
    String id;
    String sms_type;
    String encoding;
    String total;
    String remaining;
    String sent;
    /**
     * The accessors getSheduled and setSheduled use this exact spelling. A rename has to touch the
     * field, both accessors and the constructor parameter together.
     */
    String sheduled;
    String status;
    String sender_id;
    String begin;
    String completion;


    /**
     * Leaves all eleven fields null.
     */
    public JobManagementsmsModal() {
    }

    /**
     * Parameter order is id, sms_type, encoding, total, remaining, sent, sender_id, status,
     * sheduled, begin, completion. This differs from the field order, where sheduled precedes
     * status and sender_id follows it. All arguments are Strings, so a call in field order
     * compiles but swaps values.
     */
    public JobManagementsmsModal(String id, String sms_type, String encoding, String total, String remaining, String sent, String sender_id, String status, String sheduled, String begin, String completion) {
        this.id = id;
        this.sms_type = sms_type;
        this.encoding = encoding;
        this.total = total;
        this.remaining = remaining;
        this.sender_id = sender_id;
        this.sent = sent;
        this.status = status;
        this.sheduled = sheduled;
        this.begin = begin;
        this.completion = completion;
    }

    public String getId() {
        return id;
    }

    public String getSms_type() {
        return sms_type;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getSender_id() {
        return sender_id;
    }

    public String getStatus() {
        return status;
    }

    public String getBegin() {
        return begin;
    }

    public String getCompletion() {
        return completion;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getSent() {
        return sent;
    }

    public String getSheduled() {
        return sheduled;
    }

    public String getTotal() {
        return total;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSms_type(String sms_type) {
        this.sms_type = sms_type;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setCompletion(String completion) {
        this.completion = completion;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public void setSent(String sent) {
        this.sent = sent;
    }

    public void setSheduled(String sheduled) {
        this.sheduled = sheduled;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
